/*
 * Backs a screen for editing one charger's location. It loads the charger and the country list,
 * then follows the charger's stored region or country from the local database, and a location the
 * user picks overrides it. The selected location drives the alert text and the parameter lookup.
 * updateCharger sends the alias number with country and region codes taken from that location.
 */
package com.quarolia.chargersync.ui.chargerdetail.editcharger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import be.evrorio.core.data.base.DoubleTrigger
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Country
import com.quarolia.chargersync.data.entities.CountrySpecificParameters
import com.quarolia.chargersync.data.entities.Location
import com.quarolia.chargersync.data.entities.Region
import com.quarolia.chargersync.networking.requests.UpdateChargerRequest
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CountryRepository
import com.quarolia.chargersync.repositories.CountrySpecificParametersRepository
import com.quarolia.chargersync.repositories.RegionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class EditChargerViewModel(val chargerId: Int) : BaseViewModel() {

    init {
        launchAndLoad {
            // The last-connected flag is first read from the stored charger on the IO dispatcher
            // and passed to the fetch; null is passed if nothing is stored.
            ChargerRepository.getCharger(
                chargerId,
                withContext(Dispatchers.IO) { ChargerRepository.chargerDao.findChargerByIdAsync(chargerId) }?.isLastConnected)
            CountryRepository.getCountries()
        }

    }

    val charger = ChargerRepository.chargerDao.findById(chargerId)

    val newLocation = MutableLiveData<Location?>(null)

    // Follows the charger's region when it has one, otherwise its country
    @OptIn(ExperimentalCoroutinesApi::class)
    val chargerLocation = charger.asFlow().flatMapLatest {
        if (it == null) {
            // An empty flow emits nothing, so chargerLocation keeps its previous value while the
            // charger is missing.
            flow<Location> { }
        } else if (!it.regionCode.isNullOrBlank()) {
            // Emissions with an unchanged region code are dropped, so edits to other fields of the
            // same region do not reach the screen.
            RegionRepository.regionWithCountry(it.regionCode ?: "")
                .distinctUntilChangedBy { it?.region?.code }
                .map { it?.filledRegion }
        } else {
            CountryRepository.countryDao.findByIdLive(it.countryCode ?: "").asFlow()
                .distinctUntilChangedBy { it?.code }
        }
    }.asLiveData()

    val selectedLocation = DoubleTrigger(chargerLocation, newLocation).map {
        // A picked location wins; setting newLocation back to null falls back to the charger's
        // stored location.
        it.second ?: it.first
    }

    /**
     * Null when there is no location or it has no alert; otherwise a copy of the alert whose
     * message is built for this location and the current charger, or is empty if that gives null.
     */
    val locationAlert = selectedLocation.map { loc ->
        loc?.alert.takeIf { loc != null }?.let { al ->
            al.copy(
                alertMessage = loc?.let { l -> l.alert?.getAlertMessage(l, charger.value) } ?: "",
            )
        }
    }

    fun getLocation(location: Location, onSuccess: (CountrySpecificParameters?) -> Unit) =
        launchAndLoad {
            onSuccess(
                CountrySpecificParametersRepository.getParameters(
                    location = location, isPublic = charger.value?.isPublic ?: false
                )
            )
        }

    fun updateCharger(onSuccess: () -> Unit) = launchAndLoad {
        // If the charger has not loaded, nothing is sent and onSuccess is never called.
        charger.value?.let {
            // A selected Country sets its code and clears the region to an empty string, and a
            // selected Region sets its country code and its own code. Any other location leaves
            // the request holding only the alias number.
            var updateRequest = UpdateChargerRequest(
                aliasNumber = it.aliasNumber,
            )

            (selectedLocation.value as? Country)
                ?.let { location -> updateRequest.copy(countryCode = location.code, regionCode = "") }
                ?.let { newRequest ->
                updateRequest = newRequest
            }
            (selectedLocation.value as? Region)
                ?.let { location ->
                    updateRequest.copy(
                        countryCode = location.countryCode,
                        regionCode = location.code
                    )
                }?.let { newRequest ->
                updateRequest = newRequest
            }
            ChargerRepository.updateCharger(
                id = chargerId,
                request = updateRequest,
            )
            // Runs only after the update call returns without throwing.
            onSuccess()
        }
    }

}
