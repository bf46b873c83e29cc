/*
 * Pairs a secret key string with an info string, both defaulting to empty.
 */
package com.quarolia.chargersync.data.entities

data class Cipher(
    val secretKey: String = "",
    val info: String = "",
)
