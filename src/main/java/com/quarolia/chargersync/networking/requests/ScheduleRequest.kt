/*
 * Request body holding a schedule's start time, end time and open value.
 */
package com.quarolia.chargersync.networking.requests

import com.quarolia.chargersync.data.entities.Schedule

data class ScheduleRequest(
    var startTime: String? = "",
    var endTime: String? = "",
    var open: Int? = 0
) {
    /**
     * Copies the three matching fields from a Schedule entity.
     */
    constructor(schedule: Schedule) : this(
        startTime = schedule.startTime,
        endTime = schedule.endTime,
        open = schedule.open
    )
}
