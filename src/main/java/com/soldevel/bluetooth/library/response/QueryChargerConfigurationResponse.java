/*
 * Parses a charger configuration reply. It holds two bytes of configuration type and one byte of
 * result; on result 0, a two-byte payload length and that many payload bytes follow. The payload
 * is kept both as its raw character string and as text converted by ByteUtils, and getValue turns
 * the raw string into a number. code becomes 0 once the six-character header is present, whatever
 * the result byte says.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class QueryChargerConfigurationResponse extends CDBleResponse {
    private int type;
    private int result;
    private int length;
    private String content;
    private String rawContent;

    @Override
    public void process(String response) {
        if (response.length() < 6) {
            return;
        }
        this.code = 0;
        String hex = response.substring(0, 4);
        this.type = ByteUtils.byte2Int(ByteUtils.stringToBytes(hex));

        hex = response.substring(4, 6);
        this.result = ByteUtils.byte2Int(ByteUtils.stringToBytes(hex));

        // A nonzero result skips the payload, so length, content and rawContent keep their earlier
        // values.
        if (result == 0) {
            try {
                hex = response.substring(6, 10);
                length = ByteUtils.byte2Int(ByteUtils.stringToBytes(hex));

                // Each payload byte takes two characters; for example, a length of 3 reads
                // characters 10-15. A length of 0 leaves rawContent and content as they were.
                if (length > 0) {
                    hex = response.substring(10, 10 + length * 2);
                    this.rawContent = hex;
                    content = ByteUtils.ByteToString(ByteUtils.stringToBytes(hex));
                }
            } catch (Exception e) {
                // A reply shorter than its declared length throws here. The error is printed and
                // the payload fields are cleared, so no partial or earlier payload remains.
                e.printStackTrace();
                length = 0;
                content = null;
                rawContent = null;
            }
        }
    }

    public int getType() {
        return type;
    }

    public int getResult() {
        return result;
    }

    public int getLength() {
        return length;
    }

    public String getContent() {
        return content;
    }

    public String getRawContent() {
        return rawContent;
    }

    /**
     * The payload as an unsigned little-endian number, 0 without payload. For type 3 (e-lock): 1 = locked, 2 = unlocked.
     */
    public int getValue() {
        return rawContent == null ? 0 : ByteUtils.byte2Int(ByteUtils.stringToBytes(rawContent));
    }

    @Override
    public String toString() {
        return "QueryChargerConfigurationResponse{" +
                "type=" + type +
                ", result=" + result +
                ", length=" + length +
                ", content='" + content + '\'' +
                ", rawContent='" + rawContent + '\'' +
                '}';
    }
}
