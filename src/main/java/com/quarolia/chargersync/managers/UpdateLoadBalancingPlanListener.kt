/*
 * Handles the charger's reply to a load-balancing plan update that both adds and removes
 * schedules. When the reply code is 0, it passes the charger's current ranges to
 * client.handleLoadBalancingPlanResponse. That call also receives the schedules to add and remove,
 * the country-specific schedules and the overlap and dialog hooks. Any other reply reaches the
 * wrapped listener's onError.
 */
package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.listener.WriteListener
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UpdateLoadBalancingPlanListener internal constructor(
    private val listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
    private val client: AbbBluetoothClient,
    private val schedulesToAdd: List<ScheduledLimitTimeRange>,
    private val schedulesToRemove: List<ScheduledLimitTimeRange>,
    private val countrySpecificSchedules: List<ScheduledLimitTimeRange>?,
    private val onOverlap: (overlappingInputSchedules: Array<ScheduledLimitTimeRange>) -> Unit,
    private val onCountrySpecificOverwrittenDialog: MaterialAlertDialogBuilder?
) : WriteListener<ScheduledLimitResponse> {
    override fun onReceive(bleResponse: ScheduledLimitResponse?) {
        // A null reply fails this check and is forwarded as onError(null).
        if (bleResponse?.code == 0) {
            client.handleLoadBalancingPlanResponse(
                bleResponse.ranges ?: ArrayList(),
                schedulesToAdd,
                schedulesToRemove,
                countrySpecificSchedules,
                listener,
                onOverlap,
                onCountrySpecificOverwrittenDialog
            )
        } else {
            listener.onError(bleResponse)
        }
    }

    /**
     * Only onReceive carries the outcome; the bare response code is ignored.
     */
    override fun onResponse(code: Int) = Unit
}

/**
 * The client is the last parameter here but second in the constructor, so the arguments are
 * reordered when forwarding.
 */
internal fun updateLoadBalancingPlanWriteListener(
    listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
    schedulesToAdd: List<ScheduledLimitTimeRange>,
    schedulesToRemove: List<ScheduledLimitTimeRange>,
    countrySpecificSchedules: List<ScheduledLimitTimeRange>?,
    onOverlap: (Array<ScheduledLimitTimeRange>) -> Unit,
    onCountrySpecificOverwrittenDialog: MaterialAlertDialogBuilder?,
    client: AbbBluetoothClient
): WriteListener<ScheduledLimitResponse> = UpdateLoadBalancingPlanListener(
    listener,
    client,
    schedulesToAdd,
    schedulesToRemove,
    countrySpecificSchedules,
    onOverlap,
    onCountrySpecificOverwrittenDialog
)
