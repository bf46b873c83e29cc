/*
 * Serves regions from the local region DAO and refreshes it from the protected REST service,
 * storing each fetched list or detail before returning it.
 */
package com.quarolia.chargersync.repositories

import androidx.lifecycle.LiveData

import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.data.entities.Region
import com.quarolia.chargersync.data.entities.RegionWithCountry
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.networking.responses.RegionCompactResponse
import com.quarolia.chargersync.networking.responses.RegionDetailResponse
import com.quarolia.chargersync.ui.App

import java.util.Locale

import kotlinx.coroutines.flow.Flow

object RegionRepository : BaseRepository {
    val regionDao = App.database.regionDao()

    fun findAllRegions(
        it: String,
        countryCode: String,
    ): LiveData<List<Region>> {
        // Mind the argument order: the DAO receives countryCode first and it second.
        return regionDao.getAllRegions(countryCode, it)
    }

    suspend fun findById(regionCode: String): Region? {
        return regionDao.findById(regionCode)
    }

    fun regionWithCountry(regionCode: String): Flow<RegionWithCountry?> {
        return regionDao.regionWithCodeFlow(regionCode)
    }

    suspend fun fetchRegions(countryCode: String): List<RegionCompactResponse> {
        val response = doCall(ProtectedRestclient.getService.fetchRegions(countryCode))
        regionDao.insertAll(response)

        return response
    }

    suspend fun fetchRegion(
        code: String,
        isPublic: Boolean = false,
    ): RegionDetailResponse {
        val result = doCall(ProtectedRestclient.getService.fetchRegion(code))

        // The delay is zeroed only when the flag is on, the country code equals Locale.UK.country
        // ("GB") and isPublic is true; with the default false nothing changes, and a null
        // parameters or schedule skips the assignment.
        if (FeatureFlag.PublicChargerUk.isAvailable() && result.countryCode == Locale.UK.country && isPublic) {
            result.parameters?.schedule?.randomizedDelay = 0
        }

        // The insert comes after that adjustment, so the stored region keeps the zeroed delay.
        regionDao.insert(result)

        return result
    }
}
