/*
 * Receives the result of a Wi-Fi network configuration request through the Bluetooth result
 * listener interface; both its success and error callbacks return without acting.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.ConfigurationWifiNetworkResponse

internal class WiFiConnectionResultListener: AbbBluetoothResultListener<ConfigurationWifiNetworkResponse> {
    override fun onError(response: ConfigurationWifiNetworkResponse?) {
    }

    override fun onSuccess(response: ConfigurationWifiNetworkResponse) {
    }

}
