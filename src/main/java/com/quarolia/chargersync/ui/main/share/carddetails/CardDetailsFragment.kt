/*
 * Edits the name and e-mail of one RFID card and saves them through CardDetailsViewModel, which is
 * built from the cardSerial nav argument. A save click first builds a Passport with the form's
 * rules and validates it against the activity. The card is saved only when validation passes, and
 * the screen goes back from the view model's save callback.
 */
package com.quarolia.chargersync.ui.main.share.carddetails

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.evrorio.core.extensions.view.setErrorLayout
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentCardDetailsBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.thedeadpixelsociety.passport.Functions
import com.thedeadpixelsociety.passport.Passport
import com.thedeadpixelsociety.passport.TextInputLayoutValidator
import com.thedeadpixelsociety.passport.notEmpty
import com.thedeadpixelsociety.passport.passport

/**
 * Edits the name and e-mail of the RFID card with the serial number passed as cardSerial.
 */
class CardDetailsFragment : AppBaseBindingVMFragment<FragmentCardDetailsBinding>() {
    private val args: CardDetailsFragmentArgs by navArgs()

    /**
     * Given as a fixed value, while the toolbar is looked up from the binding each time it is
     * read.
     */
    override val layout: Int = R.layout.fragment_card_details
    override val toolbar: MaterialToolbar get() = mBinding.toolbar

    override val mViewModel: CardDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CardDetailsViewModel(args.cardSerial) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        // Clears the name error on every edit, so an error left by a failed save disappears as
        // soon as the user types.
        mBinding.etName.addTextChangedListener(afterTextChanged = { mBinding.tilName.setErrorLayout(null) })
        mBinding.btnSave.setOnClickListener {
            // On failure nothing is saved and the screen stays open, showing the errors.
            if (validator().validate(requireActivity())) {
                mViewModel.saveRfidCard { findNavController().navigateUp() }
            }
        }
    }

    /**
     * A new Passport is built on every save click.
     */
    private fun validator(): Passport = passport {
        // DEFAULT_VALIDATORS belongs to the library's companion, so this registration also applies
        // to every Passport built after it.
        Passport.DEFAULT_VALIDATORS[TextInputLayout::class.java] = { TextInputLayoutValidator() }

        rules(mBinding.tilName) {
            // The name must not be empty; the message comes from validation_not_empty.
            notEmpty(getString(R.string.validation_not_empty))
        }

        // The e-mail is optional; it is only checked once something is entered
        rules(mBinding.tilEmail) {
            // An empty e-mail passes, and a non-empty one must pass Functions.email or the field
            // shows validation_email.
            rule({ input -> if (input.isNotEmpty()) Functions.email(input) else true },
                { getString(R.string.validation_email) })
        }
    }
}
