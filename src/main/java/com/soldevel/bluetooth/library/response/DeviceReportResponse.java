/*
 * Parses a device-reported record laid out as a function byte, a length byte, then that many
 * content bytes.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class DeviceReportResponse extends CDBleResponse {

    private int function;
    private int length;
    private byte[] content;

    public int getFunction() {
        return function;
    }

    public int getLength() {
        return length;
    }

    public byte[] getContent() {
        return content;
    }

    @Override
    public void process(String hexString) {

        if (hexString.length() < 2) {
            return;
        }
        // code becomes 0 as soon as the function byte is present.
        code = 0;

        function = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(0, 2)));

        if (hexString.length() < 4) {
            return;
        }
        length = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(2, 4)));

        // Example: length 3 needs 10 hex chars and takes hex 4-10. A shorter reply leaves content
        // null.
        if (hexString.length() < 4 + length * 2) {
            return;
        }
        content = ByteUtils.stringToBytes(hexString.substring(4, 4 + length * 2));

    }
}
