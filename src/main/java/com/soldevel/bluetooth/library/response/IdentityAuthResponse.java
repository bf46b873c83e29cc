/*
 * Parses the identity-authentication reply in stages. The fields are a one-byte start code, a
 * 20-byte hardware version, a 3-byte software version, a 2-byte protocol version and a
 * 16-character token. Each stage runs only if the reply is long enough, so later fields keep their
 * defaults on a short reply. A start code of 0xFF ends parsing as a failed authentication. The
 * protocol version is also written into the shared Constants.communicationVersion.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.common.Constants;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class IdentityAuthResponse extends CDBleResponse {

    private boolean authSuccess = true;//是否鉴权成功
    private int startCode = 0xFF;//启动代码,id认证的返回状态码
    private String hardwareVersion = "";//硬件版本,蓝牙的版本
    private String softwareVersion;//软件版本,主控板的版本
    private String communicationVersion;//通信版本
    private String token;

    public boolean isAuthSuccess() {
        return authSuccess;
    }

    public int getStartCode() {
        return startCode;
    }

    public String getHardwareVersion() {
        //去掉#
        return this.hardwareVersion.replace("#", "");
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getCommunicationVersion() {
        return communicationVersion;
    }

    public String getToken() {
        return token;
    }

    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        //默认code为成功
        this.code = 0;
        String res = content.substring(0, 2);
        byte[] data = ByteUtils.stringToBytes(res);
        // The failure check below compares only the low eight bits with 0xFF. code stays 0 even on
        // failure, so callers must read authSuccess.
        this.startCode = ByteUtils.byte2Int(data);
        //返回0xFF,认证失败
        if ((byte) this.startCode == (byte) 0xFF) {
            this.authSuccess = false;
            return;
        }
        this.authSuccess = true;
        if (content.length() < 42) {
            return;
        }

        String Version = content.substring(2, 42);
        try {
            byte[] temp = ByteUtils.stringToBytes(Version);
            // The raw bytes pass through validationByte before UTF-8 decoding. If decoding throws,
            // the error is logged and hardwareVersion keeps its earlier value.
            temp = ByteUtils.validationByte(temp);

            //硬件版本
            this.hardwareVersion = new String(temp, "UTF-8");
        } catch (Exception e) {
            BluetoothLog.e(e);
        }

        if (content.length() < 48) {
            return;
        }

        String software = content.substring(42, 48);
        // The three bytes are printed in reverse order. For example, bytes 03 02 01 give "1.2.3".
        byte[] softwares = ByteUtils.stringToBytes(software);
        //软件版本
        this.softwareVersion = ByteUtils.byte2Int(softwares[2]) + "." + ByteUtils.byte2Int(softwares[1]) + "." + ByteUtils.byte2Int(softwares[0]);

        if (content.length() < 52) {
            return;
        }

        String communication = content.substring(48, 52);
        softwares = ByteUtils.stringToBytes(communication);
        // The assignment runs only when the four characters decode to exactly two bytes. The field
        // and the global constant then get the same text in byte order; for example, 01 02 gives
        // "1.2".
        if (softwares.length == 2) {
            //通信协议版本
            Constants.communicationVersion = this.communicationVersion = ByteUtils.byte2Int(softwares[0]) + "." + ByteUtils.byte2Int(softwares[1]);
        }

        if (content.length() < 68) {
            return;
        }

        // The token is kept as the raw 16-character substring, with no byte conversion.
        this.token = content.substring(52, 68);
    }
}
