/*
 * Turns charge-session data into minute ranges, numbers, costs, duration text and status checks.
 * calculateChargeCost uses convertTime2List to build the minutes of the session window ending now.
 * It then prices each minute from an hourly price list. When no usable hourly list exists, it uses
 * a flat average price parsed by convertStringToDouble. The object holds no state, but the cost
 * and time-window checks read the current clock.
 */
package com.quarolia.chargersync.utils

import android.content.Context
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.EnergyPlan
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.orhanobut.logger.Logger
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ChargeSessionUtils {
  // convert start and end time into a list of minutes of the day
  fun convertTime2List(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): List<Int> {
    val startTimeInMinutes = startHour * 60 + startMinute
    val endTimeInMinutes = endHour * 60 + endMinute
    val result = mutableListOf<Int>()

    // Equal start and end fall to the else branch and cover the whole day: 10:00 to 10:00 yields
    // minutes 600..1439 plus 0..599, 1440 entries.
    if (endTimeInMinutes > startTimeInMinutes) {
      // time interval does not span midnight
      for (minute in startTimeInMinutes until endTimeInMinutes) {
        result.add(minute)
      }
    } else {
      // time interval spans midnight, meaning join all time between startTimeInMinutes and 1440 and time between 00:00 and endTimeInMinutes
      for (minute in startTimeInMinutes until 1440) result.add(minute)
      for (minute in 0 until endTimeInMinutes) result.add(minute)
    }

    return result
  }

  fun convertStringToDouble(numberString: String, locale: Locale = Locale.ENGLISH): Double {
    val format = NumberFormat.getInstance(locale)
    // Parsing stops at the first character that cannot be read, and NumberFormat.parse throws
    // ParseException when the text does not begin with a number; with English rules "1,234.5"
    // reads as 1234.5.
    val number: Number? = format.parse(numberString)
    return number?.toDouble() ?: 0.0
  }

  // duration in seconds
  fun calculateChargeCost(
    chargedElectricity: Double = 0.0,
    duration: Int = 0,
    energyPlan: EnergyPlan?
  ): Double {

    if (energyPlan == null) return 0.0
    if (energyPlan.id.toInt() == 0) return 0.0
    if (chargedElectricity == 0.0) return chargedElectricity

    // Without 24 hourly prices, the cost is energy times the parsed average price.
    if (energyPlan.open == 1 || energyPlan.priceDetailList.isEmpty() || energyPlan.priceDetailList.size < 24) {
      val totalCost = chargedElectricity * convertStringToDouble(energyPlan.averagePrice)
      if (totalCost.isNaN()) return 0.0
      return totalCost
    }

    // Calculate prices based on energy plan
    val priceMap: MutableMap<Double, MutableList<Int>> = mutableMapOf()
    // The index is the hour, so hour 2 owns minutes 120..179; hours with the same price share one
    // key's minute list.
    energyPlan.priceDetailList.indices.forEach {
      val price = energyPlan.priceDetailList[it].toDouble()
      if (!priceMap.containsKey((price))){
        priceMap[price] = mutableListOf()
      }
      for (i in it * 60 until ((it+1)*60)) {
        priceMap[price]!!.add(i)
      }
    }

    val currentTime = System.currentTimeMillis()
    val endTime = Calendar.getInstance() // at this moment
    val startTime = Calendar.getInstance()
    startTime.time = Date(currentTime - duration * 1000) // start time = end time - duration in ms

    val minuteOfDayList = convertTime2List(
      startHour = startTime[Calendar.HOUR_OF_DAY],
      startMinute = startTime[Calendar.MINUTE],
      endHour = endTime[Calendar.HOUR_OF_DAY],
      endMinute = endTime[Calendar.MINUTE]
    )
    // Spread the energy over the same minutes that are priced below.
    val avgPowerUsed = chargedElectricity / minuteOfDayList.size
    var totalCost = 0.0
    // With 24 hourly prices each minute of the day sits under exactly one key. Example: 6 kWh over
    // 60 minutes gives 0.1 per minute; 30 minutes at 0.2 and 30 at 0.4 cost 0.6 + 1.2 = 1.8.
    priceMap.forEach { (key, value) ->
      minuteOfDayList.forEach {
        if (value.contains(it)) {
          totalCost += avgPowerUsed * key // energy per minute times the price of that minute
        }
      }
    }

    if (totalCost.isInfinite() || totalCost.isNaN()) totalCost = 0.0

    return totalCost
  }

  // convert seconds to hours and minutes
  fun convertSeconds(seconds: Int, context: Context): String {
    // For 3725 seconds, hours is 1 and minutes is 2, so the minute text gets a leading "0" and
    // follows the hour text after a space. Leftover seconds are dropped.
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60

    val hourStr = if (hours > 0) {
      context.getString(R.string.time_in_hours, hours)
    } else {
      ""
    }

    val minuteStr = (if (minutes in 1..9) { // check if minute is 1 digit
      "0"
    } else {
      ""
    }) + context.getString(R.string.time_in_minutes, minutes)

    return hourStr + (if (hours > 0) " " else "") + minuteStr
  }

  fun isTimeBetweenTwoTimes(argStartTime: String, argEndTime: String): Boolean {
    val reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9])$".toRegex()
    if (reg.matches(argStartTime) && reg.matches(argEndTime)) {
      var result = false

      var startTime = SimpleDateFormat("HH:mm").parse(argStartTime) ?: return false

      val startDate = Calendar.getInstance()
      startDate.time = startTime

      // Formatting and reparsing puts the current time on the same base date as the parsed start
      // and end, without seconds.
      var currentTime =
        SimpleDateFormat("HH:mm").parse(SimpleDateFormat("HH:mm").format(Date())) ?: return false
      val now = Calendar.getInstance()
      now.time = currentTime

      var endTime = SimpleDateFormat("HH:mm").parse(argEndTime) ?: return false

      val endDate = Calendar.getInstance()
      endDate.time = endTime
      // Example window 08:00–17:00 at 12:00: now and start move a day ahead, now is not before
      // start, then end moves too, and 12:00 < 17:00 gives true. At 18:00 only start moves, so now
      // is before start and the result is false. For 22:00–06:00 at 23:00 nothing moves until end
      // shifts to the next day, giving true.
      if (currentTime.compareTo(endTime) < 0) {
        now.add(Calendar.DATE, 1)
        currentTime = now.time
      }

      if (startTime.compareTo(endTime) < 0) {
        startDate.add(Calendar.DATE, 1)
        startTime = startDate.time
      }
      if (currentTime.before(startTime)) {
        Logger.d(" Time is Lesser ")
      } else {

        if (currentTime.after(endTime)) {
          endDate.add(Calendar.DATE, 1)
          endTime = endDate.time
        }
        Logger.d("Comparing , Start Time /n $startTime")
        Logger.d("Comparing , End Time /n $endTime")
        Logger.d("Comparing , Current Time /n $currentTime")
        if (currentTime.before(endTime)) {
          Logger.d("RESULT, Time lies b/w")
          result = true
        } else {
          Logger.d("RESULT, Time does not lies b/w")
        }
      }
      return result
    } else {
      Logger.d("d")
      return false
    }
  }

  fun activeSession(state: ChargerStatus): Boolean {
  // CHARGING_WAITING is also listed in sessionEnded, so that state makes both checks true.
  return state in listOf(
      ChargerStatus.NONE,
      ChargerStatus.CHARGING,
      ChargerStatus.PAUSED,
      ChargerStatus.CURRENT_TOO_LOW,
      ChargerStatus.CHARGING_WAITING
    )
  }

  fun sessionEnded(state: ChargerStatus): Boolean {
    return state in listOf(
      ChargerStatus.CHARGE_FINISHED,
      ChargerStatus.CHARGING_WAITING,
      ChargerStatus.IDLE)
  }
}
