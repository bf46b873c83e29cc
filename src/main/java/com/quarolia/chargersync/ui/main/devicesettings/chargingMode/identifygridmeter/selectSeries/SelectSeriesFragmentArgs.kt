/*
 * Carries the single required manufacturer string between navigation destinations, converting it
 * to and from a Bundle or a SavedStateHandle under the key "manufacturer". The writers toBundle
 * and toSavedStateHandle store the value without checks. The readers fromBundle and
 * fromSavedStateHandle reject a missing key or a null value with IllegalArgumentException, so a
 * round trip through either container yields an equal instance.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSeries

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectSeriesFragmentArgs(
    val manufacturer: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("manufacturer", this.manufacturer)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["manufacturer"] = this.manufacturer
        return __result
    }

    companion object {
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSeriesFragmentArgs {
            // Points the bundle at this class's own class loader before any value is read from it.
            bundle.classLoader = SelectSeriesFragmentArgs::class.java.classLoader
            val __manufacturer : String?
            if (bundle.containsKey("manufacturer")) {
                __manufacturer = bundle.getString("manufacturer")
                // A key that is present but mapped to null is rejected just like a missing key,
                // because the manufacturer property is non-null.
                if (__manufacturer == null) {
                    throw IllegalArgumentException("Argument \"manufacturer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"manufacturer\" is missing and does not have an android:defaultValue")
            }
            return SelectSeriesFragmentArgs(
                manufacturer = __manufacturer
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectSeriesFragmentArgs {
            // Follows the same checks as fromBundle but needs no class loader setup before
            // reading.
            val __manufacturer : String?
            if (savedStateHandle.contains("manufacturer")) {
                __manufacturer = savedStateHandle["manufacturer"]
                if (__manufacturer == null) {
                    throw IllegalArgumentException("Argument \"manufacturer\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"manufacturer\" is missing and does not have an android:defaultValue")
            }
            return SelectSeriesFragmentArgs(
                manufacturer = __manufacturer
            )
        }
    }
}
