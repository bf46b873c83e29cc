/*
 * Carries the required integer chargerId argument for SelectCountryFragment between this data
 * class and a Bundle or SavedStateHandle, always under the key "chargerId". Unlike a defaulted
 * argument, a missing key is an error in both readers, so every caller must supply an id.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectCountryFragmentArgs(
    val chargerId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("chargerId", this.chargerId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("chargerId", this.chargerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCountryFragmentArgs {
            bundle.classLoader = SelectCountryFragmentArgs::class.java.classLoader
            val __chargerId : Int
            if (bundle.containsKey("chargerId")) {
                // getInt is only reached after containsKey succeeds, so its zero result for an
                // absent key never passes as a real id.
                __chargerId = bundle.getInt("chargerId")
            } else {
                throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
            }
            return SelectCountryFragmentArgs(__chargerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCountryFragmentArgs {
            val __chargerId : Int?
            if (savedStateHandle.contains("chargerId")) {
                // A SavedStateHandle can hold a boxed null under the key, which the next check
                // rejects; a Bundle's getInt has no such case.
                __chargerId = savedStateHandle["chargerId"]
                if (__chargerId == null) {
                    throw IllegalArgumentException("Argument \"chargerId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
            }
            return SelectCountryFragmentArgs(__chargerId)
        }
    }
}
