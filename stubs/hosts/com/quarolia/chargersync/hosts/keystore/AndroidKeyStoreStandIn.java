// Stands in for Android's "AndroidKeyStore" security provider, which Robolectric lacks: an in-memory key store whose
// AES key generator takes a KeyGenParameterSpec and keeps the new key under the spec's alias.
package com.quarolia.chargersync.hosts.keystore;

import android.security.keystore.KeyGenParameterSpec;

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
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    private static final String NAME = "AndroidKeyStore";
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "In-memory stand-in for AndroidKeyStore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Registers the provider (again, as the one of this class loader). */
    public static void install() {
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom r) { throw new IllegalStateException("KeyGenParameterSpec required"); }

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom r) {
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            if (r != null) random = r;
        }

        @Override
        protected void engineInit(int size, SecureRandom r) { throw new IllegalStateException("KeyGenParameterSpec required"); }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] b = new byte[32];
            random.nextBytes(b);
            SecretKey k = new SecretKeySpec(b, "AES");
            KEYS.put(alias, k);
            return k;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            SecretKey k = KEYS.get(alias);
            return k == null ? null : new KeyStore.SecretKeyEntry(k);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) { return null; }

        @Override
        public Certificate engineGetCertificate(String alias) { return null; }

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
        public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }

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
        public void engineStore(OutputStream out, char[] password) { }

        @Override
        public void engineLoad(InputStream in, char[] password) { }
    }
}
