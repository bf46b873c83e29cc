package com.quarolia.chargersync.ui.extensions

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.quarolia.chargersync.ui.customnavigation.AbbHeaderDestinationChangedListener
import com.quarolia.chargersync.ui.views.AbbCustomHeader

/**
 * Sets up the [AbbCustomHeader] for use with a [NavController]: its toolbar is wired to the
 * NavController and the header is notified of destination changes.
 * @param navController The NavController from your NavHostFragment
 * @param configuration Additional configuration for the toolbar
 */
fun AbbCustomHeader.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration =
        AppBarConfiguration.Builder(navController.graph).apply {
            // With no openable layout, the toolbar never offers a drawer toggle, only up
            // navigation.
            setOpenableLayout(null)
            // When navigateUp fails, the fallback returns false and nothing further happens.
            setFallbackOnNavigateUpListener { false }
        }.build(),
) {
    toolbar.setupWithNavController(navController, configuration)
    // Every call adds another listener, so call this once per NavController.
    navController.addOnDestinationChangedListener(
        AbbHeaderDestinationChangedListener(this)
    )
}
