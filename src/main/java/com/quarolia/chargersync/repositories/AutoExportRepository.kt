/*
 * Loads and saves a device's auto-export settings through the protected REST service and keeps a
 * copy in the local auto-export table.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.data.entities.AutoExport
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.ui.App

object AutoExportRepository : BaseRepository {

    val autoExportDao = App.database.autoExportDao()

    suspend fun getAutoExport(deviceId: Int) {
        doCall(
            ProtectedRestclient.getService.getAutoExport(deviceId)
        ).let {
            autoExportDao.insert(it)
        }
    }

    suspend fun updateAutoExport(deviceId: Int, autoExport: AutoExport) {
        doCall(
            ProtectedRestclient.getService.updateAutoExport(deviceId, autoExport)
        ).let {
            // Stores the object that was sent rather than the server's reply, so the local copy
            // matches what the caller submitted.
            autoExportDao.insert(autoExport)
        }
    }

}
