/*
 * Bottom sheet that lists every FeatureFlag entry through FeatureFlagsAdapter. Its view model
 * comes from viewModels() and its layout from a resource id.
 */
package com.quarolia.chargersync.featureFlags.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.BottomSheetDialogFeatureFlagsBinding
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment

class FeatureFlagsDialogFragment : BottomSheetDialogBindingVMFragment<BottomSheetDialogFeatureFlagsBinding>() {
    override val mViewModel: FeatureFlagsViewModel by viewModels()
    override val layout = R.layout.bottom_sheet_dialog_feature_flags


    /**
     * Built once per fragment instance from all entries in declaration order. The array holds the
     * entries themselves, so switch changes land on them directly.
     */
    private val mAdapter = FeatureFlagsAdapter(FeatureFlag.entries.toTypedArray())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, so the base class finishes its own view setup before the list is
        // wired.
        setupAdapter()
    }

    private fun setupAdapter() {
        mBinding.rvFeatureFlags.adapter = mAdapter
        mBinding.rvFeatureFlags.layoutManager = LinearLayoutManager(requireContext())
    }

    companion object {
        const val featureDialogTag = "FeatureFlagDialog"
    }
}
