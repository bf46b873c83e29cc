/*
 * Holds the pin code, serial number and scanned flag as LiveData for the pin-entry screen. It
 * submits the first two to ChargerRepository.addCharger.
 */
package com.quarolia.chargersync.ui.addcharger.enterpin

import androidx.lifecycle.MutableLiveData

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.repositories.ChargerRepository

class EnterPinViewModel : BaseViewModel() {

    var pinCode = MutableLiveData("")
    var serialNumber = MutableLiveData("")
    var isSerialNumberScanned = MutableLiveData(false)

    fun addCharger(
        onSuccess: (Charger) -> Unit,
    ) = launchAndLoad {
        val charger = ChargerRepository.addCharger(
            deviceNumber = serialNumber.value?:"",
            pinCode = pinCode.value?:""
        )
        onSuccess.invoke(charger)
    }

}
