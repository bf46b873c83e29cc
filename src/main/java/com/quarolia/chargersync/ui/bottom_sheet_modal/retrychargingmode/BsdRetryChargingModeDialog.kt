/*
 * Bottom sheet that asks the shared Bluetooth client to switch the session energy mode to
 * selectedMode and reports the outcome when it closes. Tapping retry sets the view model's loading
 * state. The loading observer then blocks cancelling and disables the content. The client's
 * callback clears loading and records isSuccess, but closes the sheet only on a successful
 * response. onDismiss passes isSuccess to the caller's listener: null if no request answered, and
 * false after an error or a nonzero result.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.retrychargingmode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.databinding.BottomSheetDialogRetryChargingModeBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment
import com.soldevel.bluetooth.library.response.ConfigureActiveSolarEnergyModeResponse

class BsdRetryChargingModeDialog(
    private val selectedMode: ChargingMode = ChargingMode.MAX_POWER,
    val onDismissListener: OnRetryDialogDismiss = OnRetryDialogDismiss {}
) : BottomSheetDialogBindingVMFragment<BottomSheetDialogRetryChargingModeBinding>() {

    private val abbClient = AbbBluetoothClient.getInstance()
    // Stays null until a request answers, so a sheet closed without retrying reports null.
    var isSuccess: Boolean? = null

    override val layout: Int
        get() = R.layout.bottom_sheet_dialog_retry_charging_mode
    override val mViewModel: BsdRetryChargingModeViewModel by viewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialogTransparentTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreates (rotation, process restore) has lost what it was
        // opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        with(mBinding) {
            btnRetry.setOnClickListener {
                mViewModel.isLoading(true)
                abbClient.switchSessionEnergyMode(selectedMode, object : AbbBluetoothResultListener<ConfigureActiveSolarEnergyModeResponse> {
                    override fun onSuccess(response: ConfigureActiveSolarEnergyModeResponse) {
                        mViewModel.isLoading(false)
                        // Only a result of 0 counts as success; any other value reports false, yet
                        // the sheet still closes.
                        isSuccess = response.result == 0
                        dismiss()
                    }

                    // The sheet stays open on error, so the user can retry or close it.
                    override fun onError(response: ConfigureActiveSolarEnergyModeResponse?) {
                        mViewModel.isLoading(false)
                        isSuccess = false
                    }
                })
            }
            btnClose.setOnClickListener { dismiss() }
        }
        // While loading, the sheet cannot be cancelled and every view in llContentContainer is
        // disabled.
        mViewModel.loading.observe(viewLifecycleOwner, {
            isCancelable = !it
            toggleView(!it, mBinding.llContentContainer)
        })
    }

    // Sets isEnabled on the view and, recursing through each ViewGroup, on all its descendants.
    private fun toggleView(isViewEnabled: Boolean, view: View) {
        view.isEnabled = isViewEnabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                toggleView(isViewEnabled, childView)
            }
        }
    }

    // Runs on every dismissal, including the one in onCreate, and reports whatever isSuccess holds
    // then.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener(isSuccess)
    }
}
