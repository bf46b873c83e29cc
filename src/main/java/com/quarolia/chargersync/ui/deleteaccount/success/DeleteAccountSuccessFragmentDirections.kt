/*
 * Lets this screen navigate to the chargers screen by delegating to the main graph's action, with
 * toAddCharger false by default.
 */
package com.quarolia.chargersync.ui.deleteaccount.success

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class DeleteAccountSuccessFragmentDirections private constructor() {
  companion object {
    fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
