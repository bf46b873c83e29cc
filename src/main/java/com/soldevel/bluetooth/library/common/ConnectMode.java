package com.soldevel.bluetooth.library.common;

/**
 * Transport of a connection: Bluetooth LE to the charger, or remote control through the websocket gateway.
 */
public enum ConnectMode {
    BLE,
    WEBSOCKET
}
