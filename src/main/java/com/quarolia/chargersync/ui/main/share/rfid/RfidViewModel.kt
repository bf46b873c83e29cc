/*
 * Supplies the RFID screen with chargers, the connected charger and user, and a card list that
 * merges serials read from the device with the server cards stored for that charger. Device
 * serials enter through updateCardsListFromDevice, which feeds the trigger that cardsLive switches
 * on. Removal and server updates go through the card repository.
 */
package com.quarolia.chargersync.ui.main.share.rfid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import be.evrorio.core.data.base.DoubleTrigger
import be.evrorio.core.data.base.TripleTriggerDefaultValue
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.networking.requests.UpdateRfidListRequest
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.RfidCardRepository
import com.quarolia.chargersync.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class RfidViewModel : BaseViewModel() {

    val devices: LiveData<List<Charger>> = ChargerRepository.chargerDao.findAll()

    val connectedChargerAndUser = DoubleTrigger(
        ChargerRepository.chargerDao.findLastConnectedDevice(),
        UserRepository.userDao.findCurrentLive()
    )

    private val _rfidCardsFromDevice = MutableLiveData<List<String>>(listOf())

    /**
     * The last three arguments pair with the three sources in order: null for the charger, and
     * empty lists for both card lists.
     */
    private val rfidCardsFromServerAndDevice = TripleTriggerDefaultValue(
        ChargerRepository.chargerDao.findLastConnectedDevice(),
        RfidCardRepository.rfidCardDao.findAllLive(),
        _rfidCardsFromDevice,
        null,
        listOf(),
        listOf()
    )

    // Serials read from the device, matched to the server cards of the connected charger;
    // serials without a server card get EMPTY_ID as id.
    val cardsLive: LiveData<List<RfidCard>> = rfidCardsFromServerAndDevice.switchMap { (device, serverCards, cardsFromDevice) ->
        val deviceId = device?.id ?: 0
        // With no connected charger, deviceId falls back to 0, so only server cards whose deviceId
        // is 0 can match.
        val cardsFromServer = serverCards.filter { it.deviceId == deviceId }
        // Output keeps device order: serials ["A","B"] with a server card only for "A" give [that
        // card, RfidCard(EMPTY_ID, "B")].
        MutableLiveData(cardsFromDevice.map { cardFromDevice ->
             cardsFromServer.find { it.serialNumber == cardFromDevice }
                ?: RfidCard(id = EMPTY_ID, serialNumber = cardFromDevice)
        })
    }

    /**
     * onSuccess runs inside the IO context, so it is called off the main thread, and only when the
     * charger exists.
     */
    fun checkCharger(id: Int, onSuccess: () -> Unit) : Job = vmScope.launch {
        withContext(Dispatchers.IO) {
            if(ChargerRepository.chargerDao.doesChargerExists(id)) onSuccess()
        }
    }

    fun updateCardsListFromDevice(cards: List<String>) {
        // postValue lets this be called from any thread, and the new list reaches cardsLive
        // through the trigger.
        _rfidCardsFromDevice.postValue(cards)
    }

    fun getUser(onSuccess: (User) -> Unit) = vmScope.launch {
        onSuccess(UserRepository.userDao.findCurrent())
    }

    /**
     * Any exception is printed and turned into null, so callers must treat null as failure.
     */
    suspend fun updateRfidCards(request: UpdateRfidListRequest): ResponseBody? = try {
            RfidCardRepository.updateRfidCards(request)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun removeCard(card: RfidCard, onSuccess: () -> Unit) = launchAndLoad {
        // A device-only card has no server id, so nothing is deleted and onSuccess is not called.
        if(card.id == EMPTY_ID)return@launchAndLoad
        RfidCardRepository.deleteRfidCard(card.id)
        // getRfidCards runs after the delete and before onSuccess, so the callback is reached only
        // if both calls return without throwing.
        RfidCardRepository.getRfidCards(false)
        onSuccess()
    }

    companion object{
        /**
         * This sentinel id marks device serials with no server card, and removeCard checks for it.
         */
        const val EMPTY_ID = "NO_ID_FOUND"
    }
}
