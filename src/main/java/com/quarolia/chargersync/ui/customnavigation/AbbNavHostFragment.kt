/*
 * Gives the host AbbNavigator as its fragment navigator, built on this fragment's child fragment
 * manager with its own id as the container.
 */
package com.quarolia.chargersync.ui.customnavigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

class AbbNavHostFragment : NavHostFragment() {
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return AbbNavigator(requireContext(), childFragmentManager, id)
    }
}
