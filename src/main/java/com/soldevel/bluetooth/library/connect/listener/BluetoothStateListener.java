package com.soldevel.bluetooth.library.connect.listener;

public interface BluetoothStateListener {
    /**
     * @param openOrClosed true when Bluetooth was switched on, false when it was switched off
     */
    void onBluetoothStateChanged(boolean openOrClosed);
}
