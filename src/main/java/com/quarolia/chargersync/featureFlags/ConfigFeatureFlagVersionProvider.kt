package com.quarolia.chargersync.featureFlags

import com.quarolia.chargersync.BuildConfig

/**
 * Default [FeatureFlagVersionProvider]: the versions come from the build configuration.
 */
class ConfigFeatureFlagVersionProvider : FeatureFlagVersionProvider {
    override val appVersion: Version = Version.parse(BuildConfig.VERSION_NAME) ?: Version(0, 0, 0)

    override val qaVersion: Version = appVersion
}
