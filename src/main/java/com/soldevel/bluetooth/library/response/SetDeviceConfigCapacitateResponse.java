/*
 * Takes the result code from the first two characters; shorter content leaves code unchanged.
 * toString reports only that code.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class SetDeviceConfigCapacitateResponse extends CDBleResponse {
    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        String codeStr = content.substring(0, 2);
        code = ByteUtils.byte2Int(ByteUtils.stringToBytes(codeStr));
    }

    @Override
    public String toString() {
        return "SetDeviceConfigCapacitateResponse{" +
                "code=" + code +
                '}';
    }
}
