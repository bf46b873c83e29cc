/*
 * Handles the outcome of a stop-charge request for the charging fragment. On success it clears
 * loading, hides charging data and mode, and marks the charger finished. It then reads the
 * charging status, and only when that read succeeds does it record that a session was done and
 * navigate to the session summary. On error it clears loading and resets the manual-stop flag.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.navigation.tryNavigate
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.databinding.FragmentChargingBinding
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.ui.main.dashboard.DashboardFragmentDirections
import com.soldevel.bluetooth.library.response.StopChargeResponse
import io.sentry.Sentry

class StopChargeResultListener(private val fragment: ChargingFragment, private val binding: FragmentChargingBinding) : AbbBluetoothResultListener<StopChargeResponse> {
    override fun onSuccess(response: StopChargeResponse) {
        fragment.mViewModel.isLoading(false)
        // postValue allows these updates from a non-main thread, and they are skipped when the
        // binding has no dashboardViewModel.
        binding.dashboardViewModel?.showChargingData?.postValue(false)
        binding.dashboardViewModel?.showChargingMode?.postValue(false)
        binding.dashboardViewModel?.chargerStatus?.postValue(ChargerStatus.CHARGE_FINISHED)
        // If the status read fails, the error is only reported to Sentry and no navigation
        // happens.
        fragment.abbClient.readChargingStatus(
            onError = { message ->
                Sentry.captureMessage("ChargingFragment abbClient.readChargingStatus error: $message")
            },
            onSuccess = { status ->
                status?.let {
                    // A null status leaves currentChargerState unchanged, but navigation still
                    // proceeds.
                    fragment.currentChargerState = it
                }
                HawkManager.hasDoneAChargingSession = true
                fragment.findNavController().tryNavigate(
                    DashboardFragmentDirections.actionDashboardFragmentToSessionSummaryFragment()
                )
            }
        )

    }

    override fun onError(response: StopChargeResponse?) {
        fragment.mViewModel.isLoading(false)
        fragment.mViewModel.stopChargingManually = false
    }
}

fun ChargingFragment.stopChargingListener(binding: FragmentChargingBinding) = StopChargeResultListener(this, binding)
