/*
 * Wraps a list of LocalSession entities so they travel in one request.
 */
package com.quarolia.chargersync.networking.requests

import com.quarolia.chargersync.data.entities.LocalSession

data class UploadDeviceSessions(
    val sessions: List<LocalSession>
)
