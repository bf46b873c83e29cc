/*
 * Holds one charging-session record in a local form. Two companion factories build it from two
 * different library record types. The time zone defaults to the device's current UTC offset in
 * whole hours.
 */
package com.quarolia.chargersync.data.entities

import com.soldevel.bluetooth.library.response.HistoryChargeRecordResponse
import com.soldevel.bluetooth.library.response.QueryChargingRecordsWithSolarEnergyInfoResponse

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * The timeZone default is computed at each construction, and TimeUnit.convert truncates toward
 * zero, so a +5:30 offset (19800 seconds) becomes 5.
 */
data class LocalSession(
    var seq: Int = 0,
    var chargeElectricity: Int = 0,
    var solarEnergy: Int? = null,
    var startingMode: Int = 0,
    var nettingMode: Int = 0,
    var userType: Int = 0,
    var userIdType: Int = 0,
    var userIdContent: String? = null,
    var startTime: Int = 0,
    var endTime: Int = 0,
    var duration: Int = 0,
    var stopReason: Int = -1,
    var deviceId: Int = 0,
    var portId: Int = 1,
    var timeZone: Int? = TimeUnit.HOURS.convert(
        ZonedDateTime.now().offset.totalSeconds.toLong(),
        TimeUnit.SECONDS
    ).toInt()
) {
    /**
     * Falls back to start plus duration when the record has no end time. For example, startTime
     * 1000, duration 300 and endTime 0 give 1300; a nonzero endTime is returned unchanged.
     */
    val correctedEndTime get() = if (endTime == 0) startTime + duration else endTime

    companion object {
        /**
         * Maps a plain history record, which has no solar figure, so solarEnergy stays null and
         * the port is fixed at 1.
         */
        fun fromChargeRecord(record: HistoryChargeRecordResponse.ChargeRecord) = LocalSession(
            seq = record.seq,
            chargeElectricity = record.chargeElectricity,
            solarEnergy = null,
            startingMode = record.startingMode,
            nettingMode = record.nettingMode,
            userType = record.userType,
            userIdType = record.userIdType,
            userIdContent = record.userIdContent,
            startTime = record.startTime,
            endTime = record.endTime,
            duration = record.duration,
            stopReason = record.stopReason,
            deviceId = record.deviceId,
            portId = 1
        )

        /**
         * Field names differ here (serialNumber, startType, networkMode), and the device id comes
         * from the caller rather than from the record.
         */
        fun fromChargeRecordWithSolar(record: QueryChargingRecordsWithSolarEnergyInfoResponse.QueryChargingRecordsWithSolarEnergyInfoChargeRecord, deviceId: Int) =
            LocalSession(
                seq = record.serialNumber,
                chargeElectricity = record.chargeElectricity,
                solarEnergy = record.solarEnergy,
                startingMode = record.startType,
                nettingMode = record.networkMode,
                userType = record.userType,
                userIdType = record.userIdType,
                userIdContent = record.userIdContent,
                startTime = record.startTime,
                endTime = record.endTime,
                duration = record.duration,
                stopReason = record.stopReason,
                deviceId = deviceId,
                portId = 1
            )
    }
}
