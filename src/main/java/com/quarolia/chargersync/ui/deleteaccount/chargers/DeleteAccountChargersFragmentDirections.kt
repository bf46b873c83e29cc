/*
 * Holds the navigation actions that lead away from the delete-account screen. Because the outer
 * constructor is private, the companion's factory functions are the only way to get these
 * directions. Each action pairs an action id with an argument bundle.
 */
package com.quarolia.chargersync.ui.deleteaccount.chargers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R

class DeleteAccountChargersFragmentDirections private constructor() {
  private data class ActionDeleteAccountChargersFragmentToDeleteAccountSuccessFragment(
    val userEmail: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_deleteAccountChargersFragment_to_deleteAccountSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the success destination declares. A new Bundle is
        // built on every read of arguments.
        result.putString("userEmail", this.userEmail)
        return result
      }
  }

  companion object {
    fun actionDeleteAccountChargersFragmentToDeleteAccountSuccessFragment(userEmail: String):
        NavDirections =
        ActionDeleteAccountChargersFragmentToDeleteAccountSuccessFragment(userEmail)

    /**
     * Passes through to the graph-wide chargers action, with toAddCharger false unless it is
     * given.
     */
    fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
