package com.quarolia.chargersync.managers

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.quarolia.chargersync.data.entities.SecureCipher
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.text.Charsets

/**
 * Keys live in AndroidKeyStore under the user id as alias, so decryption must pass the same user
 * id that was used to encrypt.
 */
object SecureManager {

    private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    /**
     * AES in GCM mode needs no padding. Each ciphertext is the plaintext length plus a 16-byte
     * authentication tag.
     */
    private const val ENCRYPTION = "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"

    private var keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)

    init {
        initKeyStore()
    }

    private fun initKeyStore() {
        // Before the keystore can be accessed, it must be loaded.
        // This is necessary because the keyStore is initialized separately from its actual content
        keyStore.load(null)
    }

    /**
     * Generate Secret Key in AndroidKeyStore. Keys are mapped with userId
     * If the key is already saved in AndroidKeyStore use that key instead of creating new one.
     *
     * @param userIdAsAlias   Using userId as a key for our AndroidKeyStore
     * @return secretKey required to encrypt or decrypt our password
     */
    private fun generateSecretKey(userIdAsAlias: Int): SecretKey {
        // An existing key is reused, because generating again under the same alias would replace
        // it and leave stored ciphertexts undecryptable.
        if (!keyStore.containsAlias(userIdAsAlias.toString())) {
            // Create a new instance of KeyGenerator with the AES algorithm and the AndroidKeyStore provider
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)

            val generationBuilder =
                KeyGenParameterSpec.Builder(
                    /* keystoreAlias = */userIdAsAlias.toString(),
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )

            // These must match ENCRYPTION, or Cipher.init rejects the key.
            generationBuilder.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)

            val keyGenParams: KeyGenParameterSpec = generationBuilder.build()
            keyGenerator.init(keyGenParams)
            // generateKey also stores the new key in the keystore under the alias.
            return keyGenerator.generateKey()
        } else {
            val entry = keyStore.getEntry(userIdAsAlias.toString(), null) as KeyStore.SecretKeyEntry
            return entry.getSecretKey()
        }
    }

    /**
     * Encrypt provided sensitive information using secretKey which managed by AndroidKeyStore
     *
     * @param userIdAsAlias
     * @param secretKey  sensitive information to encrypt
     * @param info  further sensitive information to encrypt
     * @return CipherTexts and InitializationVectors of both CipherTexts. Both are needed to retrieve the same values in future
     */
    fun encryptCipher(userIdAsAlias: Int, secretKey: String, info: String): SecureCipher {
        val generateSecretKey: SecretKey = generateSecretKey(userIdAsAlias)

        // Each value gets its own cipher. Init without an IV makes the cipher pick a fresh random
        // one, so the two values never share an IV under this key.
        val secretKeyCipher: Cipher = Cipher.getInstance(ENCRYPTION)
        secretKeyCipher.init(
            /* opmode = */Cipher.ENCRYPT_MODE,
            /* key = */generateSecretKey
        )

        val infoCipher: Cipher = Cipher.getInstance(ENCRYPTION)
        infoCipher.init(
            /* opmode = */Cipher.ENCRYPT_MODE,
            /* key = */generateSecretKey
        )

        // Both IVs must be stored with the ciphertexts, since decryption cannot succeed without
        // them.
        return SecureCipher(
            secretKey = secretKeyCipher.doFinal(secretKey.toByteArray()),
            info = infoCipher.doFinal(info.toByteArray()),
            secretKeyIv = secretKeyCipher.iv,
            infoIv = infoCipher.iv
        )
    }

    /**
     * Decrypt previously generated CipherText using same secret key that has been used to encrypt that CipherText
     * @param userIdAsAlias
     * @param cipher contains CipherText for sensitive information and Initialization Vector for CipherText
     * @return plaintext for encrypted sensitive information
     */
    fun decryptCipher(userIdAsAlias: Int, cipher: SecureCipher): Pair<String, String> {
        val generateSecretKey: SecretKey = generateSecretKey(userIdAsAlias)

        val secretKeyCipher: Cipher = Cipher.getInstance(ENCRYPTION)
        // The tag length of 128 bits matches the GCM default used when encrypting. doFinal throws
        // if the key, IV or ciphertext differ.
        secretKeyCipher.init(
            Cipher.DECRYPT_MODE,
            generateSecretKey,
            GCMParameterSpec(128, cipher.secretKeyIv)
        )

        val infoCipher: Cipher = Cipher.getInstance(ENCRYPTION)
        infoCipher.init(
            Cipher.DECRYPT_MODE,
            generateSecretKey,
            GCMParameterSpec(128, cipher.infoIv)
        )

        // Decoded as UTF-8, matching the charset toByteArray uses when encrypting.
        return Pair(String(secretKeyCipher.doFinal(cipher.secretKey), Charsets.UTF_8), String(infoCipher.doFinal(cipher.info), Charsets.UTF_8))
    }

}
