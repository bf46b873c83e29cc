/*
 * Provides the navigation action from this screen to the chargers screen by handing off to the
 * main graph's shared action. toAddCharger defaults to false.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class ActivityFragmentDirections private constructor() {
    companion object {
        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections = NavGraphMainDirections.actionChargersFragment(toAddCharger)
    }
}
