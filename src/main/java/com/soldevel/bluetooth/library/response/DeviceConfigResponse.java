/*
 * Maps a device configuration reply to a numeric result. A little-endian two-byte type is skipped,
 * then content byte 0x00 gives 2000 and 0x01 gives 2010.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DeviceConfigResponse extends CDBleResponse {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public void process(String hexString) {
        // Replies under three bytes are ignored, and code keeps its prior value.
        if (hexString.length() < 6) {
            return;
        }
        code = 0;

        byte[] valueByte = ByteUtils.stringToBytes(hexString);
        ByteBuffer responseBuffer = ByteBuffer.wrap(valueByte);
        responseBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) responseBuffer).clear();
        if (responseBuffer.hasRemaining()) {
            // 跳过类型字段
            responseBuffer.getShort();
        }
        // Defaults to 0x01, though the length check guarantees this byte is read.
        byte content = 0x01;
        if (responseBuffer.hasRemaining()) {
            content = responseBuffer.get();
        }

        // Any other content value leaves result at what it held before, which is 0 if it was never
        // set.
        if (content == 0x00) {
            result = 2000;
        } else if (content == 0x01) {
            result = 2010;
        }
    }

    @Override
    public String toString() {
        return "DeviceConfigResponse{" +
                "" +
                ", result=" + result +
                '}';
    }
}
