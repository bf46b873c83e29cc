/*
 * Holds screen state: the last connected charger joined with the current user as one DoubleTrigger
 * source, and connection and charger statuses that both start at NONE. Construction launches a
 * user fetch, and checkChargerExists runs a local lookup on a caller-chosen context,
 * Dispatchers.IO by default.
 */
package com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.rebootingcharger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import be.evrorio.core.data.base.DoubleTrigger
import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.ConnectionStatus
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.UserRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RebootingChargerViewModel : BaseViewModel() {

    private val connectedCharger: LiveData<Charger> =
        ChargerRepository.chargerDao.findLastConnectedDevice()
    val connectedChargerAndUser = DoubleTrigger<Charger?, User>(connectedCharger, UserRepository.userDao.findCurrentLive())

    val connectionStatus = MutableLiveData(ConnectionStatus.NONE)
    val chargerStatus = MutableLiveData(ChargerStatus.NONE)

    init {
        // Fetching at construction starts the user load as soon as the view model exists; the
        // launched job's result is discarded here.
        fetchUser()
    }

    // Calls onSuccess only if a charger with the given id is stored locally
    fun checkChargerExists(
        id: Int,
        coroutineContext: CoroutineContext = Dispatchers.IO,
        onSuccess: () -> Unit) =
        vmScope.launch {
            // Because onSuccess runs inside this withContext block, it executes on the given
            // context, off the main thread when the IO default is used.
            withContext(coroutineContext) {
                if (ChargerRepository.chargerDao.doesChargerExists(id))
                    onSuccess()
            }
        }

    fun fetchUser() = vmScope.launch {
        UserRepository.getUser()
    }
}
