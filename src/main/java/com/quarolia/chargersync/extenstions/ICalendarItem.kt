/*
 * Read-only calendar entry fields: title, description, location, begin and end times, and an
 * all-day flag.
 */
package com.quarolia.chargersync.extenstions

interface ICalendarItem {
    val eventLocation: String
    val itemDescription: String
    val beginTime: Long
    val endTime: Long
    val allDay: Boolean
    val itemTitle: String
}
