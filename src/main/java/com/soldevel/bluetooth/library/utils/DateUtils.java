/*
 * Logs and returns the default zone's current UTC offset, truncated to whole hours: +5:30 yields
 * 5.
 */
package com.soldevel.bluetooth.library.utils;

import java.util.TimeZone;

public class DateUtils {
    public static int timeZone() {
        TimeZone tz = TimeZone.getDefault();
        BluetoothLog.e("" + (tz.getOffset(System.currentTimeMillis()) / 1000 / 3600));
        return tz.getOffset(System.currentTimeMillis()) / 1000 / 3600;
    }
}
