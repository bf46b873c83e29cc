/*
 * Asks the charger repository about a serial number on a coroutine and reports the outcome through
 * callbacks.
 */
package com.quarolia.chargersync.ui.addcharger.connecttocharger

import androidx.lifecycle.MutableLiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.repositories.ChargerRepository
import kotlinx.coroutines.launch

class ConnectToChargerViewModel : BaseViewModel() {

    val isButtonEnabled = MutableLiveData(false)

    fun checkBindStatus(
        newSerialNumber: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) = vmScope.launch {
        isLoading(true)
        // onError runs before the rethrow, and onSuccess runs only if this call returns without
        // throwing.
        try {
            ChargerRepository.isDeviceBound(newSerialNumber)
        } catch (e: Exception) {
            onError()
            throw e
        }
        try {
            onSuccess()
        } catch (e: Exception) {
            onError()
            throw e
        }
    }
}
