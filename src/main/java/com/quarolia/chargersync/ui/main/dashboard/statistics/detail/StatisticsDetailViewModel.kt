/*
 * Starts two repository loads as soon as it is constructed: device trends for a one-week window
 * ending now, and the RFID card list. Each load runs as its own coroutine in vmScope, and this
 * class keeps no state from either call.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail

import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.constants.TrendType
import com.quarolia.chargersync.repositories.DeviceTrendsRepository
import com.quarolia.chargersync.repositories.RfidCardRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Locale

class StatisticsDetailViewModel : BaseViewModel() {

    init {
        getAllTrends()
        getRfidCards()

    }

    private fun getAllTrends(): Job = vmScope.launch {

        val now = DateTime.now()
        // The window starts at local midnight seven days back; if now is 15:30, from is 00:00 of
        // the same weekday last week, giving a span of about seven and a half days.
        val oneWeekBack = DateTime.now().minusWeeks(1).withTimeAtStartOfDay()
        // Locale.US fixes how the date text is formatted, so it does not change with the device
        // language.
        val format = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US)
        val from = format.format(oneWeekBack.toDate())
        val to = format.format(now.toDate())

        DeviceTrendsRepository.getDeviceTrends(from, to, TrendType.WEEK.type)
    }

    private fun getRfidCards(): Job = vmScope.launch {
        RfidCardRepository.getRfidCards(true)
    }

}
