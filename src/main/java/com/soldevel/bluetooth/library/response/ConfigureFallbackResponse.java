/*
 * Reads a result byte and an optional reason byte from the reply, setting code to 0 once the first
 * byte is present.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class ConfigureFallbackResponse extends CDBleResponse {


    private int result;
    private int reason;

    @Override
    public void process(String hexString) {

        if (hexString.length() < 2) {
            return;
        }
        // code is 0 for any result value, so the outcome is read from result and reason.
        code = 0;

        result = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(0, 2)));

        // A one-byte reply leaves reason at 0.
        if (hexString.length() < 4) {
            return;
        }
        reason = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(2, 4)));

    }

    public int getResult() {
        return result;
    }

    public int getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "ConfigureFallbackResponse{" +
                "result=" + result +
                ", reason=" + reason +
                '}';
    }
}
