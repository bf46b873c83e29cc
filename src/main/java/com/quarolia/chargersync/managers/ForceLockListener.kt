package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.response.ForceLockResponse

/**
 * Simple adapter for the force-lock operation that delegates to two functions.
 */
class ForceLockListener(
    private val onSuccessCallback: () -> Unit,
    private val onErrorCallback: () -> Unit
) :
    AbbBluetoothResultListener<ForceLockResponse> {
    /**
     * The response payload is discarded, and callers learn only that the operation succeeded.
     */
    override fun onSuccess(response: ForceLockResponse) = onSuccessCallback()

    /**
     * This fires for null responses too, and the failure details are not passed on.
     */
    override fun onError(response: ForceLockResponse?) = onErrorCallback()
}
