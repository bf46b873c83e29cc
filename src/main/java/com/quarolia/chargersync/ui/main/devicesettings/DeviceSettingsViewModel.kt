/*
 * Holds the state of the device-settings screen. It exposes live charger data from the charger
 * DAO, the current user, tab and flag state, and the firmware upgrade rule that follows whichever
 * charger is connected. Extra info and the local-controller flag change only through their
 * setters. One-shot lookups run in vmScope and pass their result to a callback.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import be.evrorio.core.data.base.DoubleTrigger
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.DowngradeUpgradeRule
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.FirmwareRepository
import com.quarolia.chargersync.repositories.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeviceSettingsViewModel : BaseViewModel() {
    val devices = ChargerRepository.chargerDao.findAll()
    val connectedCharger = ChargerRepository.chargerDao.findLastConnectedDevice()
    val connectedChargerAndUser =
        DoubleTrigger(connectedCharger, UserRepository.userDao.findCurrentLive())

    val selectedTab = MutableLiveData(0)
    val ignoreDisconnect = MutableLiveData(false)

    private val _extraInfo = MutableLiveData(DeviceSettingsInfo.NONE)

    val extraInfo: LiveData<DeviceSettingsInfo> get() = _extraInfo

    private val _localControllerConfigured = MutableStateFlow(false)
    val localControllerConfigured: StateFlow<Boolean> get() = _localControllerConfigured.asStateFlow()

    /**
     * Looks up the upgrade rule again each time the connected charger changes; a null charger
     * supplies no rule source, so no rule is looked up.
     */
    val upgradeForCharger: LiveData<DowngradeUpgradeRule?> = connectedCharger.switchMap {
        it?.let { charger ->
            FirmwareRepository.downgradeUpgradeRuleDao.findUpgradeForChargerLive(charger.id.toInt())
        }
    }

    fun setExtraInfo(value: DeviceSettingsInfo) {
        // postValue can be called off the main thread; if several values are posted before
        // delivery, observers get only the last one.
        _extraInfo.postValue(value)
    }

    fun setLocalControllerConfigured(value: Boolean) {
        // On a MutableStateFlow tryEmit always succeeds, and setting an equal value emits nothing
        // new.
        _localControllerConfigured.tryEmit(value)
    }

    /**
     * Returns the launched Job, and the callback runs inside that coroutine.
     */
    fun getUser(onSuccess: (user: User) -> Unit) = vmScope.launch {
        onSuccess(UserRepository.userDao.findCurrent())
    }

    fun getLastConnectedDevice(onSuccess: (Charger?) -> Unit) = vmScope.launch {
        onSuccess(ChargerRepository.chargerDao.findLastConnectedDeviceAsync())
    }
}
