/*
 * Listener for a Bluetooth search with the same five callbacks as BluetoothSearchResponse: the
 * start, each found device, then a stop, a cancel or a timeout with no device found.
 */
package com.soldevel.bluetooth.library.search.response;

import com.soldevel.bluetooth.library.search.SearchResult;

public interface SearchResponse {
    /**
     * 搜索蓝牙开始
     */
    void onSearchStarted();

    /**
     * 搜索到蓝牙设备
     *
     * @param result result
     */
    void onDeviceFounded(SearchResult result);

    /**
     * 搜索蓝牙停止
     */
    void onSearchStopped();

    /**
     * 取消搜索
     */
    void onSearchCanceled();

    /**
     * 超时没有搜索到蓝牙
     */
    void onSearchTimeout();
}
