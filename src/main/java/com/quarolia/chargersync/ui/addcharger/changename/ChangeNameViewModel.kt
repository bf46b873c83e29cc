/*
 * Keeps the name a user types for one charger and sends it to the charger repository as an update.
 * It also exposes that charger's stored record from the local DAO as LiveData.
 */
package com.quarolia.chargersync.ui.addcharger.changename

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import be.evrorio.core.extensions.viewmodel.singleArgViewModelFactory
import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.networking.requests.UpdateChargerRequest
import com.quarolia.chargersync.repositories.ChargerRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangeNameViewModel(val chargerId: Int) :
    BaseViewModel() {
    companion object {
        /**
         * Builds the view model from its single chargerId argument.
         */
        val factory = singleArgViewModelFactory(::ChangeNameViewModel)
    }

    val chargerName = MutableLiveData("")
    val charger: LiveData<Charger> = ChargerRepository.chargerDao.findById(chargerId)


    /**
     * Sets loading on, then sends the name with a null second field only when chargerName holds a
     * value. onSuccess is called after that step even when the value is null.
     */
    fun updateCharger(onSuccess: () -> Unit): Job = vmScope.launch {
        isLoading(true)
        chargerName.value?.let { name ->
            ChargerRepository.updateCharger(
                chargerId,
                UpdateChargerRequest(name, null)
            )
        }
        onSuccess()
    }


}
