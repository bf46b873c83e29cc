package com.soldevel.bluetooth.library.listener;

/**
 * Receiver of one command's result.
 */
public interface WriteListener<T> {
    /**
     * The parsed reply of the charger.
     */
    void onReceive(T response);

    /**
     * A transport result without a reply: 1100 = write failed, 1130 = no reply in time.
     */
    void onResponse(int code);
}
