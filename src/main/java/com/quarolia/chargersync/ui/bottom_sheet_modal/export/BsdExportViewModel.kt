/*
 * Holds the export dialog's mutable choices: a selected RFID card LiveData, the selected time,
 * which starts from the constructor's filter, and a format that starts as the CSV format string.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.export

import androidx.lifecycle.LiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.FileType
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import com.quarolia.chargersync.data.entities.RfidCard

class BsdExportViewModel(val timeFilter: TimeFilters) : BaseViewModel() {
    var selectedRfidCard: LiveData<RfidCard>? = null
    var selectedTime: TimeFilters = timeFilter
    var format: String = FileType.CSV.format
}
