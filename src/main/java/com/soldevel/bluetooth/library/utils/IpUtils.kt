package com.soldevel.bluetooth.library.utils

object IpUtils {
    /**
     * True for a dotted-quad IPv4 address such as 192.168.1.10; null gives false.
     */
    fun isValidIpAddress(ip: String?): Boolean {
        val parts = ip?.split(".") ?: return false
        return parts.size == 4 && parts.all { part ->
            part.isNotEmpty() && part.length <= 3 && part.all { it in '0'..'9' } && part.toInt() <= 255
        }
    }
}
