/*
 * Routes every IBluetoothClient call to one of two transport singletons, BleClientImpl or
 * WebSocketClientImpl, chosen on each call from the volatile mode field. Scanning and bond
 * listeners always go to BleClientImpl whatever the mode. Connect-status and Bluetooth-state
 * listeners are registered and unregistered on both, so a listener keeps hearing events after
 * setMode switches transport. Switching mode only changes the field: nothing opened on the
 * previous transport is moved or closed, and a later disconnect reaches the new transport, not the
 * one that made the link.
 */
package com.soldevel.bluetooth.library;

import android.content.Context;

import com.soldevel.bluetooth.library.common.ConnectMode;
import com.soldevel.bluetooth.library.common.IBluetoothClient;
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
 * The transport the SDK talks through: Bluetooth LE or the websocket gateway, as set by setMode.
 * Scanning always uses Bluetooth; listeners are registered with both transports.
 */
public final class BluetoothClient implements IBluetoothClient {
    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance hands other
     * threads a fully constructed object.
     */
    private static volatile BluetoothClient sInstance;

    /**
     * Application context, kept for the life of the singleton and passed to both transport
     * singletons on every lookup.
     */
    private final Context mContext;
    /**
     * Read on every routed call; volatile so a setMode on one thread is seen by the next call on
     * any other thread. Starts as BLE.
     */
    private volatile ConnectMode mMode = ConnectMode.BLE;

    /**
     * The context of the first call wins: later calls return the same instance and ignore their
     * argument. The first call must pass a non-null context, since the constructor calls
     * getApplicationContext on it.
     */
    public static BluetoothClient getInstance(Context context) {
        // The unlocked check lets calls after creation skip the lock; the second check inside the
        // lock stops two threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (BluetoothClient.class) {
                if (sInstance == null) {
                    sInstance = new BluetoothClient(context);
                }
            }
        }
        return sInstance;
    }

    private BluetoothClient(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed here is
        // not held by the singleton.
        mContext = context.getApplicationContext();
    }

    public void setMode(ConnectMode mode) {
        // Null is stored as BLE, so getMode never returns null.
        mMode = mode != null ? mode : ConnectMode.BLE;
    }

    public ConnectMode getMode() {
        return mMode;
    }

    /**
     * Looked up on each call instead of being kept in a field.
     */
    private IBluetoothClient ble() {
        return BleClientImpl.getInstance(mContext);
    }

    private IBluetoothClient webSocket() {
        return WebSocketClientImpl.getInstance(mContext);
    }

    private IBluetoothClient current() {
        // Any mode other than WEBSOCKET, which here means BLE, selects the BLE transport.
        return mMode == ConnectMode.WEBSOCKET ? webSocket() : ble();
    }

    @Override
    public void search(SearchRequest request, SearchResponse response) {
        // Search stays on Bluetooth even in WEBSOCKET mode, and stopSearch matches it, so a scan
        // started before a mode switch can still be stopped.
        ble().search(request, response);
    }

    @Override
    public void stopSearch() {
        ble().stopSearch();
    }

    @Override
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        // Uses the mode at the moment of the call; disconnect and the data calls must be made in
        // the same mode to reach the transport that holds this connection.
        current().connect(mac, options, response);
    }

    @Override
    public void disconnect(String mac) {
        current().disconnect(mac);
    }

    @Override
    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        current().requestMtu(mac, mtu, response);
    }

    @Override
    public void readRssi(String mac, BleReadRssiResponse response) {
        current().readRssi(mac, response);
    }

    @Override
    public void refreshCache(String mac) {
        current().refreshCache(mac);
    }

    @Override
    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        // Given to both transports so the listener hears status changes whichever mode is active;
        // unregisterConnectStatusListener likewise removes it from both.
        ble().registerConnectStatusListener(mac, listener);
        webSocket().registerConnectStatusListener(mac, listener);
    }

    @Override
    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        ble().unregisterConnectStatusListener(mac, listener);
        webSocket().unregisterConnectStatusListener(mac, listener);
    }

    @Override
    public void read(String mac, UUID service, UUID character, BleReadResponse response) {
        current().read(mac, service, character, response);
    }

    @Override
    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        current().write(mac, service, character, value, response);
    }

    @Override
    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        current().writeNoRsp(mac, service, character, value, response);
    }

    @Override
    public void readDescriptor(String mac, UUID service, UUID character, UUID descriptor, BleReadResponse response) {
        current().readDescriptor(mac, service, character, descriptor, response);
    }

    @Override
    public void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value, BleWriteResponse response) {
        current().writeDescriptor(mac, service, character, descriptor, value, response);
    }

    @Override
    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        current().notify(mac, service, character, response);
    }

    @Override
    public void indicate(String mac, UUID service, UUID character, BleNotifyResponse response) {
        current().indicate(mac, service, character, response);
    }

    @Override
    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        current().unnotify(mac, service, character, response);
    }

    @Override
    public void unindicate(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        current().unindicate(mac, service, character, response);
    }

    @Override
    public void cleanNotify(String mac) {
        current().cleanNotify(mac);
    }

    @Override
    public void clearRequest(String mac, int type) {
        current().clearRequest(mac, type);
    }

    @Override
    public int getConnectStatus(String mac) {
        // Reports only what the current transport knows, so after a mode switch a link made on the
        // other transport is not reflected.
        return current().getConnectStatus(mac);
    }

    @Override
    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        // Same pattern as the connect-status listeners: added to both transports so a mode switch
        // does not lose it.
        ble().registerBluetoothStateListener(listener);
        webSocket().registerBluetoothStateListener(listener);
    }

    @Override
    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        ble().unregisterBluetoothStateListener(listener);
        webSocket().unregisterBluetoothStateListener(listener);
    }

    @Override
    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        // Only the BLE transport is given bond listeners, unlike the status and state listeners
        // above.
        ble().registerBluetoothBondListener(listener);
    }

    @Override
    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        ble().unregisterBluetoothBondListener(listener);
    }
}
