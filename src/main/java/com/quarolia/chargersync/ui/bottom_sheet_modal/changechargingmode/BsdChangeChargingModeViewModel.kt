/*
 * Decides what confirming a charging-mode change does: without an active session it runs the
 * caller's callback at once, and with one it first sends the mode to the charger over Bluetooth.
 * The callback then runs from the listener, after either success or error.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.changechargingmode

import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.ConfigureActiveSolarEnergyModeResponse

class BsdChangeChargingModeViewModel constructor(
    val abbClient: AbbBluetoothClient,
    val chargingMode: ChargingMode,
    val isActiveSession: Boolean,
) : BaseViewModel() {

    fun updateActiveSession(onSuccess: () -> Unit) {
        // With no session in progress there is nothing to send, so the caller continues straight
        // away.
        if (!isActiveSession) {
            onSuccess.invoke()
            return
        }
        // Loading is set to true before the request and set back to false in the success and error
        // branches.
        isLoading(true)
        abbClient.switchSessionEnergyMode(
            chargingMode,
            object : AbbBluetoothResultListener<ConfigureActiveSolarEnergyModeResponse> {
                override fun onTimeout(response: ConfigureActiveSolarEnergyModeResponse?) {
                    super.onTimeout(response)
                }

                override fun onSuccess(response: ConfigureActiveSolarEnergyModeResponse) {
                    isLoading(false)
                    onSuccess.invoke()
                }

                // A failed switch still lets the caller continue
                override fun onError(response: ConfigureActiveSolarEnergyModeResponse?) {
                    isLoading(false)
                    onSuccess.invoke()
                }
            },
        )
    }
}
