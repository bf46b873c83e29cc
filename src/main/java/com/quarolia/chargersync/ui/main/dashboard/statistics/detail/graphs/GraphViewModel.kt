/*
 * Keeps the filter choices for a trends graph and reloads trends whenever one of them changes. The
 * time, company and RFID filters are all sources of mediatorLiveData, and each emission calls
 * getAllTrends. getAllTrends reads the current filter values and passes them to
 * DeviceTrendsRepository, while deviceTrends exposes the DAO query that the graph reads. The
 * setters use postValue, so a reload runs only after the main thread delivers the new value.
 * Mediator sources fire only while mediatorLiveData has an active observer.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.constants.TrendType
import com.quarolia.chargersync.constants.chipfilters.CompanyFilters
import com.quarolia.chargersync.constants.chipfilters.RfidFilters
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import com.quarolia.chargersync.data.entities.DeviceTrends
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.DeviceTrendsRepository
import com.quarolia.chargersync.repositories.RfidCardRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import java.util.Date
import java.util.Locale

class GraphViewModel : BaseViewModel() {

    var doesTrendsHaveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var customDates = MutableLiveData<String>()

    /**
     * The custom entry starts as today's date in DATE_API format with a null end date.
     */
    val timeFilters: List<TimeFilters> = mutableListOf<TimeFilters>().apply {
        add(TimeFilters.WeekFilter)
        add(TimeFilters.MonthFilter)
        add(TimeFilters.YearFilter)

        val currentDate = TimeFormats.DATE_API.asSimpleDateFormat().format(Date())

        add(TimeFilters.CustomTimeFilter(currentDate, null))
    }
    private val _timeFilter = MutableLiveData<TimeFilters>(TimeFilters.WeekFilter)
    val timeFilter: LiveData<TimeFilters> = _timeFilter
    fun setTimeFilter(filter: TimeFilters) {
        _timeFilter.postValue(filter)
    }

    val customTimeFilterOn = timeFilter.map {
        it is TimeFilters.CustomTimeFilter
    }

    val companyFilters = listOf(
        CompanyFilters.All,
        CompanyFilters.Company,
        CompanyFilters.Private
    )

    private val _companyFilter = MutableLiveData<CompanyFilters>(CompanyFilters.All)
    val companyFilter: LiveData<CompanyFilters> = _companyFilter
    fun setCompanyFilter(filter: CompanyFilters) {
        _companyFilter.postValue(filter)
    }

    val companyCarFilterOn = companyFilter.map {
        it != CompanyFilters.All
    }

    var mediatorLiveData = MediatorLiveData<DeviceTrends>()

    val deviceTrends = DeviceTrendsRepository.deviceTrendsDao.findAllTrends()

    private val _rfidFilter = MutableLiveData<RfidFilters>(RfidFilters.None)

    val rfidFilter: LiveData<RfidFilters> = _rfidFilter

    fun setRfidFilter(rfidFilter: RfidFilters) {
        _rfidFilter.postValue(rfidFilter)
    }

    val rfidFilterOn = rfidFilter.map {
        it != RfidFilters.None
    }

    init {

        getAllRfidCards()

        // When the mediator becomes active, each source delivers its current value once, so all
        // three filters each trigger an initial load.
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

    /**
     * The list always starts with RfidFilters.None. When no last connected device is found, device
     * id 0 is queried.
     */
    fun getLocalCards(onSuccess: (result: ArrayList<RfidFilters>) -> Unit) = vmScope.launch {
        val cardFilters = arrayListOf<RfidFilters>(RfidFilters.None)
        // runBlocking holds the coroutine until both DAO reads finish, so cardFilters is complete
        // before onSuccess receives it.
        runBlocking {
            val rfidCards = RfidCardRepository.rfidCardDao.findAllByDeviceId(ChargerRepository.chargerDao.findLastConnectedDeviceAsync()?.id?.toInt() ?: 0).map {
                RfidFilters.RfidFilter(it)
            }
            cardFilters.addAll(rfidCards)
        }

        onSuccess.invoke(cardFilters)
    }

    private fun getAllRfidCards() = launchAndLoad {
        RfidCardRepository.getRfidCards(true)
    }

    private fun getAllTrends(onSuccess: (() -> Unit) = {}) =
        launchAndLoad {

            // Used only when the time filter has no dates. The default window runs from the start
            // of the day six days ago to 23:59:59.059 today, which covers seven calendar days
            // including today.
            val currentDate = DateTime.now().withTime(23, 59, 59, 59)

            val startDate = DateTime(DateTime.now()).withTimeAtStartOfDay().minusDays(6).toDate()

            val dateFormat = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US)

            // The trend type defaults to WEEK. The company filter's filterValue maps true to 1 and
            // false to 0, and a null value sends null.
            DeviceTrendsRepository.getDeviceTrends(
                timeFilter.value?.startDate ?: dateFormat.format(startDate),
                timeFilter.value?.endDate ?: dateFormat.format(currentDate.toDate()),
                (timeFilter.value?.trendType ?: TrendType.WEEK).type,
                type = rfidFilter.value?.tag,
                private = when (companyFilter.value?.filterValue) {
                    true -> 1
                    false -> 0
                    else -> null
                }
            )

            onSuccess.invoke()
        }
}
