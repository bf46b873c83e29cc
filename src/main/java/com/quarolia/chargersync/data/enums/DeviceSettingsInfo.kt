/*
 * Each entry carries three string resource ids: title, description and button text. A caller picks
 * one entry and reads the ids to fill the notice, so adding a notice means adding an entry with
 * all three ids.
 */
package com.quarolia.chargersync.data.enums

import androidx.annotation.StringRes
import com.quarolia.chargersync.R

/**
 * Notice shown over the device settings when a setting cannot be changed now, with the text of
 * its action; NONE shows no notice.
 */
enum class DeviceSettingsInfo(@StringRes val title: Int, @StringRes val description: Int, @StringRes val buttonText: Int) {
    NONE(R.string.empty, R.string.empty, R.string.empty),
    /**
     * The Bluetooth and connection notices each have a button text of their own.
     */
    BLUETOOTH_REQUIRED(
        R.string.device_settings_info_bluetooth_required_title,
        R.string.device_settings_info_bluetooth_required_description,
        R.string.device_settings_info_bluetooth_required_button
    ),
    CONNECTION_LOST(
        R.string.device_settings_info_connection_lost_title,
        R.string.device_settings_info_connection_lost_description,
        R.string.device_settings_info_connection_lost_button
    ),
    /**
     * CABLE_INSERTED, CABLE_UNPLUGGED and SESSION_ACTIVE all use device_settings_info_check_again
     * as the button, so these three notices offer the same action label.
     */
    CABLE_INSERTED(
        R.string.device_settings_info_cable_inserted_title,
        R.string.device_settings_info_cable_inserted_description,
        R.string.device_settings_info_check_again
    ),
    CABLE_UNPLUGGED(
        R.string.device_settings_info_cable_unplugged_title,
        R.string.device_settings_info_cable_unplugged_description,
        R.string.device_settings_info_check_again
    ),
    SESSION_ACTIVE(
        R.string.device_settings_info_session_active_title,
        R.string.device_settings_info_session_active_description,
        R.string.device_settings_info_check_again
    ),
    /**
     * Like CHARGER_SWITCH, this entry takes R.string.empty for its button, the id NONE uses for
     * all three texts.
     */
    UNSUPPORTED(
        R.string.device_settings_info_unsupported_title,
        R.string.device_settings_info_unsupported_description,
        R.string.empty
    ),
    CHARGER_SWITCH(
        R.string.device_settings_info_charger_switch_title,
        R.string.device_settings_info_charger_switch_description,
        R.string.empty
    )
}
