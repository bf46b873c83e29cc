package com.quarolia.chargersync.networking.responses

import com.quarolia.chargersync.data.entities.Country

data class CountryDetailResponse(
    /**
     * A list of regions that belong to this country
     */
    val regions: List<RegionCompactResponse>,

    /**
     * Indicates that this country has additional regions. Listed regions [.regions] are default.
     */
    var hasRegions: Boolean
) : LocationDetailResponse() {
    /**
     * Maps the same way as CountryCompactResponse.getAsEntity, but passes parameters, which may be
     * null; regions are not copied.
     */
    fun getAsEntity() =
        Country(
            code,
            countryCode,
            name,
            latitude,
            longitude,
            alert,
            parameters,
            hasRegions
        )
}
