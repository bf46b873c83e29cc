/*
 * Describes a named place with a code, coordinates, an optional country code, an alert and
 * country-specific parameters, and is Serializable so implementations can be passed serialized.
 */
package com.quarolia.chargersync.data.entities

import java.io.Serializable

interface Location : Serializable {
    val code: String
    val name: String
    val visibleName: String
    val locationDetail: String get() = "$name ($code)"
    val latitude: Double
    val longitude: Double
    val countryCode: String?
    val alert: Alert?
    val parameters: CountrySpecificParameters?
}
