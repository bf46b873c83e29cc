/*
 * Describes one plan window read through Gson from snake_case JSON keys, and turns its "H:MM"
 * start and end strings into seconds.
 */
package com.quarolia.chargersync.data.entities

import com.google.gson.annotations.SerializedName

class CountrySpecificSchedulePlan(
    val name: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    val repeat: Int,
    @SerializedName("limit_amperage")
    val limitAmperage: Boolean,
    @SerializedName("maximum_current")
    val maximumCurrent: Int
) {

    /**
     * Recomputed on each access by splitting at the first colon: "07:30" gives 7*3600 + 30*60 =
     * 27000, while "07:30:00" throws NumberFormatException.
     */
    val startTimeInSeconds: Int
        get() = (startTime.substringBefore(":").toInt() * 3600) + (startTime.substringAfter(":")
            .toInt() * 60)

    /**
     * Same parsing as startTimeInSeconds, applied to endTime.
     */
    val endTimeInSeconds: Int
        get() = (endTime.substringBefore(":").toInt() * 3600) + (endTime.substringAfter(":")
            .toInt() * 60)
}
