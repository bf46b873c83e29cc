package com.quarolia.chargersync.featureFlags

/**
 * Manages feature flags and versions for the application.
 */
object FeatureFlagManager {
    /**
     * A map that stores the state of each feature flag.
     * The key is the feature flag, and the value is a boolean indicating whether the flag is enabled.
     */
    private val featureFlagStates = mutableMapOf<FeatureFlag, Boolean>()

    /**
     * The version provider used to get the current app version and QA version.
     * This can be set to a custom implementation.
     * By default, it uses [ConfigFeatureFlagVersionProvider].
     */
    var versionProvider: FeatureFlagVersionProvider = ConfigFeatureFlagVersionProvider()

    /**
     * Enables the feature flag.
     */
    fun enable(featureFlag: FeatureFlag) {
        // Overwrites any earlier state. The map is in memory only, so toggles are lost when the
        // process restarts.
        featureFlagStates[featureFlag] = true
    }

    /**
     * Disables the feature flag.
     */
    fun disable(featureFlag: FeatureFlag) {
        featureFlagStates[featureFlag] = false
    }

    /**
     * Checks if the feature is enabled.
     */
    fun isFeatureFlagEnabled(featureFlag: FeatureFlag): Boolean? {
        // Returns null for flags never toggled, which lets callers fall back to the version check.
        return featureFlagStates[featureFlag]
    }
}
