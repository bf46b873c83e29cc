/*
 * Shows the cable-stuck screen inside the device settings parent, where the user can force-lock or
 * force-unlock the charger's cable over Bluetooth. The fragment borrows the parent's Bluetooth
 * client and shares the parent's view model for the last connected device and the extra-info
 * state. On each resume it reads the charging status and the e-lock state to set the switch,
 * session info and disabled state. Each lock or unlock request turns loading on, and the client's
 * callbacks turn it off and update the switch and unlocked flag.
 */
package com.quarolia.chargersync.ui.main.devicesettings.cableStuck

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.databinding.FragmentCableStuckBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.models.AbbELockStatus
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel
import com.quarolia.chargersync.utils.ChargeSessionUtils
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils

class CableStuckFragment : AppBaseBindingVMFragment<FragmentCableStuckBinding>() {
    override val layout: Int = R.layout.fragment_cable_stuck
    /**
     * Resolved on first use; a cast failure is thrown if the parent fragment is not a
     * DeviceSettingsFragment.
     */
    private val abbClient: AbbBluetoothClient by lazy { (requireParentFragment() as DeviceSettingsFragment).bleClient }

    override val mViewModel: CableStuckViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this is the same view model instance the parent and its
     * other children use.
     */
    private val parentViewModel: DeviceSettingsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        initViews()
        initObserver()
        setupListeners()
    }

    private fun initViews() {
        // Force-release support is set only when a last connected device is found; with null the
        // flag is left unchanged.
        parentViewModel.getLastConnectedDevice { charger ->
            charger?.let {
                mViewModel.setIsForceReleaseSupported(ChargerCapabilitiesUtils.isForceCableRemovingSupported(it))
            }
        }
    }

    private fun setupListeners() {
        mBinding.btnSaveEnergyPlan.setOnClickListener {
            forceUnlock()
        }
        mBinding.btnTryAgain.setOnClickListener {
            forceUnlock()
        }

        // Only user clicks reach this listener, so the code that sets isChecked directly does not
        // start a new lock or unlock.
        mBinding.swForceLock.setOnClickListener {
            if (mBinding.swForceLock.isChecked) {
                forceLock()
            } else {
                forceUnlock()
            }
        }
    }

    private fun initObserver() {
        parentViewModel.extraInfo.observe(
            viewLifecycleOwner
        ) { info: DeviceSettingsInfo? ->
            if (info == DeviceSettingsInfo.CONNECTION_LOST) {
                // Clears the loading state when the link drops.
                mViewModel.isLoading(false)
            }
        }
        mViewModel.charger.observe(
            viewLifecycleOwner
        ) { charger: Charger? ->
            mViewModel.setIsForceLockSupported(ChargerCapabilitiesUtils.isForceCableLockSupported(
                // use the firmware version reported by the connected client
                charger?.copy(softVersion = abbClient.firmwareVersion)
            ))
        }
    }

    private fun forceLock() {
        mViewModel.isLoading(true)
        abbClient.forceLock({
            mViewModel.setHasUnlocked(false)
            mViewModel.isLoading(false)
        }, {
            // The second callback flips the switch back, undoing the user's toggle.
            mBinding.swForceLock.isChecked = !mBinding.swForceLock.isChecked
            mViewModel.isLoading(false)
        })
    }

    private fun forceUnlock() {
        mViewModel.isLoading(true)
        abbClient.forceUnlock({
            mViewModel.isLoading(false)
        }, {
            // The second callback forces the switch off and marks the cable as unlocked.
            mBinding.swForceLock.isChecked = false
            mViewModel.setHasUnlocked(true)
            mViewModel.isLoading(false)
        })
    }

    override fun onResume() {
        super.onResume()
        // Loading stays on until the status read reports back; without a connection it is cleared
        // right away.
        mViewModel.isLoading(true)
        if (abbClient.isConnected()) {
            abbClient.readChargingStatus({
                mViewModel.isLoading(false)
            }, {
                // For example, a non-null status with an active session gives SESSION_ACTIVE; a
                // null status or an inactive session gives NONE.
                val sessionExtraInfo =
                    if (it != null && ChargeSessionUtils.activeSession(it)) DeviceSettingsInfo.SESSION_ACTIVE
                    else DeviceSettingsInfo.NONE
                parentViewModel.setExtraInfo(sessionExtraInfo)
                mViewModel.setHasUnlocked(false)
                mViewModel.isLoading(false)
                // Controls are disabled only while the status is CHARGING.
                mViewModel.setIsViewDisabled(it == ChargerStatus.CHARGING)
            })
            abbClient.queryELockStatus {
                // The switch is checked only when the reported value equals the LOCKED value.
                mBinding.swForceLock.isChecked = it.toInt() == AbbELockStatus.LOCKED.value
            }
        } else mViewModel.isLoading(false)
    }
}
