package com.quarolia.chargersync.data.entities

import android.text.TextUtils
import be.evrorio.room.BaseEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class EnergyPlan(
    override var id: Int = 1,

    var deviceId: Int = 1,

    var onPeakSt: String = "",
    var onPeakEt: String = "",
    var onPeakPrice: String = "",
    var midPeakSt: String = "",
    var midPeakEt: String = "",
    var midPeakPrice: String = "",
    var offPeakSt: String = "",
    var offPeakEt: String = "",
    var offPeakPrice: String = "",
    var open: Int = 1,
    var averagePrice: String = "",

    var priceDetail: String = "", // Chuỗi JSON dạng mảng giá, ví dụ ["1,234", "5.6"]

    var currencyType: Int

) : BaseEntity {

    // Bỏ dấu phẩy trong từng giá rồi chuyển sang Double; trả về danh sách rỗng nếu không phải mảng JSON
    val priceDetailList: List<Double>
        get() = if (TextUtils.isEmpty(priceDetail)) {
            mutableListOf()
        } else {
            // This only checks for brackets, so malformed JSON still reaches Gson.
            if (priceDetail.contains("[") && priceDetail.contains("]")) {
                // The anonymous TypeToken subclass keeps the List<String> element type, which
                // would otherwise be erased at runtime.
                val tempList: List<String> = Gson().fromJson(priceDetail, object : TypeToken<List<String>>() {}.type)
                tempList.map { it.replace(",", "").toDouble() }.toMutableList()
            } else {
                mutableListOf()
            }
        }
}
