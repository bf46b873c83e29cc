/*
 * Callbacks that a Bluetooth search reports: its start, each found device, and its stop, cancel or
 * timeout.
 */
package com.soldevel.bluetooth.library.search.response;

import com.soldevel.bluetooth.library.search.SearchResult;

public interface BluetoothSearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult result);

    void onSearchStopped();

    void onSearchCanceled();

    void onSearchTimeout();
}
