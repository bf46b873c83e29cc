package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.AppSettings
import com.quarolia.chargersync.hawkManager.HawkManager

/**
 * DAO that handles the specific db actions to the AppSettings table
 */
@Dao
abstract class AppSettingsDao : BaseRoomDao<AppSettings>(entityName = "appsettings") {

    /**
     * The user id is read from HawkManager once, at call time. The returned LiveData stays bound
     * to that id even if the current user changes later.
     */
    fun findCurrent(): LiveData<AppSettings> = findFirstByUserId(HawkManager.getCurrentUserId())

    /**
     * Query that will fetch an [LiveData] object from the database, this is a livedata to keep the data updated if it changes in the db
     *
     * @return [LiveData] with [AppSettings] in it
     */
    @Query("Select * from appsettings where user_id=:userId limit 1")
    abstract fun findFirstByUserId(userId: Int): LiveData<AppSettings>
}
