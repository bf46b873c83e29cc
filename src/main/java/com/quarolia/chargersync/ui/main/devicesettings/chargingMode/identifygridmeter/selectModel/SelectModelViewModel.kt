/*
 * Exposes the grid meters of one series, reduced to one entry per model, for picking a model.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectModel

import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.GridMeter
import com.quarolia.chargersync.repositories.GridMeterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SelectModelViewModel(val series: String) : BaseViewModel() {

    private  val gridMeterRepo = GridMeterRepository

    // One grid meter per distinct model of the series
    val uniqueModels: Flow<List<GridMeter>> = gridMeterRepo.findAllGridMetersOfSeries(series)
        .map { gridMeters ->
            gridMeters.orEmpty().groupBy { it.model }.values.map { it.first() }
        }
        .onEach { isLoading(false) }
}
