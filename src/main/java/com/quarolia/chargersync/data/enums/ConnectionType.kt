package com.quarolia.chargersync.data.enums

import com.quarolia.chargersync.R

/*
*Enum class created for mapping connection types to the enabled and disabled corresponding icons
*like wifi ,mobile, bluetooth, ethernet, offline
 */
enum class ConnectionType(val enabledIcon: Int, val disabledIcon: Int, val connectionName: Int) {
    /**
     * Values are Android resource ids; unlike ConnectionStatus and NetworkingMode, these entries
     * carry no network codes, so callers pick enabled or disabled icons themselves.
     */
    WIFI(
        R.drawable.ic_wifi_enabled,
        R.drawable.ic_wifi_disabled,
        R.string.wifi
    ),
    MOBILE(
        R.drawable.ic_mobile_connection_enabled,
        R.drawable.ic_mobile_connection_disabled,
        R.string.mobile_connection
    ),
    BLUETOOTH(
        R.drawable.ic_bluetooth_enabled,
        R.drawable.ic_bluetooth_disabled,
        R.string.bluetooth
    ),
    ETHERNET(
        R.drawable.ic_ethernet_enabled,
        R.drawable.ic_ethernet_disabled,
        R.string.ethernet
    ),
    OFFLINE(
        R.drawable.ic_offline_enabled,
        R.drawable.ic_offline_disabled,
        R.string.offline
    ),
}
