/*
 * Callback for link state changes of one device, keyed by MAC.
 */
package com.soldevel.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {
    /**
     * @param status 16 = connected, 32 = disconnected
     */
    void onConnectStatusChanged(String mac, int status);
}
