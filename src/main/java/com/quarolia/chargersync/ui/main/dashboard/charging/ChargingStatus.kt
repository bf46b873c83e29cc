/*
 * Holds one reading of a charger's state: status, fault codes, per-phase current and voltage,
 * energy, duration and solar share. The two companion factories build it from either Bluetooth
 * status response. Power, solar power, solar current and solar percentage are recomputed from the
 * stored fields on each read.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import com.quarolia.chargersync.data.enums.ChargerStatus
import com.soldevel.bluetooth.library.response.QueryChargingStatusWithSolarEnergyInfoResponse
import com.soldevel.bluetooth.library.response.ReadStatusResponse

data class ChargingStatus(
    val status: ChargerStatus,
    val statusCode: Int = 0,
    val faultCodes: List<Int> = listOf(0),
    val duration: Int,
    val currentL1: Double,
    val voltageL1: Double,
    val currentL2: Double,
    val voltageL2: Double,
    val currentL3: Double,
    val voltageL3: Double,
    val energy: Double,
    val solarCurrentL1: Double = 0.0,
    val solarCurrentL2: Double = 0.0,
    val solarCurrentL3: Double = 0.0,
    val solarEnergy: Double = 0.0
) {
    /**
     * Sums current times voltage over the three phases, each divided by 1000. For example, 16 and
     * 230 on one phase with the others zero gives 3.68.
     */
    val power: Double
        get() = ((currentL1 * voltageL1) / 1000 + (currentL2 * voltageL2) / 1000 + (currentL3 * voltageL3) / 1000)

    /**
     * Pairs each solar current with the main voltage of the same phase, since no separate solar
     * voltage is stored.
     */
    val solarPower: Double
        get() = ((solarCurrentL1 * voltageL1) / 1000 + (solarCurrentL2 * voltageL2) / 1000 + (solarCurrentL3 * voltageL3) / 1000)

    val solarCurrent: Double
        get() = solarCurrentL1 + solarCurrentL2 + solarCurrentL3

    /**
     * Gives solar energy as a whole percentage of total energy, or -1 when the ratio falls outside
     * 0 to 100. Zero energy yields NaN or infinity, so it also returns -1. For example, 3 of 12
     * gives 25, and 1 of 3 truncates 33.3 to 33.
     */
    val solarPercentage: Int
        get() {
            val result = solarEnergy / energy * 100
            return if (result in 0.0..100.0)
                result.toInt()
            else -1
        }

    companion object {
        /**
         * An unknown status code maps to NONE. Fault codes are read from the comma-separated
         * string with non-numeric entries dropped, or from the single fault code when that string
         * is null.
         */
        fun fromReadChargerStatusResponse(response: ReadStatusResponse): ChargingStatus {
            return ChargingStatus(
                status = ChargerStatus.get(response.statusCode) ?: ChargerStatus.NONE,
                statusCode = response.statusCode,
                faultCodes = response.faultCodes?.split(",")
                    ?.mapNotNull { it.toIntOrNull() } ?: listOf(response.faultCode),
                currentL1 = response.chargeCurrent,
                currentL2 = response.chargeCurrentL2,
                currentL3 = response.chargeCurrentL3,
                voltageL1 = response.chargeVoltage,
                voltageL2 = response.chargeVoltageL2,
                voltageL3 = response.chargeVoltageL3,
                energy = response.chargeElectricity,
                duration = response.chargeDuration
            )
        }

        /**
         * Raw integers are scaled: currents and voltages are divided by 100 and energies by 1000.
         * When charging info is missing, every field becomes zero and fault codes become a single
         * 0.
         */
        fun fromReadChargerStatusWithSolarResponse(response: QueryChargingStatusWithSolarEnergyInfoResponse): ChargingStatus {
            return ChargingStatus(
                status = ChargerStatus.get(response.statusCode) ?: ChargerStatus.NONE,
                statusCode = response.statusCode,
                faultCodes = response.faultedInfo?.faultCodes ?: listOf(0),
                currentL1 = response.chargingInfo?.chargeCurrentL1?.toDouble()?.div(100) ?: 0.0,
                currentL2 = response.chargingInfo?.chargeCurrentL2?.toDouble()?.div(100) ?: 0.0,
                currentL3 = response.chargingInfo?.chargeCurrentL3?.toDouble()?.div(100) ?: 0.0,
                solarCurrentL1 = response.chargingInfo?.solarCurrentL1?.toDouble()?.div(100) ?: 0.0,
                solarCurrentL2 = response.chargingInfo?.solarCurrentL2?.toDouble()?.div(100) ?: 0.0,
                solarCurrentL3 = response.chargingInfo?.solarCurrentL3?.toDouble()?.div(100) ?: 0.0,
                voltageL1 = response.chargingInfo?.chargeVoltageL1?.toDouble()?.div(100) ?: 0.0,
                voltageL2 = response.chargingInfo?.chargeVoltageL2?.toDouble()?.div(100) ?: 0.0,
                voltageL3 = response.chargingInfo?.chargeVoltageL3?.toDouble()?.div(100) ?: 0.0,
                energy = response.chargingInfo?.chargeEnergy?.toDouble()?.div(1000) ?: 0.0,
                solarEnergy = response.chargingInfo?.solarEnergy?.toDouble()?.div(1000) ?: 0.0,
                duration = response.chargingInfo?.chargeDuration ?: 0
            )
        }
    }
}
