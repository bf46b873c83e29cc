/*
 * Sets code from the first two characters of the reply; if there are fewer than two, code is not
 * changed.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

/**
 * @ClassName StartChargeResponse
 * @Description Start charging command response
 */
public final class StartChargeResponse extends CDBleResponse {
    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        String codeStr = content.substring(0, 2);
        code = ByteUtils.byte2Int(ByteUtils.stringToBytes(codeStr));
    }
}
