/*
 * Chains a successful scheduled-limit push into a country-specific schedules call, and falls back
 * to updating the charger on error.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse

class PushSettingsResultListener(private val fragment: SelectCountryFragment) :
    AbbBluetoothResultListener<ScheduledLimitResponse> {
    override fun onSuccess(result: ScheduledLimitResponse) {
        // Passes null and zero, with a CountrySpecificSchedulesListener bound to the same fragment
        // to handle the reply.
        fragment.abbClient.setCountrySpecificSchedules(
            null,
            0,
            CountrySpecificSchedulesListener(fragment)
        )
    }

    override fun onError(result: ScheduledLimitResponse?) {
        fragment.updateCharger()
    }
}
