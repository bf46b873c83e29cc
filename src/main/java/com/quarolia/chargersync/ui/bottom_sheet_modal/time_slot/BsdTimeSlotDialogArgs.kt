/*
 * Navigation arguments for the time slot sheet: the range of current the user may set, a default
 * current, and the plan being edited, null for a new slot. Every argument has a default, so a
 * Bundle or SavedStateHandle without a key still gives 80, 6, -1 and null. These defaults are
 * repeated in both readers and must stay equal to the constructor's.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.time_slot

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quarolia.chargersync.adapters.LoadBalancePlan

/**
 * Keys and defaults match the timeSlotDialog destination and
 * DeviceSettingsFragmentDirections.actionDeviceSettingsFragmentToTimeSlotDialog.
 */
data class BsdTimeSlotDialogArgs(
    val userSettableMax: Int = 80,
    val userSettableMin: Int = 6,
    val defaultCurrent: Int = -1,
    val plan: LoadBalancePlan? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userSettableMax", this.userSettableMax)
        result.putInt("userSettableMin", this.userSettableMin)
        result.putInt("defaultCurrent", this.defaultCurrent)
        result.putParcelable("plan", this.plan)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userSettableMax"] = this.userSettableMax
        result["userSettableMin"] = this.userSettableMin
        result["defaultCurrent"] = this.defaultCurrent
        result["plan"] = this.plan
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BsdTimeSlotDialogArgs {
            // The class loader is set before reading so that the LoadBalancePlan parcelable can be
            // resolved.
            bundle.classLoader = BsdTimeSlotDialogArgs::class.java.classLoader
            // containsKey keeps a stored 0 apart from a missing key, because getInt returns 0 for
            // both. A missing userSettableMin gives 6, while a stored 0 stays 0.
            return BsdTimeSlotDialogArgs(
                userSettableMax = if (bundle.containsKey("userSettableMax")) bundle.getInt("userSettableMax") else 80,
                userSettableMin = if (bundle.containsKey("userSettableMin")) bundle.getInt("userSettableMin") else 6,
                defaultCurrent = if (bundle.containsKey("defaultCurrent")) bundle.getInt("defaultCurrent") else -1,
                plan = if (bundle.containsKey("plan")) bundle.get("plan") as LoadBalancePlan? else null
            )
        }

        /**
         * Unlike fromBundle, a key that is present with a null value also falls back to its
         * default here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BsdTimeSlotDialogArgs =
            BsdTimeSlotDialogArgs(
                userSettableMax = savedStateHandle.get<Int>("userSettableMax") ?: 80,
                userSettableMin = savedStateHandle.get<Int>("userSettableMin") ?: 6,
                defaultCurrent = savedStateHandle.get<Int>("defaultCurrent") ?: -1,
                plan = savedStateHandle.get<LoadBalancePlan?>("plan")
            )
    }
}
