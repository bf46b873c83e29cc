/*
 * Gives this screen the graph-wide action to the chargers screen, passing toAddCharger, which is
 * false unless given, on to NavGraphMainDirections.
 */
package com.quarolia.chargersync.ui.main.appsettings.changepassword

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class ChangePasswordFragmentDirections private constructor() {
    companion object {
        fun actionChargersFragment(
            toAddCharger: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionChargersFragment(
            toAddCharger = toAddCharger
        )
    }
}
