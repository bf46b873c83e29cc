// Stands in for the maker's be.evrorio.measurements.Measurement and its format().
package be.evrorio.measurements

import be.evrorio.measurements.units.UnitElectricCurrent
import java.text.NumberFormat

data class Measurement<U>(val value: Double, val unit: U)

/** The value in the default locale (no decimals when whole, at most two) and the unit's symbol, e.g. "16 A". */
fun Measurement<UnitElectricCurrent>.format(): String =
    NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }.format(value) + " " + unit.symbol
