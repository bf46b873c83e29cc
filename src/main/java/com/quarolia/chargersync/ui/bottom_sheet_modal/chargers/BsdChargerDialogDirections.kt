/*
 * Builds the navigation action to the chargers screen by delegating to the main graph's
 * directions; the class cannot be instantiated.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.chargers

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class BsdChargerDialogDirections private constructor() {
    companion object {
        fun actionChargersFragment(
            toAddCharger: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.actionChargersFragment(toAddCharger)
    }
}
