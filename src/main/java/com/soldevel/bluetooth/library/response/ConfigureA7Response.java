/*
 * Reads a little-endian two-byte type followed by a one-byte result. Replies under three bytes are
 * ignored, and code keeps its prior value.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ConfigureA7Response extends CDBleResponse {

    private short type;
    private byte result;

    public int getResult(){
        return result;
    }

    public int getType(){
        return type;
    }

    @Override
    public void process(String hexString) {
        if(hexString.length() < 6){
            return;
        }
        code = 0;

        byte[] valueByte = ByteUtils.stringToBytes(hexString);
        ByteBuffer responseBuffer = ByteBuffer.wrap(valueByte);
        // Little-endian order: bytes 34 12 give type 0x1234.
        responseBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) responseBuffer).clear();
        // The length check guarantees at least three bytes, so both reads succeed, and any extra
        // bytes are not read.
        if (responseBuffer.hasRemaining()) {
            type = responseBuffer.getShort();
        }

        if (responseBuffer.hasRemaining()) {
            result = responseBuffer.get();
        }
    }

    @Override
    public String toString() {
        return "ConfigureA7Response{" +
                "type=" + type +
                ", result=" + result +
                '}';
    }
}
