/*
 * First step of the password reset: the Send button hides the keyboard, checks that the email
 * field is filled, clears any earlier code, then requests a reset with a callback that moves to
 * the code screen.
 */
package com.quarolia.chargersync.ui.login.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import be.evrorio.core.extensions.fragment.hideKeyboard
import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.ui.base.BaseBindingVMFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentResetPasswordEmailBinding
import com.thedeadpixelsociety.passport.Passport
import com.thedeadpixelsociety.passport.notEmpty
import com.thedeadpixelsociety.passport.passport
import com.thedeadpixelsociety.passport.validate

class ResetPasswordEmailFragment : BaseBindingVMFragment<FragmentResetPasswordEmailBinding>() {
    override val mViewModel: ResetPasswordViewModel by navGraphViewModels(R.id.nav_graph_password_reset)

    /**
     * Built anew on each click, with one rule on the email input layout that fails on empty text
     * and uses the localized message.
     */
    private fun validator(): Passport = passport {
        rules(mBinding.tilEmail) {
            notEmpty(getString(R.string.validation_not_empty))
        }
    }

    override val layout: Int = R.layout.fragment_reset_password_email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.btnSendMail.setOnClickListener {
            hideKeyboard()
            // Runs the rules against this fragment, and the reset request is skipped unless they
            // pass.
            if (validator().validate(this)) {
                val email = mBinding.etEmail.text.toString()
                // Clears the shared code before the request through postValue, which applies the
                // value later on the main thread.
                mViewModel.code.postValue("")
                mViewModel.requestPasswordReset(email) {
                    findNavController().tryNavigate(
                        ResetPasswordEmailFragmentDirections
                            .actionResetPasswordEmailFragmentToResetPasswordCodeFragment()
                    )
                }
            }
        }
    }
}
