/*
 * Holds view state for network settings: isGettingData joined with the base loading through
 * DoubleTrigger, a password length derived from the last connected charger, and a local-controller
 * flag exposed read-only.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import be.evrorio.core.data.base.DoubleTrigger
import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.UserRepository
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChangeNetworkViewModel : BaseViewModel() {
    val networkStatusResponseSuccessCode: Int = 512
    val isGettingData = MutableLiveData(false)
    val showLoadingIndicator = DoubleTrigger(isGettingData, loading)
    private val charger = ChargerRepository.chargerDao.findLastConnectedDevice()
    /**
     * Lifecycle's LiveData map reruns whenever the charger row emits, and only while it is
     * observed.
     */
    val amountOfWifiPasswordCharacters = charger.map {
        ChargerCapabilitiesUtils.getValidPasswordLength(it)
    }
    private val _localControllerConfigured: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val localControllerConfigured: StateFlow<Boolean>
        get() = _localControllerConfigured.asStateFlow()

    fun setLocalControllerConfigured(localControllerConfigured: Boolean) {
        // StateFlow tryEmit never fails, and setting the current value again emits nothing.
        _localControllerConfigured.tryEmit(localControllerConfigured)
    }

    /**
     * The DAO read runs in vmScope, and the returned Job lets callers cancel or join it.
     */
    fun getUser(onSuccess: (User) -> Unit): Job = vmScope.launch {
        onSuccess.invoke(UserRepository.userDao.findCurrent())
    }
}
