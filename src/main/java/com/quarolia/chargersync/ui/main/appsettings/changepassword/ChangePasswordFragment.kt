/*
 * Form for the current password, a new one and its confirmation. Each Save click builds a Passport
 * validator over all three fields. Only when it passes are the texts read and handed to the view
 * model, whose success callback pops this screen off the back stack. mBinding comes from the base
 * class and is used only after super.onCreateView has run.
 */
package com.quarolia.chargersync.ui.main.appsettings.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentChangePasswordBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar
import com.thedeadpixelsociety.passport.Passport
import com.thedeadpixelsociety.passport.notEmpty
import com.thedeadpixelsociety.passport.passport
import com.thedeadpixelsociety.passport.validate

class ChangePasswordFragment : AppBaseBindingVMFragment<FragmentChangePasswordBinding>() {

    override val mViewModel: ChangePasswordViewModel by viewModels()

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override val layout: Int
        get() = R.layout.fragment_change_password


    /**
     * A fresh Passport is built on every Save click, so the rules always check the fields' current
     * views. The current, new and confirm fields all get rules.
     */
    private fun validator(): Passport =
        passport {
            rules(mBinding.tilCurrentPassword) {
                notEmpty(getString(R.string.validation_not_empty))
                // Fails if the text holds any character of the Unicode "Symbol, other" category,
                // which covers most emoji; e.g. "abc✓" is rejected and "abc1" passes. The other
                // two fields get the same pair of rules.
                rule({ string -> !"\\p{So}".toRegex().containsMatchIn(string) }, { getString(R.string.validation_emoji) })
            }
            rules(mBinding.tilNewPassword) {
                notEmpty(getString(R.string.validation_not_empty))
                rule({ string -> !"\\p{So}".toRegex().containsMatchIn(string) }, { getString(R.string.validation_emoji) })
            }
            rules(mBinding.tilConfirmPassword) {
                notEmpty(getString(R.string.validation_not_empty))
                rule({ string -> !"\\p{So}".toRegex().containsMatchIn(string) }, { getString(R.string.validation_emoji) })
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Puts the view model into the layout's data-binding variable so that layout expressions
        // can read it.
        mBinding.viewModel = mViewModel
        setListeners()
        return mBinding.root
    }

    private fun setListeners() {
        mBinding.btnSave.setOnClickListener {
            // If any rule fails, the click ends here and no request is made. New and confirm are
            // not compared in this method; both are passed on as typed.
            if (validator().validate(this)) {
                val old = mBinding.tilCurrentPassword.editText?.text.toString()
                val new = mBinding.tilNewPassword.editText?.text.toString()
                val confirm = mBinding.tilConfirmPassword.editText?.text.toString()
                // The callback follows changePassword inside the launched block, so it is reached
                // only if that call returns without throwing, and a failed change leaves the
                // screen open.
                mViewModel.saveNewPassword(old, new, confirm) {
                    findNavController().popBackStack()
                }
            }
        }

        // Cancel leaves without running the validator or saving anything.
        mBinding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
