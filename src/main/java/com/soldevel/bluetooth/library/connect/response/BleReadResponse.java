/*
 * Callback with a read's status code and the bytes read.
 */
package com.soldevel.bluetooth.library.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}
