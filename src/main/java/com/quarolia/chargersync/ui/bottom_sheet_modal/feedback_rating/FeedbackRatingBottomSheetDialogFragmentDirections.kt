/*
 * Gives this sheet a navigation action to the chargers screen by forwarding to the main graph's
 * shared action, with toAddCharger false unless set.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating

import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections

class FeedbackRatingBottomSheetDialogFragmentDirections private constructor() {
  companion object {
    public fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections =
        NavGraphMainDirections.actionChargersFragment(toAddCharger)
  }
}
