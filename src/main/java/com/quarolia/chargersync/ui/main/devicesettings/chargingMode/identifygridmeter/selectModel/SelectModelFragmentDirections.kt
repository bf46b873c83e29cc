/*
 * Builds the navigation action from the model selection screen to the sub-model screen. It pairs
 * the action id with a Bundle that holds the chosen series and model under the keys "series" and
 * "model". The private constructor and the private data class leave the companion factory as the
 * only way to get one.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectModel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarolia.chargersync.R

class SelectModelFragmentDirections private constructor() {
    private data class ActionSelectModelFragmentToSelectSubModelFragment(
        val series: String,
        val model: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_selectModelFragment_to_selectSubModelFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("series", this.series)
                result.putString("model", this.model)
                return result
            }
    }

    public companion object {
        public fun actionSelectModelFragmentToSelectSubModelFragment(series: String, model: String):
                NavDirections = ActionSelectModelFragmentToSelectSubModelFragment(series, model)
    }
}
