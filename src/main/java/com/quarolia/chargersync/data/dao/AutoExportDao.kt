package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.quarolia.chargersync.data.entities.AutoExport

@Dao
abstract class AutoExportDao {

    /**
     * Keyed by email rather than user id. LIMIT 1 yields a single row, and the LiveData holds null
     * while no export is stored for that email.
     */
    @Query("SELECT * FROM autoexport WHERE email =:email LIMIT 1")
    abstract fun findFirstByUserLive(email: String): LiveData<AutoExport>

    /**
     * Will insert the [AutoExport] into the local Room db
     * If there is already an [AutoExport] for the current user, it will be replaced (will happen on updates)
     *
     * @param export a [AutoExport] object that needs to be inserted into the db
     */
    @Insert(onConflict = REPLACE)
    abstract suspend fun insert(export: AutoExport)

}
