/*
 * Exposes the stored chargers as LiveData from the DAO and starts a repository fetch when the
 * model is created.
 */
package com.quarolia.chargersync.ui.main.chargers

import androidx.lifecycle.LiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.repositories.ChargerRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChargersViewModel : BaseViewModel() {

    val chargers: LiveData<List<Charger>>

    init {
        // launch returns its Job without waiting for the fetch, so chargers is assigned from the
        // DAO whether or not the fetch has finished.
        getAllChargers()
        chargers = ChargerRepository.chargerDao.findAll()
    }

    fun getAllChargers(): Job {
        return vmScope.launch {
            ChargerRepository.getChargers()
        }
    }
}
