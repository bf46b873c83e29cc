/*
 * Converts clock strings to seconds since midnight and back to a 24-hour display string; both
 * comparison helpers go through the same parser.
 */
package com.quarolia.chargersync.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    fun timeAsIntInSeconds(time: String): Int {
        var timeArr = time.split(":")
        // Falls back to dots, so "7.30" gives 7*3600 + 30*60 = 27000; fewer than two parts makes
        // the destructuring below throw.
        if (timeArr.size < 2) {
            timeArr = time.split(".")
        }
        val (hour, minute) = timeArr
        return hour.toInt() * 60 * 60 + minute.toInt() * 60
    }

    fun timeAsString(time: Int): String {
        val bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.US, "Hm")

        val sdf = SimpleDateFormat(bestDateTimePattern, Locale.US)
        sdf.timeZone = TimeZone.getDefault()

        sdf.applyLocalizedPattern(bestDateTimePattern)

        val calendar = Calendar.getInstance()
        // Leftover seconds are dropped: 27059 gives hour 7 and minute 1859 / 60 = 30.
        calendar.set(Calendar.HOUR_OF_DAY, time / 3600)
        calendar.set(Calendar.MINUTE, time % 3600 / 60)

        return sdf.format(calendar.time)
    }

    fun isSameTimeString(from: String, to: String): Boolean =
        timeAsIntInSeconds(from) == timeAsIntInSeconds(to)

    fun isToSmallerThenFromString(from: String, to: String): Boolean =
        timeAsIntInSeconds(to) < timeAsIntInSeconds(from)
        
    fun formatTimeWithLocale(vararg args: Any) : String {
        // Expects two integers, so (7, 5) gives "07:05".
        return String.format(LocaleHelper.getCorrectLocale(), "%02d:%02d", *args)
    }
}
