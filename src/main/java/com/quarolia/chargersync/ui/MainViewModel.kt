/*
 * Exposes the current user and the charger list as LiveData read straight from the DAOs. On
 * construction it also starts three independent coroutines in vmScope that ask the repositories to
 * fetch the user, the chargers and the grid meters, without waiting for any of them.
 */
package com.quarolia.chargersync.ui

import androidx.lifecycle.LiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.GridMeterRepository
import com.quarolia.chargersync.repositories.UserRepository
import com.soldevel.bluetooth.library.CDBleClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    val currentUserLive: LiveData<User> = UserRepository.userDao.findCurrentLive()
    val allChargersLive: LiveData<List<Charger>> = ChargerRepository.chargerDao.findAll()

    init {
        // This runs first in init, before any fetch is launched, so the Bluetooth client already
        // has the stored user id.
        CDBleClient.getInstance().setUserId(HawkManager.getCurrentUserId())
        fetchUser()
        fetchChargers()
        fetchGridMeters()
    }

    private fun fetchUser(): Job = vmScope.launch {
        UserRepository.getUser()
    }

    private fun fetchChargers(): Job = vmScope.launch {
        ChargerRepository.getChargers()
    }

    private fun fetchGridMeters(): Job = vmScope.launch {
        GridMeterRepository.fetchAllGridMeters()
    }
}
