/*
 * Builds the navigation directions that lead away from the export dialog. The private data class
 * pairs the export-statistics action id with a Bundle of format, rfidCardId, companyFilter,
 * timeFilter and isAll, and the companion factory is the only way to create it. The keys written
 * here must match those the destination reads. actionChargersFragment passes its flag through to
 * the shared main-graph directions.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.export

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarolia.chargersync.NavGraphMainDirections
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import java.io.Serializable

/**
 * The private constructor means no instances are made; callers use only the companion functions.
 */
class BsdExportDialogDirections private constructor() {
    private data class ActionExportDialogToExportStatisticsFragment(
        val format: String,
        val rfidCardId: String?,
        val timeFilter: TimeFilters,
        val isAll: Boolean,
        val companyFilter: Int = 0
    ) : NavDirections {
        override val actionId = R.id.action_exportDialog_to_exportStatisticsFragment
        /**
         * The getter builds a new Bundle on every read, so it always matches the current property
         * values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("format", this.format)
                result.putString("rfidCardId", this.rfidCardId)
                result.putInt("companyFilter", this.companyFilter)
                // Parcelable is chosen before Serializable, in the same order used by the dialog's
                // argument class.
                if (Parcelable::class.java.isAssignableFrom(TimeFilters::class.java)) {
                    result.putParcelable(
                        "timeFilter",
                        this.timeFilter as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(TimeFilters::class.java)) {
                    result.putSerializable("timeFilter", this.timeFilter as Serializable)
                } else {
                    throw UnsupportedOperationException(TimeFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isAll", this.isAll)
                return result
            }
    }

    companion object {
        fun actionExportDialogToExportStatisticsFragment(
            format: String,
            rfidCardId: String?,
            timeFilter: TimeFilters,
            isAll: Boolean,
            companyFilter: Int = 0
        ): NavDirections {
            return ActionExportDialogToExportStatisticsFragment(
                format,
                rfidCardId,
                timeFilter,
                isAll,
                companyFilter
            )
        }

        fun actionChargersFragment(toAddCharger: Boolean = false): NavDirections {
            // The call is delegated so that this dialog uses the same chargers action as the rest
            // of the main graph.
            return NavGraphMainDirections.actionChargersFragment(toAddCharger)
        }
    }
}
