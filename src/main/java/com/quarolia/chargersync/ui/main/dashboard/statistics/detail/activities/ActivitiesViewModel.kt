/*
 * Keeps the filter choices and the paged session list for an activities screen. Time, company and
 * RFID filters sit in private MutableLiveData and are exposed read-only. The setters post new
 * values, and a MediatorLiveData watches all three so that any change reruns getAllTrends. That
 * method cancels the previous load and streams a fresh paged query into sessions. RFID cards are
 * fetched from the repository on creation, and getLocalCards builds chip options for the last
 * connected device.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.constants.chipfilters.CompanyFilters
import com.quarolia.chargersync.constants.chipfilters.RfidFilters
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CurrencyRepository
import com.quarolia.chargersync.repositories.RfidCardRepository
import com.quarolia.chargersync.repositories.SessionRepository

import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

import org.joda.time.DateTime

class ActivitiesViewModel : BaseViewModel() {

    /**
     * Starts empty and is filled only by getAllTrends through emitAll.
     */
    var sessions = MutableStateFlow<PagingData<Session>>(PagingData.empty())

    val currencies = CurrencyRepository.currencyDao.findAll()

    var doesTrendsHaveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var customDatesGone: MutableLiveData<Boolean> = MutableLiveData(true)
    var customDates: MutableLiveData<String> = MutableLiveData()

    /**
     * The custom entry starts today, formatted with DATE_API, and has no end date; toList turns
     * the list into a read-only copy.
     */
    val timeFilters = mutableListOf(
        TimeFilters.AllFilter,
        TimeFilters.WeekFilter,
        TimeFilters.MonthFilter,
        TimeFilters.YearFilter,
        TimeFilters.CustomTimeFilter(TimeFormats.DATE_API.asSimpleDateFormat().format(Date()), null)
    ).toList()

    private val _timeFilter = MutableLiveData<TimeFilters>(TimeFilters.WeekFilter)
    val timeFilter: LiveData<TimeFilters> = _timeFilter

    fun setTimeFilter(filter: TimeFilters) {
        // postValue applies the value later on the main thread, so timeFilter.value does not
        // change at once, and several posts before that dispatch keep only the last one.
        _timeFilter.postValue(filter)
    }

    val companyFilters = mutableListOf(
        CompanyFilters.All,
        CompanyFilters.Company,
        CompanyFilters.Private
    ).toList()
    private val _companyFilter = MutableLiveData<CompanyFilters>(CompanyFilters.All)
    val companyFilter: LiveData<CompanyFilters> = _companyFilter

    fun setCompanyFilter(filter: CompanyFilters) {
        _companyFilter.postValue(filter)
    }

    /**
     * True for both the Company and Private choices, false only for All.
     */
    val companyCarFilterOn = companyFilter.map { it != CompanyFilters.All }

    var mediatorLiveData = MediatorLiveData<Session>()

    private val _rfidFilter = MutableLiveData<RfidFilters?>(RfidFilters.None)
    val rfidFilter: LiveData<RfidFilters?> = _rfidFilter
    val rfidFilterOn = rfidFilter.map { it != RfidFilters.None }

    init {
        getAllRfidCards()

        // Reload the sessions whenever one of the filters changes
        mediatorLiveData.addSource(timeFilter) {
            getAllTrends()
        }
        mediatorLiveData.addSource(companyFilter) {
            getAllTrends()
        }
        mediatorLiveData.addSource(rfidFilter) {
            getAllTrends()
        }
    }

    fun setRfidFilter(rfidFilter: RfidFilters) {
        _rfidFilter.postValue(rfidFilter)
    }

    //
    // Rfid cards
    //
    private fun getAllRfidCards() = launchAndLoad {
        RfidCardRepository.getRfidCards(true)
    }

    fun getLocalCards(onSuccess: (ArrayList<RfidFilters>) -> Unit) = vmScope.launch {

        // None always comes first so the list offers a no-card option ahead of the device's cards.
        val items = arrayListOf<RfidFilters>(RfidFilters.None).apply {
            addAll(
                runBlocking {
                    // Falls back to device id 0 when no device was last connected.
                    RfidCardRepository.rfidCardDao.findAllByDeviceId(ChargerRepository.chargerDao.findLastConnectedDeviceAsync()?.id?.toInt() ?: 0).map {
                        RfidFilters.RfidFilter(it)
                    }
                }
            )
        }

        onSuccess.invoke(items)
    }

    private var trendsJob: Job? = null

    private fun getAllTrends(onSuccess: () -> Unit = {}) =
        vmScope.also { trendsJob?.cancel() }.launch {
            val now = DateTime.now()
            // Start of day six days back plus today gives seven days; on a Thursday at 15:00, this
            // is the previous Friday at 00:00.
            val lastSevenDays =
                Date(
                    DateTime(DateTime.now()).withTimeAtStartOfDay().minusDays(6).millis
                )
            val format = TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.asUtcZeroDateFormat()

            // A null filter date falls back to the seven-day window ending now, formatted in UTC.
            val newChargingSessions = SessionRepository.sessionPagingDataAsFlow(
                timeFilter.value?.startDateForActivities
                    ?: format.format(lastSevenDays),
                timeFilter.value?.endDateForActivities
                    ?: format.format(now.toDate()),
                rfidFilter.value?.tag,
                when (companyFilter.value?.filterValue) {
                    true -> 1
                    false -> 0
                    else -> null
                }
            ).cachedIn(viewModelScope)

            sessions.emitAll(newChargingSessions)
            onSuccess.invoke()
        }.also { trendsJob = it }
}
