/*
 * Pairs a list of plans with a delay read from Gson key randomized_delay.
 */
package com.quarolia.chargersync.data.entities

import com.google.gson.annotations.SerializedName

class CountrySpecificSchedule(
    @SerializedName("randomized_delay")
    var randomizedDelay: Int,
    val plan: List<CountrySpecificSchedulePlan>
)
