/*
 * Parses a force-unlock reply. The first byte is stored directly as the response code. The next
 * two bytes become a detail code, which is turned into a Chinese description text. A reply shorter
 * than six characters sets only the code.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class ForceUnlockResponse extends CDBleResponse {

    /**
     * -1 means no detail code was parsed because the reply was shorter than six characters.
     */
    private int detailDescCode = -1;

    /**
     * Stays null when the detail code is missing or is not one of the five listed values.
     */
    private String detailDesc;

    public int getDetailDescCode() {
        return detailDescCode;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    @Override
    public void process(String content) {

        if (content.length() < 2) {
            return;
        }

        String res = content.substring(0, 2);
        // The result byte goes into code unchanged, so a nonzero device result shows up directly
        // in code.
        this.code = ByteUtils.byte2Int(ByteUtils.stringToBytes(res));

        if (content.length() < 6) {
            return;
        }

        String sDetail = content.substring(2, 6);
        this.detailDescCode = ByteUtils.byte2Int(ByteUtils.stringToBytes(sDetail));

        //详细说明
        switch (this.detailDescCode) {
            case 0://成功
                this.detailDesc = "成功";
                break;
            case 1://此桩没有电子锁
                this.detailDesc = "此桩没有电子锁";
                break;
            case 0x101://操作超时
                this.detailDesc = "操作超时";
                break;
            case 0x102://电子锁未响应
                this.detailDesc = "电子锁未响应";
                break;
            case 0x103://未知原因
                this.detailDesc = "未知原因";
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "ForceUnlockResponse{" +
                "detailDescCode=" + detailDescCode +
                ", detailDesc='" + detailDesc + '\'' +
                ", code=" + code +
                '}';
    }
}
