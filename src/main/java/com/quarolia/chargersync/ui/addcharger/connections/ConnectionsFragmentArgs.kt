/*
 * Carries one required integer, chargerId, between navigation destinations under the key
 * "chargerId". It converts the value to and from a Bundle and a SavedStateHandle. Both readers
 * throw IllegalArgumentException when the key is absent.
 */
package com.quarolia.chargersync.ui.addcharger.connections

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ConnectionsFragmentArgs(
    val chargerId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle and fromSavedStateHandle look up.
        result.putInt("chargerId", this.chargerId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("chargerId", this.chargerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectionsFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(ConnectionsFragmentArgs::class.java.classLoader)
            val __chargerId : Int
            // The explicit key check is needed because getInt returns 0 for a missing key, which
            // would hide an absent argument.
            if (bundle.containsKey("chargerId")) {
                __chargerId = bundle.getInt("chargerId")
            } else {
                throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
            }
            return ConnectionsFragmentArgs(__chargerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConnectionsFragmentArgs {
            // Nullable because a SavedStateHandle can hold null under a present key. That null is
            // rejected below, since chargerId is non-null.
            val __chargerId : Int?
            if (savedStateHandle.contains("chargerId")) {
                __chargerId = savedStateHandle["chargerId"]
                if (__chargerId == null) {
                    throw IllegalArgumentException("Argument \"chargerId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
            }
            return ConnectionsFragmentArgs(__chargerId)
        }
    }
}
