/*
 * Copies the whole reply, converted from its two-characters-per-byte string form, into the byte
 * array that getValues returns. An empty reply leaves values null and code unchanged; any other
 * reply sets code to 0.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class QuerySupportsConnectionResponse extends CDBleResponse {
    /**
     * Only setResult changes result; process never writes it.
     */
    private int result;
    private byte[] values;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Returns the internal array itself, so a caller that modifies it changes this response's
     * data.
     */
    public byte[] getValues() {
        return values;
    }

    @Override
    public void process(String valueStr) {
        if (valueStr.isEmpty()) return;
        code = 0;
        byte[] datas = ByteUtils.stringToBytes(valueStr);
        ByteBuffer byteBuffer = ByteBuffer.wrap(datas);
        // 使用小端字节序解析数据
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).clear();
        // The buffer has just been wrapped and cleared, so remaining equals the full decoded byte
        // count and values receives every byte.
        int remaining = byteBuffer.remaining();
        if (remaining < 0) {
            values = new byte[0];
            return;
        } else {
            values = new byte[remaining];
            byteBuffer.get(values);
        }
    }

    @Override
    public String toString() {
        return "GetStorageInfoResponse{" +
                "result=" + result +
                ", values=" + Arrays.toString(values) +
                '}';
    }
}
