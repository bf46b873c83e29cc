/*
 * Keeps the add-card screen's state and the card request being filled in, and saves that request
 * through the card repository. The state changes only via setState and the request only via
 * updateRfidCard; saveCard and getUser run inside launchAndLoad and answer through callbacks.
 */
package com.quarolia.chargersync.ui.main.share.addcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.networking.requests.CreateRfidRequest
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.RfidCardRepository
import com.quarolia.chargersync.repositories.UserRepository

class AddCardViewModel : BaseViewModel() {

    private val _state = MutableLiveData(AddCardState.Idle)
    val state: LiveData<AddCardState>
        get() = _state

    private val rfidCard: MutableLiveData<CreateRfidRequest> = MutableLiveData(CreateRfidRequest())

    val connectedDevice: LiveData<Charger> = ChargerRepository.chargerDao.findLastConnectedDevice()

    fun setState(state: AddCardState) {
        _state.postValue(state)
    }

    fun getRfidCard(): MutableLiveData<CreateRfidRequest> {
        return rfidCard
    }

    /**
     * Falls back to an empty request when none is held; since the result is posted, a read made
     * right after may still see the old value.
     */
    fun updateRfidCard(update: (CreateRfidRequest) -> CreateRfidRequest) {
        rfidCard.postValue(
            rfidCard.value?.let { update(it) } ?: update(CreateRfidRequest())
        )
    }

    fun saveCard(onSuccess: () -> Unit) = launchAndLoad {
        // Saves an empty request if none is held.
        RfidCardRepository.createRfidCard(rfidCard.value ?: CreateRfidRequest())
        onSuccess()
    }

    fun getUser(onSuccess: (User) -> Unit) = launchAndLoad {
        val user = UserRepository.userDao.findCurrent()
        onSuccess(user)
    }
}
