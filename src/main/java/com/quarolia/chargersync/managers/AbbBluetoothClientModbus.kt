package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.model.BleModbus
import com.soldevel.bluetooth.library.response.CDBleResponse
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reads the current Modbus configuration.
 *
 * @param onError Callback handed to the result listener for BLE failures.
 */
suspend fun AbbBluetoothClient.getModbusConfig(
    onError: (CDBleResponse?) -> Unit
): BleModbus {
    // Suspends until ModbusConfigResultListener resumes the continuation; BLE failures reach
    // onError through that listener.
    return suspendCancellableCoroutine { continuation ->
        bleClient.queryModbus(
            abbWriteListener(ModbusConfigResultListener(this, continuation, onError))
        )
    }
}

/**
 * Reads the Modbus configuration for [AbbBluetoothClient]'s own lookup; null when the reply has
 * none or the read fails, in which case onError gets the error message.
 */
internal suspend fun modbusConfigBlock(
    client: AbbBluetoothClient,
    onError: (String) -> Unit
): BleModbus? = suspendCancellableCoroutine { continuation ->
    client.bleClient.queryModbus(
        client.abbWriteListener(ModbusConfigListener(client, continuation, onError))
    )
}
