/*
 * Hex MD5 digest of text.
 */
package com.soldevel.bluetooth.library.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes of text; null gives "".
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // %02x keeps the leading zero of each byte, so the result always has 32
                // characters.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
