/*
 * Reacts to the charger client's connection events for ChangeNetworkFragment. When Bluetooth
 * reconnects during a network switch, it reapplies the connection whose section is expanded and
 * clears isNetworkSwitching; otherwise it reloads the current connection state. A disconnect
 * during a switch waits 30 seconds and then moves the parent to Bluetooth. Other disconnects show
 * the lost-connection info unless parentViewModel.ignoreDisconnect is true, which onConnecting
 * sets.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragment
import com.quarolia.chargersync.managers.AbbConnectionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ConnectionListener(private val fragment: ChangeNetworkFragment) :
    AbbConnectionListener {

    override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
        val fwVersion = fragment.abbClient.firmwareVersion
        fragment.mBinding.fwVersionHighEnough = fragment.hasStaticIpSupport(fwVersion)
        if (fragment.isNetworkSwitching) {
            // The first expanded section wins, checked as Wi-Fi, then mobile, then Ethernet.
            // Ethernet also needs firmware with static IP support; otherwise the setup finishes
            // with false.
            when {
                !fragment.mBinding.csWiFi.isCollapsed() -> fragment.setWiFiConnection()
                !fragment.mBinding.csMobile.isCollapsed() -> fragment.setMobileConnection()
                !fragment.mBinding.csEthernet.isCollapsed() && fragment.hasStaticIpSupport(fwVersion) -> fragment.setEthernetConnection()
                else -> fragment.finishSettingConnection(false)
            }

            // Disconnects are reported again once the reconnect is handled, and the finish button
            // can start a new setup.
            fragment.parentViewModel.ignoreDisconnect.postValue(false)
            fragment.isNetworkSwitching = false
        } else {
            fragment.mViewModel.isGettingData.postValue(true)
            fragment.parentViewModel.isLoading(false)
            fragment.parentViewModel.setExtraInfo(DeviceSettingsInfo.NONE)
            fragment.getConnectionState()
        }
    }

    override fun onConnecting() {
        // Hides the lost-connection message for drops that happen while a connection attempt is
        // under way.
        fragment.parentViewModel.ignoreDisconnect.postValue(true)
    }

    override fun onBleDisconnected() {
        if (fragment.isNetworkSwitching) {
            // When the delay ends, the parent must be a DeviceSettingsFragment or the cast throws.
            fragment.mViewModel.vmScope.launch {
                fragment.parentViewModel.ignoreDisconnect.postValue(true)
                // Give the charger time to switch networks before falling back to Bluetooth
                delay(30000L)
                (fragment.requireParentFragment() as DeviceSettingsFragment).changeToBluetooth()
            }

        } else if (fragment.parentViewModel.ignoreDisconnect.value != true) {
            fragment.parentViewModel.isLoading(false)
            fragment.parentViewModel.setExtraInfo(DeviceSettingsInfo.CONNECTION_LOST)
        }
    }

    override fun onDeviceNotFound() {
    }

    override fun onWebSocketConnected() {

    }

    override fun onWebSocketDisconnected() {

    }
}
