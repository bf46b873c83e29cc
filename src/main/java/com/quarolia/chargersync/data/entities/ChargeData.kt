/*
 * Holds one snapshot of a charger's charging readings and settings as a Parcelable, so it can be
 * passed between Android components. Most readings are nullable. Power and energy default to 0.0,
 * while chargingMode defaults to MAX_POWER and activeChargingMode defaults to null.
 * channelLimitations is recomputed from channelInfo on every access rather than stored.
 */
package com.quarolia.chargersync.data.entities

import android.os.Parcelable
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.ChargingMode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading only from the constructor properties, so the
 * derived channelLimitations is rebuilt after unparcelling rather than carried across.
 */
@Parcelize
data class ChargeData(
    val maximumCurrentOutput: Int? = null,
    val power: Double? = 0.0,
    val energy: Double? = 0.0,
    val solarPercentage: Int = 0,
    val cost: String? = null,
    val duration: String? = null,
    val isFreeVendingActive: Boolean? = null,
    val channelInfo: String? = null,
    val chargingMode: ChargingMode = ChargingMode.MAX_POWER,
    val activeChargingMode: ChargingMode? = null,
    val hasSolarPanels: Boolean = false,
    val hasSolarCompatibleModbus: Boolean = false,
) : Parcelable {

    // Maps each comma-separated channel code to the string resource describing that limitation.
    val channelLimitations
        get() = channelInfo?.split(",")
            ?.map {
                // Trimming lets codes such as "3, 17" match. For example, channelInfo "1, 21"
                // yields the OCPP profile resource and then the unknown-reason resource. A null
                // channelInfo gives an empty list, but an empty string splits into one blank code
                // and yields a single unknown-reason entry.
                when (it.trim()) {
                    "1" -> R.string.message_channel_number_1_OCPP_PROFILE
                    "2" -> R.string.message_channel_number_2_CHANNEL_IMBALANCE
                    "3" -> R.string.message_channel_number_3_CHANNEL_FOUR_LINE
                    "4" -> R.string.message_channel_number_4_CHANNEL_BLE_SCHEDULE
                    "5" -> R.string.message_channel_number_5_CHANNEL_SOLAR_CHANGE
                    "6" -> R.string.message_channel_number_6_RESERVERD2
                    "7" -> R.string.message_channel_number_7_RESERVERD3
                    "8" -> R.string.message_channel_number_8_RESERVERD4
                    "9" -> R.string.message_channel_number_9_RESERVERD5
                    "10" -> R.string.message_channel_number_10_RESERVERD6
                    "11" -> R.string.message_channel_number_11_CHANNEL_DELAY_CHARGE
                    "12" -> R.string.message_channel_number_12_CHANNEL_BLE_TC
                    "13" -> R.string.message_channel_number_13_CHANNEL_MODBUS
                    "14" -> R.string.message_channel_number_14_CHANNEL_FALLBACK
                    "15" -> R.string.message_channel_number_15_CHANNEL_BLE_CS
                    "16" -> R.string.message_channel_number_16_CHANNELOUTER_METER
                    "17" -> R.string.message_channel_number_17_CHANNEL_SWITCH
                    "18" -> R.string.message_channel_number_18_CHANNEL_DRY_IO
                    "19" -> R.string.message_channel_number_19_CHANNEL_RATED_CURRENT
                    "20" -> R.string.message_channel_number_20_CHANNEL_GUN_LINE
                    else -> R.string.message_channel_unknown_reason
                }
            } ?: emptyList()

}
