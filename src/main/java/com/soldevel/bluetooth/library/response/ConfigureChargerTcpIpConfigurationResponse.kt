/*
 * Reads a two-byte reply to a TCP/IP configuration command. The first byte sets the network type,
 * 1 for Ethernet and 2 for Wi-Fi, and the second sets the result code, 0 or 1.
 */
package com.soldevel.bluetooth.library.response

import com.soldevel.bluetooth.library.model.ChargerTcpIpConfiguration
import com.soldevel.bluetooth.library.utils.ByteUtils
import java.nio.ByteBuffer

class ConfigureChargerTcpIpConfigurationResponse : CDBleResponse() {

    var type: ChargerTcpIpConfiguration.NetworkType? = null
        private set

    var result: Int? = null
        private set

    override fun process(body: String?) {
        // A missing or short body leaves both fields null.
        if (body == null || body.length < 4) {
            return
        }
        val bytes = ByteUtils.stringToBytes(body)
        var byteBuffer = ByteBuffer.wrap(bytes)

        // Any other byte value leaves the field null. Each get() advances the buffer, so the next
        // when reads the following byte.
        when (byteBuffer.get()) {
            1.toByte() -> {
                type = ChargerTcpIpConfiguration.NetworkType.ETHERNET
            }
            2.toByte() -> {
                type = ChargerTcpIpConfiguration.NetworkType.WIFI
            }
        }

        when (byteBuffer.get()) {
            0.toByte() -> {
                result = 0
            }
            1.toByte() -> {
                result = 1
            }
        }
    }
}
