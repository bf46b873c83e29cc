/*
 * Sets code from the first two characters of the reply; shorter content leaves code untouched.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class SetVoiceResponse  extends CDBleResponse {
    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        String codeStr = content.substring(0, 2);
        code = ByteUtils.byte2Int(ByteUtils.stringToBytes(codeStr));
    }
}
