/*
 * Gates the network setup on the charger's status reply. IDLE or ERROR lets setupConnection run;
 * any other status stops loading and shows the cable-inserted info. A timeout stops loading and
 * shows the setup-failed error, and an error reply does nothing.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.ReadStatusResponse

internal class FinishConnectionResultListener(private val fragment: ChangeNetworkFragment) :
    AbbBluetoothResultListener<ReadStatusResponse> {

    override fun onSuccess(response: ReadStatusResponse) {
        if (response.statusCode != ChargerStatus.IDLE.statusCode && response.statusCode != ChargerStatus.ERROR.statusCode) {
            // Loading stops on this fragment's own view model, while the info message goes to the
            // parent's.
            fragment.mViewModel.isLoading(false)
            fragment.parentViewModel.setExtraInfo(DeviceSettingsInfo.CABLE_INSERTED)
        } else {
            fragment.setupConnection()
        }
    }

    override fun onTimeout(response: ReadStatusResponse?) {
        fragment.mViewModel.isLoading(false)
        fragment.showSetupFailedError()
    }

    override fun onError(response: ReadStatusResponse?) {}
}
