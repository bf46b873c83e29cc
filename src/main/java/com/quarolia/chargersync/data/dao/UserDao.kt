package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.hawkManager.HawkManager

/**
 * DAO that handles the specific db actions related to the User table
 */
@Dao
abstract class UserDao : BaseRoomDao<User>(entityName = "user") {

    /**
     * The current user id is read from HawkManager each time this is called.
     */
    suspend fun findCurrent(): User = findEntityById(HawkManager.getCurrentUserId())

    /**
     * Query that will fetch the [User] that is currently logged in from the database
     * @param userId Id of the [User] we want to fetch (if the id is not set, the userId that is stored in the [HawkManager] will be fetched
     * @return [LiveData] of the current [User] object
     * @see [User]
     */
    @Query("Select * from user where id =:userId")
    abstract fun findCurrentLive(userId: Int = HawkManager.getCurrentUserId()): LiveData<User>

    /**
     * This is not suspend, so it runs on the calling thread. The default id is read from
     * HawkManager per call, and the result is null when that user is not stored.
     */
    @Query("Select * from user where id =:userId")
    abstract fun findCurrentSync(userId: Int = HawkManager.getCurrentUserId()): User?
}
