/*
 * Holds an energy plan's on-, mid- and off-peak start, end and price, plus open flag, average
 * price and currencyType, for sending. The secondary constructor copies an EnergyPlan, padding
 * hours and stripping commas from prices.
 */
package com.quarolia.chargersync.networking.requests

import com.quarolia.chargersync.data.entities.EnergyPlan

data class EnergyPlanRequest(
    var onPeakSt: String = "",
    var onPeakEt: String = "",
    var onPeakPrice: String = "",
    var midPeakSt: String = "",
    var midPeakEt: String = "",
    var midPeakPrice: String = "",
    var offPeakSt: String = "",
    var offPeakEt: String = "",
    var offPeakPrice: String = "",
    var open: Int = 1,
    var averagePrice: String = "",
    var currencyType: Int,
) {
    /**
     * For example, a start of "7:30" becomes "07:30" and a price of "1,250.5" becomes "1250.5",
     * while open and currencyType pass through unchanged.
     */
    constructor(energyPlan: EnergyPlan) : this(
        energyPlan.onPeakSt.normalizeHourNotation(),
        energyPlan.onPeakEt.normalizeHourNotation(),
        energyPlan.onPeakPrice.normalizeCurrencyFormat(),
        energyPlan.midPeakSt.normalizeHourNotation(),
        energyPlan.midPeakEt.normalizeHourNotation(),
        energyPlan.midPeakPrice.normalizeCurrencyFormat(),
        energyPlan.offPeakSt.normalizeHourNotation(),
        energyPlan.offPeakEt.normalizeHourNotation(),
        energyPlan.offPeakPrice.normalizeCurrencyFormat(),
        energyPlan.open,
        energyPlan.averagePrice.normalizeCurrencyFormat(),
        energyPlan.currencyType
    )
}
