/*
 * Models the grid meter states for solar charging and maps each one to its text and optional
 * primary button. The title is shared by all states, message gives the per-state body, and the two
 * button properties agree: the states that show the button are exactly those given a non-empty
 * label.
 */
package com.quarolia.chargersync.constants

import android.content.Context
import androidx.core.text.HtmlCompat
import com.quarolia.chargersync.R

enum class SolarState {
    NoGridMeter,
    GridMeterNotCompatible,
    GridMeterKnownFirmwareNotCompatible,
    GridMeterUnknownFirmwareNotCompatible,
    GridMeterUnknownFirmwareCompatible,
    GridMeterCompatible,
    ;

    val title: Int
        get() = R.string.solar_state_title

    fun message(context: Context): CharSequence =
        when (this) {
            NoGridMeter -> context.getString(R.string.no_gridmeter)
            GridMeterNotCompatible -> context.getString(R.string.gridmeter_not_compatible)
            GridMeterKnownFirmwareNotCompatible -> context.getString(R.string.gridmeter_compatible_firmware_not_compatible)
            // Only this message is parsed as HTML, returning styled text instead of a plain
            // String.
            GridMeterUnknownFirmwareNotCompatible -> HtmlCompat.fromHtml(context.getString(R.string.gridmeter_unknown_firmware_not_compatible), HtmlCompat.FROM_HTML_MODE_LEGACY)
            GridMeterUnknownFirmwareCompatible -> context.getString(R.string.gridmeter_unknown_firmware_compatible)
            // A compatible meter yields an empty message and no button.
            GridMeterCompatible -> context.getString(R.string.empty)
        }

    val primaryButtonVisibility: Boolean
        get() = when (this) {
            GridMeterKnownFirmwareNotCompatible,
            GridMeterUnknownFirmwareNotCompatible,
            GridMeterUnknownFirmwareCompatible,
            -> true

            else -> false
        }

    val primaryButtonText: Int
        get() = when (this) {
            GridMeterKnownFirmwareNotCompatible,
            GridMeterUnknownFirmwareNotCompatible,
            -> R.string.install_update
            GridMeterUnknownFirmwareCompatible -> R.string.identify_gridmeter
            else -> R.string.empty
        }
}
