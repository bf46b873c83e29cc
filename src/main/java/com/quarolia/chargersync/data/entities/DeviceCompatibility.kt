/*
 * Holds a solar flag that stays null when not given.
 */
package com.quarolia.chargersync.data.entities

data class DeviceCompatibility(
    val solar: Boolean? = null
)
