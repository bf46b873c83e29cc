/*
 * Wraps the protected REST service's RFID card endpoints and mirrors the cards it returns into the
 * local card DAO. Each network method calls one service endpoint, passes the response through
 * doCall, then stores any returned card. updateRfidCards and deleteRfidCard return without writing
 * to the DAO. updateSelectedRfidCard works only on local data, moving the selected flag from one
 * cached card to another.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.data.dao.RfidCardDao
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.networking.requests.CreateRfidRequest
import com.quarolia.chargersync.networking.requests.UpdateRfidListRequest
import com.quarolia.chargersync.networking.requests.UpdateRfidRequest
import com.quarolia.chargersync.ui.App

import okhttp3.ResponseBody

object RfidCardRepository : BaseRepository {
    /**
     * Read from App.database when this object is first accessed, so the database must be set up
     * before any repository call.
     */
    val rfidCardDao: RfidCardDao = App.database.rfidCardDao()
    suspend fun getRfidCards(showHidden: Boolean): List<RfidCard> {
        val response = ProtectedRestclient.getService.getRfidCards(showHidden)
        val result = doCall(response)
        // The whole fetched list is stored, including hidden cards when showHidden is true.
        rfidCardDao.insertManyDeleteOthers(result)

        return result
    }

    suspend fun updateRfidCards(request: UpdateRfidListRequest): ResponseBody {
        val response = ProtectedRestclient.getService.updateRfidCards(request)
        return doCall(response)
    }

    suspend fun getRfidCard(id: String): RfidCard {
        val response = ProtectedRestclient.getService.getRfidCard(id)
        val result = doCall(response)
        rfidCardDao.insert(result)

        return result
    }

    suspend fun updateRfidCard(cardId: String, request: UpdateRfidRequest): RfidCard {
        val response = ProtectedRestclient.getService.updateRfidCard(cardId, request)
        val result = doCall(response)
        rfidCardDao.insert(result)

        return result
    }

    suspend fun deleteRfidCard(id: String) {
        val response = ProtectedRestclient.getService.deleteRfidCard(id)
        doCall(response)
    }

    suspend fun createRfidCard(request: CreateRfidRequest): RfidCard {
        val response = ProtectedRestclient.getService.createRfidCard(request)
        val result = doCall(response)
        rfidCardDao.insert(result)

        return result
    }

    suspend fun updateSelectedRfidCard(rfidCard: RfidCard) {
        // If findAllEntities returns null or no cached card is selected, nothing is cleared. Only
        // the first selected card found is unset.
        val oldSelectedRfiDCard = rfidCardDao.findAllEntities()?.firstOrNull { it.isSelected }
        oldSelectedRfiDCard?.isSelected = false
        oldSelectedRfiDCard?.let { rfidCardDao.insert(it) }

        // This changes the caller's object in place. If it is the card that was just cleared, this
        // second insert marks it as selected again.
        rfidCard.isSelected = true
        rfidCardDao.insert(rfidCard)
    }
}
