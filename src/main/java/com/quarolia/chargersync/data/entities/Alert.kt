/*
 * Holds an alert's title and body, and picks the message to show for a given location and charger.
 */
package com.quarolia.chargersync.data.entities

import com.quarolia.chargersync.R
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.ui.App
import java.util.Locale

data class Alert(
    val title: String,
    val body: String,
    val alertMessage: String = ""
) {
    /**
     * Returns the body unless the PublicChargerUk flag is on and the location's country code
     * matches Locale.UK's "GB". In that case the text depends on the charger's isPublic flag, and
     * a null charger counts as private.
     */
    fun getAlertMessage(location: Location, charger: Charger?): String {
        val isCurrentAvailable = charger?.isPublic ?: false
        val isSameCountry = location.countryCode == Locale.UK.country

        if (FeatureFlag.PublicChargerUk.isAvailable() && isSameCountry) {
            return if (isCurrentAvailable) {
                App.instance.getString(R.string.alert_location_gb_public_charger)
            } else {
                App.instance.getString(R.string.alert_location_gb_private_charger)
            }
        }
        return body
    }

}
