/*
 * Backs a charging-session summary screen by exposing the last connected charger, the summary
 * session, currencies, the charge state and the cable-release flags to the UI. uploadSessions
 * uploads local sessions and refreshes network sessions for the past year. It then clears stored
 * local sessions and passes the highest-seq session to handleSessionUploadSuccess. On any failure
 * it stores the sessions locally and still builds the summary. The session LiveData is filled only
 * once, while it is still null, and the energy, solar and percentage values are derived from it.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging.summary

import android.icu.util.Calendar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.EnergyPlan
import com.quarolia.chargersync.data.entities.LocalSession
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CurrencyRepository
import com.quarolia.chargersync.repositories.EnergyPlanRepository
import com.quarolia.chargersync.repositories.LocalSessionRepository
import com.quarolia.chargersync.repositories.SessionRepository
import com.quarolia.chargersync.utils.ChargeSessionUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Locale

class SessionSummaryViewModel(
) : BaseViewModel() {

    val charger: LiveData<Charger> = ChargerRepository.findLastConnectedDevice()
    val session = MutableLiveData<Session?>(null)
    val currencies: LiveData<List<Currency>> = CurrencyRepository.currencyDao.findAll()

    /**
     * Replay 1 with DROP_OLDEST means tryEmit never fails and each new collector gets the latest
     * state; init seeds NONE so there is always one value.
     */
    private val _currentChargeState =
        MutableSharedFlow<ChargerStatus>(1, 0, BufferOverflow.DROP_OLDEST)
    val currentChargeState: SharedFlow<ChargerStatus> = _currentChargeState.asSharedFlow()

    private val _showCableRelease = MutableStateFlow(false)
    val showCableRelease = _showCableRelease.asLiveData()
    val supportCableRelease = AbbBluetoothClient.getInstance().cableReleaseSupported.asLiveData()

    /**
     * A null session or null energy gives 0; each Int value is divided by 1000, so 12345 becomes
     * 12.345.
     */
    val totalChargingInt = session.map { it?.energy?.toInt() ?: 0 }
    val totalCharging = totalChargingInt.map { it / 1000f }
    val solarChargingInt = session.map { it?.solarEnergy ?: 0 }
    val solarCharging = solarChargingInt.map { it / 1000f }
    /**
     * combine emits only after both sources have a value. With total 10 and solar 2.5 the result
     * is 25. A total of 0 gives NaN or Infinity, and solar above total gives more than 100; both
     * fall outside the range and yield -1.
     */
    val solarPercentage = combine(
        totalCharging.asFlow(), solarCharging.asFlow()
    ) { total, solar ->
        val percentage = (solar / total) * 100
        if (percentage in 0f..100f) {
            percentage.toInt()
        } else -1
    }.asLiveData()

    private val _solarChargingSupported = MutableStateFlow(false)
    val solarChargingSupported: StateFlow<Boolean> = _solarChargingSupported


    /**
     * The previous value is ignored, and the feature flag must also be available for the result to
     * be true.
     */
    private fun setSolarChargingSupported(isSupported: Boolean) {
        _solarChargingSupported.update {
            FeatureFlag.Solar.isAvailable() && isSupported
        }
    }

    init {
        _currentChargeState.tryEmit(ChargerStatus.NONE)
        fetchCurrencies()
    }

    fun updateChargeState(state: ChargerStatus) {
        _currentChargeState.tryEmit(state)
    }

    fun updateCableRelease(value: Boolean) {
        _showCableRelease.tryEmit(value)
    }

    /**
     * Upload charge sessions to the ChargePointOperator
     * @param id: The source charger id of the device where charge sessions originated from
     * @param sessions: The charge sessions which will be uploaded
     */
    fun uploadSessions(id: Int, sessions: List<LocalSession>): Job = vmScope.launch {
        try {
            EnergyPlanRepository.getEnergyPlan(id)
            // The plan is requested through the repository first and then read back from its DAO.
            // The result may be null, which is passed on to cost calculation.
            val energyPlan = EnergyPlanRepository.energyPlanDao.findByDeviceIdAsync(id)

            // The query window runs from local midnight one year ago to the start of tomorrow, so
            // the whole of today is included.
            val dateEndTimeQuery = DateTime.now().plusDays(1).withTimeAtStartOfDay()
            val dateStartTimeQuery = DateTime.now().minusYears(1).withTimeAtStartOfDay()

            val formatter = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US)

            val dateTimeUntil = formatter.format(dateEndTimeQuery.toDate())
            val dateTimeFrom = formatter.format(dateStartTimeQuery.toDate())

            // Wait for the charge session to be finished uploading.
            ChargerRepository.uploadSessions(id, sessions)
            SessionRepository.getSessionsNetwork(
                chargerId = id,
                startTime = dateTimeFrom,
                endTime = dateTimeUntil
            )


            // Stored local sessions are deleted only when at least one non-null entry exists.
            val localSessions = LocalSessionRepository.getLocalSessions(id)
            if (localSessions.filterNotNull().isNotEmpty()) {
                LocalSessionRepository.deleteLocalSessions(id)
            }

            // maxBy throws on an empty list, which sends control to the catch branch below.
            handleSessionUploadSuccess(
                session = sessions.maxBy { it.seq },
                energyPlan = energyPlan
            )
        } catch (e: Exception) {
            // After any failure the sessions are kept locally and the summary is still built from
            // the highest seq. An empty list only clears loading.
            LocalSessionRepository.insertLocalSessions(sessions)
            val energyPlan = EnergyPlanRepository.energyPlanDao.findByDeviceIdAsync(id)
            sessions.maxByOrNull { it.seq }?.let {
                handleSessionUploadSuccess(
                    session = it,
                    energyPlan = energyPlan
                )
            } ?: isLoading(false)
        }
    }

    internal fun handleSessionUploadSuccess(session: LocalSession, energyPlan: EnergyPlan?) {
        // Once a summary session exists, later calls only clear loading.
        if (this@SessionSummaryViewModel.session.value == null) {
            val solarEnergy = session.solarEnergy
            setSolarChargingSupported(solarEnergy != null && solarEnergy > 0)
            val startDate = Calendar.getInstance()
            // Session times are in seconds and Calendar needs milliseconds.
            startDate.timeInMillis = session.startTime * 1000L
            val start = startDate.format()
            val endDate = Calendar.getInstance()
            endDate.timeInMillis = session.correctedEndTime * 1000L
            val end = endDate.format()
            // Computed in seconds from the corrected end time, e.g. start 1000 and end 4600 give
            // 3600. Cost uses the session's own duration field instead.
            val duration = session.correctedEndTime - session.startTime

            val euroCost = ChargeSessionUtils.calculateChargeCost(
                chargedElectricity = session.chargeElectricity.toDouble() / 1000,
                duration = session.duration,
                energyPlan = energyPlan
            )

            val sessionItem = Session(
                duration = duration,
                totalCost = euroCost.toFloat(),
                energy = session.chargeElectricity,
                solarEnergy = solarEnergy,
                startTime = start,
                endTime = end,
                currencyId = energyPlan?.currencyType ?: 0
            )
            // postValue can be called from any thread, and observers receive the value
            // asynchronously.
            this@SessionSummaryViewModel.session.postValue(sessionItem)
        }
        isLoading(false)
    }


    /**
     * The result is not returned; the currencies LiveData reads from the DAO, so it reflects
     * whatever the repository stores.
     */
    private fun fetchCurrencies() = vmScope.launch {
        CurrencyRepository.getCurrencies()
    }
}

/** In the API's session time format, in the device's time zone. */
private fun Calendar.format(): String = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(time)
