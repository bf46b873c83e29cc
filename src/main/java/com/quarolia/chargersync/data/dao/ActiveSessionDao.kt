/*
 * Exposes Room reads of active session rows for one charger and inherits its other table
 * operations from BaseRoomDao, configured with the activesession table name.
 */
package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.ActiveSession

@Dao
abstract class ActiveSessionDao : BaseRoomDao<ActiveSession>(entityName = "activesession") {

    @Query("SELECT * FROM activesession where deviceId = :chargerId")
    abstract fun findAllByDeviceId(chargerId: Int): LiveData<List<ActiveSession>>
}
