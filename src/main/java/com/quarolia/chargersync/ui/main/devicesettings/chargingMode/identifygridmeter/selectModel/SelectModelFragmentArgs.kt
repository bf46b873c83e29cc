/*
 * Carries the single required series argument for the model selection screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "series". Both readers throw
 * IllegalArgumentException on a missing key or a null value, so every instance they return holds a
 * non-null series.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectModel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectModelFragmentArgs(
    public val series: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Writes the same "series" key that fromBundle reads, so the two round-trip.
        val result = Bundle()
        result.putString("series", this.series)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("series", this.series)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SelectModelFragmentArgs {
            bundle.setClassLoader(SelectModelFragmentArgs::class.java.classLoader)
            val __series : String?
            if (bundle.containsKey("series")) {
                __series = bundle.getString("series")
                if (__series == null) {
                    throw IllegalArgumentException(
                        "Argument \"series\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
            }
            return SelectModelFragmentArgs(__series)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectModelFragmentArgs {
            // Follows the same missing-or-null rules as fromBundle, but reads from a
            // SavedStateHandle instead.
            val __series : String?
            if (savedStateHandle.contains("series")) {
                __series = savedStateHandle["series"]
                if (__series == null) {
                    throw IllegalArgumentException(
                        "Argument \"series\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
            }
            return SelectModelFragmentArgs(__series)
        }
    }
}
