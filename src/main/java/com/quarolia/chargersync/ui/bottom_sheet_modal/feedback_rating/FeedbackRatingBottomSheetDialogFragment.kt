/*
 * Shows a two-step bottom sheet that first asks whether the user enjoys the app and then offers to
 * send feedback by mail. The sheet's text comes from the view model's state, which is handed to
 * the layout binding. Whenever the view is created, Networking.versionName is stored in
 * HawkManager.inAppReviewLastVersion. In RATING, "yes" starts the Play in-app review flow and "no"
 * moves to FEEDBACK. In FEEDBACK, "yes" opens a mail draft and "no" closes the sheet.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import be.evrorio.networking.Networking
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.BottomSheetDialogFeedbackRatingBinding
import com.quarolia.chargersync.extenstions.sendMail
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class FeedbackRatingBottomSheetDialogFragment :
    BottomSheetDialogBindingVMFragment<BottomSheetDialogFeedbackRatingBinding>() {

    override val layout = R.layout.bottom_sheet_dialog_feedback_rating
    override val mViewModel: FeedbackRatingViewModel by viewModels()

    /**
     * Lazy, so requireContext runs only on the first click that needs it, when the fragment is
     * surely attached.
     */
    private val mReviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(requireContext())
    }

    override fun getTheme() = R.style.BottomSheetDialogTransparentTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel

        // Written before any button is pressed, so showing the sheet alone updates the value, even
        // if the user just closes it.
        HawkManager.inAppReviewLastVersion = Networking.versionName

        setupListeners()
    }


    private fun setupListeners() {
        mBinding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            btnYes.setOnClickListener {
                // Based on the current state we want to present either the rating pop up or open the mail client
                if (mViewModel.state.value == FeedbackRatingState.RATING) {
                    // If requesting the review info fails, nothing happens and the sheet stays
                    // open. On success the sheet closes only once the launched flow completes,
                    // which can happen without Play showing any dialog.
                    mReviewManager.requestReviewFlow().addOnCompleteListener {
                        // The callback arrives asynchronously, and requireActivity would throw if
                        // the fragment had been detached by then.
                        if (it.isSuccessful && activity != null) {
                            val reviewInfo = it.result
                            mReviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                                .addOnCompleteListener {
                                    dismiss()
                                }
                        }
                    }
                } else {
                    openMail()
                }
            }

            btnNo.setOnClickListener {
                // Based on the current state we want to go to the next state, or close the sheet
                if (mViewModel.state.value == FeedbackRatingState.RATING) {
                    // The sheet stays open, and the binding redraws the texts for the new state.
                    mViewModel.updateState(FeedbackRatingState.FEEDBACK)
                } else {
                    dismiss()
                }
            }
        }
    }


    private fun openMail() {
        // If detached, no mail is composed, but the sheet is still dismissed below.
        activity?.let {
            it.sendMail(
                receipt = "support@company.example",
                subject = getString(R.string.subject_feedback, Networking.versionName)
            )
        }
        dismiss()
    }
}
