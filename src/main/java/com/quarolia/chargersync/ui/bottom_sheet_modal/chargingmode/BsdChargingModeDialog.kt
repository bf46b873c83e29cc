/*
 * Shows a bottom sheet where the user picks a charging mode and sends the choice to the charger
 * through the shared Bluetooth client. Picking a different mode turns loading on, which locks the
 * sheet, and the sheet closes when the reply arrives. Whenever the sheet is dismissed, the
 * listener receives the last picked mode and isSuccess.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.chargingmode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.databinding.BottomSheetDialogChargingModeBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment
import com.quarolia.chargersync.ui.views.ChargingModeView
import com.soldevel.bluetooth.library.response.ConfigureActiveSolarEnergyModeResponse

class BsdChargingModeDialog(
    private var selectedMode: ChargingMode = ChargingMode.MAX_POWER,
    val onDismissListener: OnDialogDismiss = OnDialogDismiss { _, _ -> }
) : BottomSheetDialogBindingVMFragment<BottomSheetDialogChargingModeBinding>() {

    private val abbClient = AbbBluetoothClient.getInstance()
    override val layout: Int = R.layout.bottom_sheet_dialog_charging_mode

    override fun getTheme(): Int = R.style.BottomSheetDialogTransparentTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreates (rotation, process restore) has lost what it was
        // opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override val mViewModel: BsdChargingModeViewModel by viewModels()

    // Stays null if the sheet is dismissed in another way, such as back or an outside tap, before
    // any reply or close tap.
    var isSuccess: Boolean? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel

        //listener
        val listener = object : ChargingModeView.Listeners {
            override fun onModeSelected(chargingMode: ChargingMode) {

                // Tapping the mode that is already selected sends nothing and leaves the sheet
                // open. selectedMode is updated before the reply arrives, so onDismiss reports the
                // requested mode even when the switch fails.
                if (chargingMode != selectedMode) {
                    selectedMode = chargingMode
                    mViewModel.isLoading(true)
                    abbClient.switchSessionEnergyMode(chargingMode,
                        object :
                            AbbBluetoothResultListener<ConfigureActiveSolarEnergyModeResponse> {
                            override fun onSuccess(response: ConfigureActiveSolarEnergyModeResponse) {
                                mViewModel.isLoading(false)
                                // Only a result of 0 counts as success; any other value reports
                                // false.
                                isSuccess = response.result == 0
                                dismiss()
                            }

                            override fun onError(response: ConfigureActiveSolarEnergyModeResponse?) {
                                mViewModel.isLoading(false)
                                isSuccess = false
                                dismiss()
                            }
                        })
                }
            }
        }
        mBinding.apply {
            // Only the view that matches selectedMode starts out marked; for example, SOLAR_ONLY
            // marks only viewSolar.
            viewEcoMix.modeSelected = selectedMode == ChargingMode.SMART_SOLAR
            viewSolar.modeSelected = selectedMode == ChargingMode.SOLAR_ONLY
            viewSpeed.modeSelected = selectedMode == ChargingMode.MAX_POWER
            viewSpeed.listeners = listener
            viewEcoMix.listeners = listener
            viewSolar.listeners = listener

            ivClose.setOnClickListener {
                // Closing without changing the mode is reported as success.
                isSuccess = true
                dismiss()
            }
        }

        // While a request is pending, back and outside-tap dismissal, the close button and every
        // view in the content container are disabled, so a second mode cannot be sent mid-request.
        mViewModel.loading.observe(viewLifecycleOwner){
            isCancelable = !it
            mBinding.ivClose.isClickable = !it
            toggleView(!it, mBinding.llContentContainer)

        }


    }

    // Walks the tree recursively because setting isEnabled on a ViewGroup does not change its
    // children.
    private fun toggleView(isViewEnabled: Boolean, view: View){
        view.isEnabled = isViewEnabled
        if(view is ViewGroup){
            for( index in 0..<view.childCount){
                val child = view.getChildAt(index)
                toggleView(isViewEnabled, child)
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs for the dismissal that onCreate triggers after recreation; a recreated sheet
        // was built from the constructor defaults.
        onDismissListener.invoke(selectedMode, isSuccess)
    }
}
