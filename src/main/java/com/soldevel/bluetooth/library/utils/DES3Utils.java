/*
 * Encrypts and decrypts with single DES. Encryption goes through a DES key factory and an ECB
 * cipher with PKCS5 padding. Decryption wraps the raw key bytes directly and asks for the plain
 * "DES" transformation. Caught failures are printed and turned into a null result.
 */
package com.soldevel.bluetooth.library.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES(加密工具)
 */
public class DES3Utils {

    private static final String encoding = "utf-8";

    private DES3Utils() {
        // Throwing here also blocks instances created through reflection, so the class stays
        // static-only.
        throw new UnsupportedOperationException("constrontor cannot be init");
    }

    /**
     * DES加密
     *
     * @param info 加密内容
     * @param key  密钥
     * @return 加密字节数组
     */
    public static byte[] encrypt(String info, String key) {
        try {
            // Strings become UTF-8 bytes, so a null result can come from this step or from the
            // byte overload.
            return encrypt(info.getBytes(encoding), key.getBytes(encoding));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * DES加密
     *
     * @param info  原文 byte[]
     * @param bytes 密钥
     * @return 加密之后的byte[]
     */
    public static byte[] encrypt(byte[] info, byte[] bytes) {

        try {
            // DESKeySpec takes the first 8 bytes of the key; a shorter key throws, and the method
            // returns null.
            DESKeySpec desKeySpec = new DESKeySpec(bytes);
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES/ECB/pkcs5padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // PKCS5 padding rounds up to the next multiple of 8, so 5 bytes become 8 and exactly 8
            // become 16.
            return cipher.doFinal(info);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * DES解密
     *
     * @param data  源内容
     * @param bytes key
     * @return 解密
     */
    public static byte[] decrypt(byte[] data, byte[] bytes) {
        // Only the listed exceptions are caught; anything else, including from this constructor
        // outside the try, reaches the caller.
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "DES");
        try {
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;

    }

}
