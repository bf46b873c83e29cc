/*
 * Supplies the navigation actions for the app settings screen. The two actions that go to other
 * settings screens carry no arguments. The chargers action is handed to NavGraphMainDirections
 * together with its flag.
 */
package com.quarolia.chargersync.ui.main.appsettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R

class AppSettingsFragmentDirections private constructor() {
    companion object {
        fun actionAppSettingsFragmentToDeleteAccountInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appSettingsFragment_to_deleteAccountInfoFragment)

        fun actionAppSettingsFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appSettingsFragment_to_changePasswordFragment)

        /**
         * The flag defaults to false, so callers that leave it out get the chargers destination
         * without the add-charger flag set.
         */
        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
            NavGraphMainDirections.actionChargersFragment(toAddCharger)
    }
}
