/*
 * Offers one factory that forwards to the main graph's action into the chargers screen, with
 * toAddCharger false by default.
 */
package com.quarolia.chargersync.ui.addcharger

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class AddChargerActivityDirections private constructor() {
    companion object {
        fun actionChargersFragment(
            toAddCharger: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.actionChargersFragment(toAddCharger)
    }
}
