/*
 * Drives the final screen of the password reset flow, where the user enters a new password twice.
 * It binds the view model shared across the reset navigation graph. When the button is pressed, it
 * hides the keyboard and checks both fields. If the checks pass, it asks the view model to reset
 * the password and finishes the activity once that succeeds.
 */
package com.quarolia.chargersync.ui.login.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import be.evrorio.core.extensions.fragment.hideKeyboard
import be.evrorio.core.ui.base.BaseBindingVMFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentResetPasswordBinding
import com.thedeadpixelsociety.passport.Passport
import com.thedeadpixelsociety.passport.TextInputLayoutValidator
import com.thedeadpixelsociety.passport.passport
import com.thedeadpixelsociety.passport.required
import com.google.android.material.textfield.TextInputLayout

class ResetPasswordFragment :
    BaseBindingVMFragment<FragmentResetPasswordBinding>() {
    override val layout = R.layout.fragment_reset_password
    /**
     * Scoped to nav_graph_password_reset, so every destination in that graph shares this instance,
     * including the email and the code stored by verifyCode.
     */
    override val mViewModel: ResetPasswordViewModel by navGraphViewModels(R.id.nav_graph_password_reset)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.viewModel = mViewModel

        initChangePasswordClickListener()
    }

    private fun validator(): Passport {
        return passport {
            // This writes into the shared default map, so it affects every Passport built
            // afterwards, not just this one.
            Passport.DEFAULT_VALIDATORS[TextInputLayout::class.java] = { TextInputLayoutValidator() }

            rules(mBinding.tilPassword) {
                required(getString(R.string.validation_not_empty))
                // Rejects any "Symbol, other" character, which covers most emoji: "abc😀" fails
                // while "abc!" passes.
                rule({ Regex("\\p{So}").containsMatchIn(it).not() }) {
                    getString(R.string.validation_emoji)
                }
            }

            rules(mBinding.tilConfirmPassword) {
                required(getString(R.string.validation_not_empty))
                rule({ Regex("\\p{So}").containsMatchIn(it).not() }) {
                    getString(R.string.validation_emoji)
                }
            }
        }
    }

    private fun initChangePasswordClickListener() {
        mBinding.btnChangePassword.setOnClickListener {
            hideKeyboard()
            // Validation rules are rebuilt on every click.
            val passport = validator()
            // If any rule fails, nothing is read or sent.
            if (passport.validate(requireActivity())) {
                val password = mBinding.etPassword.text.toString()
                val passwordConfirmation = mBinding.etConfirmPassword.text.toString()

                // The callback runs only after the repository call returns without throwing, and
                // finishing the activity then leaves the whole reset flow.
                mViewModel.resetPassword(password, passwordConfirmation) {
                    requireActivity().finish()
                }
            }
        }
    }
}
