package com.soldevel.bluetooth.library.connect.response;

/**
 * onResponse(0) once notifications are enabled (-1 if that failed); onNotify for every notification.
 */
public interface BleNotifyResponse extends BleResponse {
    void onNotify(String mac, byte[] value);
}
