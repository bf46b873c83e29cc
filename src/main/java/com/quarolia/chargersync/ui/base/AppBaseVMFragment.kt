/*
 * Makes the subclass toolbar the activity's action bar and binds it to the NavController with no
 * top-level destinations, so every screen shows an up arrow.
 */
package com.quarolia.chargersync.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import be.evrorio.core.ui.base.BaseVMFragment
import com.google.android.material.appbar.MaterialToolbar

abstract class AppBaseVMFragment: BaseVMFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(getToolbar())

        val navController: NavController = findNavController()

        // With an empty top-level set, no destination counts as a root. The fallback returns
        // false, which leaves up unhandled when the back stack cannot pop.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        getToolbar().setupWithNavController(navController, appBarConfiguration)

        setHasOptionsMenu(true)
    }

    protected abstract fun getToolbar(): MaterialToolbar
}
