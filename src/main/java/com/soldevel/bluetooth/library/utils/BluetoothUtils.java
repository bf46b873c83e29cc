/*
 * Finds the adapter through the SDK's context, falling back to the default adapter, and registers
 * broadcast receivers on that context. The search helper checks isBluetoothEnabled before
 * scanning, and the classic searcher registers its ACTION_FOUND receiver here.
 */
package com.soldevel.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.soldevel.bluetooth.library.BluetoothContext;

public class BluetoothUtils {

    /**
     * The adapter of the device, null when it has no Bluetooth.
     */
    public static BluetoothAdapter getBluetoothAdapter() {
        Context context = BluetoothContext.get();
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                return manager.getAdapter();
            }
        }
        // Reached when no context is set or no BluetoothManager is available.
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        // False also when the device has no adapter.
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Registers receiver for system Bluetooth broadcasts with the SDK's context.
     */
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The context must already be set; a null context throws on the calls below.
        Context context = BluetoothContext.get();
        // From API 33 the flagged overload exists; RECEIVER_NOT_EXPORTED keeps other apps from
        // sending to the receiver, while system broadcasts still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
