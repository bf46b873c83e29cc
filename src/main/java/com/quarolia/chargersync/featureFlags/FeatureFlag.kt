/*
 * Lists features gated by app version, each with the minimum Version at which it turns on. In
 * production or on a release candidate, availability depends only on comparing the app version
 * with minimumVersion. Otherwise a manual override stored in FeatureFlagManager wins, and without
 * one the QA version is compared. Writing isAvailable stores such an override, but is ignored in
 * production.
 */
package com.quarolia.chargersync.featureFlags

enum class FeatureFlag(val description: String, val minimumVersion: Version) {
    InAppReview(
        description = "Feature flag to enable in-app feedback.",
        minimumVersion = Version(2, 0, 8)
    ),
    Solar(
        description = "Feature flag to enable solar functionalities.",
        minimumVersion = Version(2, 1, 0)
    ),
    /**
     * 9.9.9 is above every other flag's minimum, so this flag and the next stay off until the
     * compared version reaches it.
     */
    ForceLock(
        description = "Feature flag to force lock the cable into the charger.",
        minimumVersion = Version(9, 9, 9)
    ),
    PublicChargerUk(
        description = "Feature flag to enable public charger functionality in the UK.",
        minimumVersion = Version(9, 9, 9)
    );

    private val isReleaseCandidate: Boolean
        get() = FeatureFlagManager.versionProvider.appVersion.isReleaseCandidate()

    private val currentVersion: Version
        get() {
            return if (ProductionMacro.isSet() || isReleaseCandidate) {
                FeatureFlagManager.versionProvider.appVersion
            } else {
                FeatureFlagManager.versionProvider.qaVersion
            }
        }

    private val isMinimumVersionAvailable: Boolean
        get() = currentVersion >= minimumVersion

    /**
     * The JvmName keeps this getter from clashing on the JVM with the isAvailable() function
     * below.
     */
    @get:JvmName("isAvailableFlag")
    var isAvailable: Boolean
        get() {
            return if (ProductionMacro.isSet() || isReleaseCandidate) {
                isMinimumVersionAvailable
            } else {
                // The elvis operator falls back to the version check when no override was ever
                // stored for this flag.
                FeatureFlagManager.isFeatureFlagEnabled(this) ?: isMinimumVersionAvailable
            }
        }
        set(value) {
            if (ProductionMacro.isSet()) {
                return
            }
            if (value) {
                FeatureFlagManager.enable(this)
            } else {
                FeatureFlagManager.disable(this)
            }
        }

    /** The call form most callers use; same as reading [isAvailable]. */
    fun isAvailable(): Boolean = isAvailable
}
