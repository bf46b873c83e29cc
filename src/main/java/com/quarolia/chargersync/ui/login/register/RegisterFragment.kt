/*
 * Runs the registration screen: it binds LoginViewModel to the layout, checks the fields with
 * passport rules when Register is tapped, and calls register with the four field values, going to
 * the success screen from the callback. Text watchers on the four fields and an observer on
 * privacyPolicyAccepted all recompute one flag, which is posted to areInputFieldsValid. The policy
 * sentence comes from an annotated string resource, and each known annotation becomes a tappable
 * link whose URL carries the app or system language.
 */
package com.quarolia.chargersync.ui.login.register

import android.content.res.Resources
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import be.evrorio.core.ui.base.BaseBindingVMFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentRegisterBinding
import com.quarolia.chargersync.extenstions.startWeb
import com.quarolia.chargersync.extenstions.openFileFromUrl
import com.quarolia.chargersync.ui.login.LoginViewModel
import com.thedeadpixelsociety.passport.notEmpty
import com.thedeadpixelsociety.passport.passport
import com.thedeadpixelsociety.passport.validate

class RegisterFragment : BaseBindingVMFragment<FragmentRegisterBinding>() {
    /**
     * Picks the action a tapped link takes: terms go through openFileFromUrl, privacy goes through
     * startWeb.
     */
    enum class POLICIES {
        TERMS_AND_CONDITIONS, PRIVACY_POLICY
    }

    override val mViewModel: LoginViewModel by viewModels()

    /**
     * Matches doOnTextChanged's four-argument shape but ignores every argument, so an edit in any
     * field re-evaluates the whole form.
     */
    private val registerFieldsInputWatcher =
        { _: CharSequence?, _: Int, _: Int, _: Int -> isInputValid() }

    /**
     * A new passport is built on each call, with rules on the username and confirm-password inputs
     * only; both must be non-empty.
     */
    private fun validator() = passport {
        rules(mBinding.tilUsername) {
            notEmpty(getString(R.string.validation_not_empty))
        }
        rules(mBinding.tilConfirmPassword) {
            notEmpty(getString(R.string.validation_not_empty))
            // Rejects "other symbol" characters such as emoji
            rule({ !Regex("\\p{So}").containsMatchIn(it) }, { getString(R.string.validation_emoji) })
        }
    }

    override val layout = R.layout.fragment_register

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigns the layout's data-binding variable so its expressions can read the view model.
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvReadPrivacyPolicy.apply {
            text = getSpannableString()
            // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
            movementMethod = LinkMovementMethod.getInstance()
        }
        setListeners()
        setObservers()
    }

    private fun setListeners() {
        mBinding.btnRegister.setOnClickListener {
            val passport = validator()
            // register runs only when every rule passes, and navigation happens only if the view
            // model invokes the trailing callback.
            if (passport.validate(this)) {
                mViewModel.register(
                    email = mBinding.tilEmail.editText?.text?.toString()!!,
                    password = mBinding.tilPassword.editText?.text?.toString()!!,
                    confirmPassword = mBinding.tilConfirmPassword.editText?.text?.toString()!!,
                    name = mBinding.tilUsername.editText?.text?.toString()!!
                ) {
                    findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToRegisterSuccessFragment())
                }
            }
        }

        // The same watcher goes on all four inputs, so they share a single validity check.
        mBinding.tilEmail.editText?.doOnTextChanged(registerFieldsInputWatcher)
        mBinding.tilUsername.editText?.doOnTextChanged(registerFieldsInputWatcher)
        mBinding.tilPassword.editText?.doOnTextChanged(registerFieldsInputWatcher)
        mBinding.tilConfirmPassword.editText?.doOnTextChanged(registerFieldsInputWatcher)

        // Pops back to the previous destination instead of opening a new login screen.
        mBinding.tvAlreadyAccount.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setObservers() {
        // Text watchers do not fire for the checkbox, so changes to policy acceptance need their
        // own re-check here.
        mViewModel.privacyPolicyAccepted.observe(viewLifecycleOwner) {
            isInputValid()
        }
    }

    private fun getSpannableString(): SpannableString {
        // getText, unlike getString, keeps the Annotation spans from the resource's annotation
        // tags.
        val string = SpannableString(getText(R.string.read_privacy_policy_and_terms))

        val annotations = string.getSpans(0, string.length, Annotation::class.java)
        // Uses the first app locale if one is set, or else the first system locale; for example,
        // app locale nl-BE gives "nl".
        val lang =
            AppCompatDelegate.getApplicationLocales()[0]?.language ?: Resources.getSystem().configuration.locales[0].language
        // Only the values "terms" and "privacy" get a link, and return@forEach skips just the
        // current annotation.
        annotations?.forEach {
            val myPolicies: POLICIES
            val url = when (it.value) {
                "terms" -> {
                    myPolicies = POLICIES.TERMS_AND_CONDITIONS
                    "https://accounts.example/api/v2/terms-and-conditions?lang=$lang"
                }
                "privacy" -> {
                    myPolicies = POLICIES.PRIVACY_POLICY
                    "https://accounts.example/api/v2/privacy-policy?lang=$lang"
                }
                else -> return@forEach
            }
            // Each span captures its own url and myPolicies from this iteration.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when (myPolicies) {
                        POLICIES.TERMS_AND_CONDITIONS -> {
                            requireActivity().openFileFromUrl(url)
                        }
                        POLICIES.PRIVACY_POLICY -> {
                            requireActivity().startWeb(url)
                        }
                    }
                }
            }
            // The link covers exactly the annotation's range, and the exclusive flags keep text
            // inserted at either edge outside it.
            string.setSpan(
                clickableSpan,
                string.getSpanStart(it),
                string.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return string
    }

    private fun isInputValid() {
        // The flag is true only if all four texts are non-empty and the checkbox is checked, so
        // filled fields with the box unchecked give false. postValue delivers the result
        // asynchronously.
        mViewModel.areInputFieldsValid.postValue(
            (mBinding.tilEmail.editText?.text?.toString()!!.isNotEmpty() &&
                    mBinding.tilUsername.editText?.text?.toString()!!.isNotEmpty() &&
                    mBinding.tilPassword.editText?.text?.toString()!!.isNotEmpty() &&
                    mBinding.tilConfirmPassword.editText?.text?.toString()!!.isNotEmpty()) &&
                    mBinding.cbReadPrivacyPolicy.isChecked
        )
    }
}
