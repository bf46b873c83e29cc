/*
 * After a charge-mode write, re-reads the schedule so the caller's listener gets the charger's
 * stored schedule rather than the write reply.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.listener.WriteListener
import com.soldevel.bluetooth.library.response.QueryChargeModeResponse
import com.soldevel.bluetooth.library.response.SetChargeModeResponse

class SetScheduleListener internal constructor(
    private val listener: AbbBluetoothResultListener<QueryChargeModeResponse>,
    private val client: AbbBluetoothClient
) : WriteListener<SetChargeModeResponse> {
    override fun onResponse(code: Int) = Unit

    override fun onReceive(bleResponse: SetChargeModeResponse?) {
        if (bleResponse?.code == 0) {
            // On success the result comes from readSchedule, which reports to the same listener.
            client.readSchedule(listener)
        } else {
            // The write reply has a different type from the listener's, so the error is reported
            // with null.
            listener.onError(null)
        }
    }
}

internal fun setScheduleListener(
    listener: AbbBluetoothResultListener<QueryChargeModeResponse>,
    client: AbbBluetoothClient
): WriteListener<SetChargeModeResponse> = SetScheduleListener(listener, client)
