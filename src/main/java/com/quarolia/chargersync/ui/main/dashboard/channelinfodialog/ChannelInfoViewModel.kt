/*
 * Keeps a replaceable list of limitation values as observable state, starting empty.
 */
package com.quarolia.chargersync.ui.main.dashboard.channelinfodialog

import be.evrorio.core.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChannelInfoViewModel : BaseViewModel() {

    private val _limitations = MutableStateFlow<List<Int>>(emptyList())
    val limitations: StateFlow<List<Int>> = _limitations.asStateFlow()

    fun updateLimitations(limitations: List<Int>) {
        // On a StateFlow, tryEmit never fails, and an equal list emits nothing new.
        _limitations.tryEmit(limitations)
    }

}
