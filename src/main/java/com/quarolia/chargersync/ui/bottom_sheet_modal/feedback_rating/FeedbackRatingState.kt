/*
 * Lists the string resources for each step of the feedback sheet: a title, an optional
 * description, and the labels for the positive and negative buttons.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating

import com.quarolia.chargersync.R

enum class FeedbackRatingState(
    val title: Int,
    val description: Int? = null,
    val positiveButton: Int,
    val negativeButton: Int,
) {
    RATING(
        title = R.string.do_you_enjoy_using_abb_chargersync,
        description = R.string.we_would_like_to_hear_your_feedback,
        positiveButton = R.string.yes_i_like_it,
        negativeButton = R.string.no_i_experience_some_issues
    ),
    /**
     * No description is given, so it stays null for this step.
     */
    FEEDBACK(
        title = R.string.are_you_willing_to_add_feedback_to_your_rating,
        positiveButton = R.string.yes_feedback,
        negativeButton = R.string.no_maybe_another_time
    ),
}
