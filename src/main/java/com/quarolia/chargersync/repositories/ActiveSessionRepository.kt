/*
 * Fetches, starts and stops charging sessions through the protected REST service, passing each
 * response through doCall and then mirroring the outcome into the local active-session table,
 * whose DAO comes from App.database when this object is first used.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.ui.App

object ActiveSessionRepository : BaseRepository {

    val activeSessionDao = App.database.activeSessionDao()

    suspend fun getActiveSessions(chargerId: Int) {
        doCall(
            ProtectedRestclient.getService.getActiveSessions(chargerId)
        ).let {
            activeSessionDao.insertManyDeleteOthers(it)
        }
    }

    suspend fun startActiveSession(chargerId: Int) {
        doCall(
            ProtectedRestclient.getService.startSession(chargerId)
        ).let {
            activeSessionDao.insert(it)
        }
    }

    suspend fun stopActiveSession(sessionId: String) {
        doCall(
            ProtectedRestclient.getService.stopSession(sessionId)
        ).let {
            // Deletes the local row by the same id sent to the server, not by anything taken from
            // the response.
            activeSessionDao.deleteById(sessionId)
        }
    }

}
