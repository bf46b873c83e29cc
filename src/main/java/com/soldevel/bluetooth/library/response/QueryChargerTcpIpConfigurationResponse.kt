/*
 * Decodes a TCP/IP configuration query reply into a network type, an addressing mode and four
 * dotted IPv4 strings. process reads the bytes strictly in order: type, mode, then four bytes each
 * for IP, mask, gateway and primary DNS, 18 bytes in all. Every field stays null when the body is
 * missing or too short.
 */
package com.soldevel.bluetooth.library.response

import com.soldevel.bluetooth.library.model.ChargerTcpIpConfiguration
import com.soldevel.bluetooth.library.utils.ByteUtils
import java.nio.ByteBuffer

class QueryChargerTcpIpConfigurationResponse : CDBleResponse() {

    var type: ChargerTcpIpConfiguration.NetworkType? = null
        private set
    var mode: ChargerTcpIpConfiguration.NetworkMode? = null
        private set
    var ipAddress: String? = null
        private set
    var maskAddress: String? = null
        private set
    var gatewayAddress: String? = null
        private set
    var primaryDnsAddress: String? = null
        private set

    override fun process(body: String?) {
        // A shorter body returns with every field still null.
        if (body == null || body.length < 36) {
            return
        }
        var byteBuffer = ByteBuffer.wrap(ByteUtils.stringToBytes(body))

        // An unknown type or mode byte leaves that field null, so the Wi-Fi/DHCP check below fails
        // and all four addresses are still parsed.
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
                mode = ChargerTcpIpConfiguration.NetworkMode.DHCP
            }
            1.toByte() -> {
                mode = ChargerTcpIpConfiguration.NetworkMode.STATIC_IP
            }
        }

        // Only Wi-Fi with DHCP stops early, and Ethernet with DHCP still parses the addresses.
        // Empty strings here tell this case apart from the nulls of an unparsed body.
        if (type == ChargerTcpIpConfiguration.NetworkType.WIFI && mode == ChargerTcpIpConfiguration.NetworkMode.DHCP) {
            ipAddress = ""
            maskAddress = ""
            gatewayAddress = ""
            primaryDnsAddress = ""
            return
        }

        // toUByte keeps octets above 127 positive: 0xC0 reads as -64 but appends as 192, so 0xC0
        // 0xA8 0x00 0x01 gives 192.168.0.1.
        ipAddress = StringBuilder()
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .toString()

        maskAddress = StringBuilder()
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .toString()

        gatewayAddress = StringBuilder()
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .toString()

        // If the decoded bytes run out before this last read, ByteBuffer.get throws
        // BufferUnderflowException.
        primaryDnsAddress = StringBuilder()
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .append(".")
            .append(byteBuffer.get().toUByte())
            .toString()
    }
}
