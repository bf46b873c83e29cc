/*
 * Enumerates the device settings screens, each with a factory for its Fragment, an icon and a
 * title resource. parseCorrectList builds the list to show, starting from every entry in
 * declaration order and dropping those that the Solar feature flag or the cable capability rules
 * out. The fragment getter then gives a fresh screen for whichever entry is picked.
 */
package com.quarolia.chargersync.constants

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.ui.main.devicesettings.cableStuck.CableStuckFragment
import com.quarolia.chargersync.ui.main.devicesettings.changenetwork.ChangeNetworkFragment
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.ChargingModeFragment
import com.quarolia.chargersync.ui.main.devicesettings.energyplan.EnergyPlanFragment
import com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.FirmwareUpdateFragment
import com.quarolia.chargersync.ui.main.devicesettings.freevending.FreeVendingFragment
import com.quarolia.chargersync.ui.main.devicesettings.loadbalance.LoadBalanceFragment
import com.quarolia.chargersync.ui.main.devicesettings.support.SupportFragment

/**
 * Each access to fragment creates a new Fragment instance, so no instance is shared between hosts.
 */
enum class DeviceSettingsSection(private val newFragment: () -> Fragment, @DrawableRes val icon: Int, @StringRes val titleRes: Int) {
    FREE_VENDING(newFragment = ::FreeVendingFragment, icon = R.drawable.ic_free_vending, titleRes = R.string.free_vending),
    LOAD_BALANCING(newFragment = ::LoadBalanceFragment, icon = R.drawable.ic_load_balancing, titleRes = R.string.load_balancing),
    ENERGY_PLAN(newFragment = ::EnergyPlanFragment, icon = R.drawable.ic_energy_plan, titleRes = R.string.energy_plan),
    FIRMWARE(newFragment = ::FirmwareUpdateFragment, icon = R.drawable.ic_firmware, titleRes = R.string.firmware),
    CONNECTIONS(newFragment = ::ChangeNetworkFragment, icon = R.drawable.ic_wifi_settings, titleRes = R.string.connections),
    CHARGING_MODE(newFragment = ::ChargingModeFragment, icon = R.drawable.ic_charging_mode, titleRes = R.string.charging_mode),
    CABLE(newFragment = ::CableStuckFragment, icon = R.drawable.ic_cable, titleRes = R.string.cable),
    SUPPORT(newFragment = ::SupportFragment, icon = R.drawable.ic_support, titleRes = R.string.support);

    /**
     * Calls the constructor reference on each read, so reading it twice yields two separate
     * Fragment instances.
     */
    val fragment: Fragment get() = newFragment()

    fun parseTitle(context: Context): String = context.getString(titleRes)

    companion object {
        // Copies the entries into a mutable list so removals leave the enum untouched; the result
        // keeps declaration order, so reordering the constants reorders the list. With the Solar
        // flag off and cableChargingSupported false, 8 entries shrink to 6.
        fun parseCorrectList(cableChargingSupported: Boolean = true): List<DeviceSettingsSection> = DeviceSettingsSection.entries.toMutableList().apply {
            // The flag is checked on each call, not cached.
            if (FeatureFlag.Solar.isAvailable().not()) {
                remove(CHARGING_MODE)
            }

            if (cableChargingSupported.not()) {
                remove(CABLE)
            }
        }
    }
}
