/*
 * Builds the navigation actions that leave the series selection screen. Each private action pairs
 * a generated action resource ID with a Bundle of its string arguments. Callers can obtain these
 * actions only through the companion factories, which return them as the NavDirections interface.
 * The private constructor means the outer class is never instantiated.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSeries

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarolia.chargersync.R

class SelectSeriesFragmentDirections private constructor() {
    private data class ActionSelectSeriesFragmentToSelecModelFragment(
        val series: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectSeriesFragment_to_selecModelFragment

        /**
         * Creates a new Bundle on every read, so changing a returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("series", this.series)
                return result
            }
    }

    private data class ActionSelectSeriesFragmentToSelectSubModelFragment(
        val series: String,
        val model: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectSeriesFragment_to_selectSubModelFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("series", this.series)
                result.putString("model", this.model)
                return result
            }
    }

    companion object {
        fun actionSelectSeriesFragmentToSelecModelFragment(series: String): NavDirections =
                ActionSelectSeriesFragmentToSelecModelFragment(series)

        /**
         * Uses the same pattern as the single-argument action, with the model stored under its own
         * key next to the series.
         */
        fun actionSelectSeriesFragmentToSelectSubModelFragment(series: String, model: String):
                NavDirections = ActionSelectSeriesFragmentToSelectSubModelFragment(series, model)
    }
}
