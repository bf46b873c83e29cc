/*
 * Converts the confirm-country screen's single integer argument, chargerId, between a typed value
 * and the Bundle or SavedStateHandle forms used by navigation. The instance methods write the
 * value under the "chargerId" key, and the companion factories read it back. When the key is
 * absent, reading falls back to -1, the same default as the constructor.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging.confirmcountry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ConfirmCountryFragmentArgs(
    val chargerId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("chargerId", this.chargerId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["chargerId"] = this.chargerId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmCountryFragmentArgs {
            bundle.setClassLoader(ConfirmCountryFragmentArgs::class.java.classLoader)
            val __chargerId: Int
            // A Bundle without the key gives chargerId -1, so fromBundle(Bundle()) equals
            // ConfirmCountryFragmentArgs().
            if (bundle.containsKey("chargerId")) {
                __chargerId = bundle.getInt("chargerId")
                } else {
                __chargerId = -1
                }
            return ConfirmCountryFragmentArgs(__chargerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConfirmCountryFragmentArgs {
            val __chargerId: Int?
            if (savedStateHandle.contains("chargerId")) {
                __chargerId = savedStateHandle["chargerId"]
                // A key that is present but holds null is rejected, whereas a missing key quietly
                // becomes -1.
                if (__chargerId == null) {
                    throw IllegalArgumentException("Argument \"chargerId\" of type integer does not support null values")
                }
                } else {
                __chargerId = -1
                }
            return ConfirmCountryFragmentArgs(__chargerId)
        }
    }
}
