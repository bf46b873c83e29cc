package com.quarolia.chargersync.data.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A stored region with the stored country it belongs to; country is null until that country is
 * stored.
 */
data class RegionWithCountry(
    @Embedded val region: Region,
    @Relation(parentColumn = "countryCode", entityColumn = "code")
    val country: Country?
) {
    /**
     * The region, with the alert and parameters it lacks taken from its country.
     */
    val filledRegion: Region
        get() = region.copy(
            alert = region.alert ?: country?.alert,
            parameters = region.parameters ?: country?.parameters
        )
}
