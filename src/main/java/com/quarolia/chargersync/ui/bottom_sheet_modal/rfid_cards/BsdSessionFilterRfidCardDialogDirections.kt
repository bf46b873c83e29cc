/*
 * Exposes a navigation action from this dialog that forwards to the main graph's chargers action.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.rfid_cards

import androidx.navigation.NavDirections

import com.quarolia.chargersync.NavGraphMainDirections

public class BsdSessionFilterRfidCardDialogDirections private constructor() {
  public companion object {
    /**
     * toAddCharger defaults to false and is passed through unchanged.
     */
    public fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
