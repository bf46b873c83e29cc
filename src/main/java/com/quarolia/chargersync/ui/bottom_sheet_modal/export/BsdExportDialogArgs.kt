/*
 * Carries the export dialog's navigation arguments (an optional RFID card id, a time filter and a
 * company filter) and converts them to and from a Bundle or a SavedStateHandle under fixed string
 * keys. The to-methods write those keys and the from-methods read them back, so key names and
 * value types must stay identical on both sides. Reading requires the rfidCardId and timeFilter
 * keys to be present and falls back to 0 for companyFilter. The time filter is stored as
 * Parcelable or as Serializable, chosen at runtime by what TimeFilters implements; if it
 * implements neither, every conversion throws.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.export

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import java.io.Serializable

data class BsdExportDialogArgs(
    val rfidCardId: String?,
    val timeFilter: TimeFilters,
    val companyFilter: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rfidCardId", this.rfidCardId)
        result.putInt("companyFilter", this.companyFilter)
        // Parcelable is tested first, so a TimeFilters that implements both interfaces is always
        // written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TimeFilters::class.java)) {
            result.putParcelable(
                "timeFilter",
                this.timeFilter as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(TimeFilters::class.java)) {
            result.putSerializable("timeFilter", this.timeFilter as Serializable)
        } else {
            throw UnsupportedOperationException(TimeFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // A null rfidCardId is still stored under its key, which lets fromSavedStateHandle find
        // the key and return null instead of throwing.
        result["rfidCardId"] = this.rfidCardId
        result["companyFilter"] = this.companyFilter
        if (Parcelable::class.java.isAssignableFrom(TimeFilters::class.java)) {
            result["timeFilter"] = this.timeFilter as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TimeFilters::class.java)) {
            result["timeFilter"] = this.timeFilter as Serializable
        } else {
            throw UnsupportedOperationException(TimeFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BsdExportDialogArgs {
            // Setting the class loader lets the bundle rebuild the stored timeFilter object from
            // the app's own classes when it is read.
            bundle.classLoader = BsdExportDialogArgs::class.java.classLoader
            val rfidCardId: String?
            if (bundle.containsKey("rfidCardId")) {
                // The key only has to exist; a stored null gives a null rfidCardId, but a missing
                // key throws below.
                rfidCardId = bundle.getString("rfidCardId")
            } else {
                throw IllegalArgumentException("Required argument \"rfidCardId\" is missing and does not have an android:defaultValue")
            }
            // A missing companyFilter becomes 0, the same value as the constructor default, so
            // omitting it and passing 0 behave the same.
            val companyFilter: Int = if (bundle.containsKey("companyFilter")) {
                bundle.getInt("companyFilter")
            } else {
                0
            }
            if (!bundle.containsKey("timeFilter")) {
                throw IllegalArgumentException("Required argument \"timeFilter\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(TimeFilters::class.java) && !Serializable::class.java.isAssignableFrom(
                    TimeFilters::class.java
                )
            ) {
                throw UnsupportedOperationException(TimeFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast is nullable so that a stored null reaches the explicit check below; a
                // value of another type fails here with ClassCastException.
                val timeFilter = bundle["timeFilter"] as TimeFilters?
                if (timeFilter == null) {
                    throw IllegalArgumentException("Argument \"timeFilter\" is marked as non-null but was passed a null value.")
                } else {
                    return BsdExportDialogArgs(rfidCardId, timeFilter, companyFilter)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BsdExportDialogArgs {
            val rfidCardId: String?
            if (savedStateHandle.contains("rfidCardId")) {
                // As in fromBundle, the key must exist but its value may be null.
                rfidCardId = savedStateHandle.get<String>("rfidCardId")
            } else {
                throw IllegalArgumentException("Required argument \"rfidCardId\" is missing and does not have an android:defaultValue")
            }
            val companyFilter: Int = if (savedStateHandle.contains("companyFilter")) {
                // Unlike fromBundle, where getInt gives 0 for a null, a companyFilter key that
                // holds null here throws.
                savedStateHandle.get<Int>("companyFilter")
                    ?: throw IllegalArgumentException("Argument \"companyFilter\" of type integer does not support null values")
            } else {
                0
            }
            if (!savedStateHandle.contains("timeFilter")) {
                throw IllegalArgumentException("Required argument \"timeFilter\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(TimeFilters::class.java) && !Serializable::class.java.isAssignableFrom(
                    TimeFilters::class.java
                )
            ) {
                throw UnsupportedOperationException(TimeFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val timeFilter = savedStateHandle.get<TimeFilters>("timeFilter")
                if (timeFilter == null) {
                    throw IllegalArgumentException("Argument \"timeFilter\" is marked as non-null but was passed a null value")
                } else {
                    return BsdExportDialogArgs(rfidCardId, timeFilter, companyFilter)
                }
            }
        }
    }
}
