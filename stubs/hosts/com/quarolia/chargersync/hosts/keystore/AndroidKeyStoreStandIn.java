// Stands in for Android's "AndroidKeyStore" security provider, which Robolectric lacks: an in-memory key store, and an
// AES KeyGenerator that takes a KeyGenParameterSpec and keeps the new key under the spec's alias, as the platform does.
package com.quarolia.chargersync.hosts.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreStandIn extends Provider {
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;

        /**
         * Initialising without a spec is accepted here, and the key size is kept for the next key,
         * whereas Android's keystore generator throws unless it is given a KeyGenParameterSpec.
         */
        @Override
        protected void engineInit(SecureRandom random) { }

        @Override
        protected void engineInit(int keySize, SecureRandom random) { bits = keySize; }

        /** The spec is android.security.keystore.KeyGenParameterSpec, read by name (it may come from another sandbox). */
        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            try {
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                int size = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
                // Only the spec's alias and key size are read; purposes, block modes and padding
                // are not bound to the key, as Android binds them.
                if (size > 0) bits = size;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // The key is a plain SunJCE key whose bytes can be read, whereas an Android
                // keystore key gives no encoding.
                KeyGenerator g = KeyGenerator.getInstance("AES", "SunJCE");
                g.init(bits);
                SecretKey key = g.generateKey();
                if (alias != null) KEYS.put(alias, key);
                return key;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) { return null; }

        @Override
        public Certificate engineGetCertificate(String alias) { return null; }

        /**
         * No creation date is kept, whereas Android reports one for a stored entry.
         */
        @Override
        public Date engineGetCreationDate(String alias) { return null; }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) { KEYS.remove(alias); }

        @Override
        public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }

        @Override
        public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }

        @Override
        public int engineSize() { return KEYS.size(); }

        @Override
        public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }

        @Override
        public boolean engineIsCertificateEntry(String alias) { return false; }

        @Override
        public String engineGetCertificateAlias(Certificate cert) { return null; }

        @Override
        public void engineStore(OutputStream stream, char[] password) { }

        @Override
        public void engineLoad(InputStream stream, char[] password) { }
    }
}
