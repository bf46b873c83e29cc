/*
 * Carries a name and optional email in mutable properties, unlike the other request classes here.
 */
package com.quarolia.chargersync.networking.requests

data class UpdateRfidRequest(
    var name: String,
    var email: String?
)
