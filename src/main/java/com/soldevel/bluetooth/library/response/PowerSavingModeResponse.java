/*
 * Takes the first byte of the power-saving-mode reply as the response code, so any nonzero device
 * result appears in code. Shorter replies change nothing.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class PowerSavingModeResponse extends CDBleResponse {
    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }

        String res = content.substring(0, 2);
        this.code = ByteUtils.byte2Int(ByteUtils.stringToBytes(res));
    }
}
