/*
 * Navigation actions leaving the car capacity screen, each forwarding to the matching action
 * defined on the main navigation graph.
 */
package com.quarolia.chargersync.ui.main.carcapacity

import androidx.navigation.NavDirections

import com.quarolia.chargersync.NavGraphMainDirections

class CarCapacityFragmentDirections private constructor() {
  companion object {
    /**
     * The flag is passed unchanged and defaults to false.
     */
    public fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
