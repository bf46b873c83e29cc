/*
 * Carries the device settings screen's selected tab index, defaulting to 0, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "selectedTab". The writing and reading methods
 * must use the same key string.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceSettingsFragmentArgs(
    val selectedTab: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedTab", this.selectedTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedTab", this.selectedTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceSettingsFragmentArgs {
            // The class loader is set before any read so that the bundle's contents unparcel with
            // this class's loader.
            bundle.classLoader = DeviceSettingsFragmentArgs::class.java.classLoader
            val __selectedTab : Int
            if (bundle.containsKey("selectedTab")) {
                __selectedTab = bundle.getInt("selectedTab")
            } else {
                __selectedTab = 0
            }
            return DeviceSettingsFragmentArgs(__selectedTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeviceSettingsFragmentArgs {
            val __selectedTab : Int?
            if (savedStateHandle.contains("selectedTab")) {
                __selectedTab = savedStateHandle["selectedTab"]
                // A key that is present but holds null is rejected, unlike a missing key, which
                // falls back to tab 0.
                if (__selectedTab == null) {
                    throw IllegalArgumentException(
                        "Argument \"selectedTab\" of type integer does not support null values"
                    )
                }
            } else {
                __selectedTab = 0
            }
            return DeviceSettingsFragmentArgs(__selectedTab)
        }
    }
}
