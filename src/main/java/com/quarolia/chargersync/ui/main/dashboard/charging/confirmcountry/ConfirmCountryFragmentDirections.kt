/*
 * Provides the navigation actions from the confirm-country screen: one goes to the country search,
 * and the other forwards to the graph-level chargers action.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging.confirmcountry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R

class ConfirmCountryFragmentDirections private constructor() {
    companion object {
        fun actionConfirmCountryFragmentToSearchCountriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_confirmCountryFragment_to_searchCountriesFragment)

        /**
         * Delegates to NavGraphMainDirections, passing toAddCharger through; it is false unless
         * the caller sets it.
         */
        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections = NavGraphMainDirections.actionChargersFragment(toAddCharger)

    }
}
