/*
 * Login screen that either blocks a rooted device or skips straight to the main screen, and
 * otherwise lets the user sign in. onCreate makes that early choice: a rooted device (outside
 * tests) gets a dialog that cannot be dismissed and closes the task, and an existing access token
 * goes straight to goToMain. After the view exists, two text watchers recompute the login button's
 * enabled state. setListeners wires the links and the login button, which hides the keyboard,
 * rejects symbol passwords and calls the shared view model with goToMain as its success callback.
 */
package com.quarolia.chargersync.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.fragment.showSnackBar
import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.ui.base.BaseBindingVMFragment
import be.evrorio.networking.Networking
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentLoginBinding
import com.quarolia.chargersync.ui.App
import com.quarolia.chargersync.utils.RootUtils

class LoginFragment : BaseBindingVMFragment<FragmentLoginBinding>() {

    /**
     * activityViewModels scopes this LoginViewModel to the host activity, so other fragments in
     * that activity get the same instance and its state.
     */
    override val mViewModel: LoginViewModel by activityViewModels()

    override val layout: Int
        get() = R.layout.fragment_login


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both conditions must hold for the dialog, so tests on a rooted emulator still reach the
        // token check.
        if (RootUtils.isDeviceRooted(requireContext()) && !App.instance.isRunningTest()) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.rooted_device))
                .setMessage(getString(R.string.rooted_device_description))
                .setPositiveButton("OK") { _, _ ->
                    requireActivity().finishAndRemoveTask()
                }
                .setCancelable(false).show()
        } else {
            // A stored token means an earlier session exists, so the form is skipped; goToMain
            // also finishes the activity.
            if (Networking.accessToken != null) {
                goToMain()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Gives the layout's binding expressions the view model; the base call's return value is
        // discarded in favour of mBinding.root.
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Here s is the new email text and the password is read from its field. For
                // example, email "a" with an empty password gives false. The state is recomputed
                // only when either field is edited.
                mBinding.btnLogin.isEnabled =
                    mBinding.etPassword.text.toString().isNotEmpty() && s?.isNotEmpty() == true && mViewModel.loading.value != true
            }

        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirror of the email watcher with the roles swapped, so both fields must be
                // non-empty and loading must not be true.
                mBinding.btnLogin.isEnabled =
                    mBinding.etEmail.text.toString().isNotEmpty() && s?.isNotEmpty() == true && mViewModel.loading.value != true
            }
        })

    }

    private fun setListeners() {

        mBinding.tvSignup.setOnClickListener {
            findNavController().tryNavigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
        }

        mBinding.tvForgotPassword.setOnClickListener {
            findNavController().tryNavigate(LoginFragmentDirections.actionLoginFragmentToResetPasswordEmailFragment())
        }

        mBinding.btnLogin.setOnClickListener {
            // Dropping focus and hiding the soft keyboard happen before validation, so they also
            // happen when the snackbar rejects the input.
            it.clearFocus()
            val imm =
                it.context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            val email = mBinding.etEmail.text.toString()
            val password = mBinding.etPassword.text.toString()
            // Passwords containing symbols such as emoji are rejected
            val pattern = "\\p{So}".toRegex()
            // A single character in Unicode category So anywhere fails the check. For example
            // "pass😀" is rejected, while "pass!" passes because '!' is punctuation, not So.
            if (pattern.containsMatchIn(password)) {
                showSnackBar(getString(R.string.validation_emoji))
                return@setOnClickListener
            }

            // goToMain runs only after the view model has finished both login and getUser.
            mViewModel.login(email, password) { goToMain() }
        }
    }

    /**
     * Finishing the host activity removes the login screen, so back from the main screen does not
     * return here.
     */
    private fun goToMain() {
        findNavController().tryNavigate(LoginFragmentDirections.actionLoginFragmentToMainActivity())
        requireActivity().finish()
    }

}
