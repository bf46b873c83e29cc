/*
 * Gives the charger picker the stored chargers, as an observed query and a one-shot list, and
 * switches the connected charger after wiping session and trend data off the main thread.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.chargers

import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.DeviceTrendsRepository
import com.quarolia.chargersync.repositories.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BsdChargerViewModel : BaseViewModel() {
    /**
     * The dialog observes this so its value is loaded by the time OK compares chargers.
     */
    val chargers = ChargerRepository.chargerDao.findAll()

    fun getChargers(onSuccess: (List<Charger>) -> Unit) = vmScope.launch {
        onSuccess(ChargerRepository.chargerDao.findAllAsync())
    }

    fun updateConnectedCharger(charger: Charger, onSuccess: () -> Unit) = launchAndLoad {
        // Clear data of the previous charger before switching
        withContext(Dispatchers.IO) {
            SessionRepository.sessionDao.deleteAll()
            SessionRepository.sessionRemoteKeysDao.clearRemoteKeys()
            DeviceTrendsRepository.deviceTrendsDao.deleteAllFromTable()
            // Runs after the deletes, so onSuccess fires only once the old data is gone and the
            // switch is stored.
            ChargerRepository.updateConnectedCharger(charger)
        }
        onSuccess()
    }
}
