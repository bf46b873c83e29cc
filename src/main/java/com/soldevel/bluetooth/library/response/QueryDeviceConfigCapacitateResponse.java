/*
 * Reads two one-byte values, config and expand, from the start of a hex reply.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class QueryDeviceConfigCapacitateResponse extends CDBleResponse {

    private int config;
    private int expand;

    public int getConfig() {
        return config;
    }

    public int getExpand() {
        return expand;
    }

    @Override
    public void process(String hexStr) {
        // Set before any length check, so even an empty reply reports code 0; a single byte fills
        // config and leaves expand at its earlier value.
        code = 0;
        if(hexStr.length() < 2) return;
        config = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring(0, 2)));

        if(hexStr.length() < 4) return;
        expand = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring(2, 4)));
    }

    @Override
    public String toString() {
        return "QueryDeviceConfigCapacitateResponse{" +
                "config=" + config +
                ", expand=" + expand +
                ", code=" + code +
                '}';
    }
}
