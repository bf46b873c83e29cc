package com.soldevel.bluetooth.library.listener;

import android.bluetooth.BluetoothDevice;

/**
 * Description: <br>
 * This listener is used as a BR/EDR device search event notifier and indicates discovery events which include onStart, onFounded, onTimeout, onStop.
 */
public interface SearchListener
{
    void onStart();

    /**
     * BR/EDR discovery passes only the device, with no scan record.
     */
    void onFounded(BluetoothDevice device);

    void onTimeout();

    void onStop();
}
