/*
 * Gives Room access to the country table: LiveData and suspending lookups by code, a substring
 * search on name or code, and inserts of network response objects that replace conflicting rows.
 */
package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.quarolia.chargersync.data.entities.Country
import com.quarolia.chargersync.networking.responses.CountryCompactResponse
import com.quarolia.chargersync.networking.responses.CountryDetailResponse

@Dao
interface CountryDao {

    @Transaction
    @Query("SELECT DISTINCT f.* FROM country f")
    fun findAll(): LiveData<List<Country>?>

    @Transaction
    @Query("SELECT * FROM country WHERE code = :countryCode limit 1")
    fun findByIdLive(countryCode: String): LiveData<Country?>

    /**
     * Suspending one-shot variant of findByIdLive; returns null when no country has this code.
     */
    @Transaction
    @Query("SELECT * FROM country WHERE code = :countryCode limit 1")
    suspend fun findById(countryCode: String): Country?

    @Transaction
    @Query("SELECT f.* FROM country f WHERE f.name LIKE '%' || :query || '%' OR f.code LIKE '%' || :query || '%'")
    fun getAllCountries(query: String): LiveData<List<Country>?>

    /**
     * REPLACE overwrites any existing row that shares the primary key of the inserted response.
     */
    @Transaction
    @Insert(onConflict = REPLACE)
    suspend fun insert(countries: CountryDetailResponse)

    @Transaction
    @Insert(onConflict = REPLACE)
    suspend fun insertAll(countries: List<CountryCompactResponse>)

}
