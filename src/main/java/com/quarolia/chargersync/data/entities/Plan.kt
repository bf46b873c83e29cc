/*
 * Represents a schedule entry: repeat weekdays packed into one byte, a from-to time window held as
 * strings, a current limit in amperes and a list of error weekdays. It formats these for display
 * and round-trips them through an Android Parcel.
 */
package com.quarolia.chargersync.data.entities

import android.os.Parcel
import android.os.Parcelable

import be.evrorio.measurements.Measurement
import be.evrorio.measurements.format
import be.evrorio.measurements.units.UnitElectricCurrent

import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.App
import com.quarolia.chargersync.utils.LocaleHelper

import java.time.DayOfWeek
import java.time.format.TextStyle

data class Plan(
    var weekdays: Byte = 0,
    var from: String = "00:00",
    var to: String = "23:59",
    var limit: Byte = 0,
    var errorWeekdays: List<DayOfWeek> = emptyList()
) :
    Parcelable {
    // Always derived from weekdays; setting it updates weekdays as well
    var repeatForDays: DaySet = DaySet(weekdays)
        get() = DaySet(weekdays)
        set(value) {
            weekdays = value.days
            field = value
        }

    /**
     * Wraps the byte limit as an amperes measurement and formats it; for example, limit 16 becomes
     * a 16-ampere measurement.
     */
    val maxCurrentMeasurement get() = Measurement(limit.toDouble(), UnitElectricCurrent.amperes).format()

    /**
     * Shows the daily label only when all seven days are set. Otherwise it lists each day's narrow
     * name in the helper's locale, joined by commas.
     */
    fun formatRepeat() = if (repeatForDays.toDaysList().size == 7) {
        App.instance.getString(R.string.daily)
    } else {
        repeatForDays.toDaysList().joinToString(", ") {
            it.getDisplayName(
                TextStyle.NARROW,
                LocaleHelper.getCorrectLocale()
            )
        }
    }

    fun formatTime() = "$from-$to"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(weekdays)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeByte(limit)
        // The count is written before the day names so that createFromParcel knows how many
        // strings to read back.
        parcel.writeInt(errorWeekdays.size)
        errorWeekdays.forEach {
            parcel.writeString(it.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Plan> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The non-null assertions
         * and DayOfWeek.valueOf throw if the parcel contents do not match.
         */
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(
                parcel.readByte(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readByte(),
                MutableList(parcel.readInt()) { DayOfWeek.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
