/*
 * Exposes the grid meters for the selected series or model, and clears the loading state whenever
 * a list arrives.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.selectSubModel

import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.Constants
import com.quarolia.chargersync.data.entities.GridMeter
import com.quarolia.chargersync.repositories.GridMeterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class SelectSubModelViewModel(
    val series: String,
    val model: String
) : BaseViewModel() {

    private val gridMeterRepo = GridMeterRepository

    /**
     * The list is found by series when series equals Constants.evSeries, and otherwise by model.
     * isLoading(false) runs on every emission, including a null list.
     */
    val uniqueModels: Flow<List<GridMeter>?> = (if (series == Constants.evSeries) {
        gridMeterRepo.findAllGridMetersOfSeries(series)
    } else {
        gridMeterRepo.findAllGridMetersOfModel(model)
    }).onEach { isLoading(false) }
}
