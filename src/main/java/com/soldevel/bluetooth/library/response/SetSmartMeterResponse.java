/*
 * Reads the result code from the first two characters of the reply. Content shorter than two
 * characters sets code to 1 instead of leaving it unchanged. toString prints only the code.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

/**
 * @ClassName SetSmartMeterResponse
 * @Description Set smart meter parameters
 */
public final class SetSmartMeterResponse extends CDBleResponse {
    @Override
    public void process(String content) {
        if (content.length() < 2) {
            code = 1;
            return;
        }
        String codeStr = content.substring(0, 2);
        code = ByteUtils.byte2Int(ByteUtils.stringToBytes(codeStr));
    }

    @Override
    public String toString() {
        return "SetSmartMeterResponse{" +
                "code=" + code +
                '}';
    }
}
