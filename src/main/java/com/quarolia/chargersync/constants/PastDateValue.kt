/*
 * Precomputes each date filter's start as a string, in the device zone and, for ACTIVITIES_
 * entries, in UTC with a trailing Z. Built once when the enum loads, the values keep that day for
 * the whole process.
 */
package com.quarolia.chargersync.constants

import org.joda.time.DateTime
import java.util.Date
import java.util.Locale

enum class PastDateValue(val date: String) {
    ALL(TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(Date(-62135769600000L))),
    ACTIVITIES_ALL(TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.asUtcZeroDateFormat().format(Date(-62135769600000L))),
    /**
     * Today's midnight minus 6 days spans 7 calendar days including today.
     */
    LAST_WEEK(TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(Date(DateTime(DateTime.now()).withTimeAtStartOfDay().minusDays(6).millis))),
    ACTIVITIES_LAST_WEEK(TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.asUtcZeroDateFormat().format(Date(DateTime(DateTime.now()).withTimeAtStartOfDay().minusDays(6).millis))),
    /**
     * Steps back one month, then to day 1 at midnight, so any day in a month gives the first of
     * the previous month.
     */
    LAST_MONTH(TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(Date(DateTime(DateTime.now()).minusMonths(1).dayOfMonth().withMinimumValue().millisOfDay().withMinimumValue().millis))),
    ACTIVITIES_LAST_MONTH(TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.asUtcZeroDateFormat().format(Date(DateTime(DateTime.now()).minusMonths(1).dayOfMonth().withMinimumValue().millisOfDay().withMinimumValue().millis))),
    LAST_YEAR(TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(Date(DateTime(DateTime.now()).withTimeAtStartOfDay().minusDays(365).millis))),
    ACTIVITIES_LAST_YEAR(TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.asUtcZeroDateFormat().format(Date(DateTime(DateTime.now()).withTimeAtStartOfDay().minusDays(365).millis))),
}
