/*
 * Resolves country-specific parameters for a location by fetching it from the network, so each
 * call goes through the repository fetch and its database writes.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository
import com.quarolia.chargersync.data.entities.Country
import com.quarolia.chargersync.data.entities.CountrySpecificParameters
import com.quarolia.chargersync.data.entities.Location

object CountrySpecificParametersRepository : BaseRepository {
    suspend fun getParameters(
        location: Location,
        isPublic: Boolean
    ): CountrySpecificParameters? = if (location is Country) {
        CountryRepository.getCountry(location.code, isPublic).parameters
    } else {
        // Any location that is not a Country is fetched as a region.
        RegionRepository.fetchRegion(location.code, isPublic).parameters
    }
}
