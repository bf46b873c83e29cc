/*
 * Backs a detail screen for one charger id. It exposes the stored charger as LiveData, derives the
 * name of its region or country, and lets the UI delete the charger or reset its PIN. Construction
 * starts loading countries and the charger through the repositories, and the LiveData follows the
 * database. Deleting and resetting the PIN both read the charger's current LiveData value, so
 * neither acts before that value has loaded.
 */
package com.quarolia.chargersync.ui.chargerdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CountryRepository
import com.quarolia.chargersync.repositories.DeviceTrendsRepository
import com.quarolia.chargersync.repositories.RegionRepository
import com.quarolia.chargersync.repositories.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

class ChargerDetailViewModel(val chargerId: Int) : BaseViewModel() {

    /**
     * getData uses only the constructor's chargerId, because charger and the properties declared
     * below it are not yet initialized when this init block runs.
     */
    init {
        getData()
    }

    val charger = ChargerRepository.chargerDao.findById(chargerId)

    /**
     * transformLatest cancels the lookup for the previous charger whenever the charger row
     * changes, and a null charger emits an empty string.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val countryName = charger.asFlow()
        .transformLatest { charger ->
            val flow = charger?.let {
                // A non-blank region code takes priority, and only otherwise is the country code
                // used.
                val locationFlow = if (!it.regionCode.isNullOrBlank()) {
                    // find region from the code
                    RegionRepository.regionWithCountry(it.regionCode ?: "").map { region ->
                        region?.filledRegion
                    }
                } else {
                    // find country from the code
                    CountryRepository.countryDao.findByIdLive(it.countryCode ?: "").asFlow()
                }
                // Either lookup yields an object with visibleName, and a missing row gives null.
                locationFlow.map { country ->
                    country?.visibleName
                }
            }
            emitAll(flow ?: flowOf(""))
        }
        .asLiveData()


    val isDeletingCharger = MutableLiveData(false)

    private fun getData(): Job = launchAndLoad {
        // Reads the row once, off the main thread, only to pass its isLastConnected flag to
        // getCharger; the flag is null if no row exists.
        val currentCharger = withContext(Dispatchers.IO) {
            ChargerRepository.chargerDao.findChargerByIdAsync(chargerId)
        }

        CountryRepository.getCountries()

        ChargerRepository.getCharger(chargerId, currentCharger?.isLastConnected)
    }

    fun deleteCharger(
        coroutineContext: CoroutineContext = Dispatchers.IO,
        onSuccess: () -> Unit
    ) = vmScope.launch {
        isDeletingCharger.postValue(true)
        // With no loaded charger, the flag is cleared, nothing is deleted and onSuccess is not
        // called.
        val currentCharger = charger.value ?: run {
            isDeletingCharger.postValue(false)
            return@launch
        }

        // This block runs on coroutineContext, which is IO unless the caller passes another.
        withContext(coroutineContext) {
            // The Bluetooth client is torn down, and the first other charger from findAllAsync
            // becomes connected; with none left, no charger is marked.
            if (currentCharger.isLastConnected) {
                AbbBluetoothClient.getInstance().destroy()

                // Select a new charger
                val chargers = ChargerRepository.chargerDao.findAllAsync().filter { it.id != currentCharger.id }
                if (chargers.isNotEmpty()) {
                    ChargerRepository.updateConnectedCharger(chargers.first())
                }
            }

            // Delete all the sessions and remote keys and device trends
            SessionRepository.sessionDao.deleteAll()
            SessionRepository.sessionRemoteKeysDao.clearRemoteKeys()
            DeviceTrendsRepository.deviceTrendsDao.deleteAllFromTable()
        }

        // Delete the charger
        ChargerRepository.deleteCharger(currentCharger)
        // onSuccess runs before isDeletingCharger returns to false.
        HawkManager.deleteSecureCipher(currentCharger.id)
        onSuccess()
        isDeletingCharger.postValue(false)
    }

    /**
     * If the charger has not loaded, nothing is sent and onSuccess is skipped.
     */
    fun resetPinCode(pinCode: String, onSuccess: () -> Unit): Job = launchAndLoad {
        val currentCharger = charger.value
        if (currentCharger != null) {
            ChargerRepository.resetPinCode(currentCharger.id, pinCode)
            onSuccess()
        }
    }

}
