/*
 * Looks up the single rule tied to a charger, in LiveData and suspending forms. Upgrades match on
 * the stationDevice column and downgrades match on downgradeStationDevice.
 */
package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.DowngradeUpgradeRule

/**
 * DAO that handles the specific db actions to the DowngradeUpgradeRule table
 */
@Dao
abstract class DowngradeUpgradeRuleDao : BaseRoomDao<DowngradeUpgradeRule>(entityName = "downgradeupgraderule") {
    /**
     * LIMIT 1 returns only one match if several rules share the charger, and the LiveData emits
     * null when none exists.
     */
    @Query("SELECT * FROM downgradeupgraderule where stationDevice = :chargerId limit 1")
    abstract fun findUpgradeForChargerLive(chargerId: Int): LiveData<DowngradeUpgradeRule?>

    /**
     * Runs the same SQL as findUpgradeByDeviceIdAsync below, so the two are interchangeable for
     * callers.
     */
    @Query("SELECT * FROM downgradeupgraderule where stationDevice = :chargerId limit 1")
    abstract suspend fun findUpgradeForCharger(chargerId: Int): DowngradeUpgradeRule?

    @Query("SELECT * FROM downgradeupgraderule where stationDevice = :chargerId limit 1")
    abstract suspend fun findUpgradeByDeviceIdAsync(chargerId: Int): DowngradeUpgradeRule?

    @Query("SELECT * FROM downgradeupgraderule where downgradeStationDevice = :chargerId limit 1")
    abstract fun findDowngradeForChargerLive(chargerId: Int): LiveData<DowngradeUpgradeRule?>

    @Query("SELECT * FROM downgradeupgraderule where downgradeStationDevice = :chargerId limit 1")
    abstract suspend fun findDowngradeForCharger(chargerId: Int): DowngradeUpgradeRule?
}
