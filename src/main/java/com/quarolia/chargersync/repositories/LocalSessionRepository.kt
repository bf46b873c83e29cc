/*
 * Keeps each charger's local sessions in the database only, with no network calls; sessions are
 * read, inserted and deleted by the charger's id.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.data.entities.LocalSession
import com.quarolia.chargersync.ui.App

object LocalSessionRepository : BaseRepository {
    val localSessionDao = App.database.localSessionDao()

    suspend fun getLocalSessions(chargerId: Int): List<LocalSession> {
        return localSessionDao.findAllByDeviceId(chargerId)
    }

    suspend fun insertLocalSessions(sessions: List<LocalSession>) {
        localSessionDao.insertMany(sessions)
    }

    /**
     * Removes the sessions stored for that charger id.
     */
    suspend fun deleteLocalSessions(chargerId: Int) {
        localSessionDao.deleteFromDevice(chargerId)
    }
}
