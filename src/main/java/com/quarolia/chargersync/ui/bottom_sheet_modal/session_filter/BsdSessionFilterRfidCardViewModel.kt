/*
 * Exposes every stored RFID card as live data for the session filter sheet. It also exposes flags
 * for whether any active or any deleted card exists, and a collapse toggle for the list of deleted
 * cards.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.session_filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.repositories.RfidCardRepository

class BsdSessionFilterRfidCardViewModel : BaseViewModel() {

    val rfidCards: LiveData<List<RfidCard>> = RfidCardRepository.rfidCardDao.findAllLive()

    val hasAnyActiveCard: LiveData<Boolean> = rfidCards.map { cards -> cards.any { !it.isDeleted } }

    val hasAnyDeletedCard: LiveData<Boolean> = rfidCards.map { cards -> cards.any { it.isDeleted } }

    private val _isDeletedListCollapsed = MutableLiveData(true)
    val isDeletedListCollapsed: LiveData<Boolean> = _isDeletedListCollapsed

    fun toggleDeletedListVisibility() {
        // A null value counts as collapsed, so the first toggle then expands the list.
        _isDeletedListCollapsed.value = !(_isDeletedListCollapsed.value ?: true)
    }
}
