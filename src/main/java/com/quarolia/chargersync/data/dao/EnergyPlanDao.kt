package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.EnergyPlan

/**
 * DAO that handles the specific db actions to the EnergyPlan table
 */
@Dao
abstract class EnergyPlanDao : BaseRoomDao<EnergyPlan>(entityName = "energyplan") {
    /**
     * Returns plans for all devices. The per-device queries below take the first matching row
     * without ORDER BY.
     */
    @Query("SELECT * FROM energyplan")
    abstract fun findAll(): LiveData<List<EnergyPlan>>

    /**
     * Query that will fetch the [EnergyPlan] of a device from the database, this is a [LiveData]
     * @return [LiveData] with the found [EnergyPlan] in it
     */
    @Query(value = "SELECT * FROM energyplan where deviceId = :chargerId limit 1")
    abstract fun findByDeviceId(chargerId: Int): LiveData<EnergyPlan?>

    /**
     * Query that will fetch the [EnergyPlan] of a device from the database, but it is not a [LiveData].
     *
     * @return the found [EnergyPlan]
     */
    @Query(value = "SELECT * FROM energyplan where deviceId = :chargerId limit 1")
    abstract suspend fun findByDeviceIdAsync(chargerId: Int): EnergyPlan?
}
