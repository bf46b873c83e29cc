package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.model.DefaultSolarEnergyModeConfiguration

data class SolarEnergyModeConfiguration(
    val isEnable: Boolean,
    val controlVia: DefaultSolarEnergyModeConfiguration.ControlVia,
    val delayTime: Int,
    val controlMode: DefaultSolarEnergyModeConfiguration.ControlMode,
    val userInputCurrent: Int
) {
    /**
     * Copies each field one to one. A field added here must be passed on too, or the library
     * default applies.
     */
    fun toDefaultSolarEnergyModeConfiguration(): DefaultSolarEnergyModeConfiguration = DefaultSolarEnergyModeConfiguration(
        isEnable = isEnable,
        controlVia = controlVia,
        delayTime = delayTime,
        controlMode = controlMode,
        userInputCurrent = userInputCurrent
    )
}
