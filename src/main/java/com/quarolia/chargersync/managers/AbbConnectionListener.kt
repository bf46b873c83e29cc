/*
 * Callbacks for WebSocket and BLE connection state changes, connection attempts, and a device not
 * being found.
 */
package com.quarolia.chargersync.managers

interface AbbConnectionListener {
    fun onWebSocketConnected()
    fun onWebSocketDisconnected()
    fun onConnecting()
    fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean)
    fun onBleDisconnected()
    fun onDeviceNotFound()
}
