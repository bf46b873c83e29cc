package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.response.CDBleResponse

interface AbbBluetoothResultListener<T: CDBleResponse> {
    fun onSuccess(response: T)
    /**
     * Only onSuccess must be implemented; errors and timeouts are ignored by default.
     */
    fun onError(response: T?) {}
    fun onTimeout(response: T?) {}
}
