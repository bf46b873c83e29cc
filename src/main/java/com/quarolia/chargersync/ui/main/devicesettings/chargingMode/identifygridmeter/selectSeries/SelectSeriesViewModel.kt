/*
 * Streams the repository's grid meters for the manufacturer given to the constructor, maps each
 * emitted list, then calls isLoading(false) after every mapped emission.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSeries

import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.GridMeter
import com.quarolia.chargersync.repositories.GridMeterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SelectSeriesViewModel(val manufacturer: String) : BaseViewModel() {
    private val gridMeterRepo: GridMeterRepository = GridMeterRepository

    // One grid meter per distinct series
    val uniqueSeries: Flow<List<GridMeter>> = gridMeterRepo
        .findAllGridMetersOfManufacturer(manufacturer)
        .map {
            // A null list becomes empty, and groupBy keeps first-seen order: for series A, B, A
            // the result holds the first A meter, then B.
            it.orEmpty().groupBy { it.series }.values.map {
                it.first()
            }
        }
        .onEach {
            isLoading(false)
        }
}
