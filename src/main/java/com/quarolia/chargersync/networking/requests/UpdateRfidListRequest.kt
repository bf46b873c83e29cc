/*
 * Pairs an integer device id with the list of UpdateRfidCard entries sent together.
 */
package com.quarolia.chargersync.networking.requests

data class UpdateRfidListRequest(
    val deviceId: Int,
    val cards: List<UpdateRfidCard>
)
