/*
 * Carries one required session id as navigation arguments and converts it to and from a Bundle or
 * a SavedStateHandle under the same "sessionId" key. The two from-methods undo toBundle and
 * toSavedStateHandle. Both throw IllegalArgumentException when the key is missing or holds null,
 * instead of building args with no id.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivityFragmentArgs(
    val sessionId: String,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            this.putString("sessionId", this@ActivityFragmentArgs.sessionId)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            this["sessionId"] = this@ActivityFragmentArgs.sessionId
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // stored values are unparcelled with the app's classes.
            bundle.classLoader = ActivityFragmentArgs::class.java.classLoader
            val __sessionId: String
            // An absent key and a key holding null are checked apart, so each case gets its own
            // error message.
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId") ?: throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            return ActivityFragmentArgs(__sessionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityFragmentArgs {
            val __sessionId: String?
            if (savedStateHandle.contains("sessionId")) {
                __sessionId = savedStateHandle["sessionId"]
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            return ActivityFragmentArgs(__sessionId)
        }
    }
}
