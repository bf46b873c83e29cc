/*
 * Parses a network status reply field by field, reading each field only if the hex text is long
 * enough. The fields are a result byte, a networking mode byte, and a two-byte detail code turned
 * into a fixed description. code is forced to 0 on every call, so the reply's outcome is carried
 * by networkResult and the detail fields instead.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class CheckNetworkStatusResponse extends CDBleResponse {

    private int networkingMode;
    private int resultTheDetail;
    private String resultTheDetailDesc;
    /**
     * Defaults to 0x01 and keeps that value when the reply is empty.
     */
    private int networkResult = 0x01;

    public int getNetworkResult() {
        return networkResult;
    }

    public int getNetworkingMode() {
        return networkingMode;
    }

    public int getResultTheDetail() {
        return resultTheDetail;
    }

    public String getResultTheDetailDesc() {
        return resultTheDetailDesc;
    }

    @Override
    public void process(String hexString) {

        // Set before the length check, so even an empty reply leaves code at 0.
        code = 0;
        if (hexString.length() < 2) {
            return;
        }
        networkResult = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(0, 2)));

        if (hexString.length() < 4) {
            return;
        }
        networkingMode = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(2, 4)));

        // The detail code sits at bytes 2-3 (hex 4-8). Replies shorter than four bytes leave
        // resultTheDetail 0 and the description null.
        if (hexString.length() < 8) {
            return;
        }
        resultTheDetail = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(4, 8)));
        // Codes not listed, such as 0x0300, leave resultTheDetailDesc null.
        switch (resultTheDetail) {
            case 0x0200:
                resultTheDetailDesc = "成功";
                break;
            case 0x1005:
                resultTheDetailDesc = "SSID无效，开启失败";
                break;
            case 0x1006:
                resultTheDetailDesc = "密码无效，开启失败";
                break;
            case 0x5023:
                resultTheDetailDesc = "未知WiFi错误，开启失败";
                break;
            case 0x1401:
                resultTheDetailDesc = "开启DHCP失败, 开启WiFi失败";
                break;
            case 0x0500:
                resultTheDetailDesc = "服务器问题";
                break;
            case 0x1502:
                resultTheDetailDesc = "设置IP失败";
                break;
            case 0x1002:
                resultTheDetailDesc = "WiFi模块不支持,开启WiFi失败";
                break;
            case 0x1003:
                resultTheDetailDesc = "WiFi 硬件开关未打开，开启失败";
                break;
            case 0x1001:
                resultTheDetailDesc = "没有找到WiFi模块";
                break;
            case 0x0400:
                resultTheDetailDesc = "客户端问题";
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        // networkResult and resultTheDetailDesc are not part of this text.
        return "CheckNetworkStatusResponse{" +
                "networkingMode=" + networkingMode +
                ", resultTheDetail=" + resultTheDetail +
                ", code=" + code +
                '}';
    }
}
