package com.soldevel.bluetooth.library.receiver.listener;

public abstract class BluetoothBondListener extends BluetoothReceiverListener {

    /**
     * params must hold the mac and the BluetoothDevice.BOND_* state in that order.
     */
    @Override
    public void onInvoke(Object... params) {
        onBondStateChanged((String) params[0], (Integer) params[1]);
    }

    @Override
    public String getName() {
        return "BluetoothBondListener";
    }

    public abstract void onBondStateChanged(String mac, int bondState);
}
