/*
 * String helpers that zero-pad one-digit hours and strip commas.
 */
@file:JvmName("EnergyPlanRequestKt")

package com.quarolia.chargersync.networking.requests

fun String.normalizeHourNotation(): String {
    // Pads only when the colon is at index 1, so "9:00" becomes "09:00" and "10:00" stays.
    return if(indexOf(":") == 1) {
        "0$this"
    } else {
        this
    }
}

fun String.normalizeCurrencyFormat() = replace(",", "")
