package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.RfidCard
import kotlinx.coroutines.flow.Flow

/**
 * DAO that handles the specific db actions to the RfidCard table
 */
@Dao
abstract class RfidCardDao : BaseRoomDao<RfidCard>(entityName = "RfidCard") {

    /**
     * Emits a new list whenever the RfidCard table changes, with the newest cards first by
     * createdAt.
     */
    @Query("Select * from RfidCard order by createdAt desc")
    abstract fun findAllFlow(): Flow<List<RfidCard>?>

    /**
     * Query that will fetch all [RfidCard] objects from the database, but it is not a [LiveData].
     *
     * @return [List] of [RfidCard]s
     */
    @Query("Select * from RfidCard order by createdAt desc")
    abstract suspend fun findAll(): List<RfidCard>?

    /**
     * Query that will fetch all [RfidCard] objects from the database, this is a livedata to keep the data updated if it changes in the db
     *
     * @return [LiveData] of a list of [RfidCard]s in it
     */
    @Query("Select * from RfidCard order by createdAt desc")
    abstract fun findAllLive(): LiveData<List<RfidCard>>

    /**
     * Query that will fetch all [RfidCard] objects of a device from the database, this is a livedata to keep the data updated if it changes in the db
     *
     * @return [LiveData] of a list of [RfidCard]s in it
     */
    @Query("Select * from RfidCard where deviceId = :deviceId order by createdAt desc")
    abstract fun findAllByDeviceIdLive(deviceId: Int): LiveData<List<RfidCard>?>

    /**
     * Query that will fetch all [RfidCard] objects from the database, but it is not a [LiveData].
     *
     * @return [List] of [RfidCard]s
     */
    @Query("Select * from RfidCard where deviceId = :deviceId order by createdAt desc")
    abstract suspend fun findAllByDeviceId(deviceId: Int): List<RfidCard>

    /**
     * Query that will fetch a [RfidCard] with the correct [RfidCard.id] from the database, this is a livedata to keep the data updated if it changes in the db
     *
     * @param rfidCardId Id of the [RfidCard] that needs to be fetched
     * @return Live data object of the found [RfidCard]
     */
    @Query("Select * from RfidCard where id = :rfidCardId limit 1")
    abstract fun findById(rfidCardId: String): LiveData<RfidCard?>

    /**
     * Query that will fetch a [RfidCard] with the correct [RfidCard.number] from the database, this is a livedata to keep the data updated if it changes in the db
     *
     * @param rfidCardSerial RFID number of the [RfidCard] that needs to be fetched
     * @return Live data object of the found [RfidCard]
     */
    @Query("Select * from RfidCard where number = :rfidCardSerial limit 1")
    abstract fun findBySerialNumber(rfidCardSerial: String): LiveData<RfidCard?>

    /**
     * Query that will fetch a [RfidCard] that is marked as selected. If there are multiple [RfidCard]s that are selected, we only get one in return
     */
    @Query("Select * from RfidCard where isSelected = 1 limit 1")
    abstract fun findBySelected(): LiveData<RfidCard?>

    /**
     * Query that will update all [RfidCard] objects in the database to be unselected, so we can update one of the selected
     */
    @Query("Update RfidCard set isSelected=0")
    abstract fun unSelectAll()

}
