/*
 * Handles the charger's reply to a request that adds new load-balancing schedules. A reply with
 * code 0 hands the charger's current ranges and the requested schedules to
 * client.handleLoadBalancingPlanResponse. That method also gets the overlap and dialog hooks. Any
 * other reply goes straight to the wrapped listener as an error.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.listener.WriteListener
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SetNewLoadBalancingPlanListener internal constructor(
    private val listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
    private val client: AbbBluetoothClient,
    private val schedulesToAdd: List<ScheduledLimitTimeRange>,
    private val countrySpecificSchedules: List<ScheduledLimitTimeRange>?,
    private val onOverlap: (overlappingInputSchedules: Array<ScheduledLimitTimeRange>) -> Unit,
    private val onCountrySpecificOverwrittenDialog: MaterialAlertDialogBuilder?
) : WriteListener<ScheduledLimitResponse> {
    override fun onReceive(bleResponse: ScheduledLimitResponse?) {
        // A null reply fails this test because null == 0 is false, so the else branch then calls
        // onError(null).
        if (bleResponse?.code == 0) {
            // The schedules to remove keep their default value
            client.handleLoadBalancingPlanResponse(
                bleResponse.ranges ?: ArrayList(),
                schedulesToAdd,
                countrySpecificSchedules = countrySpecificSchedules,
                listener = listener,
                onOverlap = onOverlap,
                onCountrySpecificOverwrittenDialog = onCountrySpecificOverwrittenDialog
            )
        } else {
            listener.onError(bleResponse)
        }
    }

    /**
     * The bare response code is ignored; only onReceive drives the outcome.
     */
    override fun onResponse(code: Int) = Unit
}

/**
 * The client comes last here but second in the constructor, so the argument order changes when
 * forwarding.
 */
internal fun setNewLoadBalancingPlanWriteListener(
    listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
    schedulesToAdd: List<ScheduledLimitTimeRange>,
    countrySpecificSchedules: List<ScheduledLimitTimeRange>?,
    onOverlap: (Array<ScheduledLimitTimeRange>) -> Unit,
    onCountrySpecificOverwrittenDialog: MaterialAlertDialogBuilder?,
    client: AbbBluetoothClient
): WriteListener<ScheduledLimitResponse> = SetNewLoadBalancingPlanListener(
    listener,
    client,
    schedulesToAdd,
    countrySpecificSchedules,
    onOverlap,
    onCountrySpecificOverwrittenDialog
)
