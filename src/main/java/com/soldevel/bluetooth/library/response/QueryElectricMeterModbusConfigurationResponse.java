/*
 * Decodes the reply to an electric-meter Modbus interface query. It reads a little-endian byte
 * stream in a fixed order: result, Modbus status, communication type, then either an RTU block or
 * a TCP block chosen by that type. The getters and toString only expose the stored fields. Parsing
 * has no try/catch, so a payload too short for the chosen block throws BufferUnderflowException to
 * the caller, and the fields read before that point stay set.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Description 查询电表Modbus接口配置指令返回数据
 */
public final class QueryElectricMeterModbusConfigurationResponse extends CDBleResponse {

    /**
     * The if/else fills at most one of the rtu or tcp field groups per reply; the other group
     * keeps 0.
     */
    private int result;
    private int modbusStatus;
    private int communicateType;
    private int rtuAddress;
    private int rtuBaudRate;
    private int rtuDataBit;
    private int rtuCheckBit;
    private int rtuStopBit;
    private int tcpAddress;
    private int tcpMaskAddress;
    private int tcpGatewayAddress;
    private int tcpPort;

    @Override
    public void process(final String originalData) {
        // Fewer than two characters returns with code unchanged and every field at 0.
        if (originalData.length() < 2) {
            return;
        }
        code = 0;
        byte[] data = ByteUtils.stringToBytes(originalData);
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).clear();

        result = ByteUtils.byte2Int(byteBuffer.get());
        modbusStatus = ByteUtils.byte2Int(byteBuffer.get());

        communicateType = ByteUtils.byte2Int(byteBuffer.get());
        // Type 1 consumes 8 bytes (address, a 4-byte baud rate, then data, check and stop bits);
        // type 2 consumes 14 (three 4-byte addresses and a 2-byte port). Any other type reads
        // nothing more, and bytes after the chosen block are ignored.
        if (communicateType == 1) {
            rtuAddress = ByteUtils.byte2Int(byteBuffer.get());
            rtuBaudRate = byteBuffer.getInt();
            rtuDataBit = ByteUtils.byte2Int(byteBuffer.get());
            rtuCheckBit = ByteUtils.byte2Int(byteBuffer.get());
            rtuStopBit = ByteUtils.byte2Int(byteBuffer.get());
        } else if (communicateType == 2) {
            tcpAddress = byteBuffer.getInt();
            tcpMaskAddress = byteBuffer.getInt();
            tcpGatewayAddress = byteBuffer.getInt();
            // Masking with 0xFFFF keeps the port unsigned: little-endian bytes 0xFF 0xFF give
            // 65535, not -1.
            tcpPort = byteBuffer.getShort() & 0xFFFF;
        }
    }

    public int getResult() {
        return result;
    }

    public int getModbusStatus() {
        return modbusStatus;
    }

    /**
     * 电表与设备的通信类型
     * 1：RTU，从机地址、波特率、数据位、校验位、停止位。
     * 2：TCP，ip地址、子网掩码、网关地址、端口号。
     *
     * @return communicateType
     */
    public int getCommunicateType() {
        return communicateType;
    }

    public int getRtuAddress() {
        return rtuAddress;
    }

    public int getRtuBaudRate() {
        return rtuBaudRate;
    }

    public int getRtuDataBit() {
        return rtuDataBit;
    }

    public int getRtuCheckBit() {
        return rtuCheckBit;
    }

    public int getRtuStopBit() {
        return rtuStopBit;
    }

    public int getTcpAddress() {
        return tcpAddress;
    }

    public int getTcpMaskAddress() {
        return tcpMaskAddress;
    }

    public int getTcpGatewayAddress() {
        return tcpGatewayAddress;
    }

    public int getTcpPort() {
        return tcpPort;
    }

    @Override
    public String toString() {
        return "QueryElectricMeterModbusConfigurationResponse{" +
                "result=" + result +
                ", modbusStatus=" + modbusStatus +
                ", communicateType=" + communicateType +
                ", rtuAddress=" + rtuAddress +
                ", rtuBaudRate=" + rtuBaudRate +
                ", rtuDataBit=" + rtuDataBit +
                ", rtuCheckBit=" + rtuCheckBit +
                ", rtuStopBit=" + rtuStopBit +
                ", tcpAddress=" + tcpAddress +
                ", tcpMaskAddress=" + tcpMaskAddress +
                ", tcpGatewayAddress=" + tcpGatewayAddress +
                ", tcpPort=" + tcpPort +
                '}';
    }
}
