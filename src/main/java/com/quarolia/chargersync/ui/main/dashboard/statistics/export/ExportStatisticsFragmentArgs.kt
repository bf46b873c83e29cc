/*
 * Holds the five arguments of the export statistics screen and converts them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. The two writer methods put every field under its
 * own name, and the two companion readers rebuild the object from those same keys, so a key
 * renamed on one side must be renamed on the other. The readers require format, rfidCardId,
 * timeFilter and isAll to be present and fall back to 0 for companyFilter. timeFilter is stored as
 * Parcelable or Serializable, depending on which of the two TimeFilters implements, checked at run
 * time.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.export

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import java.io.Serializable

/**
 * companyFilter is the only field with a default, and its 0 matches the value both readers use
 * when the "companyFilter" key is absent.
 */
data class ExportStatisticsFragmentArgs(
    val format: String,
    val rfidCardId: String?,
    val timeFilter: TimeFilters,
    val isAll: Boolean,
    val companyFilter: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("format", this.format)
        // The key is written even when rfidCardId is null, so the reader's containsKey check
        // passes and null comes back unchanged.
        result.putString("rfidCardId", this.rfidCardId)
        result.putInt("companyFilter", this.companyFilter)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. If TimeFilters implements neither, the call throws instead of leaving the
        // key out.
        if (Parcelable::class.java.isAssignableFrom(TimeFilters::class.java)) {
            result.putParcelable("timeFilter", this.timeFilter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeFilters::class.java)) {
            result.putSerializable("timeFilter", this.timeFilter as Serializable)
        } else {
            throw UnsupportedOperationException(TimeFilters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAll", this.isAll)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
        // fromSavedStateHandle can read the result.
        val result = SavedStateHandle()
        result.set("format", this.format)
        result.set("rfidCardId", this.rfidCardId)
        result.set("companyFilter", this.companyFilter)
        if (Parcelable::class.java.isAssignableFrom(TimeFilters::class.java)) {
            result.set("timeFilter", this.timeFilter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeFilters::class.java)) {
            result.set("timeFilter", this.timeFilter as Serializable)
        } else {
            throw UnsupportedOperationException(TimeFilters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isAll", this.isAll)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ExportStatisticsFragmentArgs {
            // Setting this class loader before any read lets the Bundle rebuild a Parcelable
            // timeFilter with this app's classes.
            bundle.classLoader = ExportStatisticsFragmentArgs::class.java.classLoader
            val __format : String?
            if (bundle.containsKey("format")) {
                __format = bundle.getString("format")
                if (__format == null) {
                    throw IllegalArgumentException("Argument \"format\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"format\" is missing and does not have an android:defaultValue")
            }
            val __rfidCardId : String?
            if (bundle.containsKey("rfidCardId")) {
                __rfidCardId = bundle.getString("rfidCardId")
            } else {
                throw IllegalArgumentException("Required argument \"rfidCardId\" is missing and does not have an android:defaultValue")
            }
            val __companyFilter : Int
            if (bundle.containsKey("companyFilter")) {
                // Bundle.getInt returns 0 when the key holds null or a non-Int value, so this path
                // never throws.
                __companyFilter = bundle.getInt("companyFilter")
            } else {
                __companyFilter = 0
            }
            val __timeFilter : TimeFilters?
            if (bundle.containsKey("timeFilter")) {
                if (Parcelable::class.java.isAssignableFrom(TimeFilters::class.java)) {
                    // The untyped get is cast to TimeFilters?; a value of another type fails with
                    // ClassCastException before the null check below.
                    __timeFilter = bundle.get("timeFilter") as TimeFilters?
                } else if (Serializable::class.java.isAssignableFrom(TimeFilters::class.java)) {
                    __timeFilter = bundle.get("timeFilter") as TimeFilters?
                } else {
                    throw UnsupportedOperationException(TimeFilters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__timeFilter == null) {
                    throw IllegalArgumentException("Argument \"timeFilter\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timeFilter\" is missing and does not have an android:defaultValue")
            }
            val __isAll : Boolean
            if (bundle.containsKey("isAll")) {
                __isAll = bundle.getBoolean("isAll")
            } else {
                throw IllegalArgumentException("Required argument \"isAll\" is missing and does not have an android:defaultValue")
            }
            // Values are passed positionally in constructor order, not in the order they were
            // read, so companyFilter goes last.
            return ExportStatisticsFragmentArgs(__format, __rfidCardId, __timeFilter, __isAll, __companyFilter)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExportStatisticsFragmentArgs {
            val __format : String?
            if (savedStateHandle.contains("format")) {
                // The handle stores boxed values, so every field is read as nullable and checked
                // for null explicitly.
                __format = savedStateHandle["format"]
                if (__format == null) {
                    throw IllegalArgumentException("Argument \"format\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"format\" is missing and does not have an android:defaultValue")
            }
            val __rfidCardId : String?
            if (savedStateHandle.contains("rfidCardId")) {
                __rfidCardId = savedStateHandle["rfidCardId"]
            } else {
                throw IllegalArgumentException("Required argument \"rfidCardId\" is missing and does not have an android:defaultValue")
            }
            val __companyFilter : Int?
            if (savedStateHandle.contains("companyFilter")) {
                // Unlike fromBundle, a "companyFilter" key that holds null throws here instead of
                // turning into 0.
                __companyFilter = savedStateHandle["companyFilter"]
                if (__companyFilter == null) {
                    throw IllegalArgumentException("Argument \"companyFilter\" of type integer does not support null values")
                }
            } else {
                __companyFilter = 0
            }
            val __timeFilter : TimeFilters?
            if (savedStateHandle.contains("timeFilter")) {
                if (Parcelable::class.java.isAssignableFrom(TimeFilters::class.java)) {
                    // The handle's typed get takes its target type from the declared TimeFilters?,
                    // so both branches read the value the same way.
                    __timeFilter = savedStateHandle["timeFilter"]
                } else if (Serializable::class.java.isAssignableFrom(TimeFilters::class.java)) {
                    __timeFilter = savedStateHandle["timeFilter"]
                } else {
                    throw UnsupportedOperationException(TimeFilters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__timeFilter == null) {
                    throw IllegalArgumentException("Argument \"timeFilter\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timeFilter\" is missing and does not have an android:defaultValue")
            }
            val __isAll : Boolean?
            if (savedStateHandle.contains("isAll")) {
                // A stored null for isAll throws, whereas Bundle.getBoolean in fromBundle would
                // return false.
                __isAll = savedStateHandle["isAll"]
                if (__isAll == null) {
                    throw IllegalArgumentException("Argument \"isAll\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isAll\" is missing and does not have an android:defaultValue")
            }
            return ExportStatisticsFragmentArgs(__format, __rfidCardId, __timeFilter, __isAll,
                    __companyFilter)
        }
    }
}
