/*
 * Builds the navigation action to the chargers fragment. A public factory hides a private data
 * class that passes the toAddCharger flag, false by default.
 */
package com.quarolia.chargersync

import android.os.Bundle
import androidx.navigation.NavDirections

class NavGraphMainDirections private constructor() {
    private data class ActionChargersFragment(
        val toAddCharger: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_chargers_fragment

        /**
         * A new Bundle is built on each read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("toAddCharger", this.toAddCharger)
                return result
            }
    }

    companion object {
        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
            ActionChargersFragment(toAddCharger)
    }
}
