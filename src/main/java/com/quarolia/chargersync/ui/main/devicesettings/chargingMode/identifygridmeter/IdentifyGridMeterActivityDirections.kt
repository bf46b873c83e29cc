/*
 * Exposes the main graph's action to the chargers screen, with toAddCharger defaulting to false;
 * the private constructor leaves only the companion function.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class IdentifyGridMeterActivityDirections private constructor() {
    companion object {
        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections {
            return NavGraphMainDirections.actionChargersFragment(toAddCharger)
        }
    }
}
