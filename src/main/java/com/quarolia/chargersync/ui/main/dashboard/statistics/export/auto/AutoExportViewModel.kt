/*
 * Holds the auto-export screen's state: the current user, a chosen export period starting at one
 * month, and the user's stored auto-export record. Both loading and saving target the last
 * connected charger's id.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.AutoExport
import com.quarolia.chargersync.extenstions.toMutableLiveData
import com.quarolia.chargersync.repositories.AutoExportRepository
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.UserRepository

import kotlinx.coroutines.Job

class AutoExportViewModel : BaseViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * the properties below are set; the load touches only repositories.
     */
    init {
        getLatestExportSettings()
    }

    val user = UserRepository.userDao.findCurrentLive()
    val selectedTimePeriod = MutableLiveData(AutoExportFragment.ExportTimePeriod.ONE_MONTH)
    /**
     * Re-queries whenever the current user changes; with no user, it queries with an empty key.
     */
    val autoExport =
        user.switchMap { AutoExportRepository.autoExportDao.findFirstByUserLive(it?.authen ?: "") }
            .toMutableLiveData()

    private fun getLatestExportSettings() = launchAndLoad {
        // With no last connected device, the id falls back to 0.
        val deviceId = ChargerRepository.chargerDao.findLastConnectedDeviceAsync()?.id?.toInt() ?: 0
        AutoExportRepository.getAutoExport(deviceId)
    }

    fun updateAutoExport(autoExport: AutoExport, onSuccess: (() -> Unit)) = launchAndLoad {
        val deviceId = ChargerRepository.chargerDao.findLastConnectedDeviceAsync()?.id?.toInt() ?: 0
        AutoExportRepository.updateAutoExport(deviceId, autoExport)
        // Reached only when the update returns without throwing.
        onSuccess()
    }
}
