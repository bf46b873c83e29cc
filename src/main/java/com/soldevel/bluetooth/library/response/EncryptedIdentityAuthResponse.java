/*
 * Decodes an identity-authentication reply into index, result, optional client and server nonces,
 * token and AAD, reading in order from a little-endian buffer. Each field is read only when enough
 * bytes remain; a field that does not fit is skipped and keeps its previous or zero contents. code
 * becomes 0 only if the parse finishes without an exception.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EncryptedIdentityAuthResponse extends CDBleResponse {

    //索引，1字节；值为1时后跟两个nonce
    private byte index;
    //认证结果，1字节
    private byte result;
    //客户端nonce，16字节
    private byte clientNonce[] = new byte[16];
    //服务器nonce，16字节
    private byte serverNonce[] = new byte[16];
    //用于GCM加密的额外数据，22字节
    private byte[] aad = new byte[22];
    //令牌，8字节
    private byte token[] = new byte[8];

    public byte getIndex() {
        return index;
    }

    public byte getResult() {
        return result;
    }

    /**
     * Returns the field's own array, not a copy; a later process call overwrites it in place.
     */
    public byte[] getClientNonce() {
        return clientNonce;
    }

    public byte[] getServerNonce() {
        return serverNonce;
    }

    public byte[] getAad() {
        return aad;
    }

    public byte[] getToken() {
        return token;
    }

    @Override
    public void process(String hexString) {
        try {
            if (hexString.length() < 2) {
                return;
            }
            byte[] valueByte = ByteUtils.stringToBytes(hexString);
            ByteBuffer responseBuffer = ByteBuffer.wrap(valueByte);
            responseBuffer.order(ByteOrder.LITTLE_ENDIAN);
            if (responseBuffer.remaining() >= 1) {
                index = responseBuffer.get();
            }
            if (responseBuffer.remaining() >= 1) {
                result = responseBuffer.get();
            }

            // With index 1 the full layout is 2 + 16 + 16 + 8 + 22 = 64 bytes. Any other index
            // goes straight from result to token.
            if (index == 1) {
                if (responseBuffer.remaining() >= 16) {
                    responseBuffer.get(clientNonce);
                }

                if (responseBuffer.remaining() >= 16) {
                    responseBuffer.get(serverNonce);
                }
            }


            // If the nonces were skipped for lack of bytes, the remaining bytes are still offered
            // to token and then aad in that order.
            if (responseBuffer.remaining() >= 8) {
                responseBuffer.get(token);
            }

            if (responseBuffer.remaining() >= 22) {
                responseBuffer.get(aad);
            }
            code = 0;
        } catch (Exception e) {
            BluetoothLog.e(e);
        }
    }

}
