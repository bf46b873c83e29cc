package com.soldevel.bluetooth.library.utils;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Byte, hex and number conversions of the charger protocol. Multi-byte numbers on the wire are
 * little-endian; hex text is upper-case without separators.
 */
public class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Parses contiguous hex text (either case) into bytes; null gives null.
     */
    public static byte[] stringToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Upper-case hex without separators; null gives "".
     */
    public static String byteToString(byte[] bytes) {
        return toHex(bytes, "");
    }

    /**
     * Upper-case hex, one space between bytes; null gives "".
     */
    public static String byteToStringWithSpace(byte[] bytes) {
        return toHex(bytes, " ");
    }

    private static String toHex(byte[] bytes, String separator) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * (2 + separator.length()));
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(HEX[(bytes[i] >> 4) & 0x0F]).append(HEX[bytes[i] & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * Text of zero-padded ASCII/UTF-8 bytes, surrounding blanks trimmed.
     */
    public static String ByteToString(byte[] bytes) {
        return ByteToString(bytes, true);
    }

    /**
     * Text of ASCII/UTF-8 bytes with the 0x00 bytes left out; trim also removes surrounding blanks.
     */
    public static String ByteToString(byte[] bytes, boolean trim) {
        if (bytes == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
        for (byte b : bytes) {
            if (b != 0) {
                out.write(b);
            }
        }
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        return trim ? text.trim() : text;
    }

    /**
     * Unsigned value 0..255.
     */
    public static int byte2Int(byte b) {
        return b & 0xFF;
    }

    /**
     * Unsigned little-endian value of up to 4 bytes.
     */
    public static int byte2Int(byte[] bytes) {
        int value = 0;
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * Writes value little-endian into len bytes of dst from offset; bytes past the fourth are 0.
     */
    public static void fillBytes(byte[] dst, int offset, int value, int len) {
        for (int i = 0; i < len; i++) {
            dst[offset + i] = i < 4 ? (byte) (value >>> (8 * i)) : 0;
        }
    }

    /**
     * Copies the bytes of text into dst from offset; throws when they do not fit.
     */
    public static void fillBytes(byte[] dst, int offset, String text) {
        byte[] bytes = text.getBytes();
        System.arraycopy(bytes, 0, dst, offset, bytes.length);
    }

    /**
     * Parses len bytes of hex text into dst from offset, in text order.
     */
    public static void hexStringToBytes(byte[] dst, int offset, String hex, int len) {
        byte[] bytes = stringToBytes(hex);
        System.arraycopy(bytes, 0, dst, offset, Math.min(len, bytes.length));
    }

    public static byte[] fromShort(short value) {
        return fromInt(value, 2);
    }

    public static byte[] fromInt(int value) {
        return fromInt(value, 4);
    }

    /**
     * value little-endian in len bytes.
     */
    public static byte[] fromInt(int value, int len) {
        byte[] bytes = new byte[len];
        fillBytes(bytes, 0, value, len);
        return bytes;
    }

    /**
     * 8 bytes, big-endian.
     */
    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    /**
     * Bits of the little-endian value, most significant first, 8 per byte.
     */
    public static String bytesToBit(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 8);
        for (int i = bytes.length - 1; i >= 0; i--) {
            sb.append(intToBitStr(bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * The low 8 bits of value, most significant first.
     */
    public static String intToBitStr(int value) {
        String bits = Integer.toBinaryString((value & 0xFF) | 0x100);
        return bits.substring(1);
    }

    public static int binaryToDecimal(String bits) {
        return Integer.parseInt(bits, 2);
    }

    /**
     * bytes without their trailing 0x00 bytes.
     */
    public static byte[] trimLast(byte[] bytes) {
        int end = bytes.length;
        while (end > 0 && bytes[end - 1] == 0) {
            end--;
        }
        return Arrays.copyOf(bytes, end);
    }

    /**
     * bytes without 0x00 and other control characters.
     */
    public static byte[] validationByte(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
        for (byte b : bytes) {
            int v = b & 0xFF;
            if (v >= 0x20 && v != 0x7F) {
                out.write(b);
            }
        }
        return out.toByteArray();
    }

    /**
     * The bytes written into buffer; flip first when the buffer is still in write mode.
     */
    public static byte[] bufferToByteArray(ByteBuffer buffer, boolean flip) {
        if (flip) {
            ((Buffer) buffer).flip();
        }
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}
