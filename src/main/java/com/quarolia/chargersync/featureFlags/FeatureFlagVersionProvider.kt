package com.quarolia.chargersync.featureFlags

/**
 * Interface for providing versions for feature flags.
 * Defines the application version and QA version.
 */
interface FeatureFlagVersionProvider {
    /**
     * The current version of the app.
     */
    val appVersion: Version

    /**
     * The QA version of the app, used for testing and quality assurance purposes.
     */
    val qaVersion: Version
}
