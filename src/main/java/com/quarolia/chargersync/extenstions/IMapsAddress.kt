/*
 * Address fields plus a builder for a google.navigation URI that targets coordinates when both are
 * set.
 */
package com.quarolia.chargersync.extenstions

import android.net.Uri

interface IMapsAddress {
    var latitude: Double?
    var longitude: Double?
    var street: String
    var houseNumber: String
    var postalCode: String
    var city: String
    var country: String
    fun getLocationString(queryIfNoCoordinates: String? = null): String{
        // Coordinates are used only when latitude and longitude are both non-null; otherwise the
        // fallback query is URI-encoded.
        val location = if(this.longitude == null || this.latitude == null){
            Uri.encode(queryIfNoCoordinates)
        } else{
            "${this.latitude},${this.longitude}"
        }
        return "google.navigation:q=${location}"
    }
}
