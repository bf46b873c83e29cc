/*
 * Reads a time value from the first eight characters and stores it as milliseconds. code becomes 0
 * only when those eight characters are present.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

/**
 * @ClassName com.soldevel.bluetooth.library.response.SyncTimeResponse
 * @Description Sync time commands.
 */
public final class SyncTimeResponse extends CDBleResponse {
    /**
     * The timestamp (millisecond).
     */
    private long timestamps;

    public long getTimestamps() {
        return timestamps;
    }

    @Override
    public void process(String content) {
        if (content.length() < 8) {
            return;
        }
        this.code = 0;
        String timestampStr = content.substring(0, 8);
        byte[] timestampBytes = ByteUtils.stringToBytes(timestampStr);
        // The cast to long before multiplying by 1000 keeps the product from overflowing int; for
        // example, 1,700,000,000 × 1000 exceeds the int range.
        timestamps = (long) ByteUtils.byte2Int(timestampBytes) * 1000;
    }


}
