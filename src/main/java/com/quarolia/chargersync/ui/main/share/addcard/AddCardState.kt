/*
 * Enumerates the add-card states, each carrying the string resource id for its button label, plus
 * one equality check per state.
 */
package com.quarolia.chargersync.ui.main.share.addcard

import com.quarolia.chargersync.R

enum class AddCardState(val btnText: Int) {
    Idle(btnText = R.string.start),
    Searching(btnText = R.string.next),
    Found(btnText = R.string.next),
    Failed(btnText = R.string.retry_underline),
    Saved(btnText = R.string.ok)
    ;
    fun isIdle() = this == Idle
    fun isSearching() = this == Searching
    fun isFound() = this == Found
    fun isFailed() = this == Failed
    fun isSaved() = this == Saved
}
