package com.quarolia.chargersync.data.entities

import be.evrorio.room.BaseEntity
import com.google.gson.annotations.SerializedName

data class DowngradeUpgradeRule(
    override var id: Int,
    val version: String,
    @SerializedName("package")
    val packageInfo: DowngradeUpgradePackage?,
    var deviceId: Int?,
    var ruleIsForUpdate: Boolean?
) : BaseEntity {
    /**
     * Null when the rule has no package or its flag is null.
     */
    val isMandatory: Boolean? get() = packageInfo?.isMandatory

    /**
     * The charger this rule upgrades (stored in the stationDevice column), null for a downgrade rule.
     */
    val stationDevice: Int? get() = deviceId.takeIf { ruleIsForUpdate == true }

    /**
     * The charger this rule downgrades (stored in the downgradeStationDevice column), null for an
     * upgrade rule.
     */
    val downgradeStationDevice: Int? get() = deviceId.takeIf { ruleIsForUpdate == false }
}
