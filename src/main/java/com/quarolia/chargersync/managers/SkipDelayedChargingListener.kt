/*
 * Reads the current scheduled-limit settings and writes them straight back. The write sends the
 * fixed arguments 3 and 1 and reuses the read reply's random and time-range fields. Only a write
 * reply whose code and result are both 0 is reported as success. Every other outcome reaches the
 * wrapped listener's onError.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.listener.WriteListener
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse

class SkipDelayedChargingListener internal constructor(
    private val listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
    private val client: AbbBluetoothClient
) : AbbBluetoothResultListener<ScheduledLimitResponse> {
    override fun onTimeout(bleResponse: ScheduledLimitResponse) {
        super.onTimeout(bleResponse)
    }

    override fun onSuccess(response: ScheduledLimitResponse) {
        if (response.code == 0) {
            // randomEn, randomMode, randomTime, isEnableTimeRange and ranges are passed back
            // unchanged from the read reply.
            client.bleClient.scheduledLimit(
                3,
                1,
                response.randomEn,
                response.randomMode,
                response.randomTime,
                response.isEnableTimeRange,
                response.ranges,
                object : WriteListener<ScheduledLimitResponse> {
                    override fun onResponse(code: Int) = Unit

                    override fun onReceive(bleResponse: ScheduledLimitResponse?) {
                        // Success needs both a zero code and a zero result; a null write reply
                        // fails the first check.
                        if (bleResponse?.code == 0 && bleResponse.result.toInt() == 0) {
                            listener.onSuccess(bleResponse)
                        } else {
                            // The error carries the earlier read reply, not the write reply.
                            listener.onError(response)
                        }
                    }
                }
            )
        } else {
            listener.onError(response)
        }
    }

    override fun onError(response: ScheduledLimitResponse?) {
        listener.onError(response)
    }
}

internal fun skipDelayedChargingListener(
    listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
    client: AbbBluetoothClient
): AbbBluetoothResultListener<ScheduledLimitResponse> = SkipDelayedChargingListener(listener, client)
