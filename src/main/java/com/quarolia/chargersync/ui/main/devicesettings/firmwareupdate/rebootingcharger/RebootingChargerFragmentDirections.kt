/*
 * Offers a single navigation action back to the chargers screen by delegating to the main graph
 * directions, with toAddCharger defaulting to false.
 */
package com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.rebootingcharger

import androidx.navigation.NavDirections

import com.quarolia.chargersync.NavGraphMainDirections

class RebootingChargerFragmentDirections private constructor() {
  companion object {
    fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
