/*
 * Builds navigation directions for this dialog by forwarding to the main graph's shared chargers
 * action.
 */
package com.quarolia.chargersync.ui.main.dashboard.channelinfodialog

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class ChannelInfoDialogDirections private constructor() {
  companion object {
    /**
     * toAddCharger is passed through unchanged.
     */
    public fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
