/*
 * Decodes the log-info query reply by slicing fixed character ranges, 0–8, 8–16 and 16–20, for the
 * minimum serial number, the maximum serial number and the total count, each converted by
 * ByteUtils.byte2Int.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

/**
 * 查询日志信息指令返回数据类
 */
public class QueryLogInfoResponse extends CDBleResponse {

    private int minSerialNumber;

    private int maxSerialNumber;

    private int totalCount;

    public int getMinSerialNumber() {
        return minSerialNumber;
    }

    public int getMaxSerialNumber() {
        return maxSerialNumber;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public void process(String data) {
        code = 0;

        // There is no length check: fewer than 20 characters throws
        // StringIndexOutOfBoundsException after code is set, and characters past 20 are ignored.
        minSerialNumber = ByteUtils.byte2Int(ByteUtils.stringToBytes(data.substring(0, 8)));

        maxSerialNumber = ByteUtils.byte2Int(ByteUtils.stringToBytes(data.substring(8, 16)));

        totalCount = ByteUtils.byte2Int(ByteUtils.stringToBytes(data.substring(16, 20)));
    }

    @Override
    public String toString() {
        return "QueryLogInfoResponse{" + "minSerialNumber=" + minSerialNumber + ", maxSerialNumber=" + maxSerialNumber + ", totalCount=" + totalCount + ", code=" + code + '}';
    }
}
