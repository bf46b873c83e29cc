/*
 * Holds RFID creation fields; email is reachable only through emailDataBinding, which normalizes
 * blank input.
 */
package com.quarolia.chargersync.networking.requests

data class CreateRfidRequest(val serialNumber: String = "",
                             var name: String = "",
                             private var email: String? = null,
                             val deviceId: Int = 0) {

    var emailDataBinding: String?
        get() = email
        set(value) {
            // An input of "" or "   " is stored as null.
            email = if (value.isNullOrBlank()) null else value
        }
}
