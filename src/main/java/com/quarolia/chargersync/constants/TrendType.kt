/*
 * Picks a week, month or year trend from a date range given as yyyy-MM-dd strings, with a missing
 * end meaning now.
 */
package com.quarolia.chargersync.constants

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months
import org.joda.time.Weeks

enum class TrendType(val type: String) {
    WEEK("week"),
    MONTH("month"),
    YEAR("year");

    companion object {
        fun fromDateRange(startDateString: String, endDateString: String?): TrendType {
            val dateFormat = TimeFormats.DATE_API.asSimpleDateFormat()
            val startDate = DateTime(dateFormat.parse(startDateString))
            val endDate = if (endDateString != null) DateTime(dateFormat.parse(endDateString)) else DateTime.now()

            // Counts include both ends: 20 days apart gives 21 days and 3 weeks, so MONTH; past 14
            // weeks every branch returns YEAR.
            val days = Days.daysBetween(startDate, endDate).days + 1
            val weeks = Weeks.weeksBetween(startDate, endDate).weeks + 1
            val months = Months.monthsBetween(startDate, endDate).months + 1

            return if (days < 15) WEEK  else if(days > 14 && weeks < 15) MONTH else if(weeks > 14 && months < 15) YEAR else YEAR
        }
    }
}
