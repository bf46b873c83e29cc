/*
 * Shows a bottom sheet with an estimated-cost layout and lets the user close it. The base class
 * inflates `layout` into mBinding. The view model is a plain BaseViewModel scoped to this
 * fragment. The close icon is the only listener this sheet sets.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.estimated_cost

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.BottomSheetDialogEstimatedCostBinding
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment

class EstimatedCostBottomSheetDialogFragment :
    BottomSheetDialogBindingVMFragment<BottomSheetDialogEstimatedCostBinding>() {

    override val mViewModel: BaseViewModel by viewModels()

    override val layout = R.layout.bottom_sheet_dialog_estimated_cost

    override fun getTheme() = R.style.BottomSheetDialogTransparentTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    private fun setupListeners() = with(mBinding) {
        ivClose.setOnClickListener { dismiss() }
    }
}
