/*
 * Decodes a smart-meter reply into a mode byte, a connection-type byte and a data block. A reply
 * of exactly one byte is handled as a special case: mode becomes 1, via becomes 2, and that byte
 * becomes the one-element data. Longer replies read mode, via and a length byte, and then that
 * many data bytes. Any step that runs out of bytes ends the parse and leaves later fields
 * unchanged.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class SmartMeterExtendedResponse extends CDBleResponse {

    private byte mode;// 模式
    private byte via;// 接入方式
    private byte[] data;

    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        this.code = 0;
        byte[] bytes = ByteUtils.stringToBytes(content);
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        wrap.clear();
        // With exactly one byte, that byte is stored as data rather than as mode.
        if (wrap.remaining() == Byte.BYTES) {
            this.mode = 1;
            this.via = 2;
            this.data = new byte[1];
            this.data[0] = wrap.get();
        } else {
            this.mode = wrap.get();
            if (!wrap.hasRemaining()) {
                return;
            }
            this.via = wrap.get();
            if (!wrap.hasRemaining()) {
                return;
            }
            // The length is a signed byte, so a value of 0x80 or above is negative and data is not
            // read.
            byte len = wrap.get();
            // Data is copied only when all len bytes are present. For example, a length of 3 with
            // only 2 bytes left leaves data at its previous value, which is null on a fresh
            // instance.
            if (len > 0 && wrap.remaining() >= len) {
                this.data = new byte[len];
                wrap.get(this.data, 0, len);
            }
        }
    }

    public byte getMode() {
        return mode;
    }

    public byte getVia() {
        return via;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SmartMeterExtendedResponse{" +
                "mode=" + mode +
                ", via=" + via +
                ", data=" + Arrays.toString(data) +
                '}';
    }
}
