/*
 * Loads one charging session and the currency list as LiveData from DAOs, then derives display
 * values from the session: totals divided by 1000 and the solar share as a whole percentage.
 * Mapping the solar value also updates a solar-support flag, so that flag changes only while
 * solarChargingInt is observed. Creating the view model starts a currency fetch. Company status
 * changes go through launchAndLoad.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.repositories.CurrencyRepository
import com.quarolia.chargersync.repositories.SessionRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivityViewModel(private val sessionId: String) : BaseViewModel() {

    val session: LiveData<Session?> = SessionRepository.sessionDao.findById(sessionId)
    val currencies: LiveData<List<Currency>> = CurrencyRepository.currencyDao.findAll()

    /**
     * A null session or null energy yields 0.
     */
    val totalChargingInt: LiveData<Int> = session.map { session -> session?.energy?.toInt() ?: 0 }
    /**
     * For example, 2500 becomes 2.5.
     */
    val totalCharging: LiveData<Float> = totalChargingInt.map { it / 1000f }
    val solarChargingInt: LiveData<Int> = session.map { session ->
        val solarEnergy = session?.solarEnergy ?: 0
        // This runs inside the map, so support is recomputed on each session emission, and only
        // while this LiveData has an active observer.
        setSolarChargingSupported(solarEnergy > 0)
        solarEnergy
    }
    val solarCharging: LiveData<Float> = solarChargingInt.map { it / 1000f }

    // -1 when the ratio falls outside 0..100 (e.g. no total energy)
    val solarPercentage: LiveData<Int> = combine(
        totalCharging.asFlow(), solarCharging.asFlow()
    ) { total: Float, solar: Float ->
        (solar / total * 100).takeIf { it in 0f..100f }?.toInt() ?: -1
    }.asLiveData()
    /**
     * Stays false until the solar mapping above has run at least once.
     */
    private val _solarChargingSupported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val solarChargingSupported: StateFlow<Boolean> get() = _solarChargingSupported

    init {
        fetchCurrencies()
    }

    /**
     * Stores true only when the Solar feature flag is available and the session had positive solar
     * energy. The previous value is ignored.
     */
    private fun setSolarChargingSupported(value: Boolean) = _solarChargingSupported.update {
        FeatureFlag.Solar.isAvailable() && value
    }

    /**
     * The call's result is not used here; currencies exposes the DAO's data instead.
     */
    private fun fetchCurrencies(): Job = vmScope.launch {
        CurrencyRepository.getCurrencies()
    }

    /**
     * Returns the Job from launchAndLoad so callers can wait on or cancel the toggle.
     */
    fun toggleCompanyCarSession(isCompany: Boolean): Job = launchAndLoad {
        SessionRepository.toggleCompanySession(sessionId, isCompany)
    }
}
