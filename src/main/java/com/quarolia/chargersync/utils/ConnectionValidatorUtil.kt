package com.quarolia.chargersync.utils

import kotlin.text.Regex

object ConnectionValidatorUtil {

    val validNetworkAddressRegex: Regex =
        Regex("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$")

    data class NetworkAddress(
        val ipAddress: String,
        val subnetMask: String,
        val defaultGateway: String,
        val preferredDns: String
    )

    fun checkEthernetValidity(networkAddress: NetworkAddress): Boolean {
        return networkAddress.ipAddress.validNetworkAddress && networkAddress.subnetMask.validNetworkAddress &&
                networkAddress.defaultGateway.validNetworkAddress && networkAddress.preferredDns.validNetworkAddress &&
                isValidSubnet(
                    networkAddress.ipAddress, networkAddress.subnetMask
                ) &&
                isValidDefaultGateway(
                    networkAddress.ipAddress,
                    networkAddress.subnetMask,
                    networkAddress.defaultGateway
                )
    }

    val String.validNetworkAddress: Boolean
        get() = matches(validNetworkAddressRegex)

    // The mask's ones come first: after an octet that is not 255, the next octet must be 0
    fun isValidSubnet(ipAddress: String, subnetMask: String): Boolean {
        return try {
            val ipParts = ipAddress.split(".")
            val subnetParts = subnetMask.split(".")

            if (ipParts.size != 4 || subnetParts.size != 4) {
                return false // Invalid IP or subnet mask format
            }

            for (i in 0..2) {
                val subnetPart = subnetParts[i].toInt()
                val nextSubnetPart = subnetParts[i + 1].toInt()

                if (subnetPart != 0xFF && nextSubnetPart != 0) {
                    return false // Invalid subnet mask
                }
            }

            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun isValidDefaultGateway(ipAddress: String, subnetMask: String, gateway: String): Boolean {
        return try {

            val ipParts = ipAddress.split(".")
                .map { it.toInt() }
            val subnetParts = subnetMask.split(".")
                .map { it.toInt() }
            val gatewayParts = gateway.split(".")
                .map { it.toInt() }

            // Check if all parts are of valid length
            if (ipParts.size != 4 || subnetParts.size != 4 || gatewayParts.size != 4) {
                return false
            }

            // Check gateway is NOT the same as IP address
            if (ipParts == gatewayParts) {
                return false  // Gateway cannot be the same as the IP address
            }

            // Validate each part is within valid range (0-255)
            if (ipParts.any { it !in 0..255 } || subnetParts.any { it !in 0..255 } || gatewayParts.any { it !in 0..255 }) {
                return false
            }

            // Apply the subnet mask to both the IP address and the gateway
            val ipNetwork =
                ipParts.zip(subnetParts).map { it.first and it.second }  // Apply mask to IP
            val gatewayNetwork =
                gatewayParts.zip(subnetParts).map { it.first and it.second }  // Apply mask to Gateway

            // Compare the network addresses to check if they are in the same subnet
            ipNetwork == gatewayNetwork
        } catch (e: NumberFormatException) {
            false
        }
    }

}
