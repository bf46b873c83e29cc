/*
 * Describes each row of the app settings list as an icon, a title and a description, all as
 * Android resource IDs that callers resolve themselves.
 */
package com.quarolia.chargersync.constants

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quarolia.chargersync.R

/**
 * description defaults to R.string.empty_string, so APP_VERSION and ACCOUNT, which omit it, still
 * carry a valid string resource.
 */
enum class AppSettingsSection(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int = R.string.empty_string
) {
    NOTIFICATIONS(
        icon = R.drawable.ic_notifications,
        title = R.string.notifications,
        description = R.string.notifications_description
    ),
    LANGUAGE(
        icon = R.drawable.ic_language,
        title = R.string.language,
        description = R.string.language_description
    ),
    APP_VERSION(
        icon = R.drawable.ic_app_version,
        title = R.string.app_version,
    ),
    DISPLAY(
        icon = R.drawable.ic_display,
        title = R.string.display,
        description = R.string.display_description
    ),
    ACCOUNT(
        icon = R.drawable.ic_account,
        title = R.string.account,
    )
}
