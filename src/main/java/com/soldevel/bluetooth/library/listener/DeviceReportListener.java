package com.soldevel.bluetooth.library.listener;

/**
 * Description: <br>
 * This listener is used as charger report event notifier and indicates charger reported some specific messages.
 */

public interface DeviceReportListener
{
    /**
     * Receives the report type and its raw payload bytes.
     */
    void onReport(int type, byte[] businessData);
}
