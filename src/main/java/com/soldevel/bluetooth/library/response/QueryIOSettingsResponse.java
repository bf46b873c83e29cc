/*
 * Decodes the I/O settings query reply: five bytes read in order, a result followed by an input
 * value and an output value, each of those with an extra byte after it.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 返回结果的数据类
 */
public final class QueryIOSettingsResponse extends CDBleResponse {

    private int result;
    private int input;
    private byte inputExtra;
    private int output;
    private byte outputExtra;

    public int getResult() {
        return result;
    }

    public int getInput() {
        return input;
    }

    public byte getInputExtra() {
        return inputExtra;
    }

    public int getOutput() {
        return output;
    }

    public byte getOutputExtra() {
        return outputExtra;
    }

    @Override
    public void process(String originalData) {
        // Under two characters returns without setting code; a result of 1 with fewer than five
        // bytes throws BufferUnderflowException.
        if (originalData.length() < 2)
            return;
        code = 0;
        byte[] data = ByteUtils.stringToBytes(originalData);
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).clear();

        result = ByteUtils.byte2Int(byteBuffer.get());
        // Only result 1 continues; otherwise code is 0 and the four settings keep their default of
        // 0.
        if (result != 1)
            return;

        input = ByteUtils.byte2Int(byteBuffer.get());
        // The extra bytes are stored as raw signed bytes, while input and output go through
        // ByteUtils.byte2Int.
        inputExtra = byteBuffer.get();

        output = ByteUtils.byte2Int(byteBuffer.get());
        outputExtra = byteBuffer.get();
    }

    @Override
    public String toString() {
        return "QueryIOSettingsResponse{" +
                "result=" + result +
                ", input=" + input +
                ", inputExtra=" + inputExtra +
                ", output=" + output +
                ", outputExtra=" + outputExtra +
                '}';
    }
}
