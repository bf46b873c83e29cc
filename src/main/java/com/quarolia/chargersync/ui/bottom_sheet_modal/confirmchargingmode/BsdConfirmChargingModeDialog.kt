/*
 * Shows a bottom sheet that warns the user about a charging-mode change. The dialog window is
 * dimmed in onCreateDialog, the layout is inflated and bound in onCreateView, and the two buttons
 * are wired in onViewCreated. Either button closes the sheet, and one of them also switches off
 * this reminder in HawkManager.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.confirmchargingmode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.BottomSheetDialogConfirmChargingModeBinding
import com.quarolia.chargersync.hawkManager.HawkManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BsdConfirmChargingModeDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so it can only be read after that call: initListeners depends on this
     * ordering.
     */
    lateinit var binding: BottomSheetDialogConfirmChargingModeBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            // Darkens the screen behind the sheet to a 0.4 dim amount.
            setDimAmount(0.4f)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogConfirmChargingModeBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_dialog_confirm_charging_mode, container)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
    }

    private fun initListeners() {
        with(binding) {
            btnIUnderstand.setOnClickListener {
                dismiss()
            }
            btnDoNotRemindMeAgain.setOnClickListener {
                // Clearing the flag before dismiss records the user's choice even though the sheet
                // closes at once.
                HawkManager.chargeModeChangedReminding = false
                dismiss()
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTransparentTheme
}
