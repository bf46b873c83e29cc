/*
 * Holds the one required integer navigation argument, currentTabIndex, and converts it to and from
 * a Bundle or SavedStateHandle under that same key. Both readers throw IllegalArgumentException
 * when the key is absent, so callers must always supply it. A round trip through toBundle and
 * fromBundle yields an equal instance by data-class equality.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StatisticsDetailFragmentArgs(
    val currentTabIndex: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("currentTabIndex", this.currentTabIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("currentTabIndex", this.currentTabIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatisticsDetailFragmentArgs {
            bundle.setClassLoader(StatisticsDetailFragmentArgs::class.java.classLoader)
            val __currentTabIndex : Int
            // Checked first because getInt returns 0 for an absent key, which would silently
            // select tab 0.
            if (bundle.containsKey("currentTabIndex")) {
                __currentTabIndex = bundle.getInt("currentTabIndex")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"currentTabIndex\" is missing and does not have an android:defaultValue")
            }
            return StatisticsDetailFragmentArgs(__currentTabIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StatisticsDetailFragmentArgs {
            // Nullable because a present key may still map to null in the handle; the check below
            // rejects that case and smart-casts the value to Int for the constructor.
            val __currentTabIndex : Int?
            if (savedStateHandle.contains("currentTabIndex")) {
                __currentTabIndex = savedStateHandle["currentTabIndex"]
                if (__currentTabIndex == null) {
                    throw IllegalArgumentException(
                        "Argument \"currentTabIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"currentTabIndex\" is missing and does not have an android:defaultValue")
            }
            return StatisticsDetailFragmentArgs(__currentTabIndex)
        }
    }
}
