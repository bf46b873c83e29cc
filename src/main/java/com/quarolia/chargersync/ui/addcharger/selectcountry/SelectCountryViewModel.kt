/*
 * Drives a screen for changing a charger's country or region. The charger is observed from its DAO
 * by id, and its stored region, or failing that its country, is resolved into a location stream. A
 * location the user puts in newLocation overrides that stored one. The chosen location feeds the
 * alert shown and the request built by updateCharger, while getLocation fetches parameters for a
 * location on its own.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import be.evrorio.core.data.base.DoubleTrigger
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Alert
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Country
import com.quarolia.chargersync.data.entities.CountrySpecificParameters
import com.quarolia.chargersync.data.entities.Location
import com.quarolia.chargersync.data.entities.Region
import com.quarolia.chargersync.networking.requests.UpdateChargerRequest
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CountryRepository
import com.quarolia.chargersync.repositories.CountrySpecificParametersRepository
import com.quarolia.chargersync.repositories.RegionRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SelectCountryViewModel(
    val chargerId: Int
) : BaseViewModel() {

    init {
        launchAndLoad {
            CountryRepository.getCountries()
        }
    }

    val charger: LiveData<Charger> = ChargerRepository.chargerDao.findById(chargerId)
    val newLocation = MutableLiveData<Location?>(null)

    val chargerLocation = charger.asFlow().flatMapLatest { charger ->
        when {
            // A null charger maps to an empty flow, so no stored location is emitted until the
            // charger row exists.
            charger == null -> flow<Location?> { }
            // A non-blank region code wins over the country code; distinctUntilChangedBy drops
            // consecutive emissions for the same region or country code.
            !charger.regionCode.isNullOrBlank() -> {
                RegionRepository.regionWithCountry(charger.regionCode ?: "")
                    .distinctUntilChangedBy { it?.region?.code }
                    .map { it?.filledRegion }
            }

            else -> CountryRepository.countryDao.findByIdLive(charger.countryCode ?: "").asFlow()
                .distinctUntilChangedBy { it?.code }
        }
    }.asLiveData()

    // A location picked by the user takes precedence over the charger's stored one
    val selectedLocation = DoubleTrigger(chargerLocation, newLocation).map {
        return@map it.second ?: it.first
    }
    val locationAlert: LiveData<Alert?> = selectedLocation.map {
        // The alert message is rebuilt from the location and the current charger value, and a null
        // message becomes an empty string.
        it?.alert?.copy(alertMessage = it.alert?.getAlertMessage(it, charger.value)?: "")
    }

    fun getLocation(
        location: Location,
        onSuccess: (CountrySpecificParameters?) -> Unit
    ): Job = vmScope.launch {
        val parameters = CountrySpecificParametersRepository.getParameters(
            location,
            charger.value?.isPublic ?: false
        )
        onSuccess(parameters)
    }

    fun updateCharger(onSuccess: (Charger) -> Unit): Job = vmScope.launch {
        // With no loaded charger, no request is sent and onSuccess is never called.
        val charger = charger.value ?: return@launch
        var updateChargerRequest = UpdateChargerRequest(aliasNumber = charger.aliasNumber)
        // A Country clears the region with an empty code, a Region sets both codes, and a null or
        // other location sends only the alias number.
        when (val newLocation = selectedLocation.value) {
            is Country -> {
                updateChargerRequest = updateChargerRequest.copy(countryCode = newLocation.code, regionCode = "")
            }

            is Region -> {
                updateChargerRequest = updateChargerRequest.copy(countryCode = newLocation.countryCode, regionCode = newLocation.code)
            }
        }
        val updatedCharger = ChargerRepository.updateCharger(chargerId, updateChargerRequest)
        onSuccess(updatedCharger)
    }
}
