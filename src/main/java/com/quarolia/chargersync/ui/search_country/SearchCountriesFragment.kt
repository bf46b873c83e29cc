/*
 * Shows a searchable country list and hands the user's pick back to the calling screen or sends
 * them on to a region search. Text typed in svSearch is posted into the view model's mSearchQuery,
 * which re-drives the countries LiveData that this fragment feeds to countryAdapter. A click on a
 * country without regions sets a fragment result under SELECTED_COUNTRY and removes this screen.
 * Any other click opens the region search for the item's code. The toolbar is supplied only when
 * this fragment runs inside nav_graph_main.
 */
package com.quarolia.chargersync.ui.search_country

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.CountryAdapter
import com.quarolia.chargersync.data.entities.Country
import com.quarolia.chargersync.databinding.FragmentSearchCountryBinding
import com.quarolia.chargersync.extenstions.onQueryChangeCR
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar

class SearchCountriesFragment : AppBaseBindingVMFragment<FragmentSearchCountryBinding>() {

    override val mViewModel: SearchCountriesViewModel by viewModels()

    /**
     * Lazy, so the observer in onViewCreated and setUpAdapter share one adapter instance, created
     * by whichever touches it first.
     */
    private val countryAdapter by lazy {
        CountryAdapter(
            onItemClicked = {
                if (it is Country && !it.hasRegions) {
                    // country without region selected
                    setFragmentResult(SELECTED_COUNTRY, bundleOf(SELECTED_COUNTRY to it))
                    // Returns to the previous screen with the selected country
                    findNavController().popBackStack(R.id.searchCountriesFragment, true)
                } else {
                    // Otherwise the regions of the chosen code are shown in SearchRegionFragment
                    val action =
                        SearchCountriesFragmentDirections.actionSearchCountriesFragmentToSearchRegionFragment(
                            countryCode = it.code
                        )
                    findNavController().navigate(action)
                }
            }
        )
    }

    /**
     * Other navigation graphs get null here, so the binding's toolbar is handed to the base class
     * only under nav_graph_main.
     */
    override val toolbar: MaterialToolbar?
        get() = if (findNavController().graph.id == R.id.nav_graph_main)
            mBinding.toolbar
        else
            null

    override val layout: Int get() {
        return R.layout.fragment_search_country
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel(mViewModel)

        // Tied to viewLifecycleOwner so list updates stop when the view is destroyed, even if the
        // fragment instance survives on the back stack.
        mViewModel.countries.observe(viewLifecycleOwner) {
            countryAdapter.submitList(it)
        }

        setUpAdapter()
        setListeners()
    }

    private fun setUpAdapter() {
        mBinding.rvCountries.let { recyclerView ->
            recyclerView.adapter = countryAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }

    private fun setListeners() {
        mBinding.svSearch.onQueryChangeCR(500) {
            // postValue rather than setValue lets the callback run off the main thread; the new
            // text reaches countries through switchMap.
            mViewModel.mSearchQuery.postValue(it)
        }
    }

    companion object {
        /**
         * Used both as the fragment result request key and as the bundle key holding the Country.
         */
        const val SELECTED_COUNTRY = "SELECTED_COUNTRY"
    }
}
