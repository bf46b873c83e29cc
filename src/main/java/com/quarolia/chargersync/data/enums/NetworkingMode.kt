package com.quarolia.chargersync.data.enums

/**
 * Networking mode of the station, mapped to its network codes.
 */
enum class NetworkingMode(val values: List<Int>){
    WIFI(listOf(1)),
    ETHERNET(listOf(2)),
    /**
     * Codes 3 to 7 match MOBILE_CONNECTED's codes in ConnectionStatus.
     */
    MOBILE_CONNECTION(listOf(3,4,5,6,7))
}
