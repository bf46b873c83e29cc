/*
 * Fetches trend data for the most recently connected charger through the protected REST client and
 * stores the response through the trends DAO.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.ui.App

/**
 * Used to acquire and save trends about device data obtained from API response
 */
object DeviceTrendsRepository : BaseRepository {
    val deviceTrendsDao = App.database.deviceTrendsDao()

    suspend fun getDeviceTrends(
        startTime: String,
        endTime: String,
        trendType: String,
        type: String? = null,
        private: Int? = null
    ) {
        // Without a last connected device the function returns early, so no request is sent and
        // nothing is stored.
        val device = ChargerRepository.chargerDao.findLastConnectedDeviceAsync() ?: return
        doCall(ProtectedRestclient.getService.getDeviceTrends(device.id, startTime, endTime, trendType, type, private))
            .let {
                deviceTrendsDao.insert(it)
            }
    }

}
