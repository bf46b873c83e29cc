/*
 * Holds a device number, a user id and a Cipher that may be null.
 */
package com.quarolia.chargersync.networking.responses

import com.quarolia.chargersync.data.entities.Cipher

data class CipherResponse(
    val deviceNumber: String,
    val userId: Int,
    val cipher: Cipher?
)
