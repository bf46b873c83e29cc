/*
 * Holds one smart meter configuration as a mutable bean. Each setter stores its argument as given,
 * with no range or format checks, and each getter returns the stored value, except
 * getModbusProtocolType, which is computed from the Modbus bus type string. Fields that are never
 * set keep Java defaults: ints read 0, and the strings and the byte array read null, while
 * extraFlag starts at -1. toString renders every field, including the raw byte contents.
 */
package com.soldevel.bluetooth.library.model;

import java.util.Arrays;

public class SmartMeter {
    /**
     * Smart Meter Enable
     */
    private int enableSmartMeter;
    /**
     * Modbus Bus Type: "RTU" or "TCP"
     */
    private String modbus;
    /**
     * Modbus Protocol Type
     */
    private int modbusProtocolType;
    /**
     * Modbus RTU Meter Address
     */
    private int meterAddress;
    /**
     * Modbus RTU Baudrate
     */
    private int modbusRTU;

    /**
     * ModbusTCP IP Address
     */
    private String modbusTcpIpAddress;
    /** ModbusTCP子网掩码地址 */
    private String modbusTcpSubnetMaskAddress;
    /**
     * ModbusTCP Gateway Address
     */
    private String modbusTcpGetewayAddress;
    /**
     * ModbusTCP Port Number
     */
    private int modbusTcpPort;

    /**
     * No checks guard these values, so a caller can store any int, including negatives, and
     * readers must apply their own limits.
     */
    private int enableLocalLoadManagement;
    private int elecpricPowerCapacity;
    private int controlLimit;
    private int controlLower;
    private int enableMasterMode;
    private int slaveCount;

    // -1 by default
    private int extraFlag = -1;
    /**
     * Null until setExtraBytes is called. The array is kept by reference, so later writes to the
     * caller's array show through getExtraBytes and toString.
     */
    private byte[] extraBytes;

    public int getEnableSmartMeter() {
        return enableSmartMeter;
    }

    public void setEnableSmartMeter(int enableSmartMeter) {
        this.enableSmartMeter = enableSmartMeter;
    }

    public String getModbus() {
        return modbus;
    }

    public void setModbus(String modbus) {
        this.modbus = modbus;
    }

    /**
     * Derived from {@link #getModbus() }: 1 for "TCP", otherwise 0.
     */
    public int getModbusProtocolType() {
        // Calling equals on the literal keeps a null modbus from throwing. The match is case
        // sensitive, so "tcp" or "Rtu" fall through to the default.
        if ("RTU".equals(modbus)) {
            return 0;
        }
        if ("TCP".equals(modbus)) {
            return 1;
        }
        // Null, empty and unknown strings all yield 0, the same as "RTU", so a result of 0 does
        // not prove that an RTU bus was chosen.
        return 0;
    }

    /**
     * getModbusProtocolType never reads the stored value; it only appears in toString. The printed
     * modbusProtocolType can therefore differ from what the getter returns: after
     * setModbus("TCP"), with nothing set here, toString prints 0 while the getter returns 1.
     */
    public void setModbusProtocolType(int modbusProtocolType) {
        this.modbusProtocolType = modbusProtocolType;
    }

    public int getMeterAddress() {
        return meterAddress;
    }

    public void setMeterAddress(int meterAddress) {
        this.meterAddress = meterAddress;
    }

    public int getModbusRTU() {
        return modbusRTU;
    }

    public void setModbusRTU(int modbusRTU) {
        this.modbusRTU = modbusRTU;
    }

    public String getModbusTcpIpAddress() {
        return modbusTcpIpAddress;
    }

    public void setModbusTcpIpAddress(String modbusTcpIpAddress) {
        this.modbusTcpIpAddress = modbusTcpIpAddress;
    }

    public String getModbusTcpSubnetMaskAddress() {
        return modbusTcpSubnetMaskAddress;
    }

    public void setModbusTcpSubnetMaskAddress(String modbusTcpSubnetMaskAddress) {
        this.modbusTcpSubnetMaskAddress = modbusTcpSubnetMaskAddress;
    }

    public String getModbusTcpGetewayAddress() {
        return modbusTcpGetewayAddress;
    }

    public void setModbusTcpGetewayAddress(String modbusTcpGetewayAddress) {
        this.modbusTcpGetewayAddress = modbusTcpGetewayAddress;
    }

    public int getModbusTcpPort() {
        return modbusTcpPort;
    }

    public void setModbusTcpPort(int modbusTcpPort) {
        this.modbusTcpPort = modbusTcpPort;
    }

    public int getEnableLocalLoadManagement() {
        return enableLocalLoadManagement;
    }

    public void setEnableLocalLoadManagement(int enableLocalLoadManagement) {
        this.enableLocalLoadManagement = enableLocalLoadManagement;
    }

    public int getElecpricPowerCapacity() {
        return elecpricPowerCapacity;
    }

    public void setElecpricPowerCapacity(int elecpricPowerCapacity) {
        this.elecpricPowerCapacity = elecpricPowerCapacity;
    }

    public int getControlLimit() {
        return controlLimit;
    }

    public void setControlLimit(int controlLimit) {
        this.controlLimit = controlLimit;
    }

    public int getControlLower() {
        return controlLower;
    }

    public void setControlLower(int controlLower) {
        this.controlLower = controlLower;
    }

    public int getEnableMasterMode() {
        return enableMasterMode;
    }

    public void setEnableMasterMode(int enableMasterMode) {
        this.enableMasterMode = enableMasterMode;
    }

    public int getSlaveCount() {
        return slaveCount;
    }

    public void setSlaveCount(int slaveCount) {
        this.slaveCount = slaveCount;
    }

    public int getExtraFlag() {
        return extraFlag;
    }

    public void setExtraFlag(int extraFlag) {
        this.extraFlag = extraFlag;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object's state.
     */
    public byte[] getExtraBytes() {
        return extraBytes;
    }

    public void setExtraBytes(byte[] extraBytes) {
        this.extraBytes = extraBytes;
    }

    @Override
    public String toString() {
        // Arrays.toString prints extraBytes element by element, so new byte[]{1, 2} shows as [1,
        // 2] and a null array shows as null. Java bytes are signed, so a stored 0xFF prints as -1.
        return "SmartMeter{" +
                "enableSmartMeter=" + enableSmartMeter +
                ", modbus='" + modbus + '\'' +
                ", modbusProtocolType=" + modbusProtocolType +
                ", meterAddress=" + meterAddress +
                ", modbusRTU=" + modbusRTU +
                ", modbusTcpIpAddress='" + modbusTcpIpAddress + '\'' +
                ", modbusTcpSubnetMaskAddress='" + modbusTcpSubnetMaskAddress + '\'' +
                ", modbusTcpGetewayAddress='" + modbusTcpGetewayAddress + '\'' +
                ", modbusTcpPort=" + modbusTcpPort +
                ", enableLocalLoadManagement=" + enableLocalLoadManagement +
                ", elecpricPowerCapacity=" + elecpricPowerCapacity +
                ", controlLimit=" + controlLimit +
                ", controlLower=" + controlLower +
                ", enableMasterMode=" + enableMasterMode +
                ", slaveCount=" + slaveCount +
                ", extraFlag=" + extraFlag +
                ", extraBytes=" + Arrays.toString(extraBytes) +
                '}';
    }
}
