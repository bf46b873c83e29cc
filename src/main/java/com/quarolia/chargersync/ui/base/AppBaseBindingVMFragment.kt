/*
 * Sets up the toolbar of data-bound fragments for navigation. It either shows a menu button or
 * uses the standard up handling. onViewCreated checks the current destination against the main set
 * of top-level screens. On such a screen, the navigation icon opens the activity menu and a
 * destination listener keeps the title in sync. On other screens, the toolbar is bound to the
 * NavController. The listener is kept in a field so onDestroyView can remove it.
 */
package com.quarolia.chargersync.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import be.evrorio.core.ui.base.BaseBindingVMFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.MainActivity
import com.google.android.material.appbar.MaterialToolbar

abstract class AppBaseBindingVMFragment<B : ViewDataBinding> : BaseBindingVMFragment<B>() {

    companion object {
        /**
         * These are the top-level screens of the main graph. There is no openable layout, and the
         * fallback returns false, so up is reported as not handled when the NavController cannot
         * go up.
         */
        val MAIN_NAVIGATION_CONFIGURATION: AppBarConfiguration =
            AppBarConfiguration.Builder(
                setOf(
                    R.id.dashboardFragment,
                    R.id.carCapacityFragment,
                    R.id.chargersFragment,
                    R.id.appSettingsFragment,
                    R.id.deviceSettingsFragment,
                    R.id.rfidFragment
                )
            ).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

        /**
         * This set holds only the login screen. When a subclass returns it, onViewCreated sets up
         * no toolbar at all.
         */
        val LOGIN_NAVIGATION_CONFIGURATION: AppBarConfiguration =
            AppBarConfiguration.Builder(
                setOf(
                    R.id.loginFragment
                )
            ).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
    }

    protected open fun getAppBarConfiguration(): AppBarConfiguration {
        return MAIN_NAVIGATION_CONFIGURATION
    }

    /**
     * Subclasses return their toolbar here. With the default null, no toolbar setup happens, but
     * the options menu is still enabled.
     */
    protected open val toolbar: MaterialToolbar? get() = null

    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController: NavController = findNavController()
        val toolbar = this.toolbar
        if (toolbar != null && getAppBarConfiguration() == MAIN_NAVIGATION_CONFIGURATION) {
            // If there is no current destination, the id is null, this check fails and the toolbar
            // gets standard up handling.
            if (getAppBarConfiguration().topLevelDestinations.contains(navController.currentDestination?.id)) {
                toolbar.setNavigationIcon(R.drawable.ic_baseline_menu_24)
                toolbar.setNavigationOnClickListener {
                    (requireActivity() as MainActivity).triggerMenu()
                }
                // This branch does not call setupWithNavController, so this listener is what
                // updates the title on every later navigation.
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    toolbar.title = destination.label
                }
                destinationListener = listener
                navController.addOnDestinationChangedListener(listener)
            } else {
                toolbar.setupWithNavController(navController, getAppBarConfiguration())
            }
        }
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        // The listener is removed while the NavController is still reachable, so it stops writing
        // to the toolbar of a view that has been destroyed.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }
}
