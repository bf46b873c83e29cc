/*
 * Drives the grid meter identification screen. Creating the model starts a background fetch of all
 * grid meters in viewModelScope. createOrUpdateDeviceCompatibility saves the solar choice for
 * deviceNumber, reloads the last connected charger, and only then calls onSuccess. Any exception
 * from these steps goes to onError.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter

import androidx.lifecycle.viewModelScope
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.GridMeterRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IdentifyGridMeterViewModel(val deviceNumber: String,val manufacturer:String) : BaseViewModel() {


    private val gridMeterRepo = GridMeterRepository

    /**
     * The fetch starts as soon as the model is built, so no caller has to trigger it.
     */
    init {
        fetchAllGridMeters()
    }
    private fun fetchAllGridMeters() {
        viewModelScope.launch {
            gridMeterRepo.fetchAllGridMeters()
        }
    }

    fun createOrUpdateDeviceCompatibility(solar:Boolean, onSuccess: () -> Unit, onError: (Exception) -> Unit): Job = launchAndLoad {
        try {
            gridMeterRepo.createOrUpdateDeviceCompatibility(deviceNumber,solar)
            // Reload the last connected charger so its data reflects the new compatibility
            ChargerRepository.chargerDao.findLastConnectedDeviceAsync()?.let {
                ChargerRepository.getCharger(it.id, it.isLastConnected)
            }
            // onSuccess runs only after both the save and the reload calls have returned without
            // throwing.
            onSuccess()
        } catch (e:Exception) {
            onError(e)
        }
    }
}
