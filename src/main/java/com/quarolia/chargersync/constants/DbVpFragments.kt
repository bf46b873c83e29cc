package com.quarolia.chargersync.constants

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.main.dashboard.charging.ChargingFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.StatisticsFragment

/**
 * Each access to fragment creates a new Fragment instance, so no instance is shared between hosts.
 */
enum class DbVpFragments(private val newFragment: () -> Fragment,@StringRes val largeTitle: Int) {
    CHARGING(::ChargingFragment, R.string.dashboard),
    STATISTICS(::StatisticsFragment, R.string.statistics);

    val fragment: Fragment get() = newFragment()
}
