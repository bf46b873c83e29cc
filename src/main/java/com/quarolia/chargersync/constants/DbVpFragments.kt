package com.quarolia.chargersync.constants

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.main.dashboard.charging.ChargingFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.StatisticsFragment

/**
 * Each entry holds one Fragment instance, created when the enum is first loaded and reused on
 * every access.
 */
enum class DbVpFragments(val fragment: Fragment,@StringRes val largeTitle: Int) {
    CHARGING(ChargingFragment(), R.string.dashboard),
    STATISTICS(StatisticsFragment(), R.string.statistics),
}
