package com.quarolia.chargersync.ui.addcharger.connections

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.CEAuthenticationResponse

/**
 * Enabling a connection makes the charger drop the Bluetooth link; the reconnect then carries on
 * with the expanded section's settings.
 */
internal class EnableConnectionResultListener(private val fragment: ConnectionsFragment) :
    AbbBluetoothResultListener<CEAuthenticationResponse> {

    override fun onSuccess(response: CEAuthenticationResponse) {
        // Set before the disconnect callback, so the drop is handled as a switch.
        fragment.isNetworkSwitching = true
        fragment.connectionListener.onBleDisconnected()
    }

    override fun onError(response: CEAuthenticationResponse?) {
        fragment.mViewModel.isConnecting.postValue(false)
        fragment.showSetupFailedError()
    }
}
