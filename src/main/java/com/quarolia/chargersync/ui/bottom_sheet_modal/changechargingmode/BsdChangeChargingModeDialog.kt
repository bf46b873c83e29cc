/*
 * Shows a bottom sheet that asks the user to confirm a charging-mode change, built from the mode
 * and active-session flag passed to its constructor. Those values and the shared Bluetooth client
 * reach the view model through a hand-written factory, and the binding gets that view model once
 * the view exists. The confirm button hands dismissal to the view model as a callback, so the
 * sheet closes only after the view model reports back; the other button closes it at once.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.changechargingmode

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarolia.chargersync.databinding.BottomSheetDialogChangeChargingModeBinding

class BsdChangeChargingModeDialog(
    private val chargingMode: ChargingMode = ChargingMode.MAX_POWER,
    private val isActiveSession: Boolean = false
) :
    BottomSheetDialogBindingVMFragment<BottomSheetDialogChangeChargingModeBinding>() {

    /**
     * The client comes from getInstance(), so this same instance is what the factory below passes
     * into the view model.
     */
    private val abbClient: AbbBluetoothClient = AbbBluetoothClient.getInstance()

    override val mViewModel: BsdChangeChargingModeViewModel by viewModels {
        // A custom factory is needed because the view model takes constructor arguments;
        // viewModels calls it only when this fragment has no instance yet.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BsdChangeChargingModeViewModel(
                    abbClient,
                    chargingMode,
                    isActiveSession
                ) as T
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dragging, outside taps and the back button are all blocked, so the sheet can only be
        // left through its two buttons.
        dialog.behavior.isDraggable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setDimAmount(0.4f)
        return dialog
    }

    override val layout: Int = R.layout.bottom_sheet_dialog_change_charging_mode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreates (rotation, process restore) has lost what it was
        // opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        initListeners()
    }

    private fun initListeners() {
        mBinding.apply {
            btnGotIt.setOnClickListener {
                mViewModel.updateActiveSession {
                    dismiss()
                }
            }
            btnKeepCurrentMode.setOnClickListener {
                dismiss()
            }
        }
    }
}
