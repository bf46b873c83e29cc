package com.quarolia.chargersync.networking.responses

import com.quarolia.chargersync.data.entities.Country

data class CountryCompactResponse(
    /**
     * A list of regions that belong to this country
     */
    val regions: List<RegionCompactResponse>,

    /**
     * Indicates that this country has additional regions. Listed regions [.regions] are default.
     */
    var hasRegions: Boolean
) : LocationCompactResponse() {

    /**
     * The compact form has no parameters, so the entity gets null there; regions are not copied.
     */
    fun getAsEntity() =
        Country(
            code,
            countryCode,
            name,
            latitude,
            longitude,
            alert,
            null,
            hasRegions
        )
}
