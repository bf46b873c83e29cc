/*
 * Supplies a function that maps x1..x2 linearly onto y1..y2, with 0..1 as the default output
 * range; inputs outside x1..x2 extrapolate rather than clamp.
 */
package com.quarolia.chargersync.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LinearInterpolatorDelegate(private val x1: Double, private val y1: Double = 0.0, private val x2: Double, private val y2: Double = 1.0) : ReadOnlyProperty<Any?, (Double) -> Double> {

    /** Maps [x1]..[maxX] onto 0..1. */
    constructor(x1: Int, maxX: Int) : this(x1.toDouble(), x2 = maxX.toDouble())

    /**
     * With the Int constructor, x1=10 and maxX=20, input 15 gives 0 + 5 * 1 / 10 = 0.5.
     */
    private fun linearInterpolation(input: Double, x1: Double, y1: Double, x2: Double, y2: Double): Double =
        (y1 + (input - x1) * (y2 - y1) / (x2 - x1))

    override fun getValue(thisRef: Any?, property: KProperty<*>): (Double) -> Double {
        return {
            linearInterpolation(it, x1, y1, x2, y2)
        }
    }
}
