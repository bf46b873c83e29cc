package com.quarolia.chargersync.networking.responses

import com.quarolia.chargersync.data.entities.Alert

/**
 * Open base for country and region responses; properties start at defaults, and those with setters
 * keep them private.
 */
open class LocationCompactResponse {
    /**
     * The short iso code
     */
    val code: String = ""

    /**
     * Name of this country in English
     */
    val name: String = ""
    var latitude: Double = 0.0
        private set
    var longitude: Double = 0.0
        private set

    /**
     * Text that should be shown to a driver when in this country.
     * Hint, that here you can place your localised alerts;
     */
    var alert: Alert? = null
        private set
    var countryCode: String? = null
        private set
}
