/*
 * Holds one card's serial number, name and optional email; UpdateRfidListRequest carries a list of
 * these.
 */
package com.quarolia.chargersync.networking.requests

data class UpdateRfidCard(
    val serialNumber: String,
    val name: String,
    val email: String?
)
