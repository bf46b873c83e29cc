/*
 * Holds one charging session record in mutable fields, plus read-only values derived from them.
 * The short constructor fills every field it does not take with zero or an empty string, and
 * startType defaults to unknown. The derived values repair a stop time that sorts before the
 * start, format the cost and pick a start-type icon.
 */
package com.quarolia.chargersync.data.entities

import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.TimeFormats
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class Session(
    var orderId: String,
    var duration: Int,
    var cost: Float,
    var energy: Float,
    var solarEnergy: Int?,
    var startTime: String,
    var stopTime: String,
    var range: Int,
    var currencyType: Int,
    var chargeFinishReason: String,
    var abnormal: Int,
    var userId: Int,
    var userType: Int,
    var userCodeType: Int,
    var userCodeDetail: String?,
    var isCompanyCarSession: Int,
    var startType: Int = START_TYPE_UNKNOWN
) {
    /**
     * Sets orderId to "0" and converts the integer energy to a Float. endTime becomes stopTime and
     * currencyId becomes currencyType.
     */
    constructor(
        duration: Int,
        totalCost: Float,
        energy: Int,
        solarEnergy: Int?,
        startTime: String,
        endTime: String,
        currencyId: Int
    ) : this("0", duration, totalCost, energy.toFloat(), solarEnergy, startTime, endTime, 0, currencyId, "", 0, 0, 0, 0, "", 0)

    // The columns under the names the DAO's queries use: id is orderId, the start and end times
    // are startTime and stopTime, and a stored session with a stop time has ended, with its
    // energy as the end meter value.
    val id: String get() = orderId
    val startDateTime: String get() = startTime
    val endDateTime: String? get() = stopTime.ifEmpty { null }
    val endSessionReceived: Boolean get() = endDateTime != null
    val endMeterValue: Float? get() = energy.takeIf { endSessionReceived }

    val correctedStopTime: String
        get() {
            // Strings compare lexicographically, so this check is chronological only when both
            // times use one fixed-width format. An empty stopTime also sorts first, so it gets
            // derived too. Duration is in seconds: 90 becomes 90000 ms added to the start.
            return if (stopTime < startTime) {//Stop time before start time: derive it from start time plus duration
                val format = TimeFormats.DATE_TIME_API.format
                val dateTime = DateTime.parse(startTime, DateTimeFormat.forPattern(format))
                dateTime.plus(duration * 1000L).toString(format)
            } else stopTime
        }

    val costFormatted: String
        get() {
            // Rounds to two decimals in the default locale, so 3.456 gives "3.46", or "3,46" where
            // the comma is the decimal separator.
            return "%.2f".format(cost)
        }

    companion object {
        const val START_TYPE_UNKNOWN = -1
        const val START_TYPE_OFFLINE_CARD = 0
        const val START_TYPE_WHITELIST = 2
        const val START_TYPE_BLE = 3
        const val START_TYPE_SCHEDULE = 4
        const val START_TYPE_APP = 5
        const val START_TYPE_LOCAL = 6
        const val START_TYPE_VIN_CODE = 41
    }

    /**
     * A null userCodeDetail counts as no match.
     */
    fun userCodeDetailContains(code: String): Boolean = userCodeDetail?.contains(code) ?: false
    fun userCodeDetailStartsWith(prefix: String): Boolean = userCodeDetail?.startsWith(prefix) ?: false

    /**
     * Card and whitelist share one icon, as do BLE and app. Unknown and any unlisted value get the
     * other icon.
     */
    val startTypeIcon: Int
        get() = when (startType) {
            START_TYPE_OFFLINE_CARD -> R.drawable.ic_start_type_card
            START_TYPE_VIN_CODE -> R.drawable.ic_start_type_vin
            START_TYPE_BLE -> R.drawable.ic_start_type_phone
            START_TYPE_APP -> R.drawable.ic_start_type_phone
            START_TYPE_SCHEDULE -> R.drawable.ic_start_type_schedule
            START_TYPE_LOCAL -> R.drawable.ic_start_type_free_vending
            START_TYPE_WHITELIST -> R.drawable.ic_start_type_card
            else -> R.drawable.ic_start_type_other
        }

}
