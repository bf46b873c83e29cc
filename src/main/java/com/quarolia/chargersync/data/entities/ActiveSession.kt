/*
 * Holds one charging session's device, timing, energy, cost and current figures as a BaseEntity
 * with a string id.
 */
package com.quarolia.chargersync.data.entities

import be.evrorio.room.BaseEntity

data class ActiveSession(
    override var id: String,
    var deviceId: Int,
    var batteryId: Float,
    var startTime: Float,
    var elapsedDuration: String,
    var deliveredWh: String,
    var cost: Int,
    var maxCurrentAmps: Int
) : BaseEntity
