/*
 * Builds navigation actions for the info screen: a no-argument step to the chargers screen and a
 * shortcut to the global chargers action.
 */
package com.quarolia.chargersync.ui.deleteaccount.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R

/**
 * Private constructor: only the companion factories are meant for use.
 */
class DeleteAccountInfoFragmentDirections private constructor() {
    companion object {
        /**
         * This action carries no arguments, so ActionOnlyNavDirections wraps just the action id.
         */
        fun actionDeleteAccountInfoFragmentToDeleteAccountChargersFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_deleteAccountInfoFragment_to_deleteAccountChargersFragment
            )

        /**
         * Delegates to NavGraphMainDirections, with toAddCharger defaulting to false.
         */
        fun actionChargersFragment(
            toAddCharger: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionChargersFragment(toAddCharger)
    }
}
