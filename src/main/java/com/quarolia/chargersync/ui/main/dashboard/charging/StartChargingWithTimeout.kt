/*
 * Starts charging and suspends until StartChargeResultListener resumes, for at most 10000 ms. A
 * timeout, or any other exception thrown while waiting, clears loading and shows the failure
 * toast.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

suspend fun startChargingSession(fragment: ChargingFragment) = fragment.startChargingWithTimeout()

private suspend fun ChargingFragment.startChargingWithTimeout() {
    try {
        withTimeout(10000) {
            suspendCancellableCoroutine<Unit> { continuation ->
                abbClient.startCharging(StartChargeResultListener(continuation, this@startChargingWithTimeout))
            }
        }
    } catch (e: Exception) {
        // Ordinary cancellation is rethrown so the caller's cancellation still propagates, and
        // only the withTimeout expiry is handled here.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        mViewModel.isLoading(false)
        showActionFailedToast()
    }
}
