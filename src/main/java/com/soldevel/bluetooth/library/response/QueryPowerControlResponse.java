/*
 * Decodes a power control reply into a PowerControl holding port, maximum output current and
 * output current.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.model.PowerControl;
import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class QueryPowerControlResponse extends CDBleResponse
{
    private PowerControl powerControl;

    public PowerControl getPowerControl()
    {
        return this.powerControl;
    }

    /**
     * Input under 4 characters returns with powerControl null. The first byte is the port and the
     * second the maximum output current; every character after offset 4 is decoded together as the
     * output current.
     */
    public void process(String dataStr) {
        if (dataStr.length() < 4)
        {
            return;
        }
        this.powerControl = new PowerControl();
        this.powerControl.setPort(ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(0, 2))));
        this.powerControl.setMaxOutputCurrent(ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(2, 4))));
        this.powerControl.setOutputCurrent(ByteUtils.byte2Int(ByteUtils.stringToBytes(dataStr.substring(4))));
    }


    public String toString() {
        return "QueryPowerControlResponse{powerControl=" + this.powerControl + ", code=" + this.code + '}';
    }
}
