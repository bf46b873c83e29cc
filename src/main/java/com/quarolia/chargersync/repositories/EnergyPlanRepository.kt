/*
 * Fetches a device's energy plan from the protected API and replaces the stored copy, filling in
 * defaults when the response has no device id; updates go only to the API.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.networking.requests.EnergyPlanRequest
import com.quarolia.chargersync.ui.App

object EnergyPlanRepository : BaseRepository {

    val energyPlanDao = App.database.energyPlanDao()

    suspend fun getEnergyPlan(deviceId: Int) {
        doCall(ProtectedRestclient.getService.getEnergyPlan(deviceId))
            .also {
                // A deviceId of 0 in the response gets the requested id, 00:00 to 00:00 for all
                // three peak windows, and zero prices.
                if (it.deviceId == 0) {
                    it.deviceId = deviceId
                    it.onPeakSt = "00:00"
                    it.onPeakEt = "00:00"
                    it.onPeakPrice = "0"

                    it.midPeakSt = "00:00"
                    it.midPeakEt = "00:00"
                    it.midPeakPrice = "0"

                    it.offPeakSt = "00:00"
                    it.offPeakEt = "00:00"
                    it.offPeakPrice = "0"

                    it.averagePrice = "0"
                }
            }
            .also {
                // Any plan already stored under this device id is deleted before the fetched plan
                // is inserted.
                energyPlanDao.findByDeviceIdAsync(deviceId)?.let { storedPlan ->
                    energyPlanDao.delete(storedPlan)
                }
            }
            .also {
                energyPlanDao.insert(it)
            }
    }

    suspend fun updateEnergyPlan(deviceId: Int, energyPlan: EnergyPlanRequest) {
        doCall(ProtectedRestclient.getService.updateEnergyPlan(deviceId, energyPlan))
    }

}
