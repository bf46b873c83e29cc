package com.quarolia.chargersync.ui.bottom_sheet_modal.time_period

import androidx.lifecycle.MutableLiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.TimeFormats
import java.time.LocalDate
import java.time.LocalDateTime

class BsdTimePeriodViewModel : BaseViewModel() {

    /** Days picked on the calendar; the end stays null until a second day is tapped. */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null

    /** The confirmed range: start of the first day up to 23:59:59 of the last. */
    var startDateValue: LocalDateTime? = null
    var endDateValue: LocalDateTime? = null

    /** True shows the calendar, false the summary of the confirmed range. */
    val showDatePicker = MutableLiveData(true)
    val startDateString = MutableLiveData<String>()
    val endDateString = MutableLiveData<String>()

    fun setDateStrings() {
        startDateString.value = startDateValue?.let { format(it) }
        endDateString.value = endDateValue?.let { format(it) }
    }

    private fun format(dateTime: LocalDateTime): String =
        "${dateTime.format(TimeFormats.DATE_DD_MMMM_YYYY.asDateTimeFormatter())}, " +
            dateTime.format(TimeFormats.TIME_HH_MM.asDateTimeFormatter())
}
