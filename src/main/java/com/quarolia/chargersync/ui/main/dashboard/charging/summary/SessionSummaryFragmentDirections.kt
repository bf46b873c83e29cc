/*
 * Provides the navigation action from the session summary screen to the chargers screen by
 * forwarding to the main graph's shared action.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging.summary

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class SessionSummaryFragmentDirections private constructor() {

    companion object {
        /**
         * toAddCharger defaults to false and is passed on unchanged.
         */
        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections {
            return NavGraphMainDirections.actionChargersFragment(toAddCharger)
        }
    }

}
