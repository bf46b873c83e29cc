/*
 * Gives the RFID card dialog a live list of all cards from the DAO and a way to store a newly
 * selected card through the repository.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.rfid_cards

import androidx.lifecycle.LiveData

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.repositories.RfidCardRepository

class RfidCardViewModel : BaseViewModel() {

    /**
     * Assigned once when the view model is created, so every observer shares the same LiveData.
     */
    val rfidCards: LiveData<List<RfidCard>> = RfidCardRepository.rfidCardDao.findAllLive()

    /**
     * The repository call runs inside launchAndLoad rather than on the caller's thread.
     */
    fun updateSelectedRfidCard(rfidCard: RfidCard) = launchAndLoad {
        RfidCardRepository.updateSelectedRfidCard(rfidCard)
    }
}
