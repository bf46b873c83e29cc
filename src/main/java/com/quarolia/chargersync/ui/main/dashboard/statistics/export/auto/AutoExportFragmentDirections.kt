/*
 * Exposes the auto-export screen's route to the chargers list by delegating to the main graph's
 * shared action, with the add-charger flag false by default.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto

import androidx.navigation.NavDirections

import com.quarolia.chargersync.NavGraphMainDirections

class AutoExportFragmentDirections private constructor() {
    companion object {
        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
            NavGraphMainDirections.actionChargersFragment(toAddCharger)
    }
}
