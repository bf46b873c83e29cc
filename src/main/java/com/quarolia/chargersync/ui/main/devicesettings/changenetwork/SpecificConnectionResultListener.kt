/*
 * Handles the network status read made before switching to the given networking mode. If the
 * reported mode is one of that mode's values, the fragment applies the connection directly;
 * otherwise it calls enableBTClientMode first. A timeout stops loading and shows the setup-failed
 * error, and errors are ignored.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import com.quarolia.chargersync.data.enums.NetworkingMode
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.CheckNetworkStatusResponse

internal class SpecificConnectionResultListener(private val networkingMode: NetworkingMode, private val fragment: ChangeNetworkFragment) :
    AbbBluetoothResultListener<CheckNetworkStatusResponse> {

    override fun onSuccess(response: CheckNetworkStatusResponse) {
        if (networkingMode.values.contains(response.networkingMode)) {
            fragment.setConnection(networkingMode)
        } else {
            fragment.enableBTClientMode(networkingMode)
        }
    }

    override fun onTimeout(response: CheckNetworkStatusResponse?) {
        fragment.mViewModel.isLoading(false)
        fragment.showSetupFailedError()
    }

    override fun onError(response: CheckNetworkStatusResponse?) {}
}
