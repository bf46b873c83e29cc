package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.CheckNetworkStatusResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class WifiConnectionStatusListener(private val cont: CancellableContinuation<Boolean>) :
    AbbBluetoothResultListener<CheckNetworkStatusResponse> {

    /**
     * Any other response leaves the caller suspended; only a matching reply or cancellation ends
     * the wait.
     */
    override fun onSuccess(response: CheckNetworkStatusResponse) {
        // Resumes only when the charger reports Wi-Fi mode with detail code 512
        if (response.networkingMode == 1 && response.resultTheDetail == 512) {
            cont.resume(true)
        }
    }
}
