/*
 * Holds a device connect report, where only deviceNumber and firmwareVersion may be null.
 */
package com.quarolia.chargersync.networking.requests

data class ConnectRequest(
    val timestamp: String,
    val deviceNumber: String?,
    val result: Int,
    val supportedMode: Int,
    val connectedMode: Int,
    val firmwareVersion: String?,
)
