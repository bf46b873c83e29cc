/*
 * Confirms a configuration write by reading the config back and comparing one flag with the
 * requested array before reporting to the wrapped listener.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.response.QueryDeviceConfigCapacitateResponse

/**
 * Rechecks configuration flags immediately after updating them through BLE.
 */
class DeviceConfigVerifier(
    private val client: AbbBluetoothClient,
    private val deviceConfig: IntArray,
    private val listener: AbbBluetoothResultListener<QueryDeviceConfigCapacitateResponse>
) : AbbBluetoothResultListener<QueryDeviceConfigCapacitateResponse> {
    override fun onSuccess(response: QueryDeviceConfigCapacitateResponse) {
        val bitmap = client.intToBitArray(response.config)
        // Only index 5 is compared; a mismatch goes to onError with the read response.
        if (bitmap[5] == deviceConfig[5]) {
            listener.onSuccess(response)
        } else {
            listener.onError(response)
        }
    }

    override fun onError(response: QueryDeviceConfigCapacitateResponse?) {
        listener.onError(response)
    }
}
