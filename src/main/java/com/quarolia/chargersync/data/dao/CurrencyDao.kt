package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.quarolia.chargersync.data.entities.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@Dao
interface CurrencyDao {

    /**
     * findAllAsync below is not suspend and runs on the caller's thread.
     */
    @Transaction
    @Query("SELECT DISTINCT f.* FROM currency f")
    fun findAll(): LiveData<List<Currency>>

    /**
     * Query that will fetch all [Currency] objects from the database, but it is not a [LiveData].
     *
     * @return [List] of [Currency]s
     */
    @Transaction
    @Query("SELECT DISTINCT f.* FROM currency f")
    fun findAllAsync(): List<Currency>

    /**
     * Fetches a [Currency] with the correct [Currency.type] from the database, blocking the caller until it is found
     *
     * @param type Type of the [Currency] that needs to be fetched
     * @return the found [Currency]
     */
    fun findByCurrencyType(type: Int): Currency? = runBlocking(Dispatchers.IO) { _findByCurrencyType(type) }

    /**
     * Reached through findByCurrencyType, which blocks the calling thread on Dispatchers.IO until
     * this returns. It yields null when no currency has the type.
     */
    @Transaction
    @Query("SELECT * FROM currency WHERE type = :type limit 1")
    suspend fun _findByCurrencyType(type: Int): Currency?

    @Transaction
    @Insert(onConflict = REPLACE)
    suspend fun insertAll(countries: List<Currency>)
}
