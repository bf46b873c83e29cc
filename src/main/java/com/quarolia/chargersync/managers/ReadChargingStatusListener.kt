/*
 * Maps a status-read reply to a ChargerStatus and routes the outcome to one of two callbacks. An
 * unknown status code or an error reply goes to the error callback as a message string.
 */
package com.quarolia.chargersync.managers

import com.quarolia.chargersync.data.enums.ChargerStatus
import com.soldevel.bluetooth.library.response.ReadStatusResponse

class ReadChargingStatusListener internal constructor(
    private val onErrorCallback: (message: String) -> Unit,
    private val onSuccessCallback: (status: ChargerStatus) -> Unit
) : AbbBluetoothResultListener<ReadStatusResponse> {
    override fun onTimeout(bleResponse: ReadStatusResponse) {
        super.onTimeout(bleResponse)
    }

    override fun onSuccess(response: ReadStatusResponse) {
        // ChargerStatus.get yields null for codes it does not map, so an unrecognised code reports
        // an error rather than a success.
        ChargerStatus.get(response.statusCode)?.let(onSuccessCallback) ?: onErrorCallback(
            "response.statusCode is null"
        )
    }

    override fun onError(response: ReadStatusResponse?) {
        onErrorCallback.invoke(response?.errorMsg ?: "error response is null")
    }
}

/**
 * Returns the interface type so callers depend only on AbbBluetoothResultListener.
 */
internal fun readChargingStatusListener(
    onError: (String) -> Unit,
    onSuccess: (ChargerStatus) -> Unit
): AbbBluetoothResultListener<ReadStatusResponse> = ReadChargingStatusListener(onError, onSuccess)
