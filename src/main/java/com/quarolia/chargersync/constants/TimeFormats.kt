/*
 * Holds the date and time patterns used across the app and turns each into an ICU
 * SimpleDateFormat, a java.time DateTimeFormatter or a parser. Each call builds a new formatter,
 * so nothing is shared between callers.
 */
package com.quarolia.chargersync.constants

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

enum class TimeFormats(
    val format: String,
) {
    DATE_DD_MMM_YYYY("dd MMM yyyy"),
    DATE_DD_MMMM_YYYY("dd MMMM yyyy"),
    DATE_TIME_API("yyyy-MM-dd HH:mm:ss"),
    DATE_API("yyyy-MM-dd"),
    DATE_API_WORKAROUND("yyyy-MM"),
    DATE_TIME_API_WITH_T("yyyy-MM-dd'T'HH:mm:ss"),
    DATE_TIME_API_WITH_T_FORMATTER("yyyy-MM-dd'T'HH:mm:ss.SSSX"),
    DATE_TIME_API_WITH_T_WITH_UTC_ZERO("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    DATE_TIME_START_TIME("yyyy-MM-dd HH:mm-"),
    DATE_DAY("d EE"),
    DATE_MONTH("MMM"),
    DATE_YEAR("yyyy"),
    DATE_DD_MM_YYYY("dd.MM.yyyy"),
    DATE_YYYY_MM_DD("yyyy.MM.dd"),
    TIME_HH_MM("HH:mm"),
    DATE_DAY_MONTH("dd MMM"),
    DATE_DAY_NAME("EE"),
    ;

    /**
     * Uses the device locale unless one is passed, so month and day names follow it.
     */
    fun asSimpleDateFormat(locale: Locale = Locale.getDefault()): SimpleDateFormat = SimpleDateFormat(format, locale)

    fun asDateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern(format)

    /**
     * Ignores this pattern and expects an ISO instant, so 23:30 UTC becomes the next day in a zone
     * two hours ahead.
     */
    fun parseLocalDateFromZonedDate(date: String): LocalDate = Instant.parse(date).atZone(ZoneId.systemDefault()).toLocalDate()

    fun parseLocalDate(date: String): LocalDate = LocalDate.parse(date, asDateTimeFormatter())

    fun asUtcZeroDateFormat(): SimpleDateFormat {
        val sdf = SimpleDateFormat(format, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC+0:00")
        return sdf
    }
}
