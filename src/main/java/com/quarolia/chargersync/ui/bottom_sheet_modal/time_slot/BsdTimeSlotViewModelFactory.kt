package com.quarolia.chargersync.ui.bottom_sheet_modal.time_slot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the dialog's plan argument (null when adding a new slot) to the view model.
 */
class BsdTimeSlotViewModelFactory(private val fragment: BsdTimeSlotDialog) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BsdTimeSlotViewModel(BsdTimeSlotDialogArgs.fromBundle(fragment.requireArguments()).plan) as T
}
