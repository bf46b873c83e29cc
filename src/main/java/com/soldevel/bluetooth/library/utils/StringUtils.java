/*
 * Blank checks, zero padding and date formatting.
 */
package com.soldevel.bluetooth.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {
    public static boolean isBlank(String text) {
        // Whitespace-only text counts as blank.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /**
     * At least two digits: 5 gives "05".
     */
    public static String padLeftZero(int value) {
        // Locale.ROOT keeps ASCII digits whatever the device locale; -5 gives "-5".
        return String.format(Locale.ROOT, "%02d", value);
    }

    /**
     * text right-padded with '0' to len characters: ("16", 3) gives "160".
     */
    public static String paddingRight(String text, int len) {
        // Text already len or longer comes back unchanged; null text throws.
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() < len) {
            sb.append('0');
        }
        return sb.toString();
    }

    public static String date2String(long millis, String pattern) {
        // A new SimpleDateFormat on each call, so no formatter instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
