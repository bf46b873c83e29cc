/*
 * Parses the charger's configuration reply into an integer status and passes it to the success
 * callback; timeouts and errors fall through to the interface's default handling.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.response.QueryChargerConfigurationResponse

class ELockStatusListener internal constructor(
    private val onSuccessCallback: (status: Int) -> Unit
) : AbbBluetoothResultListener<QueryChargerConfigurationResponse> {
    override fun onTimeout(bleResponse: QueryChargerConfigurationResponse) {
        super.onTimeout(bleResponse)
    }

    override fun onSuccess(response: QueryChargerConfigurationResponse) {
        // rawContent is read as hexadecimal, so "1A" gives 26; text that is not valid hex makes
        // toInt throw instead of reaching the callback.
        val status = response.rawContent.toInt(16)

        onSuccessCallback.invoke(status)
    }

    override fun onError(response: QueryChargerConfigurationResponse?) {
        super.onError(response)
    }
}
