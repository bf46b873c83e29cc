/*
 * Handles three firmware-upgrade replies, chosen by the two characters at offset 2, with the
 * payload starting at character 32. A "BA" reply carries a requested offset and limit: they are
 * stored in shared static fields on Constants, and the matching file chunk download starts through
 * the CDBleClient singleton. A later "BB" reply reads those shared values back and takes its
 * result code from the payload. A "B9" reply resets the shared values to 0. The "BB" path
 * therefore depends on a preceding "BA" having stored the range.
 */
package com.soldevel.bluetooth.library.response;

import android.text.TextUtils;

import com.soldevel.bluetooth.library.CDBleClient;
import com.soldevel.bluetooth.library.common.Constants;
import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.FileUtil;
import com.soldevel.bluetooth.library.utils.StringUtils;

/**
 * @ClassName RemoteUpgradeResponse
 * @Description Remote firmware upgrade command response
 */
public final class RemoteUpgradeResponse extends CDBleResponse {

    // upgrade offset
    private long currentOffset;
    // upgrade limit
    private int limit;
    /**
     * Length of the upgrade file from FileUtil.getFileLength; it is set only on a "BA" reply when
     * the client has a non-empty upgrade file path.
     */
    private long totalLength;

    public long getCurrentOffset() {
        return currentOffset;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public void process(String content) {
        if (StringUtils.isBlank(content)) {
            return;
        }
        // At least 32 characters are needed, since the flag sits at 2–4 and the payload begins at
        // 32.
        if (content.length() < 32) {
            return;
        }
        String flag = content.substring(2, 4);
        String data = content.substring(32);
        if ("BA".equals(flag)) {
            if (data.length() < 16) {
                return;
            }
            // code becomes 10000 before the range checks, so a negative offset or a limit below
            // the offset still leaves code at 10000, with the range and download skipped.
            this.code = 10000;

            // <Contents(8)>
            String offsetStr = data.substring(0, 8);
            int offset = ByteUtils.byte2Int(ByteUtils.stringToBytes(offsetStr));
            // <Contents(8)>
            String limitStr = data.substring(8, 16);
            int limit = ByteUtils.byte2Int(ByteUtils.stringToBytes(limitStr));
            if (offset < 0) {
                return;
            }
            if (limit < offset) {
                return;
            }
            // The shared static values let the later "BB" reply, parsed by a different instance,
            // report the same range.
            Constants.firmwareUpgradeLastLimit = limit;
            Constants.firmwareUpgradeLastOffset = offset;
            this.limit = Constants.firmwareUpgradeLastLimit;
            currentOffset = Constants.firmwareUpgradeLastOffset;
            // Start downloading firmware
            String filePath = CDBleClient.getInstance().getUpgradeFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                totalLength = FileUtil.getFileLength(filePath);
                // The offset and limit are treated as an inclusive range starting at 1. For offset
                // 1 and limit 512, the download begins at 0 with length 512.
                CDBleClient.getInstance().downloadUpgradePackage(offset - 1, (limit - offset + 1), filePath);
            }
        }
        // 63 AAAA BB 0A 01 00 0000 280F23 07 000003A3 00 0000 00000000 01 A3
        else if ("BB".equals(flag)) {
            // The timeout is cancelled before the length check, so even a "BB" reply with a short
            // payload stops it.
            CDBleClient.getInstance().cancelUpgradeTimeoutEvent();
            if (data.length() < 2) {
                return;
            }
            this.limit = Constants.firmwareUpgradeLastLimit;
            currentOffset = Constants.firmwareUpgradeLastOffset;
            // <Contents(1)>
            String codeStr = data.substring(0, 2);
            code = ByteUtils.byte2Int(ByteUtils.stringToBytes(codeStr));

        }
        // 63 AAAA B9 0A 01 00 0000 280F23 07 000003A3 00 0000 00000000 01 A3
        else if ("B9".equals(flag)) {
            // Clearing the shared range means a later "BB" reply without a new "BA" reports offset
            // and limit 0. Flags other than "BA", "BB" and "B9" leave code unchanged.
            Constants.firmwareUpgradeLastLimit = 0;
            Constants.firmwareUpgradeLastOffset = 0;
            code = 1000;
        }
    }

}
