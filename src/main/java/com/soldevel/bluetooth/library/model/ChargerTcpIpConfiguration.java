/*
 * Describes a network setup: which interface type is used, whether addresses come from DHCP or a
 * static assignment, and the address strings. All fields start null and are filled only through
 * setters. No setter checks that static mode comes with an address or that the strings are well
 * formed.
 */
package com.soldevel.bluetooth.library.model;

public class ChargerTcpIpConfiguration
{
    public enum NetworkType
    {
        ETHERNET,
        WIFI
    }

    public enum NetworkMode
    {
        DHCP,
        STATIC_IP
    }

    private NetworkType type;
    private NetworkMode mode;
    /**
     * In DHCP mode these strings are still stored and returned as set; nothing here clears them
     * when the mode changes.
     */
    private String ipAddress;
    private String maskAddress;
    private String gatewayAddress;
    private String primaryDnsAddress;

    public NetworkType getType()
    {
        return type;
    }

    public void setType(NetworkType type)
    {
        this.type = type;
    }

    public NetworkMode getMode()
    {
        return mode;
    }

    public void setMode(NetworkMode mode)
    {
        this.mode = mode;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getMaskAddress()
    {
        return maskAddress;
    }

    public void setMaskAddress(String maskAddress)
    {
        this.maskAddress = maskAddress;
    }

    public String getGatewayAddress()
    {
        return gatewayAddress;
    }

    public void setGatewayAddress(String gatewayAddress)
    {
        this.gatewayAddress = gatewayAddress;
    }

    public String getPrimaryDnsAddress()
    {
        return primaryDnsAddress;
    }

    public void setPrimaryDnsAddress(String primaryDnsAddress)
    {
        this.primaryDnsAddress = primaryDnsAddress;
    }

    @Override
    public String toString()
    {
        // Enum fields print by constant name and string fields inside single quotes, so an unset
        // enum shows as null and an unset string as 'null'.
        return "ChargerTcpIpConfiguration{" +
                "type=" + type +
                ", mode=" + mode +
                ", ipAddress='" + ipAddress + '\'' +
                ", maskAddress='" + maskAddress + '\'' +
                ", gatewayAddress='" + gatewayAddress + '\'' +
                ", primaryDnsAddress='" + primaryDnsAddress + '\'' +
                '}';
    }
}
