/*
 * Lists the regions of the country named by the countryCode navigation argument and lets the user
 * search them and pick one. The view model is created from that code, and its regions LiveData is
 * pushed into a CountryAdapter. Text typed in the search view is posted to the view model's
 * mSearchQuery. A tapped item is handed back through the fragment result API before the screen
 * leaves the back stack.
 */
package com.quarolia.chargersync.ui.search_country.region

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import be.evrorio.core.extensions.viewmodel.singleArgViewModelFactory
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.CountryAdapter
import com.quarolia.chargersync.databinding.FragmentSearchRegionBinding
import com.quarolia.chargersync.extenstions.onQueryChangeCR
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.search_country.SearchCountriesFragment.Companion.SELECTED_COUNTRY
import com.google.android.material.appbar.MaterialToolbar

class SearchRegionFragment : AppBaseBindingVMFragment<FragmentSearchRegionBinding>() {

    /**
     * Read from the navigation arguments; countryCode is the only one used here.
     */
    private val args: SearchRegionFragmentArgs by navArgs()

    override val mViewModel: SearchRegionViewModel by viewModels {
        // singleArgViewModelFactory builds SearchRegionViewModel with countryCode as its one
        // constructor argument, so the view model belongs to the country this screen was opened
        // for.
        singleArgViewModelFactory(::SearchRegionViewModel)(args.countryCode)
    }

    /**
     * The chosen region goes back under the same result key as a country, and the country search
     * is popped along with this screen.
     */
    private val regionAdapter by lazy {
        CountryAdapter(
            onItemClicked = {
                setFragmentResult(SELECTED_COUNTRY, bundleOf(SELECTED_COUNTRY to it))
                findNavController().popBackStack(R.id.searchCountriesFragment, true)
            }
        )
    }

    override val toolbar: MaterialToolbar?
        // As on the country search, the toolbar is used only inside the main graph.
        get() = if (findNavController().graph.id == R.id.nav_graph_main)
            mBinding.toolbar
        else
            null

    override val layout: Int get() = R.layout.fragment_search_region

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding access to the view model.
        mBinding.viewModel = mViewModel

        // Observed with the view's lifecycle, so the list stops updating once the view is
        // destroyed and gets the latest value again if the view is recreated.
        mViewModel.regions.observe(viewLifecycleOwner) {
            regionAdapter.submitList(it)
        }

        mBinding.rvCountries.let { recyclerView ->
            recyclerView.adapter = regionAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // onQueryChangeCR is called with the value 500. postValue hands each query to the main
        // thread, so the callback may run on any thread; if several queries arrive before the main
        // thread runs, only the last one is delivered.
        mBinding.svSearch.onQueryChangeCR(500) {
            mViewModel.mSearchQuery.postValue(it)
        }
    }
}
