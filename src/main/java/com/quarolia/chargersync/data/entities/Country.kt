/*
 * Holds a country as a serializable Location with optional alert and schedule parameters; both
 * toString and visibleName show only its name.
 */
package com.quarolia.chargersync.data.entities

import java.io.Serializable

data class Country(
    override val code: String,
    override val countryCode: String? = null,
    override val name: String,
    override val latitude: Double,
    override val longitude: Double,
    override val alert: Alert? = null,
    override val parameters: CountrySpecificParameters? = null,
    val hasRegions: Boolean
) : Location, Serializable {
    override fun toString(): String {
        return name
    }

    override val visibleName: String get() = name
}
