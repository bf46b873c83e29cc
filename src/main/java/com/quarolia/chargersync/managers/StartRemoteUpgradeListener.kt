/*
 * Forwards a remote-upgrade reply to the wrapped listener, treating any non-null reply as success.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.listener.WriteListener
import com.soldevel.bluetooth.library.response.RemoteUpgradeResponse

class StartRemoteUpgradeListener internal constructor(
    private val listener: AbbBluetoothResultListener<RemoteUpgradeResponse>
) : WriteListener<RemoteUpgradeResponse> {
    override fun onResponse(code: Int) = Unit

    override fun onReceive(bleResponse: RemoteUpgradeResponse?) {
        // The reply's code is not checked here; only null counts as an error.
        bleResponse?.let { listener.onSuccess(it) } ?: listener.onError(null)
    }
}

internal fun startRemoteUpgradeListener(
    listener: AbbBluetoothResultListener<RemoteUpgradeResponse>
): WriteListener<RemoteUpgradeResponse> = StartRemoteUpgradeListener(listener)
