/*
 * Pairs two byte arrays with their own IVs, each defaulting to empty.
 */
package com.quarolia.chargersync.data.entities

data class SecureCipher(
    val secretKey: ByteArray = byteArrayOf(),
    val info: ByteArray = byteArrayOf(),
    val secretKeyIv: ByteArray = byteArrayOf(),
    val infoIv: ByteArray = byteArrayOf()
)
