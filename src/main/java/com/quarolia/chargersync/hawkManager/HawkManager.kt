/*
 * Holds app settings and per-charger data as properties of one object, each delegated to a
 * HawkValueDelegate built from one of the key constants and a default value. The four map-valued
 * updates never change a map in place: they copy the current map, change one entry and assign the
 * whole map back, so every write passes through the delegate's setter.
 */
package com.quarolia.chargersync.hawkManager

import be.evrorio.core.util.HawkValueDelegate
import com.quarolia.chargersync.data.entities.SecureCipher
import com.quarolia.chargersync.models.VersionReleaseNotesData

object HawkManager : IHawkManager {
    /**
     * Each of these thirteen keys is used by exactly one delegate below.
     */
    private const val CURRENT_USER = "current_user"
    private const val CURRENT_THEME = "current_theme"
    private const val FIRMWARE_NOTIFICATION_DATE = "firmware_notification_date"
    private const val ENERGY_PLAN_NOTIFICATION_SHOWN = "energy_plan_notification_shown"
    private const val SELECTED_SETTINGS_SECTION = "selected_settings_section"
    private const val CHARGE_MODE_CHANGED_REMINDING = "charge_mode_changed_reminding"
    private const val LAST_TIME_CONNECTED = "last_time_connected"
    private const val IN_APP_REVIEW_LAST_VERSION = "in_app_review_last_version"
    private const val RELEASE_NOTES_SHOWN = "RELEASE_NOTES_SHOWN"
    private const val APP_USAGE_COUNT = "app_usage_count"
    private const val CURRENT_APP_VERSION = "current_app_version"
    private const val HAS_DONE_CHARGING_SESSION = "has_done_charging_session"
    private const val SECURE_CIPHERS = "secureCiphers"

    /**
     * Kept private and reached only through getCurrentUserId and setCurrentUserId; the default is
     * -1.
     */
    private var storedUserId by HawkValueDelegate(CURRENT_USER, -1)
    override fun getCurrentUserId() = storedUserId
    override fun setCurrentUserId(id: Int) {
        storedUserId = id
    }
    override var theme by HawkValueDelegate(CURRENT_THEME, -1)
    override var firmwareNotificationDate by HawkValueDelegate(FIRMWARE_NOTIFICATION_DATE, "")
    override var energyPlanNotificationShown by HawkValueDelegate(ENERGY_PLAN_NOTIFICATION_SHOWN, false)
    override var selectedSettingsSection by HawkValueDelegate(SELECTED_SETTINGS_SECTION, 0)
    override var chargeModeChangedReminding by HawkValueDelegate(CHARGE_MODE_CHANGED_REMINDING, true)
    override var lastTimeConnected by HawkValueDelegate(LAST_TIME_CONNECTED, emptyMap<String, Long>())
    /**
     * The default maps every VersionReleaseNotesData entry to false, and it is built once when the
     * object is first initialized.
     */
    override var releaseNotesShown by HawkValueDelegate(RELEASE_NOTES_SHOWN, VersionReleaseNotesData.entries.associateWith { false })
    /**
     * The explicit String? type argument lets the null default have a nullable type.
     */
    override var inAppReviewLastVersion by HawkValueDelegate<String?>(IN_APP_REVIEW_LAST_VERSION, null)
    override var appUsageCount by HawkValueDelegate(APP_USAGE_COUNT, 0)
    override var currentAppVersion by HawkValueDelegate<String?>(CURRENT_APP_VERSION, null)
    override var hasDoneAChargingSession by HawkValueDelegate(HAS_DONE_CHARGING_SESSION, false)
    override var secureCiphers by HawkValueDelegate(SECURE_CIPHERS, emptyMap<Int, SecureCipher>())

    /**
     * An existing cipher under the same chargerId is replaced: with {5 to a}, calling with b and 5
     * gives {5 to b}.
     */
    override fun updateSecureCiphers(secureCipher: SecureCipher, chargerId: Int) {
        with(secureCiphers.toMutableMap()) {
            this[chargerId] = secureCipher
            secureCiphers = this
        }
    }

    /**
     * An id with no entry leaves the contents unchanged, but the copied map is still assigned
     * back.
     */
    override fun deleteSecureCipher(chargerId: Int) {
        with(secureCiphers.toMutableMap()) {
            remove(chargerId)
            secureCiphers = this
        }
    }

    /**
     * Stores the current epoch milliseconds for this device number, overwriting any earlier time.
     */
    override fun resetLastTimeConnected(deviceNumber: String) {
        with(lastTimeConnected.toMutableMap()) {
            this[deviceNumber] = System.currentTimeMillis()
            lastTimeConnected = this
        }
    }

    /**
     * Sets the entry to true, and adds it if the stored map has no entry for it.
     */
    override fun updateReleaseNotesShown(notes: VersionReleaseNotesData) {
        with(releaseNotesShown.toMutableMap()) {
            this[notes] = true
            releaseNotesShown = this
        }
    }
}
