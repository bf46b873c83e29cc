/*
 * Holds solar energy mode settings as an immutable value and converts them into the imported
 * DefaultSolarEnergyModeConfiguration type.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.model.DefaultSolarEnergyModeConfiguration

data class SolarEnergyModeConfiguration(
    val isEnabled: Boolean,
    val controlVia: DefaultSolarEnergyModeConfiguration.ControlVia,
    val delayTime: Int,
    val controlMode: DefaultSolarEnergyModeConfiguration.ControlMode,
    val userInputSwitchCurrent: Int
) {
    /**
     * Passes all five fields positionally in declaration order, so the library constructor's
     * parameter order must keep matching this order.
     */
    fun toDefaultSolarEnergyModeConfiguration(): DefaultSolarEnergyModeConfiguration = DefaultSolarEnergyModeConfiguration(
        isEnabled,
        controlVia,
        delayTime,
        controlMode,
        userInputSwitchCurrent
    )
}
