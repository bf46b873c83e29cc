/*
 * Deletes load-balancing schedules by taking the charger's current scheduled-limit ranges from a
 * query reply, removing each requested schedule and writing the remainder back through the client,
 * whose write result reaches the wrapped listener.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.listener.WriteListener
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse

class DeleteLoadBalancingWriteListener(
    private val listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
    private val schedulesToRemove: List<ScheduledLimitTimeRange>,
    private val client: AbbBluetoothClient
) : WriteListener<ScheduledLimitResponse> {
    override fun onReceive(response: ScheduledLimitResponse?) {
        // A null response also fails this check and is forwarded to onError as null.
        if (response?.code != 0) {
            listener.onError(response)
            return
        }
        val ranges = response.ranges ?: ArrayList()
        schedulesToRemove.forEach { schedule ->
            val index = ranges.indexOfFirst {
                // Per requested schedule only the first range equal on all four fields is removed,
                // so two identical requests remove two identical ranges; unmatched schedules are
                // skipped.
                it.weekdays == schedule.weekdays
                        && it.from == schedule.from
                        && it.to == schedule.to
                        && it.limit == schedule.limit
            }
            if (index > -1) {
                ranges.removeAt(index)
            }
        }
        client.scheduledLimit(5, true, ranges, client.abbWriteListener(listener))
    }

    override fun onResponse(code: Int) {
    }
}

internal fun deleteLoadBalancingPlanWriteListener(
    listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
    schedulesToRemove: List<ScheduledLimitTimeRange>,
    client: AbbBluetoothClient
): WriteListener<ScheduledLimitResponse> = DeleteLoadBalancingWriteListener(listener, schedulesToRemove, client)
