/*
 * Rebuilds device frames from BLE notification chunks and, when the client reports encryption,
 * decrypts the body. process(byte[]) appends each chunk as hex to hexBuilder, which persists
 * across calls. It returns false until a full frame with a start flag, an accepted length and a
 * matching XOR checksum is present. It then returns true, with hexBuilder holding the header plus
 * the body (decrypted if encrypted). Subclasses override process(String) to parse body fields into
 * their own getters.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.CDBleClient;
import com.soldevel.bluetooth.library.CMD;
import com.soldevel.bluetooth.library.utils.AESUtils;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;

public class CDBleResponse {
    /**
     * Starts at -1 and stays there until a frame or a subclass sets it; clean resets it to -1.
     */
    protected int code = -1;
    private String errorMsg;
    private int cmdType;
    private int bodyLength;
    /**
     * Hex buffer kept across process calls, two characters per byte, so every offset below is a
     * byte offset times two.
     */
    public StringBuilder hexBuilder = new StringBuilder();

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }


    public String getErrorMsg() {
        return errorMsg;
    }

    public int getCmdType() {
        return cmdType;
    }

    public boolean process(byte[] data) {
        try{
            boolean isEncrypted = CDBleClient.getInstance().getEncrypted();
            byte[] aesKey = CDBleClient.getInstance().getEncryptionKey();
            hexBuilder.append(ByteUtils.byteToString(data));
            // The header is 8 bytes (16 hex chars) when encrypted and 16 bytes otherwise. Nothing
            // is parsed until the whole header has arrived.
            int headerLength = isEncrypted ? 8 : 16;

            if (hexBuilder.length() < headerLength * 2) {
                return false;
            }
            BluetoothLog.e("hexBuilder:" + hexBuilder.toString());
            String startFlag = hexBuilder.substring(0, 2);
            // On a bad first byte, everything before the first even-offset FE is dropped (or
            // before AA if there is no FE), and parsing waits for the next chunk. If neither flag
            // is found, the buffer is kept as is.
            if (!startFlag.startsWith("FE") && !startFlag.startsWith("AA")) {
                int feIndex = indexOfFlag("FE");
                int aaIndex = -1;
                if (feIndex < 0) {
                    aaIndex = indexOfFlag("AA");
                } else {
                    aaIndex = feIndex;
                }
                if (aaIndex > 0) {
                    hexBuilder.delete(0, aaIndex);
                }
                return false;
            }

            // Header bytes: byte 1 is the command type, byte 2 the raw status mapped through
            // ResponseCodeEnum, bytes 4-5 the body length, and byte 7 the checksum.
            this.cmdType = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexBuilder.substring(2, 4)));
            int code = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexBuilder.substring(4, 6)));
            int bleCode = ResponseCodeEnum.getMessageCode(code);
            this.code = bleCode;
            if (bleCode != 0) {
                errorMsg = ResponseCodeEnum.getMessageByCode(bleCode);
            }

            String length = hexBuilder.substring(8, 12);
            bodyLength = ByteUtils.byte2Int(ByteUtils.stringToBytes(length));
            // A body length above 1024 drops the whole buffer.
            if (bodyLength > 1024) {
                clearHexBuilder();
                return false;
            }
            // Example: header 16 and body 10 give a 26-byte frame, which is 52 hex chars. Extra
            // trailing characters are cut; fewer means waiting for more data.
            if (hexBuilder.length() > (bodyLength + headerLength) * 2) {
                hexBuilder.delete((bodyLength + headerLength) * 2, hexBuilder.length());
            } else {
                if (hexBuilder.length() < (bodyLength + headerLength) * 2) {
                    return false;
                }
            }
            byte verifyData = ByteUtils.stringToBytes(hexBuilder.substring(14, 16))[0];
            byte correctData = (byte) 0x00;
            byte[] keys = ByteUtils.stringToBytes(hexBuilder.toString());
            // The checksum is the XOR of every frame byte except byte 7, which holds the expected
            // value. A mismatch resets the state and clears the buffer.
            for (int i = 0; i < keys.length; i++) {
                if (i == 7) {
                    continue;
                }
                correctData = (byte) (correctData ^ keys[i]);
            }
            if (correctData != verifyData) {
                clean();
                return false;
            }
            // Encrypted frames end with the ciphertext, then a 22-byte AAD (identity
            // authentication only), a 12-byte IV and a 16-byte tag. Example: body 60 without AAD
            // gives a 68-byte frame, with ciphertext at bytes 8-40, IV at 40-52 and tag at 52-68.
            // Only replies with status 0 are decrypted.
            if (isEncrypted && aesKey != null && this.code == 0) {
                int aadLength = 0;
                if (this.cmdType == CMD.IDENTITY_AUTHENTICATION_CMD) {
                    aadLength = 22;
                }
                String encryptedBodyString = hexBuilder.substring(16, (bodyLength + headerLength - 28 - aadLength) * 2);
                String tagString = hexBuilder.substring((bodyLength + headerLength - 16) * 2, (bodyLength + headerLength) * 2);
                String ivString = hexBuilder.substring((bodyLength + headerLength - 28) * 2, (bodyLength + headerLength - 16) * 2);
                String additionString = hexBuilder.substring((bodyLength + headerLength - 28 - aadLength) * 2, (bodyLength + headerLength - 28) * 2);
                BluetoothLog.d("received encryptedBody: " + encryptedBodyString);
                BluetoothLog.d("received ivString: " + ivString);
                BluetoothLog.d("received tagString: " + tagString);
                BluetoothLog.d("received aadString: " + additionString);
                byte[] iv = ByteUtils.stringToBytes(ivString);
                // The AAD passed to decrypt is built here, not taken from the frame. It holds the
                // device number bytes from offset 0 and the firmware version in the last two
                // bytes, with zeros between.
                byte[] aand = new byte[22];
                //设备编号
                byte[] identity = CDBleClient.getInstance().getmDeviceNumber().getBytes();
                System.arraycopy(identity, 0, aand, 0, identity.length);
                //固件版本号
                byte[] fwVersion;
                try {
                    String version = CDBleClient.getInstance().getFwVersion();
                    // Version text "1.2.3" becomes the short 123. Any parse failure leaves both
                    // version bytes zero.
                    short versionNumber = Short.parseShort(version.replace(".", ""));
                    fwVersion = ByteUtils.fromShort(versionNumber);
                } catch (Exception e) {
                    fwVersion = new byte[2];
                }
                System.arraycopy(fwVersion, 0, aand, 20, fwVersion.length);

                //校验数据
                byte[] plainText = AESUtils.decrypt(ByteUtils.stringToBytes(encryptedBodyString + tagString), CDBleClient.getInstance().getEncryptionKey(), iv, aand);
                if (plainText == null) {
                    BluetoothLog.e("Message decrypt failed.");
                    clean();
                    return false;
                }
                // Replaces everything after the header with the plaintext hex, so subclasses see a
                // header followed by a plain body.
                hexBuilder.delete(headerLength * 2, hexBuilder.length());
                hexBuilder.append(ByteUtils.byteToString(plainText));
                // For identity authentication, the first 8 plaintext bytes and then the received
                // AAD hex are appended after the plaintext.
                if (this.cmdType == CMD.IDENTITY_AUTHENTICATION_CMD) {
                    String head = hexBuilder.substring(headerLength * 2, (headerLength + 8) * 2);
                    hexBuilder.append(head);
                    hexBuilder.append(additionString);
                }
            }
            return true;
        }catch (Exception e){
            BluetoothLog.e(e);
        }
        return false;
    }

    /**
     * Accepts a match only at an even offset, so text like "0FE1", where FE straddles two bytes,
     * is skipped.
     */
    private int indexOfFlag(String flag) {
        int index = hexBuilder.indexOf(flag);
        while (index >= 0 && index % 2 != 0) {
            index = hexBuilder.indexOf(flag, index + 1);
        }
        return index;
    }

    /**
     * Resets the parsed header fields as well as the buffer, unlike clearHexBuilder alone.
     */
    private void clean() {
        this.code = -1;
        this.cmdType = 0;
        this.bodyLength = 0;
        clearHexBuilder();
    }

    protected void clearHexBuilder() {
        hexBuilder.delete(0, hexBuilder.length());

    }

    /**
     * Empty here; subclasses override it to read their fields from hex text.
     */
    public void process(String responseData) {
    }
}
