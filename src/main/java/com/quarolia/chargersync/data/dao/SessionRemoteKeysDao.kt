/*
 * Binds BaseRemoteKeysDao to SessionRemoteKeys rows, using the entity name sessionRemoteKeys.
 */
package com.quarolia.chargersync.data.dao

import androidx.room.Dao
import be.evrorio.paging.base.BaseRemoteKeysDao
import com.quarolia.chargersync.data.entities.SessionRemoteKeys

@Dao
abstract class SessionRemoteKeysDao : BaseRemoteKeysDao<SessionRemoteKeys>(entityName = "sessionRemoteKeys")
