package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.model.BleModbus
import com.soldevel.bluetooth.library.response.CDBleResponse
import com.soldevel.bluetooth.library.response.QueryModbusResponse
import com.soldevel.bluetooth.library.utils.ByteUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Like [ModbusConfigListener], but the continuation takes no null: a reply without a Modbus
 * configuration, or a failed read, resumes it with a [BleCallException].
 */
class ModbusConfigResultListener internal constructor(
    private val client: AbbBluetoothClient,
    private val continuation: CancellableContinuation<BleModbus>,
    private val onErrorCallback: (CDBleResponse?) -> Unit,
) : AbbBluetoothResultListener<QueryModbusResponse> {
    override fun onSuccess(response: QueryModbusResponse) {
        val modbus = response.modbus
            ?: return continuation.resumeWithException(BleCallException(FailReason.DATA_NOT_FOUND))
        // Same split as ModbusConfigListener: mode in the first 4 bits, type in the rest.
        val binaryString = client.intToBitArray(modbus.modbusProtocolType).joinToString("")
        modbus.modbusMode = ByteUtils.binaryToDecimal(binaryString.substring(0, 4))
        modbus.modbusType = ByteUtils.binaryToDecimal(binaryString.substring(4))
        continuation.resume(modbus)
    }

    override fun onError(response: QueryModbusResponse?) {
        onErrorCallback.invoke(response)
        continuation.resumeWithException(BleCallException(FailReason.DATA_NOT_FOUND))
    }
}
