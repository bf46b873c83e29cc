/*
 * Provides Room access to regions: LiveData lookups and searches scoped by country code,
 * suspending lookups by region code, a Flow of a region with its country, and inserts of response
 * objects that replace conflicting rows.
 */
package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.quarolia.chargersync.data.entities.Region
import com.quarolia.chargersync.data.entities.RegionWithCountry
import com.quarolia.chargersync.networking.responses.RegionCompactResponse
import com.quarolia.chargersync.networking.responses.RegionDetailResponse
import kotlinx.coroutines.flow.Flow

@Dao
interface RegionDao {

    @Transaction
    @Query("SELECT DISTINCT f.* FROM region f")
    fun findAll(): LiveData<List<Region>?>

    /**
     * countryCode matches as a substring while code must be equal, so a short country code can
     * match regions of several countries; the LiveData then holds the first returned row.
     */
    @Transaction
    @Query("SELECT DISTINCT f.* FROM region f where f.countryCode LIKE '%' || :countryCode || '%' and f.code = :code")
    fun findByIdLive(countryCode: String, code: String): LiveData<Region?>

    @Transaction
    @Insert(onConflict = REPLACE)
    suspend fun insert(countries: RegionDetailResponse)

    @Transaction
    @Insert(onConflict = REPLACE)
    suspend fun insertAll(countries: List<RegionCompactResponse>)

    @Transaction
    @Query("SELECT * FROM region WHERE code = :code limit 1")
    fun regionWithCodeFlow(code: String): Flow<RegionWithCountry?>

    @Transaction
    @Query("SELECT * FROM region WHERE code = :code limit 1")
    suspend fun findById(code: String): Region?

    @Transaction
    @Query("SELECT f.* FROM region f where f.countryCode = :countryCode and (f.name LIKE '%' || :query || '%' OR f.code LIKE '%' || :query || '%')")
    fun getAllRegions(countryCode: String, query: String): LiveData<List<Region>>
}
