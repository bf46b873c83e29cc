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
}
