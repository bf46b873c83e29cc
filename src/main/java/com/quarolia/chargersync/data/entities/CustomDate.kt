/*
 * Carries a start and end time string as an Android Parcelable.
 */
package com.quarolia.chargersync.data.entities

import android.os.Parcel
import android.os.Parcelable

data class CustomDate(val startTime: String, val endTime: String) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a null string in the parcel makes !! throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Android framework finds it when rebuilding instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomDate> {
        override fun createFromParcel(parcel: Parcel): CustomDate {
            return CustomDate(parcel)
        }

        override fun newArray(size: Int): Array<CustomDate?> {
            return arrayOfNulls(size)
        }
    }
}
