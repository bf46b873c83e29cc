/*
 * Bottom sheet that collects the export options and passes them on to the export statistics
 * screen, together with the RFID card and company filters it received. The chosen format is kept
 * in the view model, which is built from the timeFilter argument and supplies the selected time.
 * The all-sessions switch is read straight from the view when Export is tapped.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.export

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.evrorio.core.extensions.navigation.tryNavigate
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.FileType
import com.quarolia.chargersync.databinding.BottomSheetDialogExportBinding
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment

/**
 * Picks the export file format, and whether the export ignores the card and company filters, before
 * the export screen.
 */
class BsdExportDialog : BottomSheetDialogBindingVMFragment<BottomSheetDialogExportBinding>() {

    private val args by navArgs<BsdExportDialogArgs>()

    /**
     * A custom factory is needed because the view model takes the timeFilter nav arg.
     */
    override val mViewModel: BsdExportViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BsdExportViewModel(args.timeFilter) as T
        }
    }

    override val layout: Int = R.layout.bottom_sheet_dialog_export

    override fun getTheme() = R.style.BottomSheetDialogTransparentTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        setListeners()
    }

    private fun setListeners() = with(mBinding) {
        // Any checked id other than Excel or PDF maps to CSV, including the CSV button and -1 when
        // the group is cleared.
        rgFormat.setOnCheckedChangeListener { _, checkedId ->
            mViewModel.format = when (checkedId) {
                R.id.rbExcel -> FileType.EXCEL.format
                R.id.rbPdf -> FileType.PDF.format
                else -> FileType.CSV.format
            }
        }
        btnCancel.setOnClickListener { dismiss() }
        // Reads the switch's current state at tap time; the switch value is not kept in the view
        // model.
        btnExport.setOnClickListener {
            findNavController().tryNavigate(
                BsdExportDialogDirections.actionExportDialogToExportStatisticsFragment(
                    mViewModel.format,
                    args.rfidCardId,
                    mViewModel.selectedTime,
                    swAllSessions.isChecked,
                    args.companyFilter
                )
            )
        }
    }
}
