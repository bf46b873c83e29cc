/*
 * Keeps weekdays in one byte, bit i for the day with ordinal i, so Monday is bit 0 and Sunday bit
 * 6; each change returns a new DaySet.
 */
package com.quarolia.chargersync.data.entities

import java.time.DayOfWeek
import java.util.BitSet
import kotlin.jvm.JvmInline

/** Set of weekdays stored as a bit mask, one bit per [DayOfWeek] ordinal. */
@JvmInline
value class DaySet(val days: Byte) {

    /**
     * Rebuilt from the byte on every access, so changing it never alters days.
     */
    private val bitSet: BitSet
        get() = BitSet.valueOf(byteArrayOf(days))

    fun withDayEnabled(day: DayOfWeek): DaySet {
        val bitSet = bitSet.apply {
            this.set(day.ordinal, true)
        }
        // Setting a bit leaves at least one bit set, so toByteArray is never empty, and all seven
        // days fit in its first byte.
        return DaySet(bitSet.toByteArray().first())
    }

    fun withDaysEnabled(vararg days: DayOfWeek): DaySet {
        var acc = this
        for (i in days.indices.reversed()) {
            acc = acc.withDayEnabled(days[i])
        }
        return acc
    }

    /**
     * Lists days in DayOfWeek order, Monday first, whatever order they were enabled in.
     */
    fun toDaysList(): List<DayOfWeek> = DayOfWeek.values().filter {
        bitSet.get(it.ordinal)
    }

    fun isDaySelected(day: DayOfWeek): Boolean {
        return bitSet.get(day.ordinal)
    }

    companion object {

        fun withDaysEnabled(vararg days: DayOfWeek): DaySet {
            return DaySet(0).withDaysEnabled(*days)
        }

    }

}
