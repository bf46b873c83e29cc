/*
 * Reads a command byte from characters 0–2 and a result byte from characters 2–4. code is set to 0
 * as soon as the command is present, and the result never changes it. A reply with only the
 * command keeps result at its previous value.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class SetWhiteListResponse extends CDBleResponse {

    private int cmd;
    private int result;

    public int getCmd() {
        return cmd;
    }

    public int getResult() {
        return result;
    }

    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        this.code = 0;
        byte[] bytes = ByteUtils.stringToBytes(content.substring(0, 2));
        this.cmd = ByteUtils.byte2Int(bytes);
        if (content.length() < 4) {
            return;
        }
        byte[] resultBytes = ByteUtils.stringToBytes(content.substring(2, 4));
        this.result = ByteUtils.byte2Int(resultBytes);
    }

    @Override
    public String toString() {
        return "SetWhiteListResponse{" +
                "cmd=" + cmd +
                ", result=" + result +
                ", code=" + code +
                '}';
    }
}
