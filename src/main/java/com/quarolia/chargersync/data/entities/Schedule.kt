/*
 * Models a schedule row for Room; open is stored in the integer column enabled and defaults to 0.
 */
package com.quarolia.chargersync.data.entities

import androidx.room.ColumnInfo
import be.evrorio.room.BaseEntity

data class Schedule(
    override var id: Int,
    var userId: Int? = 0,
    var deviceId: Int? = 0,
    var startTime: String? = "",
    var endTime: String? = "",
    @ColumnInfo(name = "enabled") var open: Int? = 0,
) : BaseEntity
