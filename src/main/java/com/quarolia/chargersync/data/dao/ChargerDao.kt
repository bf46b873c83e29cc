package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.Charger
import kotlinx.coroutines.flow.Flow

/**
 * DAO that handles the specific db actions to the Charger table
 */
@Dao
abstract class ChargerDao : BaseRoomDao<Charger>(entityName = "charger") {

    /**
     * Query that will fetch all [Charger] objects from the database, this is a livedata to keep the data updated if it changes in the db
     *
     * @return [LiveData] of a list of [Charger]s in it
     */
    @Query("Select * from charger order by createdAt desc")
    abstract fun findAll(): LiveData<List<Charger>>

    /**
     * Query that will fetch all [Charger] objects from the database, but it is not a [LiveData].
     *
     * @return [List] of [Charger]s
     */
    @Query("Select * from charger order by createdAt desc")
    abstract suspend fun findAllAsync(): List<Charger>

    /**
     * Query that will fetch a [Charger] with the correct [Charger.id] from the database, this is a livedata to keep the data updated if it changes in the db
     *
     * @param chargerId Id of the [Charger] that needs to be fetched
     * @return Live data object of the found [Charger]
     */
    @Query("Select * from charger where id = :chargerId limit 1")
    abstract fun findById(chargerId: Int): LiveData<Charger>

    /**
     * Query that will fetch a [Charger] with the correct [Charger.id] from the database
     *
     * @param chargerId Id of the [Charger] that needs to be fetched
     * @return the found [Charger]
     */
    @Query("Select * from charger where id = :chargerId limit 1")
    abstract suspend fun findChargerByIdAsync(chargerId: Int): Charger?

    /**
     * Query that will fetch the last connected [Charger] from the database, this is a livedata to keep the data updated if it changes in the db
     *
     * @return Live data object of the found [Charger]
     */
    @Query("Select * from charger where lastConnected = 1 order by createdAt desc limit 1")
    abstract fun findLastConnectedDevice(): LiveData<Charger>

    /**
     * Query that will fetch the last connected [Charger] from the database, this is a NON-livedata
     *
     * @return the found [Charger]
     */
    @Query("Select * from charger where lastConnected = 1 order by createdAt desc limit 1")
    abstract suspend fun findLastConnectedDeviceAsync(): Charger?

    @Query("Select * from charger where lastConnected = 1 order by createdAt desc limit 1")
    abstract fun findLastConnectedDeviceAsFlow(): Flow<Charger?>

    /**
     * True only when exactly one row has this id. This is not suspend, so it runs on the calling
     * thread; Room rejects main-thread queries unless they are explicitly allowed.
     */
    @Query("Select count(id) = 1 from charger where id = :id")
    abstract fun doesChargerExists(id: Int): Boolean

    /**
     * REPLACE overwrites any row with the same primary key. The returned Long is the row id of the
     * written row.
     */
    @Insert(onConflict = REPLACE)
    abstract fun insertSync(entity: Charger?): Long

    /**
     * Both writes run in one transaction. Observers of the lastConnected queries therefore see
     * either the old state or both rows written, never just one of them.
     */
    @Transaction
    open suspend fun updateLastConnectedDevice(oldConnectedDevice: Charger?, newConnectedDevice: Charger?) {
        oldConnectedDevice?.let { insertSync(it) }
        insertSync(newConnectedDevice)
    }

    /**
     * Rows are matched by primary key; deleting a charger that is not stored affects no rows.
     */
    @Delete
    abstract suspend fun deleteCharger(charger: Charger?)
}
