/*
 * Lets the user confirm or change the country or region recorded for one charger. Countries are
 * fetched when the view model is created, while the charger is observed from its DAO and turned
 * into its stored location. A user choice in newLocation overrides that stored location, and the
 * alert is derived from whichever location is selected. updateCharger and getLocation read the
 * current LiveData values, so they only see a charger and location once those streams have been
 * observed.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging.confirmcountry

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

class ConfirmCountryViewModel(
    val chargerId: Int
) : BaseViewModel() {
    init {
        launchAndLoad {
            CountryRepository.getCountries()
        }
    }

    val charger = ChargerRepository.chargerDao.findById(chargerId)

    val newLocation: MutableLiveData<Location?> = MutableLiveData(null)

    // A charger with a region code resolves to its region, otherwise to its country
    val chargerLocation =
        charger.asFlow().flatMapLatest { charger ->
            if (charger == null) {
                // An empty flow emits nothing, so chargerLocation keeps its previous value rather
                // than becoming null.
                flow { }
            } else {
                if (!charger.regionCode.isNullOrBlank()) {
                    // Repeated emissions for the same region code are dropped, so observers are
                    // not re-notified when the region has not changed.
                    RegionRepository.regionWithCountry(charger.regionCode ?: "")
                        .distinctUntilChangedBy { it?.region?.code }
                        .map { it?.filledRegion }
                } else {
                    CountryRepository.countryDao.findByIdLive(charger.countryCode ?: "").asFlow()
                        .distinctUntilChangedBy { it?.code }
                }
            }
        }.asLiveData()

    /**
     * Any non-null user choice wins. Setting newLocation back to null falls back to the charger's
     * stored location.
     */
    val selectedLocation: LiveData<Location?> =
        DoubleTrigger(chargerLocation, newLocation).map { (charger, newLocation) ->
            newLocation ?: charger
        }

    /**
     * Keeps the location's alert but swaps in a message built from the location and the current
     * charger; a null message becomes an empty string.
     */
    val locationAlert = selectedLocation.map { location ->
        location?.alert?.copy(
            alertMessage = location.alert?.getAlertMessage(
                location,
                this@ConfirmCountryViewModel.charger.value
            )
                ?: ""
        )
    }

    fun getLocation(
        location: Location,
        onSuccess: (countrySpecificParameters: CountrySpecificParameters?) -> Unit
    ) = vmScope.launch {
        // If the charger has not loaded yet, it is treated as not public.
        onSuccess(
            CountrySpecificParametersRepository.getParameters(
                location,
                charger.value?.isPublic ?: false
            )
        )
    }

    fun updateCharger(
        onSuccess: (Charger) -> Unit
    ) = vmScope.launch {
        // With no loaded charger, nothing is sent and onSuccess is never called.
        val charger = charger.value ?: return@launch
        var request = UpdateChargerRequest(aliasNumber = charger.aliasNumber)

        when (val location = selectedLocation.value) {
            is Country -> {
                // An empty regionCode is sent so that choosing a country clears any stored region.
                request = request.copy(
                    countryCode = location.code,
                    regionCode = ""
                )
            }

            is Region -> {
                request = request.copy(
                    countryCode = location.countryCode,
                    regionCode = location.code
                )
            }

            else -> {}
        }
        // If no location is selected, the request carries only the alias number.
        val result = ChargerRepository.updateCharger(
            chargerId,
            request
        )

        onSuccess(result)
    }
}
