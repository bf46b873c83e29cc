/*
 * Handles the reply to a device-configuration write: on success it chains a read-back through
 * DeviceConfigVerifier, which decides the final outcome for the wrapped listener; on failure it
 * reports at once.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.listener.WriteListener
import com.soldevel.bluetooth.library.response.QueryDeviceConfigCapacitateResponse
import com.soldevel.bluetooth.library.response.SetDeviceConfigCapacitateResponse
import com.orhanobut.logger.Logger

/**
 * Bridges BLE callbacks for device configuration writes and chains a verification read.
 */
class DeviceConfigWriteListener(
    private val listener: AbbBluetoothResultListener<QueryDeviceConfigCapacitateResponse>,
    private val client: AbbBluetoothClient,
    private val deviceConfig: IntArray
) : WriteListener<SetDeviceConfigCapacitateResponse> {
    override fun onReceive(bleResponse: SetDeviceConfigCapacitateResponse?) {
        Logger.d(bleResponse)
        // A null reply or any nonzero code ends here with onError(null), so no response payload
        // reaches the caller.
        if (bleResponse?.code == 0) {
            client.readDeviceConfiguration(
                DeviceConfigVerifier(client, deviceConfig, listener)
            )
        } else {
            listener.onError(null)
        }
    }

    override fun onResponse(code: Int) {

    }
}

/**
 * Factory that exposes this listener as a plain WriteListener.
 */
internal fun freeVendingWriteListener(
    listener: AbbBluetoothResultListener<QueryDeviceConfigCapacitateResponse>,
    client: AbbBluetoothClient,
    deviceConfig: IntArray
): WriteListener<SetDeviceConfigCapacitateResponse> = DeviceConfigWriteListener(listener, client, deviceConfig)
