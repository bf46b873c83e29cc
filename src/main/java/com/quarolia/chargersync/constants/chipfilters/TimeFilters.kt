/*
 * Describes the preset and custom date ranges offered as chips. Each filter gives one start/end
 * pair of strings for general queries and a separate pair for activities, with a null end meaning
 * no end date is supplied. All values are getters, so MonthFilter's end dates are recomputed from
 * the current clock on every read. Equality and hashing look only at startDate and endDate, while
 * the chip tag comes from the trend type.
 */
package com.quarolia.chargersync.constants.chipfilters

import android.content.Context

import androidx.annotation.StringRes

import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.PastDateValue
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.constants.TrendType
import com.google.android.material.chip.Chip

import java.io.Serializable
import java.text.ParseException
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime

sealed class TimeFilters(
    val trendType: TrendType,
    @StringRes val chipTextRes: Int,
) : IChipFilter, Serializable {

    abstract val startDateForActivities: String

    abstract val endDateForActivities: String?

    abstract val startDate: String

    abstract val endDate: String?

    override val label get() = chipTextRes

    val dateRange
        get() = "$startDate - $endDate"

    /**
     * AllFilter and YearFilter both use TrendType.YEAR, so their chips share a tag.
     */
    override val tag: String get() = trendType.type

    /**
     * Two filters count as equal whenever their start and end strings match, whatever their
     * subclass, so a CustomTimeFilter with the same dates as a preset equals that preset.
     */
    override fun equals(other: Any?): Boolean {
        if (other is TimeFilters && other.startDate == startDate && other.endDate == endDate) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Mirrors equals: the start hash times 31, plus the end hash, or plus 0 when the end is
        // null.
        return 31 * startDate.hashCode() + (endDate?.hashCode() ?: 0)
    }

    override fun createChip(context: Context): Chip {
        return super.createChip(context).apply {
            text = context.getString(chipTextRes)
        }
    }

    object WeekFilter : TimeFilters(TrendType.WEEK, R.string.last_week) {
        override val startDateForActivities
            get() = PastDateValue.ACTIVITIES_LAST_WEEK.date

        override val endDateForActivities
            get() = null

        override val startDate get() = PastDateValue.LAST_WEEK.date

        override val endDate
            get() = null

        override val label
            get() = R.string.last_week
    }

    object MonthFilter : TimeFilters(TrendType.MONTH, R.string.last_month) {
        override val startDateForActivities
            get() = PastDateValue.ACTIVITIES_LAST_MONTH.date

        /**
         * Last millisecond of the previous month: read on 15 March it resolves to the final day of
         * February at 23:59:59.999, then is formatted with the UTC-zero variant of the API pattern
         * with T.
         */
        override val endDateForActivities
            get() =
                TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.asUtcZeroDateFormat().format(
                    Date(DateTime(DateTime.now()).minusMonths(1).dayOfMonth().withMaximumValue().millisOfDay().withMaximumValue().millis),
                )

        override val startDate get() = PastDateValue.LAST_MONTH.date

        /**
         * Same instant as endDateForActivities, but formatted with the DATE_TIME_API pattern in
         * the US locale.
         */
        override val endDate
            get() =
                TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(
                    Date(DateTime(DateTime.now()).minusMonths(1).dayOfMonth().withMaximumValue().millisOfDay().withMaximumValue().millis),
                )

        override val label
            get() = R.string.last_month
    }

    object AllFilter : TimeFilters(TrendType.YEAR, R.string.all) {
        override val startDateForActivities: String
            get() = PastDateValue.ACTIVITIES_ALL.date

        override val startDate get() = PastDateValue.ALL.date

        override val endDate
            // Everything until 01-01-4001
            get() = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US)
                .format(Date(64092211200000L))

        override val endDateForActivities
            get() = null

        override val label
            get() = R.string.all
    }

    object YearFilter : TimeFilters(TrendType.YEAR, R.string.last_year) {
        override val startDateForActivities: String
            get() = PastDateValue.ACTIVITIES_LAST_YEAR.date

        override val startDate get() = PastDateValue.LAST_YEAR.date

        override val endDate
            get() = null
        override val endDateForActivities
            get() = null

        override val label
            get() = R.string.last_year
    }

    /**
     * The trend type is derived from the given range by TrendType.fromDateRange, and the
     * constructor is declared to throw ParseException, so Java callers must handle it; start and
     * end are returned unchanged by both pairs of date properties.
     */
    class CustomTimeFilter @Throws(ParseException::class) constructor(val start: String, val end: String?) :
        TimeFilters(TrendType.fromDateRange(start, end), R.string.custom) {
        override val startDateForActivities: String
            get() = start
        override val endDateForActivities: String?
            get() = end
        override val startDate get() = start

        override val endDate: String?
            get() = end

        override val label
            get() = R.string.custom
    }
}
