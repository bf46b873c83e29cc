// Stands in for the maker's be.evrorio.measurements.units.UnitElectricCurrent.
package be.evrorio.measurements.units

class UnitElectricCurrent private constructor(val symbol: String) {
    companion object {
        val amperes = UnitElectricCurrent("A")
    }
}
