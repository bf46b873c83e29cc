/*
 * Lists the distinct series of the manufacturer passed in the nav args, and a row click moves on
 * to the next identification step. The view model receives the manufacturer through a custom
 * factory. Its uniqueSeries flow feeds the adapter for as long as the view exists. The row's
 * series decides whether the model step is skipped.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSeries

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.extensions.view.addDivider
import be.evrorio.core.ui.base.BaseBindingVMFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.IdentifyGridMeterAdapter
import com.quarolia.chargersync.databinding.FragmentSelectSeriesBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * First step of the grid-meter identification: one row per series of the manufacturer. The
 * EV-series has one model per sub model, so it skips the model step.
 */
class SelectSeriesFragment : BaseBindingVMFragment<FragmentSelectSeriesBinding>() {
    /**
     * Read lazily, so manufacturer is first taken from the arguments when the factory builds the
     * view model.
     */
    private val navArgs: SelectSeriesFragmentArgs by navArgs()

    override val mViewModel: SelectSeriesViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelectSeriesViewModel(navArgs.manufacturer) as T
        }
    }

    override val layout = R.layout.fragment_select_series

    private val identifyGridMeterAdapter: IdentifyGridMeterAdapter by lazy {
        // lettersToShow is 1 here, where the model step passes 3.
        IdentifyGridMeterAdapter(lettersToShow = 1) {
            findNavController().tryNavigate(
                if (it.series == EV_SERIES) {
                    SelectSeriesFragmentDirections.actionSelectSeriesFragmentToSelectSubModelFragment(it.series, it.model)
                } else {
                    SelectSeriesFragmentDirections.actionSelectSeriesFragmentToSelecModelFragment(it.series)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        // Loading is turned on before the list arrives, and this fragment never turns it off
        // itself.
        mViewModel.isLoading(true)
        mBinding.rvSelectSeries.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            adapter = identifyGridMeterAdapter
            // Puts a transparent 8dp divider between rows along the list's vertical orientation.
            addDivider(R.drawable.divider_transparent_8dp, layoutManager.orientation)
        }
        // Collecting in viewLifecycleOwner's scope ends when the view is destroyed, and each new
        // list replaces the one shown.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.uniqueSeries.collectLatest { identifyGridMeterAdapter.submitList(it) }
        }
    }

    companion object {
        /**
         * Compared with the series of the clicked row.
         */
        private const val EV_SERIES = "EV-series"
    }
}
