/*
 * Passes the result of a start-charge request back to a suspended coroutine and to the charging
 * fragment. Each callback first resumes the continuation so the waiting caller moves on. Success
 * then hands control to handleStartCharging, while error and timeout clear loading and show the
 * failure toast.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.StartChargeResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class StartChargeResultListener(private val continuation: CancellableContinuation<Unit>, private val fragment: ChargingFragment) : AbbBluetoothResultListener<StartChargeResponse> {
    override fun onSuccess(response: StartChargeResponse) {
        continuation.resume(Unit)
        fragment.handleStartCharging()
    }

    override fun onError(response: StartChargeResponse?) {
        continuation.resume(Unit)
        // Skips the UI updates once the fragment is no longer added.
        if (!fragment.isAdded) return
        fragment.mViewModel.isLoading(false)
        fragment.showActionFailedToast()
    }

    override fun onTimeout(response: StartChargeResponse?) {
        continuation.resume(Unit)
        if (!fragment.isAdded) return
        fragment.mViewModel.isLoading(false)
        fragment.showActionFailedToast()
    }
}
