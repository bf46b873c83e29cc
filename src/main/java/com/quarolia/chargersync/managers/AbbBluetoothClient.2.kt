package com.quarolia.chargersync.managers

import com.quarolia.chargersync.constants.ChargingMode
import com.soldevel.bluetooth.library.model.ActiveSolarEnergyModeConfiguration
import com.soldevel.bluetooth.library.model.DefaultSolarEnergyModeConfiguration

// Extension functions for conversion between CD and ABB models
fun ActiveSolarEnergyModeConfiguration.ControlMode.toChargingMode(): ChargingMode {
    // As an exhaustive when with no else, adding a ControlMode constant fails compilation until it
    // is mapped here.
    return when (this) {
        ActiveSolarEnergyModeConfiguration.ControlMode.MAX_SPEED -> ChargingMode.MAX_POWER
        // MAX_SPEED pairs with MAX_POWER and AVOID_INJECTION with SMART_SOLAR; the functions below
        // invert this table, so round trips keep the value.
        ActiveSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION -> ChargingMode.SMART_SOLAR
        ActiveSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY -> ChargingMode.SOLAR_ONLY
    }
}

fun DefaultSolarEnergyModeConfiguration.ControlMode.toChargingMode(): ChargingMode {
    return when (this) {
        DefaultSolarEnergyModeConfiguration.ControlMode.MAX_SPEED -> ChargingMode.MAX_POWER
        DefaultSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION -> ChargingMode.SMART_SOLAR
        DefaultSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY -> ChargingMode.SOLAR_ONLY
    }
}

/**
 * Active and default configurations use separate ControlMode types, which is why there are two
 * sets of near-identical converters.
 */
fun ChargingMode.toActiveSessionControlMode(): ActiveSolarEnergyModeConfiguration.ControlMode {
    return when (this) {
        ChargingMode.MAX_POWER -> ActiveSolarEnergyModeConfiguration.ControlMode.MAX_SPEED
        ChargingMode.SMART_SOLAR -> ActiveSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION
        ChargingMode.SOLAR_ONLY -> ActiveSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY
    }
}

fun ChargingMode.toDefaultSessionControlMode(): DefaultSolarEnergyModeConfiguration.ControlMode {
    return when (this) {
        ChargingMode.MAX_POWER -> DefaultSolarEnergyModeConfiguration.ControlMode.MAX_SPEED
        ChargingMode.SMART_SOLAR ->  DefaultSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION
        ChargingMode.SOLAR_ONLY ->  DefaultSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY
    }
}

/**
 * controlMode is passed through unconverted, and userInputCurrent is carried into
 * userInputSwitchCurrent.
 */
fun DefaultSolarEnergyModeConfiguration.toSolarEnergyModeConfiguration(): SolarEnergyModeConfiguration {
    return SolarEnergyModeConfiguration(
        isEnable = this.isEnable,
        controlVia = this.controlVia,
        delayTime = this.delayTime,
        controlMode = this.controlMode,
        userInputSwitchCurrent = this.userInputCurrent
    )
}
