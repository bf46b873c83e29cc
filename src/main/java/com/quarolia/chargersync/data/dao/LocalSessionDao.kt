package com.quarolia.chargersync.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.Query
import com.quarolia.chargersync.data.entities.LocalSession

/**
 * DAO that handles the specific db actions to the LocalSession table
 */
@Dao
abstract class LocalSessionDao {

    /**
     * Query that will fetch all [LocalSession] objects from the database, but it is not a [LiveData].
     *
     * @return a list of [LocalSession] objects
     */
    @Query(value = "SELECT * FROM localsession where deviceId = :chargerId ")
    abstract suspend fun findAllByDeviceId(chargerId: Int): List<LocalSession>

    /**
     * IGNORE skips rows whose primary key already exists, so the stored version is kept.
     */
    @Insert(onConflict = IGNORE)
    abstract suspend fun insertMany(entities: List<LocalSession>)

    /**
     * Removes every local session of this device; a device with none is unaffected.
     */
    @Query(value = "DELETE FROM localsession where deviceId = :deviceId")
    abstract suspend fun deleteFromDevice(deviceId: Int)
}
