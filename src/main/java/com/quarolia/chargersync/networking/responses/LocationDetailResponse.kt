package com.quarolia.chargersync.networking.responses

import com.quarolia.chargersync.data.entities.CountrySpecificParameters

/**
 * Adds only parameters to the compact properties; CountryDetailResponse and RegionDetailResponse
 * inherit it.
 */
open class LocationDetailResponse : LocationCompactResponse() {
    var parameters: CountrySpecificParameters? = null
        /**
         * Country is not required to have parameters for billing,
         * in that case this member will be null.
         */
        private set
}
