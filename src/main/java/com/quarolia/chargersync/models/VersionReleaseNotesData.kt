package com.quarolia.chargersync.models

import com.quarolia.chargersync.R

/**
 * Release notes data for dialog prompts introducing features to the user.
 *
 * Each entry holds the version that introduced it and the string resources for
 * the title, the body and the primary and secondary button texts.
 */
enum class VersionReleaseNotesData(
        val introducedVersion: String,
        val title: Int,
        val body: Int,
        val primaryButtonText: Int,
        val secondaryButtonText: Int
) {
        /**
         * The title, body and button fields hold R.string resource ids, not text, and need a
         * Context to resolve. The version is a plain string.
         */
        Solar(
                introducedVersion = "2.1.0",
                title = R.string.new_app_version,
                body = R.string.app_version_solar,
                primaryButtonText = R.string.solar_notification_primary_button,
                secondaryButtonText = R.string.solar_notification_secondary_button,
        )
}
