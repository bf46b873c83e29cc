/*
 * Holds cost, energy, duration and trans figures for a date, defaulting to empty or zero.
 */
package com.quarolia.chargersync.data.entities

data class Trend(
    var date: String = "",
    var cost: Float = 0f,
    var energy: Float = 0f,
    var duration: Int = 0,
    var trans: Int = 0
) {

}
