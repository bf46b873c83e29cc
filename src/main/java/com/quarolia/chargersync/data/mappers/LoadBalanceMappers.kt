/*
 * Converts between the Bluetooth library's ScheduledLimitTimeRange and the Plan entity. Weekdays
 * and limit pass through unchanged, while from/to times switch between strings and integer seconds
 * via TimeUtils.
 */
package com.quarolia.chargersync.data.mappers

import com.quarolia.chargersync.data.entities.Plan
import com.quarolia.chargersync.utils.TimeUtils
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange

fun mapToPlan(range: ScheduledLimitTimeRange) = Plan(
    range.weekdays, TimeUtils.timeAsString(range.from), TimeUtils.timeAsString(range.to), range.limit
)

fun Plan.mapToScheduledLimitRange() = ScheduledLimitTimeRange(
    weekdays,
    TimeUtils.timeAsIntInSeconds(from),
    TimeUtils.timeAsIntInSeconds(to),
    this@mapToScheduledLimitRange.limit
)
