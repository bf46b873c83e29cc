/*
 * Handles the charger's reply to the country schedule write that
 * SelectCountryFragment.pushCountrySettings sends. On success, error and timeout alike it calls
 * the fragment's updateCharger, so the add-charger flow goes on to the connections screen even
 * when the write fails.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse

/**
 * Whatever the charger answers, the location is then saved on the charger's account.
 */
class CountrySpecificSchedulesListener(private val fragment: SelectCountryFragment) :
    AbbBluetoothResultListener<ScheduledLimitResponse> {

    override fun onSuccess(response: ScheduledLimitResponse) {
        fragment.updateCharger()
    }

    override fun onError(response: ScheduledLimitResponse?) {
        fragment.updateCharger()
    }

    override fun onTimeout(response: ScheduledLimitResponse?) {
        fragment.updateCharger()
    }
}
