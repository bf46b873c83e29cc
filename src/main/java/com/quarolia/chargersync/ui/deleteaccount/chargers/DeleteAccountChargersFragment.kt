/*
 * Screen where the user confirms deleting their account. The view model is bound into the layout.
 * One button pops back with no further effect. The delete link opens a confirmation dialog; if the
 * user accepts, the view model is asked to delete the user, and the callback then opens the
 * success screen with the user's email.
 */
package com.quarolia.chargersync.ui.deleteaccount.chargers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.navigation.tryNavigate
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentDeleteAccountChargersBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DeleteAccountChargersFragment : AppBaseBindingVMFragment<FragmentDeleteAccountChargersBinding>() {
    override val layout: Int
        get() = R.layout.fragment_delete_account_chargers
    override val mViewModel: DeleteAccountChargersViewModel by viewModels()

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.apply {
            viewModel = mViewModel
            setListeners()
        }
        return mBinding.root
    }

    private fun setListeners() {
        // Leaves the screen without touching the account.
        mBinding.btnIChangedMyMind.setOnClickListener {
            findNavController().popBackStack()
        }
        mBinding.tvDeleteMyAccount.setOnClickListener {
            // The email is read when the link is tapped, before deletion begins, so the value
            // passed on is the one held at that moment. A null user or email later becomes an
            // empty string.
            val userEmail = mViewModel.user.value?.authen
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.account_deletion)
                .setMessage(R.string.account_deletion_description)
                .setPositiveButton(R.string.ok) { _, _ ->
                    mViewModel.deleteUser {
                        // Runs only when deleteUser invokes its callback. The view model decides
                        // whether and when that happens.
                        findNavController()
                            .tryNavigate(DeleteAccountChargersFragmentDirections.actionDeleteAccountChargersFragmentToDeleteAccountSuccessFragment(userEmail.orEmpty()))
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
        }
    }
}
