/*
 * Builds the navigation actions that lead away from the export statistics screen: one to the auto
 * export screen that carries the chosen format, and one to the chargers screen that reuses the
 * main graph's action.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.export

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R

class ExportStatisticsFragmentDirections private constructor() {
    private data class ActionExportStatisticsFragmentToAutoExportFragment(
        val format: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_exportStatisticsFragment_to_autoExportFragment

        /**
         * A new Bundle is built on each access. The destination has to read format under the
         * "format" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("format", this.format)
                return result
            }
    }

    companion object {
        fun actionExportStatisticsFragmentToAutoExportFragment(format: String): NavDirections =
            ActionExportStatisticsFragmentToAutoExportFragment(format)

        /**
         * Forwards to the main graph's action, so toAddCharger defaults to false here as well.
         */
        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections {
            return NavGraphMainDirections.actionChargersFragment(toAddCharger = toAddCharger)
        }
    }
}
