package com.soldevel.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

/**
 * A device found by a scan, with its signal strength and raw advertisement (null from a classic scan).
 */
public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getAddress() {
        return device != null ? device.getAddress() : "";
    }

    public String getName() {
        try {
            return device != null ? device.getName() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "SearchResult{address=" + getAddress() + ", rssi=" + rssi + '}';
    }
}
