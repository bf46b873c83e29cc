/*
 * Loads one card by serial into editable fields and saves edits through the card repository.
 * Construction starts the load, which copies each non-null database emission into the id, name and
 * email fields; saveRfidCard then sends those fields for the loaded id.
 */
package com.quarolia.chargersync.ui.main.share.carddetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.networking.requests.UpdateRfidRequest
import com.quarolia.chargersync.repositories.RfidCardRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class CardDetailsViewModel(val cardSerial: String) : BaseViewModel() {

    private val cardId = MutableLiveData<String>("")
    val cardName = MutableLiveData<String>("")
    val cardEmail = MutableLiveData<String>("")

    init {
        getCard()
    }

    /**
     * stateIn keeps collecting in vmScope, so later changes to the stored card refresh the fields.
     */
    private fun getCard() = vmScope.launch {
        RfidCardRepository.rfidCardDao.findBySerialNumber(cardSerial).asFlow().filterNotNull().onEach { card ->
            cardId.postValue(card.id)
            cardName.postValue(card.name)
            cardEmail.postValue(card.email)
        }.stateIn(vmScope)
    }

    fun saveRfidCard(
        onSuccess: () -> Unit
    ) = launchAndLoad {
        // Returns without calling onSuccess while no card id has loaded; an empty email is sent as
        // null.
        RfidCardRepository.updateRfidCard(
            cardId = cardId.value?.takeIf { it.isNotEmpty() } ?: return@launchAndLoad,
            UpdateRfidRequest(
                name = cardName.value ?: "",
                email = cardEmail.value?.takeIf { it.isNotEmpty() }
            )
        )
        onSuccess()
    }
}
