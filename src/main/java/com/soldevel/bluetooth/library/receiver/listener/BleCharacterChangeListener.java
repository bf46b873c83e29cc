/*
 * Turns a generic receiver callback into a typed characteristic-change callback. onInvoke casts
 * its positional arguments and passes them to the handler that subclasses implement.
 */
package com.soldevel.bluetooth.library.receiver.listener;

import java.util.UUID;

public abstract class BleCharacterChangeListener extends BluetoothReceiverListener {

    @Override
    public void onInvoke(Object... params) {
        // Arguments must arrive in this order: MAC string, service UUID, characteristic UUID, byte
        // array. A wrong type throws ClassCastException, and fewer than four throws
        // ArrayIndexOutOfBoundsException.
        onCharacterChanged((String) params[0],
                (UUID) params[1],
                (UUID) params[2], (byte[]) params[3]);
    }

    @Override
    public String getName() {
        return "BleCharacterChangeListener";
    }

    protected abstract void onCharacterChanged(String mac, UUID serviceUUID, UUID characterUUID, byte[] data);
}
