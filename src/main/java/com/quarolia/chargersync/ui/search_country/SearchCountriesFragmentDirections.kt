/*
 * Navigation actions leaving the country search screen, built only through the companion
 * factories. The region action packs its countryCode into a Bundle under the key "countryCode".
 * The chargers action delegates to the main graph's shared directions.
 */
package com.quarolia.chargersync.ui.search_country

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R

class SearchCountriesFragmentDirections private constructor() {
  private data class ActionSearchCountriesFragmentToSearchRegionFragment(
    public val countryCode: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_searchCountriesFragment_to_searchRegionFragment

    /**
     * A fresh Bundle is built on every read, so callers cannot alter the stored code through it.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        return result
      }
  }

  public companion object {
    public fun actionSearchCountriesFragmentToSearchRegionFragment(countryCode: String):
        NavDirections = ActionSearchCountriesFragmentToSearchRegionFragment(countryCode)

    public fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
