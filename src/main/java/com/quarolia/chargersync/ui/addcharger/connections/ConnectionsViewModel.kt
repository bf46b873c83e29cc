/*
 * Holds the connection-screen state for one charger: the stored charger, its valid Wi-Fi password
 * length, and on/off toggles for each connection type. It also keeps a local-controller flag held
 * in a private StateFlow that callers can only read.
 */
package com.quarolia.chargersync.ui.addcharger.connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectionsViewModel(val chargerId: Int) : BaseViewModel() {

    val networkStatusResponseSuccessCode: Int = 512
    val charger: LiveData<Charger> = ChargerRepository.chargerDao.findById(chargerId)
    /**
     * Recomputed each time the charger LiveData emits while observed. It has no value until the
     * first charger arrives.
     */
    val amountOfWifiPasswordCharacters =
        charger.map {
            ChargerCapabilitiesUtils.getValidPasswordLength(it)
        }

    val isWifiEnabled = MutableLiveData(false)
    val isEthernetEnabled = MutableLiveData(false)
    val isMobileEnabled = MutableLiveData(false)
    val isOfflineEnabled = MutableLiveData(false)
    var isConnecting = MutableLiveData(false)
    val localControllerConfigured: StateFlow<Boolean> get() = _localControllerConfigured.asStateFlow()
    fun setLocalControllerConfigured(configured: Boolean) {
        // tryEmit on a MutableStateFlow always succeeds and replaces the value. Emitting the
        // current value again does not notify collectors.
        _localControllerConfigured.tryEmit(configured)
    }

    /**
     * The getter above reads this field at call time, so declaring it afterwards is fine once
     * construction has finished.
     */
    private val _localControllerConfigured = MutableStateFlow(false)
}
