/*
 * Classic discovery as a singleton searcher. Starting stores the response through the base class,
 * registers an ACTION_FOUND receiver once, and restarts adapter discovery; each broadcast becomes
 * a SearchResult without scan record passed to notifyDeviceFounded. Stopping or cancelling first
 * ends discovery and unregisters the receiver, then lets the base class tell the response.
 * mReceiver is cleared on finish, so the next start registers a new receiver.
 */
package com.soldevel.bluetooth.library.search.classic;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.soldevel.bluetooth.library.BluetoothContext;
import com.soldevel.bluetooth.library.search.BluetoothSearcher;
import com.soldevel.bluetooth.library.search.SearchResult;
import com.soldevel.bluetooth.library.search.response.BluetoothSearchResponse;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.BluetoothUtils;

/**
 * BR/EDR discovery through BluetoothAdapter.startDiscovery and ACTION_FOUND broadcasts.
 */
public class BluetoothClassicSearcher extends BluetoothSearcher {
    /**
     * Non-null while registered; the null check in startScanBluetooth keeps repeated starts from
     * registering twice.
     */
    private BroadcastReceiver mReceiver;

    private BluetoothClassicSearcher() {
        // Fetched once when the singleton is made; getBluetoothAdapter can give null on a device
        // without Bluetooth.
        mBluetoothAdapter = BluetoothUtils.getBluetoothAdapter();
    }

    public static BluetoothClassicSearcher getInstance() {
        return BluetoothClassicSearcherHolder.instance;
    }

    @Override
    public void startScanBluetooth(BluetoothSearchResponse response) {
        // Called first, so the response is stored and hears onSearchStarted before any found
        // device can be reported.
        super.startScanBluetooth(response);
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Short.MIN_VALUE when the broadcast carries no RSSI.
                    int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                    notifyDeviceFounded(new SearchResult(device, rssi, null));
                }
            };
            BluetoothUtils.registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        }
        // A discovery already running is cancelled so startDiscovery begins a fresh one.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mBluetoothAdapter.startDiscovery();
    }

    @Override
    protected void stopScanBluetooth(int from) {
        // Discovery and receiver are ended before the response hears of the stop, so no further
        // device is reported after it.
        finishDiscovery();
        super.stopScanBluetooth(from);
    }

    @Override
    protected void cancelScanBluetooth() {
        finishDiscovery();
        super.cancelScanBluetooth();
    }

    private void finishDiscovery() {
        try {
            mBluetoothAdapter.cancelDiscovery();
            if (mReceiver != null) {
                BluetoothContext.get().unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception e) {
            // A failure here is logged and the base class still tells the response.
            BluetoothLog.e(e);
        }
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static class BluetoothClassicSearcherHolder {
        private static BluetoothClassicSearcher instance = new BluetoothClassicSearcher();
    }
}
