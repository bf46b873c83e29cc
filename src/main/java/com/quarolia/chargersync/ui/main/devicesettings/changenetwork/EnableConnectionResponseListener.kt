/*
 * On a successful reply, sets isNetworkSwitching and then calls the fragment's
 * mConnectionListener.onBleDisconnected directly, so a handler that checks the flag takes its
 * switching path. Errors do nothing.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.CEAuthenticationResponse

internal class EnableConnectionResponseListener(private val fragment: ChangeNetworkFragment) :
    AbbBluetoothResultListener<CEAuthenticationResponse> {

    override fun onSuccess(response: CEAuthenticationResponse) {
        fragment.isNetworkSwitching = true
        fragment.mConnectionListener.onBleDisconnected()
    }

    override fun onError(response: CEAuthenticationResponse?) {}
}
