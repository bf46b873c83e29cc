/*
 * Converts the first 16 characters of the reply (eight bytes) into the key string through
 * ByteUtils. Shorter replies leave the key empty and code unchanged.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

/**
 * <p>
 * 获取密钥
 */
public final class GetEncryptKeyResponse extends CDBleResponse {

    private String encryptKey = "";

    public String getEncryptKey() {
        return encryptKey;
    }

    @Override
    public void process(String content) {
        if (content.length() < 16) {
            return;
        }
        content = content.substring(0, 16);

        this.encryptKey = ByteUtils.ByteToString(ByteUtils.stringToBytes(content));
    }
}
