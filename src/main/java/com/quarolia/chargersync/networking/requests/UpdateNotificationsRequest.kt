/*
 * Wraps notification preferences in one notifications field for sending as an update.
 */
package com.quarolia.chargersync.networking.requests

data class UpdateNotificationsRequest(val notifications: NotificationsRequestValues)
