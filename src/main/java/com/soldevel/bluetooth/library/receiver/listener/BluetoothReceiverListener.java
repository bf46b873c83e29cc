package com.soldevel.bluetooth.library.receiver.listener;

/**
 * A listener fed by the SDK's Bluetooth receivers; each subclass unpacks params into its own callback.
 */
public abstract class BluetoothReceiverListener {
    public abstract void onInvoke(Object... params);

    public abstract String getName();
}
