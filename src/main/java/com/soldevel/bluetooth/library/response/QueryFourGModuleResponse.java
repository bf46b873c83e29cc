/*
 * Decodes the 4G module query reply by slicing the character payload with substring, two
 * characters per byte, instead of reading it through a ByteBuffer. The fields come in order: the
 * length-prefixed UTF-8 APN, username and password, then a fixed 18-byte IMEI, a 16-byte IMSI and
 * a 1-byte CSQ. Before each field the code checks that the payload is long enough and returns if
 * it is not. A short reply therefore leaves the later fields null or 0, while the earlier ones
 * keep their values.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class QueryFourGModuleResponse extends CDBleResponse {

    private String apn;
    private String username;
    private String password;

    private String IMEI;
    private String IMSI;
    private int CSQ;

    public String getApn() {
        return apn;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public int getCSQ() {
        return CSQ;
    }

    @Override
    public void process(String originalData) {
        // code is set first, so it is 0 even when the payload stops early; a null payload throws
        // inside the try and is swallowed the same way.
        code = 0;
        try {
            //resolve apn data
            if (originalData.length() < 2) return;
            int apnLen = ByteUtils.byte2Int(ByteUtils.stringToBytes(originalData.substring(0, 2)));
            if (originalData.length() < (2 + apnLen * 2)) return;
            // A zero length skips decoding, so the string stays null instead of empty.
            if (apnLen > 0) {
                byte[] apnData = ByteUtils.stringToBytes(originalData.substring(2, 2 + apnLen * 2));
                apn = new String(apnData, "UTF-8");
            }

            //resolve user data
            if (originalData.length() < (4 + apnLen * 2)) return;
            // Each offset adds 2 characters per length byte plus twice each preceding string
            // length, because every byte takes two characters.
            int usernameLen = ByteUtils.byte2Int(ByteUtils.stringToBytes(originalData.substring(2 + apnLen * 2, 4 + apnLen * 2)));
            if (originalData.length() < (4 + apnLen * 2 + usernameLen * 2)) return;
            if (usernameLen > 0) {
                byte[] userData = ByteUtils.stringToBytes(originalData.substring(4 + apnLen * 2, 4 + apnLen * 2 + usernameLen * 2));
                username = new String(userData, "UTF-8");
            }

            //resolve password data
            if (originalData.length() < (6 + apnLen * 2 + usernameLen * 2)) return;
            int passwordLen = ByteUtils.byte2Int(ByteUtils.stringToBytes(originalData.substring(4 + apnLen * 2 + usernameLen * 2, 6 + apnLen * 2 + usernameLen * 2)));
            if (originalData.length() < (6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2)) return;
            if (passwordLen > 0) {
                byte[] passwordData = ByteUtils.stringToBytes(originalData.substring(6 + apnLen * 2 + usernameLen * 2, 6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2));
                password = new String(passwordData, "UTF-8");
            }

            //resolve IMEI data
            if (originalData.length() < (6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2 + 32 + 4)) {
                return;
            }
            byte[] IMEIData = ByteUtils.stringToBytes(originalData.substring(6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2, 6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2 + 32 + 4));
            IMEI = ByteUtils.ByteToString(IMEIData, true);

            //resolve IMSI data
            if (originalData.length() < (6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2 + 32 + 32 + 4)) {
                return;
            }
            byte[] IMSIData = ByteUtils.stringToBytes(originalData.substring(6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2 + 32 + 4, 6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2 + 32 + 32 + 4));
            IMSI = ByteUtils.ByteToString(IMSIData, true);

            //resolve CSQ data
            if (originalData.length() < (6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2 + 32 + 32 + 2 + 4)) {
                return;
            }
            byte[] CSQData = ByteUtils.stringToBytes(originalData.substring(6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2 + 32 + 32 + 4, 6 + apnLen * 2 + usernameLen * 2 + passwordLen * 2 + 32 + 32 + 4 + 2));
            CSQ = ByteUtils.byte2Int(CSQData);
        } catch (Exception e) {
            //malformed data: keep the fields resolved so far
        }
    }
}
