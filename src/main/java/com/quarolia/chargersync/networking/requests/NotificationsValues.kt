/*
 * Maps each notification type to its string key; the keys equal the serialized names used in
 * NotificationsRequestValues.
 */
package com.quarolia.chargersync.networking.requests

enum class NotificationsValues(val key: String) {
    END_OF_CHARGING_SESSION("charging_session.session_ended"),
    EXPORT_MONTHLY_REMINDER("export.monthly_reminder"),
    NEW_SOFTWARE_AVAILABLE("device.firmware_update_available"),
    START_BY_SOMEBODY_ELSE("charging_session.session_started_by_someone_else")
}
