/*
 * Carries the single required chargerId navigation argument and moves it to and from a Bundle or a
 * SavedStateHandle under the "chargerId" key. Both readers throw IllegalArgumentException when the
 * key is absent, so a missing id fails fast rather than becoming a default.
 */
package com.quarolia.chargersync.ui.chargerdetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChargerDetailFragmentArgs(
    val chargerId: Int,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("chargerId", this@ChargerDetailFragmentArgs.chargerId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("chargerId", this@ChargerDetailFragmentArgs.chargerId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargerDetailFragmentArgs {
            bundle.classLoader = ChargerDetailFragmentArgs::class.java.classLoader
            val __chargerId : Int
            // The key check is needed because Bundle.getInt returns 0 for a missing key, which
            // would pass as a real id.
            if (bundle.containsKey("chargerId")) {
                __chargerId = bundle.getInt("chargerId")
            } else {
                throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
            }
            return ChargerDetailFragmentArgs(__chargerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChargerDetailFragmentArgs {
            val __chargerId : Int?
            if (savedStateHandle.contains("chargerId")) {
                __chargerId = savedStateHandle["chargerId"]
                // A key that is present but holds null is rejected, since chargerId is a non-null
                // Int.
                if (__chargerId == null) {
                    throw IllegalArgumentException("Argument \"chargerId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
            }
            return ChargerDetailFragmentArgs(__chargerId)
        }
    }
}
