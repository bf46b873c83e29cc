/*
 * Encrypts and decrypts byte arrays with AES in GCM mode, using a 128-bit authentication tag and
 * optional additional authenticated data that is checked but not encrypted. Both methods return
 * null instead of throwing when setup or the operation fails, so callers must check the result.
 * The main method is a round-trip demo: it encrypts a short string and decrypts it with the same
 * key, IV and AAD.
 */
package com.soldevel.bluetooth.library.utils;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    /**
     * 加密
     */
    public static byte[] encrypt(byte[] input, byte[] key, byte[] iv, byte[] aad) {
        try {
            // 1. 创建加密器
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            // 2. 初始化加密
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv); // 认证标签长度
            // The key must be 16, 24 or 32 bytes long. Any other length fails in init, and the
            // method returns null.
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, gcmSpec);

            // 3. 添加AAD
            if (aad != null) {
                // AAD must be supplied before doFinal, and decrypt must receive the same bytes or
                // tag verification fails.
                cipher.updateAAD(aad);
            }

            // 4. 加密数据
            return cipher.doFinal(input);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密
     */
    public static byte[] decrypt(byte[] input, byte[] key, byte[] iv, byte[] aad) {
        try {
            // 1. 创建解密器
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            // 2. 初始化解密
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // A wrong key, IV or AAD, or altered input, makes doFinal throw on the tag check, and
            // the catch turns that into null.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, gcmSpec);

            // 3. 添加AAD
            if (aad != null) {
                cipher.updateAAD(aad);
            }

            // 4. 解密数据
            return cipher.doFinal(input);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 示例使用
     */

    public static void main(String[] args) throws NoSuchAlgorithmException {
        byte[] key = "0000000000000000".getBytes();
        System.out.println("key: " + Arrays.toString(key));
        System.out.println("key(Hex): " + ByteUtils.byteToStringWithSpace(key));
        byte[] iv = "0000000000000000".getBytes();
        System.out.println("iv: " + Arrays.toString(iv));
        System.out.println("iv(Hex): " + ByteUtils.byteToStringWithSpace(iv));
        byte[] aad = "1234567812345678".getBytes();
        System.out.println("aad: " + Arrays.toString(aad));
        System.out.println("aad(Hex): " + ByteUtils.byteToStringWithSpace(aad));

        byte[] rawData = "Test".getBytes();
        System.out.println("rawData: " + Arrays.toString(rawData));
        System.out.println("rawData(Hex): " + ByteUtils.byteToStringWithSpace(rawData));
        System.out.println("rawData(UTF_8): " + "Test");


        // Encrypt
        byte[] encrypted = encrypt(rawData, key, iv, aad);
        System.out.println("encrypted: " + Arrays.toString(encrypted));
        System.out.println("encrypted(Hex): " + ByteUtils.byteToStringWithSpace(encrypted));
        System.out.println("encrypted(UTF_8): " + new String(encrypted));


        // Decrypt
        byte[] decrypted = decrypt(encrypted, key, iv, aad);
        System.out.println("decrypted: " + Arrays.toString(decrypted));
        System.out.println("decrypted(Hex): " + ByteUtils.byteToStringWithSpace(decrypted));
        System.out.println("decrypted(UTF_8): " + new String(decrypted));

    }
}
