/*
 * Builds the navigation actions that leave the charger detail screen: to the edit-charger screen
 * with a charger id and country code, or to the chargers screen through the main graph's shared
 * action. The private constructor and private data class leave the companion factories as the only
 * way to get these directions.
 */
package com.quarolia.chargersync.ui.chargerdetail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R

class ChargerDetailFragmentDirections private constructor() {
    private data class ActionChargerDetailFragmentToEditChargerFragment(
        public val chargerId: Int,
        public val countryCode: String,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_chargerDetailFragment_to_editChargerFragment

        public override val arguments: Bundle
            /**
             * A new Bundle is built on each read, using the key names the destination expects.
             */
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("chargerId", this@ActionChargerDetailFragmentToEditChargerFragment.chargerId)
                result.putString("countryCode", this@ActionChargerDetailFragmentToEditChargerFragment.countryCode)
                return result
            }
    }

    public companion object {
        public fun actionChargerDetailFragmentToEditChargerFragment(chargerId: Int,
                countryCode: String): NavDirections = ActionChargerDetailFragmentToEditChargerFragment(chargerId,
                countryCode)

        /**
         * toAddCharger defaults to false and is passed unchanged to the main graph's action.
         */
        public fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
                NavGraphMainDirections.actionChargersFragment(toAddCharger)
    }
}
