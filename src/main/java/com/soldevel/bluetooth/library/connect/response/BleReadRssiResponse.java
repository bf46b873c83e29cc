/*
 * Callback with an RSSI read's status code and the signal value.
 */
package com.soldevel.bluetooth.library.connect.response;

public interface BleReadRssiResponse {
    void onResponse(int code, Integer rssi);
}
