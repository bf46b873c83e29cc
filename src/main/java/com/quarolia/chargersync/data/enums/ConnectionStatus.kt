/*
 * Maps each connection state to a drawable, a status text, a connection-type label, the network
 * codes it covers, a connected flag and an optional ConnectMode. get picks a state from a network
 * code and connected flag.
 */
package com.quarolia.chargersync.data.enums

import com.quarolia.chargersync.R
import com.soldevel.bluetooth.library.common.ConnectMode

/*
*Enum class created for mapping different connection status to an icon, text, connection type, network code and connectivity
 */
enum class ConnectionStatus(val icon: Int, val text: Int, val type: Int, val networkCode: List<Int>, val isConnected: Boolean, val connectMode: ConnectMode?) {
    /**
     * Codes 3 to 7 all resolve here, the same codes NetworkingMode.MOBILE_CONNECTION lists.
     */
    MOBILE_CONNECTED(
        R.drawable.ic_mobile_connected,
        R.string.mobile_connected,
        R.string.mobile_connection,
        listOf(3,4,5,6,7), true, ConnectMode.WEBSOCKET
    ),
    WIFI_CONNECTED(
        R.drawable.ic_wifi_connected,
        R.string.wifi_connected,
        R.string.wifi,
        listOf(1), true, ConnectMode.WEBSOCKET
    ),
    ETHERNET_CONNECTED(
        R.drawable.ic_ethernet_connected,
        R.string.ethernet_connected,
        R.string.ethernet,
        listOf(2), true, ConnectMode.WEBSOCKET
    ),
    /**
     * Reuses the Wi-Fi icon under a Bluetooth label; get(100, false) returns this entry.
     */
    CONNECTING_TO_CHARGER(
        R.drawable.ic_wifi_connected,
        R.string.connecting_to_charger,
        R.string.bluetooth,
        listOf(100), false, null
    ),
    BLUETOOTH_CONNECTED(
        R.drawable.ic_bluetooth_connected, R.string.bluetooth_connected,
        R.string.bluetooth, listOf(102), true, ConnectMode.BLE
    ),
    /**
     * get(103, true) matches nothing because this entry is not connected, so first throws
     * NoSuchElementException.
     */
    DISCONNECTED(
        R.drawable.ic_network_disconnected, R.string.disconnected,
        R.string.disconnected, listOf(103), false, null
    ),
    NO_DEVICES_FOUND(
        R.drawable.ic_bluetooth_connected, R.string.no_devices_found
        , R.string.no_devices_found, listOf(104), false, null
    ),
    NONE(
        R.drawable.ic_bluetooth_connected, R.string.bluetooth
        , R.string.bluetooth, listOf(105), false, null
    );

    companion object {
        // first status matching both the network code and the connected flag; throws if none matches
        fun get(networkCode: Int?, isConnected: Boolean): ConnectionStatus {
            // No code appears in two entries, so at most one entry can match; a null networkCode
            // is in no list and always throws.
            return ConnectionStatus.values().first { it.networkCode.contains(networkCode) && it.isConnected == isConnected }
        }
    }
}
