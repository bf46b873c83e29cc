/*
 * Charger update payload whose five fields are all nullable and default to null when unset.
 */
package com.quarolia.chargersync.networking.requests

data class UpdateChargerRequest(
    val aliasNumber: String? = null,
    val countryCode: String? = null,
    val regionCode: String? = null,
    val softVersion: String? = null,
    val timeZone: String? = null
)
