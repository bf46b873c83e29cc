package com.quarolia.chargersync.ui.bottom_sheet_modal.hour_picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.BottomSheetDialogHourPickerBinding
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment

/**
 * Picks a whole hour (0-23), starting at initialHour; OK hands the hour to onHourSelected.
 */
class BsdHourPickerDialog(
    private val initialHour: Int = 0,
    private val onHourSelected: (Int) -> Unit = {}
) : BottomSheetDialogBindingVMFragment<BottomSheetDialogHourPickerBinding>() {

    override val layout = R.layout.bottom_sheet_dialog_hour_picker

    override fun getTheme(): Int = R.style.BottomSheetDialogTransparentTheme

    override val mViewModel: BsdHourPickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreates (rotation, process restore) has lost what it was
        // opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.numberPicker.apply {
            minValue = 0
            maxValue = 23
            value = initialHour.coerceIn(0, 23)
        }
        mBinding.btnOk.setOnClickListener {
            onHourSelected(mBinding.numberPicker.value)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
    }
}
