/*
 * Reads a reset reply as bytes: the first byte is the result and the optional second byte is the
 * reason. code is set to 0 whenever at least two characters are present.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * @ClassName ResetChargerPointResponse
 * @Description Reset charging pile command response
 */
public final class ResetChargerPointResponse extends CDBleResponse {
    private int result;
    private int reason;

    public int getResult() {
        return result;
    }

    public int getReason() {
        return reason;
    }

    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        this.code = 0;// Default success
        byte[] bytes = ByteUtils.stringToBytes(content);
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        // Little-endian order matters only for multi-byte reads; this method reads single bytes
        // only.
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // clear() moves the position back to 0, so reading starts at the first byte.
        wrap.clear();
        result = ByteUtils.byte2Int(wrap.get());
        if (wrap.hasRemaining()) {
            // reason is read only when a second byte exists; otherwise it keeps its previous value
            // (0 on a fresh instance).
            reason = ByteUtils.byte2Int(wrap.get());
        }
    }

    @Override
    public String toString() {
        return "ResetChargerPointResponse{" +
                "result=" + result +
                ", reason=" + reason +
                '}';
    }
}
