/*
 * Shows one charging session, loaded by ActivityViewModel for the sessionId navigation argument,
 * and lets the user mark it as a company car session. onViewCreated hands the view model to the
 * layout. A checkbox click passes the checkbox's checked state to the view model, and the info
 * icon inside the cost view opens an explanatory dialog.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentActivityBinding
import com.quarolia.chargersync.extenstions.showInformativeDialog
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar

/**
 * Detail of one charging session, where the session can be marked as a company car session.
 */
class ActivityFragment : AppBaseBindingVMFragment<FragmentActivityBinding>() {

    /**
     * Resolved lazily, so the navigation arguments are read only when the view model is first
     * created.
     */
    private val args by navArgs<ActivityFragmentArgs>()

    /**
     * A custom factory is needed because the view model takes the sessionId nav arg.
     */
    override val mViewModel: ActivityViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ActivityViewModel(args.sessionId) as T
        }
    }

    override val layout: Int
        get() = R.layout.fragment_activity

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.cbSessionCharging.setOnClickListener {
            // isChecked is read inside the click listener, after the checkbox has already toggled
            // itself, so it holds the state the user just picked.
            mViewModel.toggleCompanyCarSession(mBinding.cbSessionCharging.isChecked)
        }
        mBinding.aavCost.findViewById<ImageView>(R.id.ivExtraInfoIcon).setOnClickListener {
            requireContext().showInformativeDialog(R.string.cost_extra_info_dialog)
        }
    }
}
