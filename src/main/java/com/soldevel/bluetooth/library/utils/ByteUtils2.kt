/*
 * Parses a decimal string into a UByte, throwing NumberFormatException outside 0 to 255.
 */
package com.soldevel.bluetooth.library.utils

object ByteUtils2 {
    @JvmName("stringToUByte")
    fun stringToUByte(value: String): UByte {
        return value.toUByte()
    }
}
