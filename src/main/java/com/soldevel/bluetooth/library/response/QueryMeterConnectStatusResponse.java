/*
 * Decodes a meter connection reply: one status byte, optionally followed by a 4-byte combined
 * master and Modbus connection status.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class QueryMeterConnectStatusResponse extends CDBleResponse
{
    private int meterConnectStatus;

    public int getMeterConnectStatus()
    {
        return this.meterConnectStatus;
    }

    public int getMasterAndModbusConnectStatus()
    {
        return this.masterAndModbusConnectStatus;
    }

    private int masterAndModbusConnectStatus;

    /**
     * Under 2 characters nothing is set. From 2 to 9 characters, only code and meterConnectStatus
     * are set and masterAndModbusConnectStatus is left unchanged. At 10 or more, characters 2..10
     * are also decoded as the second status.
     */
    public void process(String dataStr) {
        if (dataStr.length() < 2)
        {
            return;
        }
        this.code = 0;
        this.meterConnectStatus = ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(0, 2)));
        if (dataStr.length() < 10)
        {
            return;
        }
        this.masterAndModbusConnectStatus = ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(2, 10)));
    }


    public String toString() {
        return "QueryMeterConnectStatusResponse{meterConnectStatus=" + this.meterConnectStatus + ", masterAndModbusConnectStatus=" + this.masterAndModbusConnectStatus + '}';
    }
}
