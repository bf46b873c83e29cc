package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.CheckNetworkStatusResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class WifiConnectionStatusListener(private val cont: CancellableContinuation<Boolean>) :
    AbbBluetoothResultListener<CheckNetworkStatusResponse> {

    /**
     * Resumes with true only when the charger reports Wi-Fi mode with detail code 512; any other
     * reply, an error or a timeout resumes with false.
     */
    override fun onSuccess(response: CheckNetworkStatusResponse) {
        if (cont.isActive) cont.resume(response.networkingMode == 1 && response.resultTheDetail == 512)
    }

    override fun onError(response: CheckNetworkStatusResponse?) {
        if (cont.isActive) cont.resume(false)
    }

    override fun onTimeout(response: CheckNetworkStatusResponse?) {
        if (cont.isActive) cont.resume(false)
    }
}
