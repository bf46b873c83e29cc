/*
 * Describes a grid meter keyed by a string id stored in the Room column "identifier". Gson reads
 * subModel from the JSON key "submodel". showLetters builds a SpannableString from subModel.
 */
package com.quarolia.chargersync.data.entities

import android.text.SpannableString
import androidx.room.ColumnInfo

import be.evrorio.room.BaseEntity

import com.quarolia.chargersync.constants.Constants
import com.quarolia.chargersync.ui.extensions.blur
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GridMeter(
    @ColumnInfo(name = "identifier") override var id: String,
    val manufacturer: String = "",
    val series: String = "",
    val model: String = "",
    @SerializedName("submodel")
    val subModel: String = "",
    val solar: Boolean = false,
    val tcp: Boolean = false
) : BaseEntity, Serializable {
    /**
     * The name the meter is listed under, its submodel; stored in the displayName column.
     */
    val displayName: String get() = subModel

    /**
     * A zero count returns subModel unchanged. Otherwise subModel goes to blur with an end of
     * subModel.length. The start is the caller's number, or is fixed at 2 when series equals
     * Constants.evSeries; for example, number 5 in that series still passes 2.
     */
    fun showLetters(number: Int) = if(number == 0) {
        SpannableString(subModel)
    } else if(series == Constants.evSeries) {
        subModel.blur(2, subModel.length)
    } else {
        subModel.blur(number, subModel.length)
    }
}
