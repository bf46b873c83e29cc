/*
 * Reads firmware rows belonging to one charger, optionally narrowed to one applyVersion. Each
 * query is offered both as observable LiveData and as a suspending one-shot list.
 */
package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.Firmware

/**
 * DAO that handles the specific db actions to the Firmware table
 */
@Dao
abstract class FirmwareDao : BaseRoomDao<Firmware>(entityName = "firmware") {
    @Query("SELECT * FROM firmware where deviceId = :chargerId")
    abstract fun findByDeviceId(chargerId: Int): LiveData<List<Firmware>>

    @Query("SELECT * FROM firmware where deviceId = :chargerId")
    abstract suspend fun findByDeviceIdAsync(chargerId: Int): List<Firmware>

    /**
     * In SQL an equality test against NULL is never true, so passing a null applyVersion yields an
     * empty list rather than the rows that have no version.
     */
    @Query("SELECT * FROM firmware where deviceId = :chargerId and applyVersion = :applyVersion")
    abstract fun findByDeviceIdAndApplyVersion(chargerId: Int, applyVersion: String?): LiveData<List<Firmware>>

    @Query("SELECT * FROM firmware where deviceId = :chargerId and applyVersion = :applyVersion")
    abstract suspend fun findByDeviceIdAndApplyVersionAsync(chargerId: Int, applyVersion: String?): List<Firmware>
}
