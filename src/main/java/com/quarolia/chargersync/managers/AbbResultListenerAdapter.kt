package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.response.CDBleResponse

/**
 * Simple helper that wraps two lambdas into a result listener instance.
 */
class AbbResultListenerAdapter<T : CDBleResponse>(
    private val onSuccessCallback: (T) -> Unit,
    private val onErrorCallback: (T?) -> Unit
) :
    AbbBluetoothResultListener<T> {
    /**
     * The success lambda always receives a non-null response.
     */
    override fun onSuccess(response: T) = onSuccessCallback(response)

    /**
     * The error lambda may receive null, so callers must handle that case.
     */
    override fun onError(response: T?) = onErrorCallback(response)
}
