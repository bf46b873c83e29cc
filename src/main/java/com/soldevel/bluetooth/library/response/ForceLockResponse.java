/*
 * Parses a force-lock reply. The first byte becomes result, and the next two bytes become a raw
 * detail code that is mapped to a smaller detail number. Parsing stops at the first field the
 * content is too short to hold, and later fields stay 0.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class ForceLockResponse extends CDBleResponse {

    private int result;//结果

    private int detail;//详细信息

    private int rawDetail;//原始值


    public int getResult() {
        return result;
    }

    public int getRawDetail() {
        return rawDetail;
    }

    public int getDetail() {
        return detail;
    }

    @Override
    public void process(String content) {
        // With fewer than two characters, neither code nor any field is touched.
        if (content.length() < 2) {
            return;
        }
        //设置默认code为成功
        this.code = 0;

        //原始值
        String res = content.substring(0, 2);
        this.result = ByteUtils.byte2Int(ByteUtils.stringToBytes(res));

        // The detail needs four more characters (two bytes). With only the result present,
        // rawDetail and detail stay 0.
        if (content.length() < 6) {
            return;
        }
        String sDetail = content.substring(2, 6);
        this.rawDetail = ByteUtils.byte2Int(ByteUtils.stringToBytes(sDetail));


        //详细说明
        switch (this.rawDetail) {
            // Raw codes are renumbered. For example, 0x102 gives detail 3 and 0x101 gives 4. Any
            // unlisted raw code leaves detail at its earlier value.
            case 0://成功
                this.detail = 0;
                break;
            case 1://此桩没有电子锁
                this.detail = 2;
                break;
            case 0x101://操作超时
                this.detail = 4;
                break;
            case 0x102://电子锁未响应
                this.detail = 3;
                break;
            case 0x103://未知原因
                this.detail = 1;
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "ForceLockResponse{" +
                "result=" + result +
                ", detail=" + detail +
                ", rawDetail=" + rawDetail +
                '}';
    }
}
