/*
 * Defines what a charger transport offers: scanning, connecting by MAC address, GATT reads, writes
 * and notification toggles addressed by service and characteristic UUID, and listener
 * registration. Results come back through response callbacks instead of return values. The one
 * exception is getConnectStatus, which answers directly.
 */
package com.soldevel.bluetooth.library.common;

import com.soldevel.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.soldevel.bluetooth.library.connect.listener.BluetoothStateListener;
import com.soldevel.bluetooth.library.connect.options.BleConnectOptions;
import com.soldevel.bluetooth.library.connect.response.BleConnectResponse;
import com.soldevel.bluetooth.library.connect.response.BleMtuResponse;
import com.soldevel.bluetooth.library.connect.response.BleNotifyResponse;
import com.soldevel.bluetooth.library.connect.response.BleReadResponse;
import com.soldevel.bluetooth.library.connect.response.BleReadRssiResponse;
import com.soldevel.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.soldevel.bluetooth.library.connect.response.BleWriteResponse;
import com.soldevel.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.soldevel.bluetooth.library.search.SearchRequest;
import com.soldevel.bluetooth.library.search.response.SearchResponse;

import java.util.UUID;

/**
 * A transport to chargers. Connect status values: 16 = connected, 32 = disconnected.
 */
public interface IBluetoothClient {
    /**
     * Results arrive through response; stopSearch ends a scan started here.
     */
    void search(SearchRequest request, SearchResponse response);

    void stopSearch();

    /**
     * options carries retry counts and timeouts; response gets 0 and the discovered profile on
     * success.
     */
    void connect(String mac, BleConnectOptions options, BleConnectResponse response);

    void disconnect(String mac);

    /**
     * mtu is the requested size; the response carries the negotiated value, or null on failure.
     */
    void requestMtu(String mac, int mtu, BleMtuResponse response);

    void readRssi(String mac, BleReadRssiResponse response);

    void refreshCache(String mac);

    /**
     * Listeners are kept per MAC address; unregister takes the same pair.
     */
    void registerConnectStatusListener(String mac, BleConnectStatusListener listener);

    void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener);

    void read(String mac, UUID service, UUID character, BleReadResponse response);

    void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response);

    void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response);

    void readDescriptor(String mac, UUID service, UUID character, UUID descriptor, BleReadResponse response);

    void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value, BleWriteResponse response);

    /**
     * response gets onResponse once, then onNotify for each value the device pushes; unnotify
     * turns them off.
     */
    void notify(String mac, UUID service, UUID character, BleNotifyResponse response);

    void indicate(String mac, UUID service, UUID character, BleNotifyResponse response);

    void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response);

    void unindicate(String mac, UUID service, UUID character, BleUnnotifyResponse response);

    void cleanNotify(String mac);

    void clearRequest(String mac, int type);

    /**
     * Returns 16 when connected and 32 when disconnected.
     */
    int getConnectStatus(String mac);

    void registerBluetoothStateListener(BluetoothStateListener listener);

    void unregisterBluetoothStateListener(BluetoothStateListener listener);

    void registerBluetoothBondListener(BluetoothBondListener listener);

    void unregisterBluetoothBondListener(BluetoothBondListener listener);
}
