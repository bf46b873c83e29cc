/*
 * Fetches country data from the protected REST service, writes countries and their regions to the
 * local Room database, and returns what was fetched. Both methods set hasRegions from whether a
 * country's region list is non-empty before inserting, so the flag matches the regions written
 * with it. getCountry zeroes the schedule's randomizedDelay for public UK requests while the
 * PublicChargerUk flag is available, and that changed value is what gets stored and returned.
 */
package com.quarolia.chargersync.repositories

import androidx.room.withTransaction
import be.evrorio.networking.base.BaseRepository
import com.quarolia.chargersync.data.dao.CountryDao
import com.quarolia.chargersync.data.dao.RegionDao
import com.quarolia.chargersync.data.entities.Country
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.networking.responses.CountryCompactResponse
import com.quarolia.chargersync.ui.App
import java.util.Locale

object CountryRepository : BaseRepository {

    val countryDao: CountryDao = App.database.countryDao()
    private val regionDao: RegionDao = App.database.regionDao()

    /**
     * Get all countries
     *
     */
    suspend fun getCountries(): List<CountryCompactResponse> {
        val response = doCall(
            ProtectedRestclient.getService.getCountries()
        )
        // Country and region inserts share one transaction, so both are committed together or not
        // at all.
        App.database.withTransaction {
            response.forEach {
                it.hasRegions = it.regions.isNotEmpty()
            }
            countryDao.insertAll(response)
            // Regions of every country are flattened into a single list, and countries with no
            // regions add nothing to it.
            regionDao.insertAll(
                response.map { it.regions }
                .flatten()
            )
        }
        return response
    }

    /**
     * Get a single country
     *
     */
    suspend fun getCountry(
        countryCode: String,
        isPublic: Boolean = false
    ): Country {
        val response = doCall(
            ProtectedRestclient.getService.getCountry(countryCode)
        )
        if (
            FeatureFlag.PublicChargerUk.isAvailable() &&
            response.countryCode == Locale.UK.country &&
            isPublic
        ) {
            // The safe calls skip the change when parameters or schedule is null.
            response.parameters?.schedule?.randomizedDelay = 0
        }
        App.database.withTransaction {
            response.hasRegions = response.regions.isNotEmpty()
            countryDao.insert(response)
            regionDao.insertAll(response.regions)
        }
        // Callers receive the entity form of the response.
        return response.getAsEntity()
    }
}
