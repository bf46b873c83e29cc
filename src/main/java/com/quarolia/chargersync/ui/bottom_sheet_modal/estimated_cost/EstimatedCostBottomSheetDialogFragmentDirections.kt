/*
 * Navigation actions for leaving the estimated-cost sheet, forwarded to the main graph's action
 * for the chargers screen.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.estimated_cost

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class EstimatedCostBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        /**
         * toAddCharger defaults to false.
         */
        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
            NavGraphMainDirections.actionChargersFragment(toAddCharger)

    }
}
