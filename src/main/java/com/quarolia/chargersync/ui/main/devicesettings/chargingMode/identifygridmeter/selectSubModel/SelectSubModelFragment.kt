/*
 * Shows the grid meter sub-models for a series and model passed as navigation arguments, and lets
 * the user pick one to configure on the charger. The screen's own view model publishes the list
 * through uniqueModels, which feeds the adapter. A tap saves the meter's manufacturer and id to
 * the charger over Bluetooth, then records device compatibility through the view model shared with
 * the activity, and finally finishes the activity with the chosen meter. Taps are ignored while
 * that shared view model reports loading, and any failure shows a dialog whose action restarts the
 * whole sequence.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSubModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import be.evrorio.core.extensions.view.addDivider
import be.evrorio.core.ui.base.BaseBindingVMFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.IdentifyGridMeterAdapter
import com.quarolia.chargersync.data.entities.GridMeter
import com.quarolia.chargersync.databinding.FragmentSelectSubModelBinding
import com.quarolia.chargersync.extenstions.show1ActionDialog
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.IdentifyGridMeterViewModel
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.finishActivity
import com.soldevel.bluetooth.library.response.SaveStorageInfoResponse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectSubModelFragment :
    BaseBindingVMFragment<FragmentSelectSubModelBinding>() {
    private val navArgs: SelectSubModelFragmentArgs by navArgs()

    private val sharedViewModel: IdentifyGridMeterViewModel by activityViewModels()
    /**
     * A custom factory is needed because SelectSubModelViewModel takes series and model as
     * constructor arguments. navArgs is read only when mViewModel is first accessed.
     */
    override val mViewModel: SelectSubModelViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SelectSubModelViewModel(
                    navArgs.series,
                    navArgs.model
                ) as T
            }
        }
    }

    override val layout = R.layout.fragment_select_sub_model

    private val identifyGridMeterAdapter: IdentifyGridMeterAdapter by lazy {
        IdentifyGridMeterAdapter {
            // Only an exact true blocks the tap; null or false lets it through, so a second tap
            // during a save cannot start another save.
            if (sharedViewModel.loading.value == true) return@IdentifyGridMeterAdapter
            configureSubModel(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.parentViewModel = sharedViewModel

        setupAdapter()

        initObservers()

        initListeners()
    }

    private fun initListeners() {
        // consume clicks on the overlay
        mBinding.flPreventClicks.setOnClickListener { }
    }

    private fun setupAdapter() {
        mBinding.rvSelectSubModel.apply {
            // Vertical and not reversed; the divider reuses this orientation so the transparent
            // 8dp spacing falls between rows.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            adapter = identifyGridMeterAdapter
            addDivider(
                R.drawable.divider_transparent_8dp,
                layoutManager.orientation
            )
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed,
            // and a newer list cancels work still pending for an older one.
            mViewModel.uniqueModels.collectLatest {
                identifyGridMeterAdapter.submitList(it)
            }
        }
    }

    private fun configureSubModel(gridMeter: GridMeter) {

        // The values are interpolated into JSON text, so manufacturer ABB with id 7 gives
        // {"manufacturer":"ABB","grid_meter_id":"7"}, with the id quoted as a string.
        val configParametersString =
            "{\"manufacturer\":\"${gridMeter.manufacturer}\",\"grid_meter_id\":\"${gridMeter.id}\"}"

        AbbBluetoothClient.getInstance().saveStorageInfo(
            configParametersString,
            object : AbbBluetoothResultListener<SaveStorageInfoResponse> {
                override fun onSuccess(response: SaveStorageInfoResponse) {
                    // Compatibility is recorded only after the Bluetooth save succeeds, passing
                    // the meter's solar value.
                    sharedViewModel.createOrUpdateDeviceCompatibility(
                        gridMeter.solar,
                        {
                            requireActivity().finishActivity(gridMeter)
                        },
                        {
                            // Falls back to the default error text when the exception has no
                            // message.
                            requireContext().show1ActionDialog(
                                message = it.message
                                    ?: getString(R.string.error_default)
                            ) {
                                // Retrying calls configureSubModel again, so the Bluetooth save is
                                // repeated even though it already succeeded.
                                configureSubModel(gridMeter)
                            }
                        },
                    )
                }

                override fun onError(response: SaveStorageInfoResponse?) {
                    // The response may be null, in which case the default error text is shown.
                    requireContext().show1ActionDialog(
                        message = response?.errorMsg
                            ?: getString(R.string.error_default)
                    ) {
                        configureSubModel(gridMeter)
                    }
                }
            }
        )
    }
}
