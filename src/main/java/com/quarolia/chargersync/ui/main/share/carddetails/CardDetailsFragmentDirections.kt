/*
 * Forwards the card details screen's only navigation action to the main graph's chargers action;
 * toAddCharger defaults to false.
 */
package com.quarolia.chargersync.ui.main.share.carddetails

import androidx.navigation.NavDirections

import com.quarolia.chargersync.NavGraphMainDirections

class CardDetailsFragmentDirections private constructor() {
  companion object {
    public fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
