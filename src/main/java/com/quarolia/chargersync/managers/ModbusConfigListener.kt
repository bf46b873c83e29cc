/*
 * Bridges a Modbus query reply into a suspended coroutine. It splits the packed protocol field
 * into mode and type, writes both back onto the received BleModbus, and resumes the continuation
 * with it. A missing model or an error resumes with null instead. Errors also report a message.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.model.BleModbus
import com.soldevel.bluetooth.library.response.QueryModbusResponse
import com.soldevel.bluetooth.library.utils.ByteUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ModbusConfigListener internal constructor(
    private val client: AbbBluetoothClient,
    private val continuation: CancellableContinuation<BleModbus?>,
    private val onErrorCallback: (message: String) -> Unit,
) : AbbBluetoothResultListener<QueryModbusResponse> {
    override fun onTimeout(bleResponse: QueryModbusResponse) {
        super.onTimeout(bleResponse)
    }

    override fun onSuccess(bleResponse: QueryModbusResponse) {
        bleResponse.modbus?.let {
            // The protocol type packs the mode in the first 4 bits and the type in the rest
            val binaryString = client.intToBitArray(it.modbusProtocolType).joinToString("")

            // The first four characters of the bit string are the mode and the rest are the type;
            // for "00100001" the mode is 2 and the type is 1.
            val modbusMode = ByteUtils.binaryToDecimal(binaryString.substring(0, 4)).toInt()
            val modbusType = ByteUtils.binaryToDecimal(binaryString.substring(4)).toInt()

            it.modbusMode = modbusMode
            it.modbusType = modbusType
            // Each path resumes the continuation exactly once; a second resume on a
            // CancellableContinuation throws.
            continuation.resume(it)
        } ?: continuation.resume(null)
    }

    override fun onError(response: QueryModbusResponse?) {
        // The continuation is resumed before the callback so the waiting caller is released even
        // if the callback throws.
        continuation.resume(null)
        onErrorCallback.invoke(response?.errorMsg ?: "error response is null")
    }
}
