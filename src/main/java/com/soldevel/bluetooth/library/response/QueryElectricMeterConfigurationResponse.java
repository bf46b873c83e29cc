/*
 * Decodes the reply to an electric-meter configuration query. process reads a little-endian byte
 * stream in a fixed order: result, configuration type, the length-prefixed UTF-8 manufacturer and
 * meterPN, then a communication type that selects either an RTU block or a TCP block. When the
 * configuration type is 2, the remaining bytes go to getParametersByteArray, which builds an
 * ElectricMeterConfigurationParameter from its own length-prefixed block. Each read advances the
 * shared buffer position, so every step relies on the step before it consuming exactly its bytes.
 * Nothing is caught, so a payload shorter than this layout throws BufferUnderflowException to the
 * caller.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.model.ElectricMeterConfigurationParameter;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Description 查询电表配置指令返回数据
 */
public final class QueryElectricMeterConfigurationResponse extends CDBleResponse {

    /**
     * result and the rtu/tcp fields are plain ints that stay 0 when their block is absent; the
     * if/else fills at most one of the RTU or TCP groups per reply.
     */
    private int result;
    private int configurationType;
    private String manufacturer;
    private String meterPN;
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
    /**
     * Stays null unless configurationType is 2.
     */
    private ElectricMeterConfigurationParameter electricMeterConfigurationParameters;

    @Override
    public void process(final String originalData) {
        // Input under two characters returns here, leaving code and every field unchanged.
        if (originalData.length() < 2) {
            return;
        }
        code = 0;
        byte[] data = ByteUtils.stringToBytes(originalData);
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).clear();

        result = ByteUtils.byte2Int(byteBuffer.get());
        configurationType = ByteUtils.byte2Int(byteBuffer.get());

        int manufacturerLength = ByteUtils.byte2Int(byteBuffer.get());
        byte[] manufacturerSlice = new byte[manufacturerLength];
        byteBuffer.get(manufacturerSlice, 0, manufacturerLength);
        manufacturer = new String(manufacturerSlice, Charset.forName("UTF-8"));

        int meterPNLength = ByteUtils.byte2Int(byteBuffer.get());
        byte[] meterPNSlice = new byte[meterPNLength];
        byteBuffer.get(meterPNSlice, 0, meterPNLength);
        meterPN = new String(meterPNSlice, Charset.forName("UTF-8"));

        communicateType = ByteUtils.byte2Int(byteBuffer.get());
        // The RTU block is 8 bytes (address 1, baud rate 4, then data, check and stop bits at 1
        // each); the baud rate is a little-endian int, so bytes 80 25 00 00 give 0x2580 = 9600. A
        // type other than 1 or 2 reads neither block, and the parameter block then starts right
        // after the type byte.
        if (communicateType == 1) {
            rtuAddress = ByteUtils.byte2Int(byteBuffer.get());
            rtuBaudRate = byteBuffer.getInt();
            rtuDataBit = ByteUtils.byte2Int(byteBuffer.get());
            rtuCheckBit = ByteUtils.byte2Int(byteBuffer.get());
            rtuStopBit = ByteUtils.byte2Int(byteBuffer.get());
        } else if (communicateType == 2) {
            // The TCP block is 14 bytes. Addresses are kept as raw little-endian ints, so bytes C0
            // A8 01 01 become 0x0101A8C0 and the first byte on the wire lands in the low 8 bits.
            tcpAddress = byteBuffer.getInt();
            tcpMaskAddress = byteBuffer.getInt();
            tcpGatewayAddress = byteBuffer.getInt();
            tcpPort = byteBuffer.getShort() & 0xFFFF;
        }

        if (configurationType == 2) {
            // slice() starts a view at the current position, and its byte order reverts to
            // big-endian; that has no effect here because the helper reads only single bytes from
            // it before rewrapping them little-endian.
            ByteBuffer parameter = byteBuffer.slice();
            electricMeterConfigurationParameters = getParametersByteArray(parameter);
        }
    }

    /**
     * 解析电表的电压、电流、功率和电量参数
     */
    private ElectricMeterConfigurationParameter getParametersByteArray(ByteBuffer byteBuffer) {
        // Reads one length byte and copies that many bytes into a separate array, then parses them
        // from a fresh little-endian buffer, so reads inside the block cannot run past its
        // declared length. The fields need 36 bytes: two leading bytes, then four groups, each of
        // three single bytes plus three, three, four and one 16-bit values respectively (9 + 9 +
        // 11 + 5). A shorter block throws BufferUnderflowException.
        int meterParametersLength = ByteUtils.byte2Int(byteBuffer.get());
        byte[] meterParameters = new byte[meterParametersLength];
        byteBuffer.get(meterParameters, 0, meterParametersLength);

        ByteBuffer byteBufferParam = ByteBuffer.wrap(meterParameters);
        byteBufferParam.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBufferParam).clear();

        ElectricMeterConfigurationParameter electricMeterConfigurationParameter
                = new ElectricMeterConfigurationParameter();

        electricMeterConfigurationParameter.setReadCmd(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setPhaseNumber(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setV_Data_Type(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setV_REG_Accuracy(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setV_REG_Unit(ByteUtils.byte2Int(byteBufferParam.get()));
        // The 16-bit values are read signed, without the 0xFFFF mask applied to the port, so wire
        // bytes FF FF arrive as -1.
        electricMeterConfigurationParameter.setV_L1_N(byteBufferParam.getShort());
        electricMeterConfigurationParameter.setV_L2_N(byteBufferParam.getShort());
        electricMeterConfigurationParameter.setV_L3_N(byteBufferParam.getShort());

        electricMeterConfigurationParameter.setC_Data_Type(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setC_REG_Accuracy(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setL_REG_Unit(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setC_L1(byteBufferParam.getShort());
        electricMeterConfigurationParameter.setC_L2(byteBufferParam.getShort());
        electricMeterConfigurationParameter.setC_L3(byteBufferParam.getShort());

        electricMeterConfigurationParameter.setP_Data_Type(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setP_REG_Accuracy(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setP_REG_Unit(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setP_Total(byteBufferParam.getShort());
        electricMeterConfigurationParameter.setP_L1(byteBufferParam.getShort());
        electricMeterConfigurationParameter.setP_L2(byteBufferParam.getShort());
        electricMeterConfigurationParameter.setP_L3(byteBufferParam.getShort());

        electricMeterConfigurationParameter.setE_Data_Type(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setE_REG_Accuracy(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setE_REG_Unit(ByteUtils.byte2Int(byteBufferParam.get()));
        electricMeterConfigurationParameter.setE_Total(byteBufferParam.getShort());

        return electricMeterConfigurationParameter;
    }

    public int getResult() {
        return result;
    }

    /**
     * 需要该值为2，才会返回 electricMeterConfigurationParameters ，否则该值为空
     *
     * @return configurationType
     */
    public int getConfigurationType() {
        return configurationType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMeterPN() {
        return meterPN;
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

    public ElectricMeterConfigurationParameter getElectricMeterConfigurationParameters() {
        return electricMeterConfigurationParameters;
    }

    @Override
    public String toString() {
        // electricMeterConfigurationParameters prints through its own toString, or as null when
        // the parameter block was not parsed.
        return "QueryElectricMeterConfigurationResponse{" +
                "result=" + result +
                ", configurationType=" + configurationType +
                ", manufacturer='" + manufacturer + '\'' +
                ", meterPN='" + meterPN + '\'' +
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
                ", electricMeterConfigurationParameters=" + electricMeterConfigurationParameters +
                '}';
    }
}
