/*
 * Parses a card-activation reply. The first byte is the status code, and when the hex text is long
 * enough, the remaining bytes become the card number.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class ActiveAddCardResponse extends CDBleResponse {

    private String cardNumber;
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public void process(String hexString) {

        if (hexString.length() < 2) {
            return;
        }
        // The status is set from the first byte even when no card number follows, so a short reply
        // still reports its code.
        code = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(0, 2)));

        // 34 hex characters is one status byte plus 16 card bytes. Anything shorter leaves
        // cardNumber null.
        if (hexString.length() < 34) {
            return;
        }
        String body = hexString.substring(2);
        this.cardNumber = ByteUtils.ByteToString(ByteUtils.stringToBytes(body), false);
    }

    @Override
    public String toString() {
        return "ActiveAddCardResponse{" +
                "cardNumber='" + cardNumber + '\'' +
                ", code=" + code +
                '}';
    }
}
