/*
 * Lists the distinct models of the series passed in the nav args, and a row click moves on to the
 * sub-model step with that series and model. The view model receives the series through a custom
 * factory. Its uniqueModels flow feeds the adapter for as long as the view exists.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectModel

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
import com.quarolia.chargersync.databinding.FragmentSelectModelBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Second step of the grid-meter identification: one row per model of the chosen series.
 */
class SelectModelFragment : BaseBindingVMFragment<FragmentSelectModelBinding>() {
    /**
     * Read lazily, so series is first taken from the arguments when the factory builds the view
     * model.
     */
    private val navArgs: SelectModelFragmentArgs by navArgs()

    override val mViewModel: SelectModelViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelectModelViewModel(navArgs.series) as T
        }
    }

    override val layout = R.layout.fragment_select_model

    private val identifyGridMeterAdapter: IdentifyGridMeterAdapter by lazy {
        // lettersToShow is 3 here, where the series step passes 1.
        IdentifyGridMeterAdapter(lettersToShow = 3) {
            // The series comes from this screen's own args, so the clicked row supplies only the
            // model.
            findNavController().tryNavigate(
                SelectModelFragmentDirections.actionSelectModelFragmentToSelectSubModelFragment(navArgs.series, it.model)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        // Loading is turned on before the list arrives, and this fragment never turns it off
        // itself.
        mViewModel.isLoading(true)
        mBinding.rvSelectmodel.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            adapter = identifyGridMeterAdapter
            // Puts a transparent 8dp divider between rows along the list's vertical orientation.
            addDivider(R.drawable.divider_transparent_8dp, layoutManager.orientation)
        }
        // Collecting in viewLifecycleOwner's scope ends when the view is destroyed, and each new
        // list replaces the one shown.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.uniqueModels.collectLatest { identifyGridMeterAdapter.submitList(it) }
        }
    }
}
