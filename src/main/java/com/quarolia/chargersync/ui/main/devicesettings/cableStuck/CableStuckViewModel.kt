/*
 * Holds state for the cable-stuck screen: the last connected charger as LiveData, plus four
 * boolean StateFlows that callers change through setters and observe read-only.
 */
package com.quarolia.chargersync.ui.main.devicesettings.cableStuck

import androidx.lifecycle.LiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.repositories.ChargerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CableStuckViewModel : BaseViewModel() {
    /**
     * Fetched once when the view model is created; the view model never asks the repository again.
     */
    val charger: LiveData<Charger> = ChargerRepository.findLastConnectedDevice()

    private val _isForceReleaseSupported = MutableStateFlow(false)
    val isForceReleaseSupported = _isForceReleaseSupported.asStateFlow()

    private val _isForceLockSupported = MutableStateFlow(false)
    val isForceLockSupported = _isForceLockSupported.asStateFlow()

    /**
     * Starts true, so the view stays disabled until setIsViewDisabled(false) is called.
     */
    private val _isViewDisabled = MutableStateFlow(true)
    val isViewDisabled = _isViewDisabled.asStateFlow()

    private val _hasUnlocked = MutableStateFlow(false)
    val hasUnlocked = _hasUnlocked.asStateFlow()

    fun setHasUnlocked(hasUnlocked: Boolean) {
        _hasUnlocked.value = hasUnlocked
    }

    fun setIsForceReleaseSupported(isForceReleaseSupported: Boolean) {
        // On a StateFlow, tryEmit always succeeds and works like assigning value; emitting the
        // value it already holds does not notify collectors.
        _isForceReleaseSupported.tryEmit(isForceReleaseSupported)
    }

    fun setIsForceLockSupported(isForceLockSupported: Boolean) {
        _isForceLockSupported.tryEmit(isForceLockSupported)
    }

    fun setIsViewDisabled(isViewDisabled: Boolean) {
        _isViewDisabled.tryEmit(isViewDisabled)
    }
}
