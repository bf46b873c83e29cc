package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.response.ForceUnlockResponse

/**
 * Simple adapter for the force-unlock operation that delegates to two functions.
 */
class ForceUnlockListener(
    private val onSuccessCallback: () -> Unit,
    private val onErrorCallback: () -> Unit
) :
    AbbBluetoothResultListener<ForceUnlockResponse> {
    override fun onSuccess(response: ForceUnlockResponse) = onSuccessCallback()

    override fun onError(response: ForceUnlockResponse?) = onErrorCallback()
}
