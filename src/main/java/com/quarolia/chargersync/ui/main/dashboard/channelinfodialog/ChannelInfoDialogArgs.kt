/*
 * Carries the single required ChargeData argument of ChannelInfoDialog and converts it to and from
 * a Bundle or a SavedStateHandle under the key "chargeData". The writers store the value as
 * Parcelable when ChargeData implements Parcelable, otherwise as Serializable. If ChargeData is
 * neither, they throw UnsupportedOperationException. The readers apply the same type check and
 * reject a missing key or a null value with IllegalArgumentException.
 */
package com.quarolia.chargersync.ui.main.dashboard.channelinfodialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quarolia.chargersync.data.entities.ChargeData
import java.io.Serializable

data class ChannelInfoDialogArgs(
    val chargeData: ChargeData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so every instance takes the same branch; Parcelable
        // wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(ChargeData::class.java)) {
            result.putParcelable("chargeData", this.chargeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChargeData::class.java)) {
            result.putSerializable("chargeData", this.chargeData as Serializable)
        } else {
            throw UnsupportedOperationException(ChargeData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same key and type rules as toBundle, but puts the value into a SavedStateHandle
     * through set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChargeData::class.java)) {
            result.set("chargeData", this.chargeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChargeData::class.java)) {
            result.set("chargeData", this.chargeData as Serializable)
        } else {
            throw UnsupportedOperationException(ChargeData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelInfoDialogArgs {
            // Sets the class loader so the bundle can unmarshal this app's ChargeData class when
            // it reads a parcelled value.
            bundle.classLoader = ChannelInfoDialogArgs::class.java.classLoader
            val __chargeData : ChargeData?
            if (bundle.containsKey("chargeData")) {
                if (Parcelable::class.java.isAssignableFrom(ChargeData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChargeData::class.java)) {
                    // If the key holds a value of another type, this cast throws
                    // ClassCastException.
                    __chargeData = bundle.get("chargeData") as ChargeData?
                } else {
                    throw UnsupportedOperationException(ChargeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the argument is
                // non-null.
                if (__chargeData == null) {
                    throw IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
            }
            return ChannelInfoDialogArgs(__chargeData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChannelInfoDialogArgs {
            val __chargeData : ChargeData?
            if (savedStateHandle.contains("chargeData")) {
                if (Parcelable::class.java.isAssignableFrom(ChargeData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChargeData::class.java)) {
                    __chargeData = savedStateHandle.get<ChargeData?>("chargeData")
                } else {
                    throw UnsupportedOperationException(ChargeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Uses the same null rule as fromBundle, so both sources produce args with a
                // non-null chargeData.
                if (__chargeData == null) {
                    throw IllegalArgumentException("Argument \"chargeData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chargeData\" is missing and does not have an android:defaultValue")
            }
            return ChannelInfoDialogArgs(__chargeData)
        }
    }
}
