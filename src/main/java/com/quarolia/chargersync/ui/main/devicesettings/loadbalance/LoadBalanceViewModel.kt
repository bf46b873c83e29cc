/*
 * Holds the load-balance screen's state for the last connected charger: current limits,
 * load-balance plans, flags, and the country and region used for country-specific parameters.
 * getCountrySpecificParameters stores the chosen ids and asks the repositories to fetch the
 * country and region. The country and region fields re-query the local DAOs through switchMap
 * whenever those ids change. mapPlanToTimeRanges turns stored schedule plans into Bluetooth time
 * ranges.
 */
package com.quarolia.chargersync.ui.main.devicesettings.loadbalance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.adapters.LoadBalancePlan
import com.quarolia.chargersync.data.entities.Country
import com.quarolia.chargersync.data.entities.CountrySpecificSchedulePlan
import com.quarolia.chargersync.data.entities.Region
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CountryRepository
import com.quarolia.chargersync.repositories.RegionRepository
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoadBalanceViewModel : BaseViewModel() {
    val charger = ChargerRepository.chargerDao.findLastConnectedDevice()
    val hasCountrySpecific = MutableLiveData(false)
    val hasSmartMeterEnabled = MutableLiveData(false)

    // Country and Region values
    private var countryId = MutableLiveData("")
    private var regionId = MutableLiveData("")

    // Default charging current value
    private val _defaultChargingCurrent = MutableLiveData(6)
    val defaultChargingCurrent: LiveData<Int>
        get() = _defaultChargingCurrent

    /**
     * postValue hands the value to the main thread later, so a read straight after this call may
     * still see the old speed.
     */
    fun setDefaultChargingCurrent(speed: Int) {
        _defaultChargingCurrent.postValue(speed)
    }

    // Max amperage value
    private val _maxOutputCurrent = MutableLiveData(80)
    val maxOutputCurrent: LiveData<Int>
        get() = _maxOutputCurrent

    fun setMaxOutputCurrent(speed: Int) {
        _maxOutputCurrent.postValue(speed)
    }

    val loadBalancePlans = MutableLiveData<List<LoadBalancePlan>>(emptyList())

    var chargerRatedCurrent = 0

    fun getCountrySpecificParameters(
        countryCode: String,
        regionCode: String?,
        onSuccess: () -> Unit
    ): Job = vmScope.launch {
        // A charger that has not loaded yet counts as not public.
        val isPublic = charger.value?.isPublic == true
        isLoading(true)
        countryId.postValue(countryCode)
        CountryRepository.getCountry(countryCode, isPublic)

        // A null or empty regionCode leaves regionId unchanged, so region keeps showing the
        // previously chosen region.
        if (!regionCode.isNullOrEmpty()) {
            // This is posted after countryId, so by the time region's switchMap runs,
            // countryId.value already holds countryCode.
            regionId.postValue(regionCode)
            RegionRepository.fetchRegion(regionCode, isPublic)
        }
        onSuccess()
    }

    private val cannotChangeAmperage = MutableStateFlow(false)
    val cannotChangeAmperageLive = cannotChangeAmperage.asLiveData()
    fun cannotChangeAmperage(value: Boolean) {
        // tryEmit on a MutableStateFlow always succeeds. An equal value is conflated, so emitting
        // the same flag twice does not notify observers.
        cannotChangeAmperage.tryEmit(value)
    }

    /**
     * For example, a plan with limitAmperage true and maximumCurrent 16 gives a limit of 16. With
     * limitAmperage false the limit is 0 whatever maximumCurrent holds. repeat and the current are
     * truncated to a byte.
     */
    fun mapPlanToTimeRanges(plans: List<CountrySpecificSchedulePlan>): List<ScheduledLimitTimeRange> {
        return plans.map {
            ScheduledLimitTimeRange(
                it.repeat.toByte(),
                it.startTimeInSeconds,
                it.endTimeInSeconds,
                if (it.limitAmperage) it.maximumCurrent.toByte() else 0
            )
        }
    }

    /**
     * The initial empty id is queried too, before any country is chosen.
     */
    val country: LiveData<Country?> = countryId.switchMap { id ->
        CountryRepository.countryDao.findByIdLive(id)
    }

    // The country id is read at the moment the region id changes
    val region: LiveData<Region?> = regionId.switchMap { regionId ->
        RegionRepository.regionDao.findByIdLive(countryId.value ?: "", regionId)
    }
}
