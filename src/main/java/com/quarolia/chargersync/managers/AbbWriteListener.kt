package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.listener.WriteListener
import com.soldevel.bluetooth.library.response.CDBleResponse

/**
 * [WriteListener] implementation that routes asynchronous BLE callbacks to [AbbBluetoothResultListener].
 */
class AbbWriteListener<T : CDBleResponse>(
    /** Receiver of the translated BLE results. */
    private val listener: AbbBluetoothResultListener<T>,
    /** Bluetooth client that owns the firmware update callback. */
    private val client: AbbBluetoothClient
) : WriteListener<T?> {
    /**
     * Only code 1130 is acted on; every other response code is ignored here, and results arrive
     * through onReceive.
     */
    override fun onResponse(code: Int) {
        // 1130 signals a response timeout
        if (code == 1130) {
            listener.onTimeout(null)
        }
    }

    override fun onReceive(bleResponse: T?) {
        // A null response also lands in the error branch, since null is not equal to 0.
        if (bleResponse?.code == 0) {
            listener.onSuccess(bleResponse)
        } else {
            // 20 signals that the charger firmware must be updated
            if (bleResponse?.code == 20) {
                // The firmware-update hook runs first, and the error is still reported afterwards.
                client.onFirmwareUpdateRequired?.invoke()
            }
            listener.onError(bleResponse)
        }
    }
}
