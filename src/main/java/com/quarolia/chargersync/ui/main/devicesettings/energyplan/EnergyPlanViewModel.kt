/*
 * Supplies the energy plan screen with the energy plan of the last connected charger and the full
 * currency list, and sends edits back. Each time connectedDevice emits, data switches to a
 * DoubleTrigger over that charger's stored plan and all stored currencies, and getInitialData
 * starts fetching both from the repositories. updateEnergyPlan fills in empty prices, sends the
 * request, and then fetches the plan again.
 */
package com.quarolia.chargersync.ui.main.devicesettings.energyplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import be.evrorio.core.data.base.DoubleTrigger
import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.EnergyPlan
import com.quarolia.chargersync.networking.requests.EnergyPlanRequest
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CurrencyRepository
import com.quarolia.chargersync.repositories.EnergyPlanRepository

import kotlinx.coroutines.Job

class EnergyPlanViewModel : BaseViewModel() {

    val selectedCurrency = MutableLiveData<Currency>()
    val connectedDevice: LiveData<Charger> = ChargerRepository.chargerDao.findLastConnectedDevice()
    val data: LiveData<Pair<EnergyPlan?, List<Currency>?>> =
        connectedDevice.switchMap {
            // A null charger gives a null source, so data emits nothing until a charger is
            // present.
            it?.let { charger ->
                getInitialData(charger.id)
                DoubleTrigger(
                    EnergyPlanRepository.energyPlanDao.findByDeviceId(charger.id),
                    CurrencyRepository.currencyDao.findAll()
                )
            }
        }

    fun getInitialData(chargerId: Int): Job = launchAndLoad {
        CurrencyRepository.getCurrencies()
        EnergyPlanRepository.getEnergyPlan(chargerId)
    }

    fun updateEnergyPlan(chargerId: Int, energyPlan: EnergyPlan): Job = launchAndLoad {
        // Empty prices are sent as "0"
        if (energyPlan.midPeakPrice.isEmpty())
            energyPlan.midPeakPrice = "0"
        if (energyPlan.offPeakPrice.isEmpty())
            energyPlan.offPeakPrice = "0"
        if (energyPlan.onPeakPrice.isEmpty())
            energyPlan.onPeakPrice = "0"
        if (energyPlan.averagePrice.isEmpty())
            energyPlan.averagePrice = "0"
        // The defaults above change the caller's EnergyPlan object itself before the request is
        // built from it.
        EnergyPlanRepository.updateEnergyPlan(chargerId, EnergyPlanRequest(energyPlan))
        EnergyPlanRepository.getEnergyPlan(chargerId)
    }
}
