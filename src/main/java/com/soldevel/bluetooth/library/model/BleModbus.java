/*
 * Carries Modbus link settings as plain mutable fields with paired getters and setters and no
 * constructor, so every int starts at 0 and every String at null until set. Integer fields hold
 * raw codes that no setter validates or converts, and the TCP addresses and gateway stay as
 * unparsed text. Nothing ties the RTU fields to the TCP fields, so a caller can fill both groups
 * at once and each keeps its value.
 */
package com.soldevel.bluetooth.library.model;

public class BleModbus
{
    private int modbusType;
    private int modbusMode;
    private int modbusProtocolType;
    private int meterSlaveAddress;
    private int rtuIV;
    private int rtuCommunicationVerifyBit;
    private int rtuCommunicationStopBit;
    /**
     * Kept as text exactly as given; an empty or malformed address is accepted and returned
     * unchanged.
     */
    private String tcpIpAddress;
    /**
     * Any int is accepted, including values outside the 0 to 65535 range of a TCP port.
     */
    private int tcpPort;
    private String tcpMaskAddress;
    private String tcpGateway;

    public int getModbusType()
    {
        return modbusType;
    }

    public void setModbusType(int modbusType)
    {
        this.modbusType = modbusType;
    }

    public int getModbusMode()
    {
        return modbusMode;
    }

    public void setModbusMode(int modbusMode)
    {
        this.modbusMode = modbusMode;
    }

    public int getModbusProtocolType()
    {
        return modbusProtocolType;
    }

    public void setModbusProtocolType(int modbusProtocolType)
    {
        this.modbusProtocolType = modbusProtocolType;
    }

    public int getMeterSlaveAddress()
    {
        return meterSlaveAddress;
    }

    public void setMeterSlaveAddress(int meterSlaveAddress)
    {
        this.meterSlaveAddress = meterSlaveAddress;
    }

    public int getRtuIV()
    {
        return rtuIV;
    }

    public void setRtuIV(int rtuIV)
    {
        this.rtuIV = rtuIV;
    }

    public int getRtuCommunicationVerifyBit()
    {
        return rtuCommunicationVerifyBit;
    }

    public void setRtuCommunicationVerifyBit(int rtuCommunicationVerifyBit)
    {
        this.rtuCommunicationVerifyBit = rtuCommunicationVerifyBit;
    }

    public int getRtuCommunicationStopBit()
    {
        return rtuCommunicationStopBit;
    }

    public void setRtuCommunicationStopBit(int rtuCommunicationStopBit)
    {
        this.rtuCommunicationStopBit = rtuCommunicationStopBit;
    }

    public String getTcpIpAddress()
    {
        return tcpIpAddress;
    }

    public void setTcpIpAddress(String tcpIpAddress)
    {
        this.tcpIpAddress = tcpIpAddress;
    }

    public int getTcpPort()
    {
        return tcpPort;
    }

    public void setTcpPort(int tcpPort)
    {
        this.tcpPort = tcpPort;
    }

    public String getTcpMaskAddress()
    {
        return tcpMaskAddress;
    }

    public void setTcpMaskAddress(String tcpMaskAddress)
    {
        this.tcpMaskAddress = tcpMaskAddress;
    }

    public String getTcpGateway()
    {
        return tcpGateway;
    }

    public void setTcpGateway(String tcpGateway)
    {
        this.tcpGateway = tcpGateway;
    }

    @Override
    public String toString()
    {
        // modbusType and modbusMode are stored and exposed like the other fields, but this output
        // leaves them out, so logs of this object do not show them. String fields are wrapped in
        // single quotes, so an unset address prints as 'null'.
        return "BleModbus{" +
                "modbusProtocolType=" + modbusProtocolType +
                ", meterSlaveAddress=" + meterSlaveAddress +
                ", rtuIV=" + rtuIV +
                ", rtuCommunicationVerifyBit=" + rtuCommunicationVerifyBit +
                ", rtuCommunicationStopBit=" + rtuCommunicationStopBit +
                ", tcpIpAddress='" + tcpIpAddress + '\'' +
                ", tcpPort=" + tcpPort +
                ", tcpMaskAddress='" + tcpMaskAddress + '\'' +
                ", tcpGateway='" + tcpGateway + '\'' +
                '}';
    }
}
