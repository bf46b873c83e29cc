/*
 * Handles the charger's reply to turning every connection off. On success it marks a network
 * switch, reports a websocket link as disconnected, ends the connecting state and finishes the
 * connection setup with true. An error reply ends the connecting state and shows the setup-failed
 * error.
 */
package com.quarolia.chargersync.ui.addcharger.connections

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.common.ConnectMode
import com.soldevel.bluetooth.library.response.CEAuthenticationResponse

/**
 * With every connection disabled the charger is offline, which ends the setup.
 */
internal class DisableConnectionResultListener(private val fragment: ConnectionsFragment) :
    AbbBluetoothResultListener<CEAuthenticationResponse> {

    override fun onSuccess(response: CEAuthenticationResponse) {
        fragment.isNetworkSwitching = true
        if (fragment.abbClient.connectMode == ConnectMode.WEBSOCKET) {
            fragment.abbClient.abbConnectionListener?.onWebSocketDisconnected()
        }
        fragment.mViewModel.isConnecting.postValue(false)
        fragment.finishSettingConnection(true)
    }

    override fun onError(response: CEAuthenticationResponse?) {
        fragment.mViewModel.isConnecting.postValue(false)
        fragment.showSetupFailedError()
    }
}
