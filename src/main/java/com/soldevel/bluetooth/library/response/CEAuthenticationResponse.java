/*
 * Reads only the status byte into code. Text shorter than one byte leaves code unchanged.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class CEAuthenticationResponse extends CDBleResponse {
    @Override
    public void process(String hexString) {
        if(hexString.length() < 2){
            return;
        }
        code = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(0,2)));
    }

}
