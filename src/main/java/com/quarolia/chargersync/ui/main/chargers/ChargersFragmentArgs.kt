/*
 * Carries the single toAddCharger flag into the chargers screen, converting the data class to and
 * from either a Bundle or a SavedStateHandle under the same "toAddCharger" key. An absent key
 * reads back as false in both directions, so a screen opened with no arguments acts as if
 * toAddCharger were false. Each to/from pair returns the value it was given.
 */
package com.quarolia.chargersync.ui.main.chargers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChargersFragmentArgs(
    val toAddCharger: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("toAddCharger", this.toAddCharger)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("toAddCharger", this.toAddCharger)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargersFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ChargersFragmentArgs::class.java.classLoader
            val __toAddCharger : Boolean
            if (bundle.containsKey("toAddCharger")) {
                __toAddCharger = bundle.getBoolean("toAddCharger")
            } else {
                __toAddCharger = false
            }
            return ChargersFragmentArgs(__toAddCharger)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChargersFragmentArgs {
            val __toAddCharger : Boolean?
            if (savedStateHandle.contains("toAddCharger")) {
                __toAddCharger = savedStateHandle["toAddCharger"]
                // A key that is present but holds null is rejected instead of defaulted, because
                // the field is a non-null Boolean; only a missing key falls back to false.
                if (__toAddCharger == null) {
                    throw IllegalArgumentException("Argument \"toAddCharger\" of type boolean does not support null values")
                }
            } else {
                __toAddCharger = false
            }
            return ChargersFragmentArgs(__toAddCharger)
        }
    }
}
