/*
 * Stores and reads RemoteKeys rows by string id. Inserts replace conflicting rows, and
 * clearRemoteKeys wipes the whole table.
 */
package com.quarolia.chargersync.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.quarolia.chargersync.data.entities.RemoteKeys

@Dao
interface RemoteKeysDao {

    @Query("SELECT * FROM RemoteKeys WHERE id = :id")
    suspend fun remoteKeysById(id: String): RemoteKeys?

    @Insert(onConflict = REPLACE)
    suspend fun insertAll(remoteKey: List<RemoteKeys>)

    @Query("DELETE FROM RemoteKeys")
    suspend fun clearRemoteKeys()
}
