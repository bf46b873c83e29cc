/*
 * Runs Bluetooth Low Energy scans through one shared searcher. Starting a scan registers a single
 * callback with the adapter's LE scanner. That callback wraps each result as a SearchResult and
 * passes it to notifyDeviceFounded on a pool thread. Stopping and cancelling remove that same
 * callback before handing control to the base class.
 */
package com.soldevel.bluetooth.library.search.le;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.soldevel.bluetooth.library.search.BluetoothSearcher;
import com.soldevel.bluetooth.library.search.SearchResult;
import com.soldevel.bluetooth.library.search.response.BluetoothSearchResponse;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.BluetoothUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BluetoothLESearcher extends BluetoothSearcher {

    /**
     * Four worker threads deliver results, so notifyDeviceFounded can run on several threads at
     * once and out of scan order. Because the searcher is a singleton, this one pool serves every
     * scan.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(4);

    private BluetoothLESearcher() {
        mBluetoothAdapter = BluetoothUtils.getBluetoothAdapter();
    }

    public static BluetoothLESearcher getInstance() {
        // The holder class loads on the first call, so the instance and its adapter lookup are
        // created lazily and only once.
        return BluetoothLESearcherHolder.instance;
    }

    @Override
    public void startScanBluetooth(BluetoothSearchResponse response) {
        super.startScanBluetooth(response);

        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        // A null filter list reports every advertising device, and low-latency mode scans most
        // often.
        scanner.startScan(null, settings, mLeScanCallback);
    }

    @Override
    public void stopScanBluetooth() {
        stopScanBluetooth(1);
    }

    @Override
    protected void stopScanBluetooth(int from) {
        try {
            BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
            // The scanner matches a stop by callback identity, so this must be the instance given
            // to startScan. A failure here is only logged, so the base stop still runs.
            scanner.stopScan(mLeScanCallback);
        } catch (Exception e) {
            BluetoothLog.e(e);
        }

        super.stopScanBluetooth(from);
    }

    @Override
    protected void cancelScanBluetooth() {
        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
        // The scanner can be null, for example while the adapter is off, and the stop is skipped
        // then.
        if (scanner != null) {
            scanner.stopScan(mLeScanCallback);
        }

        super.cancelScanBluetooth();
    }

    private final ScanCallback mLeScanCallback = new ScanCallback() {
        private static final String TAG = "ScanCallback: ";

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            executorService.execute(() -> notifyDeviceFounded(
                    new SearchResult(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes())));
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            executorService.execute(() -> {
                for (ScanResult result : results) {
                    notifyDeviceFounded(new SearchResult(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes()));
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            BluetoothLog.d(TAG + "onScanFailed: errorCode=" + errorCode);
            super.onScanFailed(errorCode);
        }
    };

    private static class BluetoothLESearcherHolder {
        private static BluetoothLESearcher instance = new BluetoothLESearcher();
    }
}
