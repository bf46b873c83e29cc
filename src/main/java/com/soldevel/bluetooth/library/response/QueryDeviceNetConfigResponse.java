/*
 * Decodes the reply to a device network-configuration query: process turns the character payload
 * into bytes and reads them through a little-endian ByteBuffer in a fixed order, storing each
 * value in a field that the getters and toString expose. The byte layout is protocol type,
 * protocol version, a length-prefixed UTF-8 server domain, a 16-bit port, three single-byte
 * settings and an optional length-prefixed tag. Any exception during parsing is logged through
 * BluetoothLog and swallowed, so fields read before the failure keep their values.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * 返回结果的数据类
 */
public final class QueryDeviceNetConfigResponse extends CDBleResponse {

    /**
     * The int settings start at -1 so a caller can tell which values parsing never reached;
     * serverPort starts at 0 and the strings at null.
     */
    private int netProtocolType = -1;
    private int netProtocolVersion = -1;
    private String serverDomain;
    private int serverPort;
    private int originalOrExternal = -1;
    private int enableTls = -1;
    private int expand = -1;
    private String tag;

    public QueryDeviceNetConfigResponse() {
    }

    public int getNetProtocolType() {
        return netProtocolType;
    }

    public int getNetProtocolVersion() {
        return netProtocolVersion;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    public int getServerPort() {
        return serverPort;
    }

    public int getOriginalOrExternal() {
        return originalOrExternal;
    }

    public int getEnableTls() {
        return enableTls;
    }

    public int getExpand() {
        return expand;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void process(String originalData) {
        try {
            // code is set before any byte is read, so it is 0 even when the parse later fails
            // partway.
            code = 0;
            byte[] data = ByteUtils.stringToBytes(originalData);
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer) byteBuffer).clear();

            netProtocolType = ByteUtils.byte2Int(byteBuffer.get());
            netProtocolVersion = ByteUtils.byte2Int(byteBuffer.get());

            int serverDomainLen = ByteUtils.byte2Int(byteBuffer.get());
            byte[] serverDomainArr = new byte[serverDomainLen];
            byteBuffer.get(serverDomainArr, 0, serverDomainLen);
            serverDomain = new String(serverDomainArr, Charset.forName("UTF-8"));

            // The port is unsigned 16-bit little-endian: bytes 0x90 0x1F give 0x1F90 = 8080, and
            // 0xFF 0xFF give 65535 instead of -1.
            serverPort = byteBuffer.getShort() & 0xFFFF;

            originalOrExternal = ByteUtils.byte2Int(byteBuffer.get());
            enableTls = ByteUtils.byte2Int(byteBuffer.get());
            expand = ByteUtils.byte2Int(byteBuffer.get());

            // The tag is optional, so a payload that ends right after the expand byte leaves tag
            // null instead of underflowing.
            if (byteBuffer.hasRemaining()) {
                int tagLen = ByteUtils.byte2Int(byteBuffer.get());
                byte[] tagArr = new byte[tagLen];
                byteBuffer.get(tagArr, 0, tagLen);
                tag = new String(tagArr, Charset.forName("UTF-8"));
            }
        } catch (Exception e) {
            BluetoothLog.e(e);
        }
    }

    @Override
    public String toString() {
        return "QueryDeviceNetConfigResponse{" +
                "netProtocolType=" + netProtocolType +
                ", netProtocolVersion=" + netProtocolVersion +
                ", serverDomain=" + serverDomain +
                ", serverPort=" + serverPort +
                ", originalOrExternal=" + originalOrExternal +
                ", enableTls=" + enableTls +
                ", expand=" + expand +
                ", code=" + code +
                ", tag=" + tag +
                '}';
    }
}
