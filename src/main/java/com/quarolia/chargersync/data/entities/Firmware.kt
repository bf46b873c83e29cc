/*
 * Holds one firmware record for a device as a BaseEntity with an integer id, including version,
 * download and upgrade fields, plus a list of feature-detail strings.
 */
package com.quarolia.chargersync.data.entities

import be.evrorio.room.BaseEntity

data class Firmware(
    override var id: Int,
    var deviceId: Int,
    var name: String,
    var checksum: String,
    var createdAt: String,
    var softVersion: String,
    var model: String,
    var applyVersion: String,
    var downloadPath: String,
    var featureDetails: ArrayList<String>,
    var len: Int,
    var upgradeType: Int,
    var applyPower: Int,
    var isBleEncryptionPack: Int,
    val doFirmwareNotice: Boolean
) : BaseEntity {
    /**
     * Uses joinToString defaults, so ["a", "b"] becomes "a, b" and an empty list becomes an empty
     * string.
     */
    fun formatFeatureDetails(): String =
        featureDetails.joinToString()
}
