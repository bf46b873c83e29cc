/*
 * Lets the user rename a charger and change its location, then saves both through
 * EditChargerViewModel. The view model is built from the chargerId nav argument and handed to the
 * layout. The location field opens the country search, and the location picked there comes back
 * into the view model's newLocation through a fragment result listener. Save asks the view model
 * to update the charger and goes back only from the callback it passes, while cancel goes back at
 * once.
 */
package com.quarolia.chargersync.ui.chargerdetail.editcharger

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.Location
import com.quarolia.chargersync.databinding.FragmentChargerEditBinding
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.search_country.SearchCountriesFragment
import com.google.android.material.appbar.MaterialToolbar

/**
 * Edits a charger's name (bound two-way to the charger) and location, and saves both.
 */
class EditChargerFragment : AppBaseBindingVMFragment<FragmentChargerEditBinding>() {

    /**
     * Read lazily from the fragment's arguments; chargerId is first used when the view model is
     * created.
     */
    private val args by navArgs<EditChargerFragmentArgs>()

    /**
     * A custom factory is needed because the view model takes the chargerId nav arg.
     */
    override val mViewModel: EditChargerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EditChargerViewModel(args.chargerId) as T
        }
    }

    override val layout: Int
        get() = R.layout.fragment_charger_edit

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's binding expressions the view model to read and write.
        mBinding.viewModel = mViewModel

        // The country or region search returns the chosen location under this key.
        setFragmentResultListener(SearchCountriesFragment.SELECTED_COUNTRY) { _, bundle ->
            @Suppress("DEPRECATION")
            mViewModel.newLocation.value =
                bundle.getSerializable(SearchCountriesFragment.SELECTED_COUNTRY) as? Location
        }

        // The location picked in the search arrives through the result listener above; a result
        // that is not a Location sets newLocation to null.
        mBinding.etChargerLocation.setOnClickListener {
            findNavController().navigate(R.id.action_editChargerFragment_to_searchCountriesFragment)
        }
        mBinding.btnCancel.setOnClickListener { findNavController().navigateUp() }
        mBinding.btnSave.setOnClickListener {
            // Navigation sits in the callback, so the screen stays open until the view model calls
            // it; if it never does, the user stays here.
            mViewModel.updateCharger { findNavController().navigateUp() }
        }
    }
}
