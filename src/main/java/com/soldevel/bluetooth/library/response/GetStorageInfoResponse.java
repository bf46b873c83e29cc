/*
 * Decodes the whole reply as a string of storage information and sets code to success whenever any
 * content arrived. process never fills the result field; it changes only through setResult.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 注册桩
 */
public final class GetStorageInfoResponse extends CDBleResponse {
    //结果(0:成功，1：失败，其他：未定义错误)
    private int result;

    //桩号信息
    private String storageInfo;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getStorageInfo() {
        return storageInfo;
    }

    @Override
    public void process(String content) {
        if (content.isEmpty()) {
            return;
        }

        //响应成功是有数据返回,代表设备的注册信息
        this.code = 0;

        // clear() resets position to 0 and limit to capacity, so remaining() covers every decoded
        // byte. The little-endian order does not affect the bulk get used here.
        ByteBuffer bb = ByteBuffer.wrap(ByteUtils.stringToBytes(content));
        bb.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) bb).clear();
        int length = bb.remaining();
        if (length < 0) {
            this.storageInfo = "";

        } else {
            byte[] sConnectInfo = new byte[length];
            bb.get(sConnectInfo);
            // This String constructor decodes with the platform default charset.
            this.storageInfo = new String(sConnectInfo);
        }
    }

    @Override
    public String toString() {
        return "GetStorageInfoResponse{" +
                "result=" + result +
                ", storageInfo=" + storageInfo +
                '}';
    }
}
