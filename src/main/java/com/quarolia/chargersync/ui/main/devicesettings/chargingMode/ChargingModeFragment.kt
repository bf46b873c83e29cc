/*
 * Shows and changes the charger's default charging mode and its solar-panel setting. The
 * solar-state button leads either to the grid-meter identification or to the firmware tab. Data is
 * read through ChargingModeViewModel on every resume, on every connection and when the
 * identification returns a grid meter, but readData only acts while the Bluetooth client reports a
 * connection. The fragment shares DeviceSettingsViewModel with its parent, which must be a
 * DeviceSettingsFragment: the parent's extraInfo decides whether the UI is blocked, and this
 * fragment may set it to UNSUPPORTED.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.constants.SolarState
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.databinding.FragmentChargingModeBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.bottom_sheet_modal.changechargingmode.BsdChangeChargingModeDialog
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.IdentifyGridMeterActivity
import com.quarolia.chargersync.ui.views.ChargingModeView

/**
 * Device settings page for the default charging mode and the solar panels, with the way out to a
 * firmware update or the grid-meter identification when solar charging is not available yet.
 */
class ChargingModeFragment : AppBaseBindingVMFragment<FragmentChargingModeBinding>() {
    override val layout: Int = R.layout.fragment_charging_mode

    /**
     * The view model is given the shared AbbBluetoothClient instance through a custom factory.
     */
    override val mViewModel: ChargingModeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChargingModeViewModel(AbbBluetoothClient.getInstance()) as T
        }
    }

    /**
     * Scoped to the parent fragment, so this page shares one instance with the parent.
     */
    private val parentViewModel: DeviceSettingsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * The identification saves the chosen grid meter on the charger, so the solar state is read
     * again once it reports success.
     */
    private val identifyGridMeter =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK &&
                result.data?.hasExtra(IdentifyGridMeterActivity.GRID_METER) == true
            ) {
                // Any other result, whether a cancel or an OK without the GRID_METER extra, leaves
                // the shown data as it was.
                readData()
            }
        }

    /**
     * Any connection reads the data again, while a disconnect or a device that is not found only
     * turns loading off, so a spinner started by readData does not stay.
     */
    private val connectionListener: AbbConnectionListener = object : AbbConnectionListener {
        override fun onConnecting() = Unit
        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) = readData()
        override fun onBleDisconnected() = mViewModel.isLoading(false)
        override fun onWebSocketConnected() = readData()
        override fun onWebSocketDisconnected() = mViewModel.isLoading(false)
        override fun onDeviceNotFound() = mViewModel.isLoading(false)
    }

    private val modeListener = object : ChargingModeView.Listeners {
        override fun onModeSelected(mode: ChargingMode) {
            mViewModel.updateChargingMode(mode) { hasActiveSession ->
                if (isAdded) {
                    // isAdded is checked because the callback can arrive after the fragment has
                    // left its activity, and childFragmentManager throws when the fragment is not
                    // added.
                    BsdChangeChargingModeDialog(mode, hasActiveSession)
                        .show(childFragmentManager, BsdChangeChargingModeDialog::class.java.simpleName)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.parentViewModel = parentViewModel
        mBinding.context = requireContext()

        // All three mode views share one listener, so the chosen mode arrives as its argument.
        mBinding.viewSpeed.listeners = modeListener
        mBinding.viewEcoMix.listeners = modeListener
        mBinding.viewSolar.listeners = modeListener
        // A click (not a programmatic check from the binding) writes the new switch state.
        mBinding.swEnableSolarPanels.setOnClickListener {
            // isChecked is read after the click has toggled it, so it holds the new state.
            mViewModel.updateSolarPanelsEnabled(mBinding.swEnableSolarPanels.isChecked)
        }
        mBinding.btnSolarState.setOnClickListener { onSolarStateAction() }

        parentViewModel.extraInfo.observe(viewLifecycleOwner) {
            // The UI is blocked for every extraInfo except NONE and UNSUPPORTED.
            mViewModel.updateShouldBlockUi(it != DeviceSettingsInfo.NONE && it != DeviceSettingsInfo.UNSUPPORTED)
        }
    }

    override fun onResume() {
        super.onResume()
        (requireParentFragment() as DeviceSettingsFragment)
            .setConnectionListenerPerDeviceSettingsSection(connectionListener)
        // Reading on every resume also refreshes the page after returning from another tab or
        // screen.
        readData()
    }

    private fun readData() {
        // With no connection nothing is read and loading stays as it was; the connection listener
        // reads once a link comes up.
        if (!AbbBluetoothClient.getInstance().isConnected()) return
        mViewModel.isLoading(true)
        mViewModel.checkUpgradePackagesAndReadData {
            // This callback sets UNSUPPORTED on the shared parent model, which the observer above
            // treats as not blocking.
            parentViewModel.setExtraInfo(DeviceSettingsInfo.UNSUPPORTED)
        }
    }

    private fun onSolarStateAction() {
        // Only three solar states have an action; any other state makes the button do nothing.
        when (mViewModel.state.value.solarState) {
            SolarState.GridMeterUnknownFirmwareCompatible -> {
                // Only an ABB grid meter that the charger does not know yet ends up in this state.
                val deviceNumber = parentViewModel.connectedCharger.value?.deviceNumber
                    ?: AbbBluetoothClient.getInstance().mDeviceNumber
                // The device number comes from the parent's connected charger, and the client's
                // mDeviceNumber is used only when that is null.
                identifyGridMeter.launch(
                    IdentifyGridMeterActivity.newIntent(requireContext(), GRID_METER_MANUFACTURER, deviceNumber)
                )
            }

            SolarState.GridMeterKnownFirmwareNotCompatible,
            SolarState.GridMeterUnknownFirmwareNotCompatible -> {
                // The firmware tab is found by its position in the client's section list; for
                // example, FIRMWARE listed third gives index 2.
                val firmwareTab = AbbBluetoothClient.getInstance().deviceSettingsSectionList
                    .indexOf(DeviceSettingsSection.FIRMWARE)
                // indexOf gives -1 when no firmware section is listed, and the button then does
                // nothing.
                if (firmwareTab >= 0) {
                    (requireParentFragment() as DeviceSettingsFragment).setDestination(firmwareTab)
                }
            }

            else -> Unit
        }
    }

    companion object {
        private const val GRID_METER_MANUFACTURER = "ABB"
    }
}
