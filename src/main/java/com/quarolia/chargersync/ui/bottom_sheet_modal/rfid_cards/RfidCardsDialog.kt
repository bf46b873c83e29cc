/*
 * Shows a bottom-sheet dialog listing RFID cards as radio buttons and reports the user's choice
 * through a fragment result. The view model's live card list feeds the adapter, and the binding
 * gets the view model in onCreateView. On OK, the adapter's card is compared with the one marked
 * selected, a boolean result is sent under CHANGE_RFID_CARD_DIALOG, and the dialog closes.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.rfid_cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.RadioButtonRfidCardAdapter
import com.quarolia.chargersync.databinding.BottomSheetDialogRfidCardBinding
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment

class RfidCardsDialog :
    BottomSheetDialogBindingVMFragment<BottomSheetDialogRfidCardBinding>() {

    companion object {
        const val CHANGE_RFID_CARD_DIALOG = "CHANGE_DIALOG"
    }

    /**
     * Lazy, so the observer and the RecyclerView share one adapter instance for the fragment's
     * life.
     */
    private val radioButtonRfidCardAdapter by lazy { RadioButtonRfidCardAdapter() }

    override val mViewModel: RfidCardViewModel by viewModels()
    override val layout = R.layout.bottom_sheet_dialog_rfid_card

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.setViewModel(mViewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed; each
        // new list replaces the adapter's contents.
        mViewModel.rfidCards.observe(
            viewLifecycleOwner,
        ) {
            radioButtonRfidCardAdapter.submitList(it)
        }

        setUpAdapter()
        setListeners()
    }


    private fun setUpAdapter() {
        mBinding.rvRadioButtonRfidCards.apply {
            adapter = radioButtonRfidCardAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setListeners() {
        with(mBinding) {
            // Cancel closes without setting any result.
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnOk.setOnClickListener {
                // Null when the list has no value yet or no card has isSelected set.
                val selected =  mViewModel.rfidCards.value?.find { it.isSelected }?.id
                // The repository update and a true result happen only when the adapter's item has
                // the same id as the already selected card; any other case, including a null
                // selected, reports false.
                if(selected == radioButtonRfidCardAdapter.item.id) {
                    mViewModel.updateSelectedRfidCard(radioButtonRfidCardAdapter.item)

                    // The same constant serves as both the request key and the bundle key.
                    setFragmentResult(
                        CHANGE_RFID_CARD_DIALOG,
                        bundleOf(CHANGE_RFID_CARD_DIALOG to true)
                    )
                } else {
                    setFragmentResult(
                        CHANGE_RFID_CARD_DIALOG,
                        bundleOf(CHANGE_RFID_CARD_DIALOG to false)
                    )
                }
                // Runs after either branch, so a result is always set before closing.
                dismiss()
            }
        }
    }
}
