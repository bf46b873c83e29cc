package com.soldevel.bluetooth.library.listener;

import android.bluetooth.BluetoothDevice;

/**
 * Description: <br>
 * This listener is used as a Low Energy device search event notifier and indicates scan events which include onStart, onFounded, onTimeout, onStop.
 */
public interface LESearchListener
{
    void onStart();

    /**
     * Gets each device found, together with its raw advertisement scan record.
     */
    void onFounded(BluetoothDevice device, byte[] scanRecord);

    void onTimeout();

    void onStop();
}
