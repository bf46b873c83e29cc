/*
 * Parses a network-mode change reply. The status byte goes into code, then a two-byte detail code
 * at hex offset 2-6 selects a fixed description.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class ChangeNetModeResponse extends CDBleResponse {

    /**
     * Stays -1 when the reply carries fewer than three bytes.
     */
    private int detailDescCode = -1;
    private String detailDesc;

    public int getDetailDescCode() {
        return detailDescCode;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    @Override
    public void process(String hexString) {


        if (hexString.length() < 2) {
            return;
        }
        code = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(0, 2)));

        if (hexString.length() < 6) {
            return;
        }
        String hexString2 = hexString.substring(2, 6);
        detailDescCode = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString2));
        // Only 0, 0x0101 and 0x0102 have descriptions; any other code leaves detailDesc null.
        switch (detailDescCode) {
            case 0:
                detailDesc = "成功";
                break;
            case 0x0101:
                detailDesc = "切换模式启动失败";
                break;
            case 0x0102:
                detailDesc = "未知原因";
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "ChangeNetModeResponse{" +
                "detailDescCode=" + detailDescCode +
                ", detailDesc='" + detailDesc + '\'' +
                ", code=" + code +
                '}';
    }
}
