/*
 * Reads and writes schedule rows per device, both observed and one-shot, and inherits its other
 * operations from BaseRoomDao, which is configured with the schedule table.
 */
package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.Schedule

/**
 * DAO that handles the specific db actions related to the Schedule table
 */
@Dao
abstract class ScheduleDao : BaseRoomDao<Schedule>(entityName = "schedule") {

    @Query("Select * from schedule")
    abstract fun findAll(): LiveData<List<Schedule>>

    @Query("Select * from schedule WHERE deviceId = :deviceId")
    abstract fun findByDeviceIdLive(deviceId: Int): LiveData<List<Schedule>>

    /**
     * Only enabled rows count here. If several are enabled for the device, LIMIT 1 gives one of
     * them, and the LiveData holds null when none is enabled.
     */
    @Query("Select * from schedule WHERE deviceId = :deviceId AND enabled = 1 LIMIT 1")
    abstract fun findByDeviceIdActiveLive(deviceId: Int): LiveData<Schedule?>

    /**
     * Ignores the enabled flag, unlike findByDeviceIdActiveLive.
     */
    @Query("Select * from schedule WHERE deviceId = :deviceId LIMIT 1")
    abstract suspend fun findByDeviceId(deviceId: Int): Schedule?

    @Delete
    abstract suspend fun deleteSchedule(schedule: Schedule)

    @Update
    abstract suspend fun updateSchedule(schedule: Schedule)

    /**
     * REPLACE overwrites rows that share a primary key.
     */
    @Insert(onConflict = REPLACE)
    abstract suspend fun insertAll(schedules: List<Schedule>)
}
