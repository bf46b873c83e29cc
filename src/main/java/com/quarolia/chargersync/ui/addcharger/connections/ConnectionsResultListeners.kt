package com.quarolia.chargersync.ui.addcharger.connections

import android.view.View
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.NetworkingMode
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.google.android.material.snackbar.Snackbar
import com.soldevel.bluetooth.library.response.CheckNetworkStatusResponse
import com.soldevel.bluetooth.library.response.ConfigurationWifiNetworkResponse
import com.soldevel.bluetooth.library.response.ReadStatusResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The connection is only changed while the charger is idle or in error; otherwise a cable is in
 * and the user is told so under the finish button.
 */
internal fun finishConnectionsResultListener(fragment: ConnectionsFragment, button: View) =
    object : AbbBluetoothResultListener<ReadStatusResponse> {
        override fun onSuccess(response: ReadStatusResponse) {
            if (response.statusCode != ChargerStatus.IDLE.statusCode && response.statusCode != ChargerStatus.ERROR.statusCode) {
                fragment.mViewModel.isConnecting.postValue(false)
                Snackbar.make(button, R.string.device_settings_info_cable_inserted_description, Snackbar.LENGTH_LONG).show()
            } else {
                fragment.setupConnection()
            }
        }

        override fun onError(response: ReadStatusResponse?) {
            fragment.mViewModel.isConnecting.postValue(false)
            fragment.showSetupFailedError()
        }

        override fun onTimeout(response: ReadStatusResponse?) = onError(response)
    }

/**
 * Ethernet is disabled while a local controller is configured; a false value never re-enables it.
 */
internal fun connectionsFragmentCollector(fragment: ConnectionsFragment): suspend (Boolean) -> Unit =
    { isLocalControllerConfigured ->
        fragment.mViewModel.setLocalControllerConfigured(isLocalControllerConfigured)
        if (isLocalControllerConfigured) {
            fragment.mBinding.csEthernet.setIsEnabled(false)
        }
    }

/**
 * A mode the charger already runs is configured at once; any other is enabled first.
 */
internal fun setupSpecificConnectionResultListener(networkingMode: NetworkingMode, fragment: ConnectionsFragment) =
    object : AbbBluetoothResultListener<CheckNetworkStatusResponse> {
        override fun onSuccess(response: CheckNetworkStatusResponse) {
            if (networkingMode.values.contains(response.networkingMode)) {
                fragment.setConnection(networkingMode)
            } else {
                fragment.enableBTClientMode(networkingMode)
            }
        }

        override fun onError(response: CheckNetworkStatusResponse?) {
            fragment.mViewModel.isConnecting.postValue(false)
            fragment.showSetupFailedError()
        }

        override fun onTimeout(response: CheckNetworkStatusResponse?) = onError(response)
    }

/**
 * The reply to the Wi-Fi write is not used: the connection is polled afterwards.
 */
internal fun wiFiConfigurationResultListener() =
    object : AbbBluetoothResultListener<ConfigurationWifiNetworkResponse> {
        override fun onSuccess(response: ConfigurationWifiNetworkResponse) {}
    }

/**
 * Reads the network status once: true when the charger is on Wi-Fi and connected, false for any
 * other answer.
 */
internal suspend fun ConnectionsFragment.checkWifiConnectionStatus(): Boolean =
    suspendCancellableCoroutine { cont ->
        abbClient.readNetworkStatus(object : AbbBluetoothResultListener<CheckNetworkStatusResponse> {
            override fun onSuccess(response: CheckNetworkStatusResponse) {
                if (cont.isActive) cont.resume(
                    NetworkingMode.WIFI.values.contains(response.networkingMode) &&
                        response.resultTheDetail == mViewModel.networkStatusResponseSuccessCode
                )
            }

            override fun onError(response: CheckNetworkStatusResponse?) {
                if (cont.isActive) cont.resume(false)
            }
        })
    }
