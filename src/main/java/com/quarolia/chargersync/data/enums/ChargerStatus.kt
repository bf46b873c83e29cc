package com.quarolia.chargersync.data.enums

import androidx.annotation.StringRes
import com.quarolia.chargersync.R

/**
 * Status of a charger; [statusCode] is the status byte of the charger's status read, NONE stands
 * for no known status. [isPlugged] is null when the status does not tell.
 */
enum class ChargerStatus(val statusCode: Int, val isPlugged: Boolean?) {
    NONE(-1, null),
    IDLE(0, false),
    GUN_PLUGGED_IN(1, true),
    RANDOM_DELAY_ACTIVE(2, true),
    RESERVED(3, true),
    CURRENT_TOO_LOW(4, true),
    CHARGING_WAITING(5, true),
    CHARGING(6, true),
    PAUSED(7, true),
    CHARGE_FINISHED(8, true),
    ERROR(15, null);

    /** States shown as a paused session: a car is plugged in but takes no power, or a fault stands. */
    val isInPausedState: Boolean
        get() = this in listOf(RESERVED, CURRENT_TOO_LOW, CHARGING_WAITING, PAUSED, ERROR)

    val isNotInChargingSessionStates: Boolean
        get() = this in listOf(IDLE, GUN_PLUGGED_IN, RESERVED, CHARGE_FINISHED, ERROR)

    /** The paused-state title; for ERROR the name of [faultCode], one bit of the fault bitmap. */
    @StringRes
    fun getCorrectTitle(faultCode: Int): Int = when (this) {
        ERROR -> when (faultCode) {
            1 -> R.string.fault_emergency_stop
            2 -> R.string.fault_leakage
            4 -> R.string.fault_ungrounded
            8 -> R.string.fault_over_voltage
            16 -> R.string.fault_under_voltage
            32 -> R.string.fault_over_current
            64 -> R.string.fault_severe_over_current
            128 -> R.string.fault_temperature_alarm
            256 -> R.string.fault_over_temperature
            512 -> R.string.fault_meter
            1024 -> R.string.fault_relay_welded
            2048 -> R.string.fault_cp
            4096 -> R.string.fault_e_lock
            else -> R.string.fault
        }
        RESERVED -> R.string.charger_status_reserved_title
        CURRENT_TOO_LOW -> R.string.charger_status_current_too_low_title
        CHARGING_WAITING -> R.string.charger_status_waiting_title
        PAUSED -> R.string.charger_status_paused_title
        else -> R.string.empty
    }

    /** The paused-state subtitle; a cable-lock fault (4096) asks to plug the cable in again. */
    @StringRes
    fun getCorrectSubTitle(hasELockFault: Boolean): Int = when (this) {
        ERROR -> if (hasELockFault) R.string.charger_status_fault_e_lock_subtitle else R.string.charger_status_fault_subtitle
        RESERVED -> R.string.charger_status_reserved_subtitle
        CURRENT_TOO_LOW -> R.string.charger_status_current_too_low_subtitle
        CHARGING_WAITING -> R.string.charger_status_waiting_subtitle
        PAUSED -> R.string.charger_status_paused_subtitle
        else -> R.string.empty
    }

    companion object {
        /** The status of [statusCode]; null for a code that is not known. */
        fun get(statusCode: Int?): ChargerStatus? = entries.firstOrNull { it.statusCode == statusCode }
    }
}
