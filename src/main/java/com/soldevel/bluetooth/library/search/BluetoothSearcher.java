package com.soldevel.bluetooth.library.search;

import android.bluetooth.BluetoothAdapter;

import com.soldevel.bluetooth.library.BluetoothContext;
import com.soldevel.bluetooth.library.search.response.BluetoothSearchResponse;

/**
 * One kind of scan. Subclasses start and stop the radio, then call up to report.
 */
public abstract class BluetoothSearcher {
    /** stopScanBluetooth(int) from a user stop; any other value is the end of the scan's duration. */
    protected static final int STOP_BY_USER = 1;
    protected static final int STOP_BY_TIMEOUT = 0;

    protected BluetoothAdapter mBluetoothAdapter;
    private volatile BluetoothSearchResponse mSearchResponse;

    public void startScanBluetooth(BluetoothSearchResponse response) {
        mSearchResponse = response;
        if (response != null) {
            response.onSearchStarted();
        }
    }

    public void stopScanBluetooth() {
        stopScanBluetooth(STOP_BY_USER);
    }

    protected void stopScanBluetooth(int from) {
        BluetoothSearchResponse response = mSearchResponse;
        mSearchResponse = null;
        if (response == null) {
            return;
        }
        if (from == STOP_BY_USER) {
            response.onSearchStopped();
        } else {
            response.onSearchTimeout();
        }
    }

    protected void cancelScanBluetooth() {
        BluetoothSearchResponse response = mSearchResponse;
        mSearchResponse = null;
        if (response != null) {
            response.onSearchCanceled();
        }
    }

    /**
     * May be called from any thread; the result is reported on the main thread while the scan runs.
     */
    protected void notifyDeviceFounded(SearchResult result) {
        BluetoothSearchResponse response = mSearchResponse;
        BluetoothContext.post(() -> {
            if (response != null && response == mSearchResponse) {
                response.onDeviceFounded(result);
            }
        });
    }
}
