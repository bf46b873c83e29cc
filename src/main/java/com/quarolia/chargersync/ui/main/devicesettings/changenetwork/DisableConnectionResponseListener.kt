/*
 * On a successful reply, reports a websocket disconnect to the client's connection listener when
 * the client is in websocket mode, then finishes the setup with true. Errors do nothing.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.common.ConnectMode
import com.soldevel.bluetooth.library.response.CEAuthenticationResponse

internal class DisableConnectionResponseListener(private val fragment: ChangeNetworkFragment) :
    AbbBluetoothResultListener<CEAuthenticationResponse> {

    override fun onSuccess(response: CEAuthenticationResponse) {
        // Set before anything else so that later disconnect and reconnect events are handled as
        // part of the switch.
        fragment.isNetworkSwitching = true
        if (fragment.abbClient.connectMode == ConnectMode.WEBSOCKET) {
            fragment.abbClient.abbConnectionListener?.onWebSocketDisconnected()
        }
        fragment.finishSettingConnection(true)
    }

    override fun onError(response: CEAuthenticationResponse?) {}
}
