/*
 * Holds a trend list and currency type; the id defaults to 1.
 */
package com.quarolia.chargersync.data.entities

import be.evrorio.room.BaseEntity

data class DeviceTrends(
    override var id: Int = 1,
    var currencyType: Int = 1,
    var trends: ArrayList<Trend>? = null,
) : BaseEntity
