/*
 * Shows a bottom-sheet dialog about a charger channel, using the ChargeData passed in the
 * navigation arguments. When the view is created, the fragment hands the channel limitations to
 * ChannelInfoViewModel. It then formats the maximum-current sentence, attaches the adapter to the
 * RecyclerView and starts collecting the view model's limitations flow into that adapter. The
 * limitations are pushed into the view model before the collector starts.
 */
package com.quarolia.chargersync.ui.main.dashboard.channelinfodialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.ChannelMessagesAdapter
import com.quarolia.chargersync.databinding.BottomSheetDialogChannelInfoBinding
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChannelInfoDialog :
    BottomSheetDialogBindingVMFragment<BottomSheetDialogChannelInfoBinding>() {
    override val layout: Int = R.layout.bottom_sheet_dialog_channel_info
    override val mViewModel: ChannelInfoViewModel by viewModels()
    private val args: ChannelInfoDialogArgs by navArgs()
    /**
     * Lazy, so setUpAdapter and setupObservers share one adapter instance, created on first use.
     */
    private val messagesAdapter by lazy {
        ChannelMessagesAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout access to the view model through data binding.
        mBinding.viewModel = mViewModel

        mViewModel.updateLimitations(args.chargeData.channelLimitations)

        setUpSpannableTextForChargingCurrent()
        setUpAdapter()
        setupObservers()
        mBinding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun setUpAdapter() {
        mBinding.rvLimitations.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = messagesAdapter
        }
    }

    /**
     * Launched in the view lifecycle scope, so collection stops when the view is destroyed;
     * collectLatest cancels handling of an older list when a newer one arrives.
     */
    private fun setupObservers() = viewLifecycleOwner.lifecycleScope.launch {
        mViewModel.limitations.collectLatest { list ->
            messagesAdapter.submitList(list)
        }
    }

    private fun setUpSpannableTextForChargingCurrent() {
        // With no maximum current, the text view keeps what the layout supplies.
        if (args.chargeData.maximumCurrentOutput != null) {
            val currentText = args.chargeData.maximumCurrentOutput.toString()
            val sentence = getString(R.string.charging_current_is_limited_to_x, currentText)
            // indexOf finds the first occurrence; for a sentence such as "Charging current is
            // limited to 16 A" with currentText "16", startIndex is 31.
            val startIndex = sentence.indexOf(currentText)
            val strWithSpan = SpannableString(sentence)
            // Bold from the current value to the end of the sentence
            strWithSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex, sentence.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.tvCurrentLimitedTo.text = strWithSpan
        }
    }

    /**
     * Applies the transparent bottom-sheet style to this dialog.
     */
    override fun getTheme() = R.style.BottomSheetDialogTransparentTheme
}
