/*
 * Screen for one charger of the account, with a view model built from the chargerId navigation
 * argument. Tapping the location opens the edit screen with the charger's id and country code, or
 * an empty string when there is no code. The PIN row opens an input dialog that accepts only
 * PIN_LENGTH characters and asks the view model to reset the PIN. The delete button asks for
 * confirmation, then deletes through the view model and goes back.
 */
package com.quarolia.chargersync.ui.chargerdetail

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.evrorio.core.extensions.fragment.showSnackBar
import be.evrorio.core.extensions.navigation.tryNavigate
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.FragmentChargerDetailBinding
import com.quarolia.chargersync.extenstions.show2ActionDialog
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.extensions.getInputDialog
import com.google.android.material.appbar.MaterialToolbar

/**
 * Details of one charger of the account: location and name (edited on their own screen), a new PIN
 * code, and removal of the charger.
 */
class ChargerDetailFragment : AppBaseBindingVMFragment<FragmentChargerDetailBinding>() {

    private val args by navArgs<ChargerDetailFragmentArgs>()

    /**
     * A custom factory is needed because the view model takes the chargerId nav arg.
     */
    override val mViewModel: ChargerDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChargerDetailViewModel(args.chargerId) as T
        }
    }

    override val layout: Int
        get() = R.layout.fragment_charger_detail

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        setListeners()
    }

    private fun setListeners() {
        mBinding.pabChargerLocation.setOnClickListener {
            // Ignored until the charger has loaded, so the edit screen is never opened without an
            // id.
            val charger = mViewModel.charger.value ?: return@setOnClickListener
            findNavController().tryNavigate(
                ChargerDetailFragmentDirections.actionChargerDetailFragmentToEditChargerFragment(
                    charger.id,
                    charger.countryCode ?: ""
                )
            )
        }

        mBinding.pabPinCode.setOnClickListener {
            // The input is masked as a password. isValid checks only the length, so any 8
            // characters pass, letters included.
            requireActivity().getInputDialog(
                title = R.string.charger_detail_reset_pin_title,
                content = R.string.charger_detail_reset_pin_description,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                isValid = { it.length == PIN_LENGTH },
                validationErrorMessage = getString(R.string.charger_detail_reset_pin_invalid),
                positiveAction = { pinCode ->
                    mViewModel.resetPinCode(pinCode) {
                        // Reached only through resetPinCode's callback.
                        showSnackBar(getString(R.string.charger_detail_reset_pin_success))
                    }
                }
            )
        }

        mBinding.btnDeleteCharger.setOnClickListener {
            requireContext().show2ActionDialog(R.string.charger_detail_delete_confirm) {
                // navigateUp runs only once deleteCharger calls back, and then leaves the screen
                // of the removed charger.
                mViewModel.deleteCharger { findNavController().navigateUp() }
            }
        }
    }

    private companion object {
        /** The same length that the charger's PIN has when it is linked. */
        const val PIN_LENGTH = 8
    }
}
