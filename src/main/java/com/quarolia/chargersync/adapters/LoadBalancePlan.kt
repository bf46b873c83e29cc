/*
 * Holds a plan's time range together with a country-specific flag, and is Parcelable so it can be
 * written to a Parcel or Bundle.
 */
package com.quarolia.chargersync.adapters

import android.os.Parcelable
import com.quarolia.chargersync.data.entities.Plan
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadBalancePlan(
    val timeRange: Plan,
    val isCountrySpecific: Boolean
) : Parcelable {
    constructor() : this(Plan(), false)
}
