/*
 * Fetches grid meters from the protected REST service and stores them through the grid meter DAO.
 * Lookups read only from that DAO, so callers see the stored data. Device compatibility settings
 * are sent to the server and are not stored locally.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.data.entities.GridMeter
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.ui.App

import kotlinx.coroutines.flow.Flow

object GridMeterRepository : BaseRepository {
    private val service = ProtectedRestclient.getService
    private val gridMeterDao = App.database.gridMeterDao()

    suspend fun fetchAllGridMeters(): List<GridMeter>? {
        // The fetched list is inserted locally before it is returned, so later DAO lookups include
        // it.
        val response = doCall(service.getGridMeters())
        gridMeterDao.insertMany(response)
        return response
    }

    suspend fun createOrUpdateDeviceCompatibility(deviceNumber: String, solar: Boolean) {
        // The request body holds one "solar" key, sent for the given device number.
        val body = hashMapOf<String, Any>("solar" to solar)
        doCall(service.createOrUpdateDeviceCompatibility(deviceNumber, body))
    }

    fun findAllGridMetersOfManufacturer(manufacturer: String): Flow<List<GridMeter>?> {
        return gridMeterDao.findGridMetersAsFlow(manufacturer)
    }

    fun findAllGridMetersOfSeries(series: String): Flow<List<GridMeter>?> {
        return gridMeterDao.findGridMetersAsFlow(series)
    }

    fun findAllGridMetersOfModel(manufacturer: String): Flow<List<GridMeter>?> {
        return gridMeterDao.findGridMetersAsFlow(manufacturer)
    }

    suspend fun findSingleGridMeterAsync(id: String): GridMeter? {
        return gridMeterDao.findSingleGridMeterAsync(id)
    }
}
