/*
 * Reads the charged energy from the first eight characters and divides by 100 into a double; for
 * example, a raw 1234 becomes 12.34. Shorter replies leave code and the value unchanged.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class QueryChargeQuantityResponse extends CDBleResponse {

    //单位:度
    private double chargeQuantity;

    public double getChargeQuantity() {
        return chargeQuantity;
    }

    @Override
    public void process(String content) {
        if (content.length() < 8) {
            return;
        }

        //长度为8个字符
        content = content.substring(0, 8);
        this.code = 0;
        byte[] temp = ByteUtils.stringToBytes(content);
        int hex = ByteUtils.byte2Int(temp);

        //转换为以度为单位(原始单位：百分之一度)
        this.chargeQuantity = hex / 100.0;
    }
}
