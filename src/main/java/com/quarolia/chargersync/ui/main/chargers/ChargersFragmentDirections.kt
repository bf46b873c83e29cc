/*
 * Builds the navigation actions that leave the chargers list. One goes to a charger's detail
 * screen with its id, one goes to the add-charger activity with no arguments, and one goes back to
 * the chargers screen through the shared main-graph action.
 */
package com.quarolia.chargersync.ui.main.chargers

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R

class ChargersFragmentDirections private constructor() {
  private data class ActionChargersFragmentToChargerDetailFragment(
    val chargerId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_chargersFragment_to_chargerDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments; for example, id 7 gives a bundle
        // holding chargerId=7.
        val result = Bundle()
        result.putInt("chargerId", this.chargerId)
        return result
      }
  }

  companion object {
    fun actionChargersFragmentToChargerDetailFragment(chargerId: Int): NavDirections =
        ActionChargersFragmentToChargerDetailFragment(chargerId)

    fun actionChargersFragmentToAddChargerActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chargersFragment_to_addChargerActivity)

    /**
     * Delegates to NavGraphMainDirections, so this screen and the dashboard produce the same
     * action with the same false default.
     */
    fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
