/*
 * Keeps which step the feedback sheet shows, starting at RATING. The fragment reads state.value on
 * clicks and changes it only through updateState.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating

import be.evrorio.core.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeedbackRatingViewModel : BaseViewModel() {

    private val _state = MutableStateFlow(FeedbackRatingState.RATING)
    val state: StateFlow<FeedbackRatingState> = _state.asStateFlow()

    fun updateState(newState: FeedbackRatingState) {
        // On a MutableStateFlow tryEmit always succeeds. Emitting the current value again changes
        // nothing, because StateFlow ignores equal values.
        _state.tryEmit(newState)
    }

}
