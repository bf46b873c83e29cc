/*
 * Holds a currency whose currencyType property maps to the Room column type.
 */
package com.quarolia.chargersync.data.entities

import androidx.room.ColumnInfo

data class Currency(
    var id: Int,
    var name: String? = null,
    var symbol: String? = null,
    var tag: String? = null,
    @ColumnInfo(name = "type") var currencyType: Int? = null,
    var currencyRatio: Int? = null,
) {
    /**
     * Null fields appear as the text null, e.g. "null - Euro".
     */
    override fun toString(): String {
        return "$symbol - $name"
    }
}
