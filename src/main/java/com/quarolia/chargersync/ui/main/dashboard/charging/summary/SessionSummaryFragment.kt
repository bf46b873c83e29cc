/*
 * Shows the summary of a finished charging session and keeps it current over Bluetooth. On view
 * creation it turns loading on, wires the buttons, then starts two observers. The first watches
 * the debounced charge state: while a session is still running it re-reads the charger status, and
 * once the session has ended it reads the session records and updates cable release. Records come
 * back through one of two listeners, chosen by solar support, which turn them into LocalSession
 * objects for the view model to upload. Status reads go back into the view model's charge state,
 * which can emit again and repeat the cycle.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging.summary

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.LocalSession
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.databinding.FragmentSessionSummaryBinding
import com.quarolia.chargersync.extenstions.launchWithRepeatOnLifeCycle
import com.quarolia.chargersync.extenstions.showInformativeDialog
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.quarolia.chargersync.utils.ChargeSessionUtils
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils
import com.soldevel.bluetooth.library.response.HistoryChargeRecordResponse
import com.soldevel.bluetooth.library.response.QueryChargingRecordsWithSolarEnergyInfoResponse
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SessionSummaryFragment : BaseBluetoothFragment<FragmentSessionSummaryBinding>() {

    override val mViewModel: SessionSummaryViewModel by viewModels()

    override val layout: Int
        get() = R.layout.fragment_session_summary

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = this.mViewModel
        // Loading is turned on before any read starts; in this class only the two listeners' error
        // paths turn it off again.
        mViewModel.isLoading(true)
        setListeners()
        setObservers()
    }

    private fun setListeners() {
        mBinding.apply {
            btnGoBackToDashboard.setOnClickListener {
                findNavController().navigateUp()
            }
            btnReleaseCable.setOnClickListener {
                (activity as? MainActivity)?.navigateToDeviceSettingsSection(DeviceSettingsSection.CABLE)
            }
            // The info icon sits inside the aavCost view, so it is found by id on that view rather
            // than through the binding.
            aavCost.findViewById<ImageView>(R.id.ivExtraInfoIcon).setOnClickListener {
                requireContext().showInformativeDialog(R.string.cost_extra_info_dialog)
            }
        }
    }

    private val uploadChargeSessionsWithSolarListener =
        object : AbbBluetoothResultListener<QueryChargingRecordsWithSolarEnergyInfoResponse> {
            override fun onSuccess(response: QueryChargingRecordsWithSolarEnergyInfoResponse) {
                // Solar records are tagged with abbClient.mDeviceId while they are mapped, but the
                // upload below uses abbClient.connectedDeviceId.
                val sessions = response.records.map {
                    LocalSession.fromChargeRecordWithSolar(it, abbClient.mDeviceId)
                }
                handleSessionResponse(sessions)
            }

            // On failure, loading is turned off and a status read is started, so the charge-state
            // observer still gets a new value.
            override fun onError(response: QueryChargingRecordsWithSolarEnergyInfoResponse?) {
                mViewModel.isLoading(false)
                readChargerStatus()
            }
        }

    private val uploadChargeSessionsListener =
        object : AbbBluetoothResultListener<HistoryChargeRecordResponse> {
            override fun onSuccess(response: HistoryChargeRecordResponse) {
                val sessions = response.list.map { LocalSession.fromChargeRecord(it) }
                handleSessionResponse(sessions)
            }

            override fun onError(response: HistoryChargeRecordResponse?) {
                mViewModel.isLoading(false)
                readChargerStatus()
            }
        }

    private fun handleSessionResponse(sessions: List<LocalSession>) {
        mViewModel.uploadSessions(abbClient.connectedDeviceId, sessions)
    }

    private fun setObservers() {
        viewLifecycleOwner.launchWithRepeatOnLifeCycle {
            // debounce(1000) passes a status on only after one second with no newer value, and
            // collectLatest drops unfinished work for an older status.
            mViewModel.currentChargeState.debounce(1000).collectLatest { status ->
                when {
                    !ChargeSessionUtils.sessionEnded(status) -> {
                        readChargerStatus()
                    }

                    else -> {
                        // Once the session has ended, records are read for whatever charger the
                        // view model holds at that moment; it may be null.
                        readChargeSessions(mViewModel.charger.value)

                        // Cable release is enabled only when ChargeSessionUtils reports no active
                        // session for this status.
                        mViewModel.updateCableRelease(!ChargeSessionUtils.activeSession(status))
                    }
                }
            }
        }
        mViewModel.charger.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Each charger emission starts its own coroutine in the fragment's lifecycleScope,
                // which waits ten seconds and then reads both the records and the status.
                delay(10000)
                readChargeSessions(mViewModel.charger.value)
                readChargerStatus()
            }

        }
    }

    private fun readChargerStatus() {
        abbClient.readChargingStatus(
            {},
            {
                // A null status from the client is stored as ChargerStatus.NONE.
                mViewModel.updateChargeState(it ?: ChargerStatus.NONE)
            })
    }

    /**
     * When charger is null the safe-call copy gives null, and isSolarSupported decides from that
     * null alone.
     */
    private fun readChargeSessions(charger: Charger?) {
        // Solar support is decided with the firmware version reported by the connected charger
        if (
            ChargerCapabilitiesUtils.isSolarSupported(
                charger?.copy(softVersion = abbClient.firmwareVersion)
            )
        ) {
            abbClient.readChargeSessionsWithSolar(uploadChargeSessionsWithSolarListener)
        } else {
            abbClient.readChargeSessions(uploadChargeSessionsListener)
        }
    }
}
