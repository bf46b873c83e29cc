/*
 * Decodes a Modbus settings reply into a BleModbus. The first byte holds the protocol type, whose
 * low four bits select RTU or TCP. The rest of the hex string is read at fixed offsets for that
 * mode: slave address and serial settings for RTU, or IP, mask, gateway and port for TCP.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.model.BleModbus;
import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class QueryModbusResponse extends CDBleResponse
{
    private BleModbus modbus;

    public BleModbus getModbus()
    {
        return this.modbus;
    }


    /**
     * Input under 2 characters returns before modbus is created, so getModbus stays null. Input
     * shorter than the chosen branch needs (16 characters for RTU, 30 for TCP) makes substring
     * throw StringIndexOutOfBoundsException.
     */
    public void process(String dataStr) {
        if (dataStr.length() < 2)
        {
            return;
        }
        this.code = 0;
        this.modbus = new BleModbus();
        int modbusProtocolType = ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(0, 2)));
        this.modbus.setModbusProtocolType(modbusProtocolType);
        String modbusProtocolTypeStr = ByteUtils.intToBitStr(modbusProtocolType);
        int modbusMode = ByteUtils.binaryToDecimal(modbusProtocolTypeStr.substring(0, 4));
        // low four bits: 0 = RTU, 1 = TCP
        int addressMode = ByteUtils.binaryToDecimal(modbusProtocolTypeStr.substring(4));
        // Address modes other than 0 and 1 leave only the protocol type set.
        if (addressMode == 0)
        {
            this.modbus.setMeterSlaveAddress(ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(2, 4))));
            // Characters 4..12 hold a 4-byte value, followed by one byte each for the verify bit
            // and the stop bit.
            this.modbus.setRtuIV(ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(4, 12))));
            this.modbus.setRtuCommunicationVerifyBit(ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(12, 14))));

            this.modbus.setRtuCommunicationStopBit(ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(14, 16))));
        }
        else if (addressMode == 1)
        {
            // Each address is 4 bytes with the lowest octet first, so they are joined from index 3
            // down to 0: hex 0100A8C0 gives 192.168.0.1.
            byte[] temp = ByteUtils.stringToBytes(dataStr.substring(2, 10));
            int e3 = ByteUtils.byte2Int(temp[3]);
            int e2 = ByteUtils.byte2Int(temp[2]);
            int e1 = ByteUtils.byte2Int(temp[1]);
            int e0 = ByteUtils.byte2Int(temp[0]);
            this.modbus.setTcpIpAddress(e3 + "." + e2 + "." + e1 + "." + e0);
            // Mask and gateway use the same reversed 4-byte layout, at characters 10..18 and
            // 18..26.
            temp = ByteUtils.stringToBytes(dataStr.substring(10, 18));
            e3 = ByteUtils.byte2Int(temp[3]);
            e2 = ByteUtils.byte2Int(temp[2]);
            e1 = ByteUtils.byte2Int(temp[1]);
            e0 = ByteUtils.byte2Int(temp[0]);
            this.modbus.setTcpMaskAddress(e3 + "." + e2 + "." + e1 + "." + e0);
            temp = ByteUtils.stringToBytes(dataStr.substring(18, 26));
            e3 = ByteUtils.byte2Int(temp[3]);
            e2 = ByteUtils.byte2Int(temp[2]);
            e1 = ByteUtils.byte2Int(temp[1]);
            e0 = ByteUtils.byte2Int(temp[0]);
            this.modbus.setTcpGateway(e3 + "." + e2 + "." + e1 + "." + e0);

            // The port is the 2 bytes at characters 26..30.
            int port = ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(26, 30)));
            this.modbus.setTcpPort(port);
        }
    }

    public String toString() {
        return "QueryModbusResponse{modbus=" + this.modbus + ", code=" + this.code + '}';
    }
}
