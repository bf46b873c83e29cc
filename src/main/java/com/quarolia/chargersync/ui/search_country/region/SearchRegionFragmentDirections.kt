/*
 * Navigation from the region search screen to the chargers screen, delegated to
 * NavGraphMainDirections; toAddCharger defaults to false.
 */
package com.quarolia.chargersync.ui.search_country.region

import androidx.navigation.NavDirections

import com.quarolia.chargersync.NavGraphMainDirections

public class SearchRegionFragmentDirections private constructor() {
  public companion object {
    public fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
