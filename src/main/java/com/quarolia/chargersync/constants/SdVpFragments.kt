package com.quarolia.chargersync.constants

import androidx.fragment.app.Fragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphFragment

/**
 * Each access to fragment creates a new Fragment instance, so no instance is shared between hosts.
 */
enum class SdVpFragments(private val newFragment: () -> Fragment) {
    GRAPH(newFragment = ::GraphFragment),
    ACTIVITIES(newFragment = ::ActivitiesFragment);

    val fragment: Fragment get() = newFragment()
}
