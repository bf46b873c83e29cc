/*
 * Holds the charging-mode screen's state; its getters derive solar status and the mode from the
 * optional configuration, falling back to MAX_POWER when that configuration or its control mode is
 * null.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode

import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.constants.SolarState
import com.quarolia.chargersync.managers.SolarEnergyModeConfiguration
import com.quarolia.chargersync.managers.toChargingMode

data class ChargingModeState(
    val chargingModeConfiguration: SolarEnergyModeConfiguration? = null,
    val solarState: SolarState = SolarState.NoGridMeter,
    val shouldBlockUi: Boolean = false,
) {

    val solarPanelsEnabled: Boolean
        get() = chargingModeConfiguration?.isEnabled == true

    /**
     * False only when solar is off and the meter is GridMeterCompatible.
     */
    val showSolarOptions: Boolean
        get() = solarPanelsEnabled || solarState != SolarState.GridMeterCompatible

    val chargingMode: ChargingMode
        get() = chargingModeConfiguration?.controlMode?.toChargingMode() ?: ChargingMode.MAX_POWER
}
