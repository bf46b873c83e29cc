package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.DeviceTrends

/**
 * DAO that handles the specific db actions to the DeviceTrends table
 */
@Dao
abstract class DeviceTrendsDao : BaseRoomDao<DeviceTrends>(entityName = "devicetrends") {

    /**
     * There is no ORDER BY, so whichever row SQLite yields first is returned. The value is null
     * when the table is empty.
     */
    @Query("SELECT * FROM devicetrends LIMIT 1")
    abstract fun findAllTrends(): LiveData<DeviceTrends?>
}
