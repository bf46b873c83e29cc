/*
 * Navigation arguments for the time period sheet, converted to and from a Bundle or a
 * SavedStateHandle under the keys startDate and endDate. Reading throws IllegalArgumentException
 * when a key is missing or holds null, so writers and readers must use the same key names.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.time_period

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the time period sheet; both dates are required and may be empty.
 */
data class BsdTimePeriodDialogArgs(
    val startDate: String,
    val endDate: String,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            this.putString("startDate", this@BsdTimePeriodDialogArgs.startDate)
            this.putString("endDate", this@BsdTimePeriodDialogArgs.endDate)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            this["startDate"] = this@BsdTimePeriodDialogArgs.startDate
            this["endDate"] = this@BsdTimePeriodDialogArgs.endDate
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BsdTimePeriodDialogArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = BsdTimePeriodDialogArgs::class.java.classLoader
            return BsdTimePeriodDialogArgs(bundle.requiredString("startDate"), bundle.requiredString("endDate"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BsdTimePeriodDialogArgs =
            BsdTimePeriodDialogArgs(savedStateHandle.requiredString("startDate"), savedStateHandle.requiredString("endDate"))

        /**
         * containsKey separates a missing key from one stored as null, so each case gets its own
         * message. An empty string is accepted.
         */
        private fun Bundle.requiredString(key: String): String =
            if (containsKey(key)) {
                getString(key) ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }

        /**
         * Runs the same missing-key and null checks as the Bundle version, against the
         * SavedStateHandle.
         */
        private fun SavedStateHandle.requiredString(key: String): String =
            if (contains(key)) {
                get<String>(key) ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
    }
}
