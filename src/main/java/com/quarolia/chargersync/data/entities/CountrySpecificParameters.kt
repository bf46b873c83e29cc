/*
 * Wraps the schedule that a Country carries in its optional parameters.
 */
package com.quarolia.chargersync.data.entities

class CountrySpecificParameters(
    val schedule: CountrySpecificSchedule
)
