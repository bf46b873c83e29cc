/*
 * Backs the statistics dashboard by asking the repositories for the last connected charger's
 * sessions over the past year and for device trends over the last seven days. After the session
 * request, the latest stored session is read from the session DAO and posted to lastSession.
 * Trends reach the UI through lastWeekDeviceTrends, which reads the trends DAO. Changing the
 * connected charger refreshes both.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.constants.TrendType
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.DeviceTrendsRepository
import com.quarolia.chargersync.repositories.SessionRepository

import java.util.Date
import java.util.Locale

import org.joda.time.DateTime

class StatisticsViewModel : BaseViewModel() {
    var selectedDpValue = ""
    var isDurationTrend = MutableLiveData(false)
    var isCostTrend = MutableLiveData(false)
    var totalWeekCost = MutableLiveData<Float>()
    var totalWeekEnergy = MutableLiveData<Float>()
    var weekCostCurrency = MutableLiveData("\u20ac")
    val lastSession = MutableLiveData<Session?>()

    /**
     * Each new isCostTrend value swaps in a fresh findAllTrends() LiveData, so toggling the flag
     * re-subscribes to the stored trends.
     */
    val lastWeekDeviceTrends = isCostTrend.switchMap {
        DeviceTrendsRepository.deviceTrendsDao.findAllTrends()
    }

    fun updateConnectedCharger(charger: Charger) = launchAndLoad {
        ChargerRepository.updateConnectedCharger(charger)
        getLastSessions {}
        getAllTrends {}
    }

    fun getLastSessions(onSuccess: () -> Unit) = launchAndLoad {
        val now = Date()
        val lastYear =
            Date(DateTime(DateTime.now()).withTimeAtStartOfDay().minusYears(1).millis)
        val simpleDateFormat =
            TimeFormats.DATE_TIME_API_WITH_T_WITH_UTC_ZERO.asUtcZeroDateFormat()
        val charger =
            ChargerRepository.chargerDao.findLastConnectedDeviceAsync() ?: return@launchAndLoad onSuccess()
        val start = simpleDateFormat.format(lastYear)
        val end = simpleDateFormat.format(now)
        SessionRepository.getPaginatedSession(charger.id, 0, 1, start, end, null, null)
        lastSession.postValue(SessionRepository.sessionDao.findLastAsync())
        onSuccess()
    }

    fun getAllTrends(onSuccess: () -> Unit) = launchAndLoad {
        val end = DateTime.now()
        // Start is local midnight six days back, so with today included the window spans seven
        // calendar days; on a Wednesday it begins at 00:00 on the previous Thursday.
        val start = DateTime.now().minusDays(6).withTimeAtStartOfDay()
        val simpleDateFormat = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US)
        val endText = simpleDateFormat.format(end.toDate())
        val startText = simpleDateFormat.format(start.toDate())
        DeviceTrendsRepository.getDeviceTrends(startText, endText, TrendType.WEEK.type)
        onSuccess()
    }
}
