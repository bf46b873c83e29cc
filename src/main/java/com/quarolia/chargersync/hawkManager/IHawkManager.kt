/*
 * Declares the settings store as properties and methods, with HawkManager as the implementation
 * shown.
 */
package com.quarolia.chargersync.hawkManager

import com.quarolia.chargersync.data.entities.SecureCipher
import com.quarolia.chargersync.models.VersionReleaseNotesData

interface IHawkManager {
    /**
     * The current user id is reached through a getter and setter pair rather than a property.
     */
    fun getCurrentUserId(): Int
    fun setCurrentUserId(id: Int)
    var theme: Int
    var firmwareNotificationDate: String
    var energyPlanNotificationShown: Boolean
    var selectedSettingsSection: Int
    var chargeModeChangedReminding: Boolean
    var lastTimeConnected: Map<String,Long>
    var releaseNotesShown: Map<VersionReleaseNotesData, Boolean>
    var inAppReviewLastVersion: String?
    var appUsageCount: Int
    var currentAppVersion: String?
    var hasDoneAChargingSession: Boolean
    /**
     * Keyed by charger id.
     */
    var secureCiphers: Map<Int,SecureCipher>

    /**
     * These methods each change one map entry, so callers need not copy and reassign the map
     * themselves.
     */
    fun updateSecureCiphers(secureCipher: SecureCipher, chargerId: Int)
    fun deleteSecureCipher(chargerId: Int)
    fun resetLastTimeConnected(deviceNumber: String)
    fun updateReleaseNotesShown(notes: VersionReleaseNotesData)

}
