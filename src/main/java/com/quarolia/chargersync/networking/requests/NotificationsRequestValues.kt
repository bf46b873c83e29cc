package com.quarolia.chargersync.networking.requests

import com.google.gson.annotations.SerializedName

// Serialized names match the keys in NotificationsValues
data class NotificationsRequestValues(
    @SerializedName("charging_session.session_ended")
    val endOfChargingSession: Boolean,

    @SerializedName("export.monthly_reminder")
    val exportMonthlyReminder: Boolean,

    @SerializedName("device.firmware_update_available")
    val newSoftwareUpdateAvailable: Boolean,

    @SerializedName("charging_session.session_started_by_someone_else")
    val startOfChargingSessionBySomeoneElse: Boolean
)
