package com.quarolia.chargersync.ui.bottom_sheet_modal.chargers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.RadioButtonChargerAdapter
import com.quarolia.chargersync.databinding.BottomSheetDialogChargerBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment

class BsdChargerDialog : BottomSheetDialogBindingVMFragment<BottomSheetDialogChargerBinding>() {

    override val mViewModel: BsdChargerViewModel by viewModels()

    private val radioButtonChargerAdapter: RadioButtonChargerAdapter by lazy {
        RadioButtonChargerAdapter {
        }
    }

    override val layout: Int = R.layout.bottom_sheet_dialog_charger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding.viewModel = mViewModel

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is filled once from a one-shot query; the chargers are observed so that OK
        // can tell the connected one.
        mViewModel.getChargers {
            radioButtonChargerAdapter.submitList(it)
        }
        mViewModel.chargers.observe(viewLifecycleOwner) {}
        setUpAdapter()
        setListeners()
    }

    private fun setUpAdapter() {
        mBinding.rvRadioButtonChargers.apply {
            adapter = radioButtonChargerAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setListeners() {
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        mBinding.btnOk.setOnClickListener {
            // This is null when no charger is marked isLastConnected, which counts as a switch.
            val connectedCharger = mViewModel.chargers.value?.firstOrNull { it.isLastConnected }
            // Only switch when the selected charger is not the one already connected
            if (connectedCharger == null || connectedCharger.id != radioButtonChargerAdapter.getItem().id) {
                // The Bluetooth client is reset and destroyed only for a switch, so the connected
                // charger picked again keeps its connection.
                AbbBluetoothClient.getInstance()
                    .apply {
                        resetRetries()
                        stopSearchForBluetoothDevices()
                        destroy(true)
                    }
                mViewModel.updateConnectedCharger(radioButtonChargerAdapter.getItem()) {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
    }
}
