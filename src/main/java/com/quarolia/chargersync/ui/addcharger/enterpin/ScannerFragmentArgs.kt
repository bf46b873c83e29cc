/*
 * Packs and unpacks the single scanmode navigation argument for ScannerFragment, moving it between
 * this data class and either a Bundle or a SavedStateHandle under the key "scanmode". The to
 * methods write the value and the companion's from methods read it back, so both sides depend on
 * the same key string. Writing chooses Parcelable or Serializable storage by testing INPUT_MODE's
 * class at runtime, and reading accepts either kind. A missing key yields the default
 * INPUT_MODE.SN, while a key that is present but holds null is rejected.
 */
package com.quarolia.chargersync.ui.addcharger.enterpin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quarolia.chargersync.ui.addcharger.enterpin.ScannerFragment.INPUT_MODE
import java.io.Serializable

/**
 * scanmode defaults to INPUT_MODE.SN, the same value both readers fall back to when the key is
 * absent.
 */
data class ScannerFragmentArgs(
    val scanmode: INPUT_MODE = INPUT_MODE.SN
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored
        // as a Parcelable; if neither test passes, nothing is written and fromBundle later returns
        // SN.
        if (Parcelable::class.java.isAssignableFrom(INPUT_MODE::class.java)) {
            result.putParcelable("scanmode", this.scanmode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(INPUT_MODE::class.java)) {
            result.putSerializable("scanmode", this.scanmode as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(INPUT_MODE::class.java)) {
            result.set("scanmode", this.scanmode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(INPUT_MODE::class.java)) {
            result.set("scanmode", this.scanmode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScannerFragmentArgs {
            // Setting the class loader before any read lets the Bundle rebuild stored INPUT_MODE
            // values with this app's classes.
            bundle.classLoader = ScannerFragmentArgs::class.java.classLoader
            val __scanmode : INPUT_MODE?
            if (bundle.containsKey("scanmode")) {
                if (Parcelable::class.java.isAssignableFrom(INPUT_MODE::class.java) || Serializable::class.java.isAssignableFrom(INPUT_MODE::class.java)) {
                    // bundle.get returns whatever object sits under the key, and the cast throws
                    // ClassCastException if a value of another type was stored there.
                    __scanmode = bundle.get("scanmode") as INPUT_MODE?
                } else {
                    throw UnsupportedOperationException(INPUT_MODE::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is an error, unlike a missing key, which falls back
                // to SN.
                if (__scanmode == null) {
                    throw IllegalArgumentException("Argument \"scanmode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __scanmode = INPUT_MODE.SN
            }
            return ScannerFragmentArgs(__scanmode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScannerFragmentArgs {
            val __scanmode : INPUT_MODE?
            if (savedStateHandle.contains("scanmode")) {
                if (Parcelable::class.java.isAssignableFrom(INPUT_MODE::class.java) ||
                        Serializable::class.java.isAssignableFrom(INPUT_MODE::class.java)) {
                    // The handle's get is typed by the declared INPUT_MODE? variable, so no
                    // explicit cast appears here.
                    __scanmode = savedStateHandle["scanmode"]
                } else {
                    throw UnsupportedOperationException(INPUT_MODE::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scanmode == null) {
                    throw IllegalArgumentException("Argument \"scanmode\" is marked as non-null but was passed a null value")
                }
            } else {
                __scanmode = INPUT_MODE.SN
            }
            return ScannerFragmentArgs(__scanmode)
        }
    }
}
