/*
 * Parses a smart-meter settings reply, given as a string with two characters per byte, into a
 * SmartMeter object that getSmartMeter returns after process runs. A single running window
 * (mStart, mEnd) walks the string one field at a time. Earlier flags decide which fields follow.
 * The Modbus type selects the RTU or TCP fields, and the load-management flag gates the power
 * limits and the master-mode block. A nonzero extension flag then adds a length-prefixed block of
 * bytes.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.model.SmartMeter;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class QuerySmartMeterResponse extends CDBleResponse {
    /**
     * Null until process sees at least one byte. After that, each call builds a fresh object, so
     * values from an earlier reply are not carried into a new one.
     */
    private SmartMeter smartMeter;

    public SmartMeter getSmartMeter() {
        return smartMeter;
    }

    @Override
    public void process(String valueStr) {
        // Fewer than two characters cannot hold even the enable flag, so code becomes 1 and
        // smartMeter keeps its previous value.
        if (valueStr.length() < 2) {
            code = 1;
            return;
        }

        smartMeter = new SmartMeter();
        // mStart and mEnd are character offsets into valueStr. Each one-byte field advances mEnd
        // by 2 and each four-byte field by 8.
        int mStart = 0;
        int mEnd = 2;

        // 是否启用智能电表
        int enableSmartMeter = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
        smartMeter.setEnableSmartMeter(enableSmartMeter);
        // When the meter is not enabled, only the enable flag is decoded and every other
        // SmartMeter field keeps its default.
        if (enableSmartMeter == 1) {
            //Modbus协议类型
            mStart = mEnd;
            mEnd += 2;
            int modbusType = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
            smartMeter.setModbusProtocolType(modbusType);
            // Types other than 0 and 1 leave the modbus label unset.
            if (modbusType == 0) {
                smartMeter.setModbus("RTU");
            } else if (modbusType == 1) {
                smartMeter.setModbus("TCP");
            }

            if (modbusType == 0) {
                // Modbus RTU类型
                mStart = mEnd;
                mEnd += 2;
                // RTU layout after the type byte at characters 2..4: a one-byte meter address at
                // 4..6, then four bytes at 6..14 read as a single int.
                int meterAddress = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
                smartMeter.setMeterAddress(meterAddress);

                mStart = mEnd;
                mEnd += 8;
                int v2ModbusRtu = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
                smartMeter.setModbusRTU(v2ModbusRtu);

            } else if (modbusType == 1) {
                // Modbus TCP
                mStart = mEnd;
                mEnd += 8;
                // Modbus TCP 的IP地址
                byte[] bytes = ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd));
                int b1 = ByteUtils.byte2Int(bytes[0]);
                int b2 = ByteUtils.byte2Int(bytes[1]);
                int b3 = ByteUtils.byte2Int(bytes[2]);
                int b4 = ByteUtils.byte2Int(bytes[3]);
                smartMeter.setModbusTcpIpAddress(b1 + "." + b2 + "." + b3 + "." + b4);

                // Modbus TCP 子网掩码
                mStart = mEnd;
                mEnd += 8;
                bytes = ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd));
                b1 = ByteUtils.byte2Int(bytes[0]);
                b2 = ByteUtils.byte2Int(bytes[1]);
                b3 = ByteUtils.byte2Int(bytes[2]);
                b4 = ByteUtils.byte2Int(bytes[3]);
                smartMeter.setModbusTcpSubnetMaskAddress(b1 + "." + b2 + "." + b3 + "." + b4);

                // Modbus TCP 网关地址
                mStart = mEnd;
                mEnd += 8;
                bytes = ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd));
                b1 = ByteUtils.byte2Int(bytes[0]);
                b2 = ByteUtils.byte2Int(bytes[1]);
                b3 = ByteUtils.byte2Int(bytes[2]);
                b4 = ByteUtils.byte2Int(bytes[3]);
                smartMeter.setModbusTcpGetewayAddress(b1 + "." + b2 + "." + b3 + "." + b4);

                // Modbus 端口号
                mStart = mEnd;
                // The two-byte port occupies characters 28..32 and ends the TCP block.
                mEnd += 4;
                int port = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
                smartMeter.setModbusTcpPort(port);
            } else {
                // 未知协议类型时从当前位置继续读取
                mStart = mEnd;
            }

            //是否开启本地负载管理功能
            mStart = mEnd;
            // The load-management flag follows whichever Modbus block was read. It sits at 14..16
            // for RTU, at 32..34 for TCP, and at 4..6 for an unknown type.
            mEnd = mEnd + 2;
            int enableLocalLoadManagement = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
            smartMeter.setEnableLocalLoadManagement(enableLocalLoadManagement);

            // The three four-byte power values and the master-mode byte are present only when load
            // management is enabled; otherwise parsing ends after the flag.
            if (enableLocalLoadManagement == 1) {
                //最大功率
                mStart = mEnd;
                mEnd += 8;
                int capacity = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
                smartMeter.setElecpricPowerCapacity(capacity);
                //控制上限
                mStart = mEnd;
                mEnd += 8;
                int controlLimit = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
                smartMeter.setControlLimit(controlLimit);

                //控制下限
                mStart = mEnd;
                mEnd += 8;
                int controlLower = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
                smartMeter.setControlLower(controlLower);

                //是否开启主机模式
                mStart = mEnd;
                mEnd += 2;
                int masterMode = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
                smartMeter.setEnableMasterMode(masterMode);

                // The slave-count byte exists only in master mode, and it moves the extension flag
                // two characters further on.
                if (masterMode == 1) {
                    //从机数量
                    mStart = mEnd;
                    mEnd += 2;
                    int slaveCount = ByteUtils.byte2Int(ByteUtils.stringToBytes(valueStr.substring(mStart, mEnd)));
                    smartMeter.setSlaveCount(slaveCount);
                }
                
                // -1 records that no extension flag could be read. If the string ends before the
                // flag, substring throws, the exception is logged, and -1 is stored; the fields
                // already parsed are kept.
                int extraFlag = -1;
                try {
                    // 读取扩展标志
                    mStart = mEnd;
                    mEnd = mEnd + 2;
                    String extraFlagString = valueStr.substring(mStart, mEnd);
                    extraFlag = ByteUtils.byte2Int(ByteUtils.stringToBytes(extraFlagString));
                } catch (Exception e) {
                    BluetoothLog.e(e);
                }
                smartMeter.setExtraFlag(extraFlag);
                // A nonzero flag announces a two-byte length that gives the number of extension
                // bytes following it.
                if (extraFlag != -1 && extraFlag != 0) {
                    mStart = mEnd;
                    mEnd =  mEnd + 4;
                    // The length field must fit inside the string. A truncated reply keeps
                    // everything parsed so far but gets no extraBytes.
                    if (mEnd > valueStr.length()) {
                        BluetoothLog.e("SmartMeter extra data is incomplete.");
                        return;
                    }
                    String extraLenString = valueStr.substring(mStart, mEnd);
                    int extraLen = ByteUtils.byte2Int(ByteUtils.stringToBytes(extraLenString));
                    // 读取扩展部分的数据字段
                    mStart = mEnd;
                    // extraLen counts bytes, so it is checked against half of the remaining
                    // characters. For example, with 10 characters left, at most 5 bytes are
                    // accepted, and mEnd then advances by 10.
                    if (extraLen < 0 || extraLen > (valueStr.length() - mStart) / 2) {
                        BluetoothLog.e("SmartMeter extra data is incomplete.");
                        return;
                    }
                    mEnd += 2 * extraLen;
                    String extraValueString = valueStr.substring(mStart, mEnd);
                    byte[] bytes = ByteUtils.stringToBytes(extraValueString);
                    smartMeter.setExtraBytes(bytes);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "QuerySmartMeterResponse{" +
                "smartMeter=" + smartMeter +
                ", code=" + code +
                '}';
    }
}
