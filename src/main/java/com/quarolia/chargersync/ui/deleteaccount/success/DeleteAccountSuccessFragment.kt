/*
 * Shows the screen that follows an account deletion. It binds a view model holding the current
 * user to the layout. Its only action is the OK button, which calls Networking.logout().
 */
package com.quarolia.chargersync.ui.deleteaccount.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evrorio.networking.Networking
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentDeleteAccountSuccessBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar

class DeleteAccountSuccessFragment : AppBaseBindingVMFragment<FragmentDeleteAccountSuccessBinding>() {

    var isButtonClicked = false

    override val mViewModel: DeleteAccountSuccessViewModel by viewModels()

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override val layout = R.layout.fragment_delete_account_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // mBinding is used only after the base call returns. The base call's return value is
        // dropped, and mBinding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.viewModel = mViewModel
        setListeners()
        return mBinding.root
    }

    private fun setListeners() {
        // Nothing but logout runs on the click; isButtonClicked is never changed here.
        mBinding.btnDeletedAccountOk.setOnClickListener {
            Networking.logout()
        }
    }
}
