/*
 * Second step of the password reset: the Next button hides the keyboard and asks the shared view
 * model to verify the code, passing a callback that navigates to the new-password screen.
 */
package com.quarolia.chargersync.ui.login.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.fragment.hideKeyboard
import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.ui.base.BaseBindingVMFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentResetPasswordCodeBinding
import androidx.navigation.navGraphViewModels

class ResetPasswordCodeFragment : BaseBindingVMFragment<FragmentResetPasswordCodeBinding>() {
    /**
     * Scoped to the reset navigation graph, so this fragment shares one instance and its entered
     * values with the email step while that graph stays on the back stack.
     */
    override val mViewModel: ResetPasswordViewModel by navGraphViewModels(R.id.nav_graph_password_reset)

    override val layout = R.layout.fragment_reset_password_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.btnNext.setOnClickListener {
            hideKeyboard()
            mViewModel.verifyCode {
                findNavController().tryNavigate(
                    ResetPasswordCodeFragmentDirections.actionResetPasswordCodeFragmentToResetPasswordFragment()
                )
            }
        }
    }
}
