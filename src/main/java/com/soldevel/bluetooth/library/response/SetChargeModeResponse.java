/*
 * Takes the reply's first two characters as the result code; content shorter than two characters
 * leaves code unchanged.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

/**
 * @ClassName SetChargeModeResponse
 * @Description Set up charging mode command response
 */
public final class SetChargeModeResponse extends CDBleResponse {
    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        String codeStr = content.substring(0, 2);
        code = ByteUtils.byte2Int(ByteUtils.stringToBytes(codeStr));
    }
}
