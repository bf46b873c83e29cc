/*
 * Carries the two navigation arguments of the edit-charger screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both readers require every key to be present and reject a null
 * countryCode with IllegalArgumentException. A caller that leaves an argument out therefore fails
 * when the arguments are read, instead of getting a default.
 */
package com.quarolia.chargersync.ui.chargerdetail.editcharger

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditChargerFragmentArgs(
    val chargerId: Int,
    val countryCode: String,
) : NavArgs {
    /**
     * The keys must match the ones read in fromBundle and fromSavedStateHandle.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt("chargerId", this@EditChargerFragmentArgs.chargerId)
        putString("countryCode", this@EditChargerFragmentArgs.countryCode)
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("chargerId", this@EditChargerFragmentArgs.chargerId)
        set("countryCode", this@EditChargerFragmentArgs.countryCode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditChargerFragmentArgs {
            bundle.classLoader = EditChargerFragmentArgs::class.java.classLoader
            // Checked explicitly because getInt returns 0 for an absent key.
            if (!bundle.containsKey("chargerId")) {
                throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("countryCode")) {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            // containsKey passes for a key stored with a null string, so the value itself is
            // checked here.
            val __countryCode = bundle.getString("countryCode")
                ?: throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
            // chargerId is taken as stored, and any Int is accepted, zero and negatives included.
            return EditChargerFragmentArgs(bundle.getInt("chargerId"), __countryCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditChargerFragmentArgs {
            if (!savedStateHandle.contains("chargerId")) {
                throw IllegalArgumentException("Required argument \"chargerId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected here, because an Int argument
            // cannot be null.
            val __chargerId: Int = savedStateHandle["chargerId"]
                ?: throw IllegalArgumentException("Argument \"chargerId\" of type integer does not support null values")
            if (!savedStateHandle.contains("countryCode")) {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, the key must exist and its value must not be null.
            val __countryCode: String = savedStateHandle["countryCode"]
                ?: throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value")
            return EditChargerFragmentArgs(__chargerId, __countryCode)
        }
    }
}
