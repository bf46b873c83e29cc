/*
 * Immutable connect settings built through the nested Builder, whose defaults apply to any value
 * left unset. The constructor copies each builder field once, so later builder changes do not
 * affect a built instance.
 */
package com.soldevel.bluetooth.library.connect.options;

/**
 * Retries and timeouts of a BLE connect, and how the link is secured.
 */
public final class BleConnectOptions {
    /**
     * Retry count and timeout in milliseconds for each stage: the link, service discovery and
     * notify characteristic discovery.
     */
    private final int connectRetry;
    private final int connectTimeout;
    private final int discoverServiceRetry;
    private final int discoverServiceTimeout;
    private final int discoverNotifyRetry;
    private final int discoverNotifyTimeout;
    private final int forceEncryptionMode;
    private final int fallbackToInsecureConnection;

    private BleConnectOptions(Builder builder) {
        connectRetry = builder.connectRetry;
        connectTimeout = builder.connectTimeout;
        discoverServiceRetry = builder.discoverServiceRetry;
        discoverServiceTimeout = builder.discoverServiceTimeout;
        discoverNotifyRetry = builder.discoverNotifyRetry;
        discoverNotifyTimeout = builder.discoverNotifyTimeout;
        forceEncryptionMode = builder.forceEncryptionMode;
        fallbackToInsecureConnection = builder.fallbackToInsecureConnection;
    }

    public int getConnectRetry() {
        return connectRetry;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getDiscoverServiceRetry() {
        return discoverServiceRetry;
    }

    public int getDiscoverServiceTimeout() {
        return discoverServiceTimeout;
    }

    public int getDiscoverNotifyRetry() {
        return discoverNotifyRetry;
    }

    public int getDiscoverNotifyTimeout() {
        return discoverNotifyTimeout;
    }

    /**
     * -1 = as the device advertises, 0 = always plaintext, 1 = encryption required.
     */
    public int getForceEncryptionMode() {
        return forceEncryptionMode;
    }

    /**
     * 1 = fall back to plaintext identity auth when the encrypted handshake cannot be done.
     */
    public int getFallbackToInsecureConnection() {
        return fallbackToInsecureConnection;
    }

    public static final class Builder {
        /**
         * Defaults: two retries per stage, 4000 ms for the link and 2000 ms for each discovery
         * step.
         */
        private int connectRetry = 2;
        private int connectTimeout = 4000;
        private int discoverServiceRetry = 2;
        private int discoverServiceTimeout = 2000;
        private int discoverNotifyRetry = 2;
        private int discoverNotifyTimeout = 2000;
        /**
         * -1 leaves encryption to what the device advertises, and 1 permits the plaintext
         * fallback, so a default build follows the device but can still fall back.
         */
        private int forceEncryptionMode = -1;
        private int fallbackToInsecureConnection = 1;

        /**
         * Setters store values unchecked, so a negative retry or a zero timeout is kept as given;
         * each returns the builder for chaining.
         */
        public Builder setConnectRetry(int retry) {
            connectRetry = retry;
            return this;
        }

        /**
         * Value is in milliseconds, like the other timeout setters.
         */
        public Builder setConnectTimeout(int timeoutInMillis) {
            connectTimeout = timeoutInMillis;
            return this;
        }

        public Builder setDiscoverServiceRetry(int retry) {
            discoverServiceRetry = retry;
            return this;
        }

        public Builder setDiscoverServiceTimeout(int timeoutInMillis) {
            discoverServiceTimeout = timeoutInMillis;
            return this;
        }

        public Builder setDiscoverNotifyRetry(int retry) {
            discoverNotifyRetry = retry;
            return this;
        }

        public Builder setDiscoverNotifyTimeout(int timeoutInMillis) {
            discoverNotifyTimeout = timeoutInMillis;
            return this;
        }

        public Builder setForceEncryptionMode(int mode) {
            forceEncryptionMode = mode;
            return this;
        }

        public Builder setFallbackToInsecureConnection(int fallback) {
            fallbackToInsecureConnection = fallback;
            return this;
        }

        /**
         * Each call yields a new, independent instance, so one builder can produce several options
         * objects.
         */
        public BleConnectOptions build() {
            return new BleConnectOptions(this);
        }
    }
}
