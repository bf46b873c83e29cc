/*
 * Builds the navigation actions that lead away from the RFID screen, each returned as a
 * NavDirections object. The card details action packs its serial into a Bundle, while the chargers
 * action hands off to the main graph's directions.
 */
package com.quarolia.chargersync.ui.main.share.rfid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R

class RfidFragmentDirections private constructor() {
    private data class ActionRfidFragmentToCardDetailsFragment(
        val cardSerial: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_rfidFragment_to_cardDetailsFragment

        /**
         * A new Bundle is built on each read of arguments, keyed "cardSerial", so the destination
         * must read that same key.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("cardSerial", this@ActionRfidFragmentToCardDetailsFragment.cardSerial)
        }
    }

    companion object {
        fun actionRfidFragmentToChargerDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rfidFragment_to_chargerDialog)

        fun actionRfidFragmentToCardDetailsFragment(cardSerial: String): NavDirections =
            ActionRfidFragmentToCardDetailsFragment(cardSerial)

        fun actionRfidFragmentToAddCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rfidFragment_to_addCardFragment)

        /**
         * toAddCharger defaults to false, so callers that omit it get the main graph's plain
         * chargers action.
         */
        fun actionChargersFragment(toAddCharger: Boolean = false):
                NavDirections = NavGraphMainDirections.actionChargersFragment(toAddCharger)
    }
}
