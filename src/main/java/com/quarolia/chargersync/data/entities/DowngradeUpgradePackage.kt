/*
 * Holds one firmware package's download location, checksum and install flags, read by
 * DowngradeUpgradeRule from its "package" field.
 */
package com.quarolia.chargersync.data.entities

/**
 * The last three fields default to empty or false, but callers must still handle null.
 */
data class DowngradeUpgradePackage(
    val name: String,
    val url: String,
    val checksum: String,
    var isBleEncryptionPack: Boolean,
    val doFirmwareNotice: Boolean,
    var featureDetails: String? = "",
    val autoInstall: Boolean? = false,
    val isMandatory: Boolean? = false
)
