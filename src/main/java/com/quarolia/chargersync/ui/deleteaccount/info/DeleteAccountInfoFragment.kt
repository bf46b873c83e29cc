/*
 * This is the first delete-account screen: it shows a toolbar, binds DeleteAccountInfoViewModel to
 * the layout, and records the delete-devices checkbox state in that model. Its Next button moves
 * on to the chargers step. The binding must exist before the view model is attached and before
 * listeners are set, so the order is onCreateView and then onViewCreated.
 */
package com.quarolia.chargersync.ui.deleteaccount.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import be.evrorio.core.extensions.navigation.tryNavigate

import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentDeleteAccountInfoBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar

class DeleteAccountInfoFragment :
    AppBaseBindingVMFragment<FragmentDeleteAccountInfoBinding>() {

    override val layout: Int = R.layout.fragment_delete_account_info
    override val mViewModel: DeleteAccountInfoViewModel by viewModels()

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call runs before mBinding is read, and its returned view is discarded in
        // favour of mBinding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        // postValue hands the new checked state to the main thread asynchronously, so observers
        // see it on a later frame rather than at once.
        mBinding.cbDeleteDevices.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isCheckBoxTicked.postValue(isChecked)
        }

        // Navigation here does not read isCheckBoxTicked.
        mBinding.btnNext.setOnClickListener {
            findNavController().tryNavigate(
                DeleteAccountInfoFragmentDirections.actionDeleteAccountInfoFragmentToDeleteAccountChargersFragment()
            )
        }
    }

}
