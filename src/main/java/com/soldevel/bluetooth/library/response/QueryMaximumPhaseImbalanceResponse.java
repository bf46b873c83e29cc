/*
 * Decodes a phase-imbalance query reply from the hex input: a support flag byte, then per-phase
 * bytes A, B and C, a value byte and a three-phase meter flag byte, read in that order from a byte
 * buffer.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class QueryMaximumPhaseImbalanceResponse extends CDBleResponse
{
    private boolean isSupport;

    public byte getPhaseA()
    {
        return this.phaseA;
    }

    private byte phaseA;
    private byte phaseB;

    public byte getPhaseB()
    {
        return this.phaseB;
    }

    public byte getPhaseC()
    {
        return this.phaseC;
    }

    private byte phaseC;
    private int value;

    public boolean isSupport()
    {
        return this.isSupport;
    }

    public int getValue()
    {
        return this.value;
    }

    public boolean isThreePhaseElectricMeter()
    {
        return this.isThreePhaseElectricMeter;
    }

    private boolean isThreePhaseElectricMeter;

    /**
     * Input under 2 characters returns without touching code or fields. A reply holding only the
     * support flag sets code and isSupport and leaves the other fields at their previous values,
     * which are 0 and false on a new object.
     */
    public void process(String dataStr) {
        if (dataStr.length() < 2)
        {
            return;
        }
        this.code = 0;
        ByteBuffer byteBuffer = ByteBuffer.wrap(ByteUtils.stringToBytes(dataStr));
        // Every read is a single byte, so byte order does not change any result here.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).clear();
        // Only a byte equal to 1 counts as supported; 0 and 2 both give false.
        this.isSupport = (1 == ByteUtils.byte2Int(byteBuffer.get()));
        if (byteBuffer.remaining() < 5)
        {
            return;
        }
        // The five remaining bytes are read in fixed order: A, B, C, value, meter flag.
        this.phaseA = byteBuffer.get();
        this.phaseB = byteBuffer.get();
        this.phaseC = byteBuffer.get();
        this.value = byteBuffer.get();
        this.isThreePhaseElectricMeter = (1 == ByteUtils.byte2Int(byteBuffer.get()));
    }


    public String toString() {
        return "QueryMaximumPhaseImbalanceResponse{isSupport=" + this.isSupport + ", phaseA=" + this.phaseA + ", phaseB=" + this.phaseB + ", phaseC=" + this.phaseC + ", value=" + this.value + ", isThreePhaseElectricMeter=" + this.isThreePhaseElectricMeter + '}';
    }
}
