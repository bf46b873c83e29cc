package com.quarolia.chargersync.constants

import androidx.fragment.app.Fragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphFragment

/**
 * Each entry holds one Fragment instance that is created once and shared.
 */
enum class SdVpFragments(val fragment: Fragment) {
    GRAPH(fragment = GraphFragment()),
    ACTIVITIES(fragment = ActivitiesFragment()),
}
