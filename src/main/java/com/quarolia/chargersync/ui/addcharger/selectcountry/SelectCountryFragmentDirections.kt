/*
 * Builds the navigation actions that leave SelectCountryFragment: one to the connections screen
 * carrying a chargerId and one to the country search screen with no arguments. The private
 * constructor leaves the companion factory functions as the only entry points.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarolia.chargersync.R

class SelectCountryFragmentDirections private constructor() {
    private data class ActionSelectCountryFragmentToConnectionsFragment(
        val chargerId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectCountryFragment_to_connectionsFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read of arguments, keyed "chargerId", so the
                // destination must read that same key.
                val result = Bundle()
                result.putInt("chargerId", this.chargerId)
                return result
            }
    }

    companion object {
        fun actionSelectCountryFragmentToConnectionsFragment(chargerId: Int): NavDirections =
                ActionSelectCountryFragmentToConnectionsFragment(chargerId)

        fun actionSelectCountryFragmentToSearchCountriesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_selectCountryFragment_to_searchCountriesFragment)
    }
}
