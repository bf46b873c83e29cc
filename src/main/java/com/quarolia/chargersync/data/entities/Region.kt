package com.quarolia.chargersync.data.entities

import androidx.room.Entity

/**
 * A region of the country [countryCode]. Region codes repeat across countries, so the row is keyed
 * on both codes.
 */
@Entity(tableName = "region", primaryKeys = ["code", "countryCode"])
data class Region(
    override val code: String,
    override val countryCode: String,
    override val name: String,
    override val latitude: Double,
    override val longitude: Double,
    override val alert: Alert? = null,
    override val parameters: CountrySpecificParameters? = null
) : Location {
    override fun toString(): String = name

    override val visibleName: String get() = name
}
