package com.quarolia.chargersync.ui.main.dashboard.charging

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.StartChargeResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

private suspend fun ChargingFragment.startChargingWithTimeout() {
    try {
        // Caps the wait for a reply at 10 s. Past that, withTimeout throws, and the catch below
        // shows the same failure UI.
        withTimeout(10000) {
            suspendCancellableCoroutine<Unit> { continuation ->
                abbClient.startCharging(object : AbbBluetoothResultListener<StartChargeResponse> {
                    override fun onSuccess(response: StartChargeResponse) {
                        // Resuming ends the suspension; the UI update follows in this callback.
                        continuation.resume(Unit)
                        handleStartCharging()
                    }

                    override fun onError(response: StartChargeResponse) {
                        continuation.resume(Unit)
                        mViewModel.isLoading(false)
                        showActionFailedToast()
                    }

                    override fun onTimeout(response: StartChargeResponse) {
                        continuation.resume(Unit)
                        mViewModel.isLoading(false)
                        showActionFailedToast()
                    }
                })
            }
        }
    } catch (e: Exception) {
        // Reached on timeout or any other exception, and mirrors the onError handling.
        mViewModel.isLoading(false)
        showActionFailedToast()
    }
}
