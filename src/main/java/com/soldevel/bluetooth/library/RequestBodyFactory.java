/*
 * Builds the byte frames the app sends to a charger over Bluetooth. Each public builder lays out a
 * command-specific body and hands it, with a command code, to wrap. wrap chooses between two frame
 * formats based on the client's encryption flag. The plaintext format adds a header, an XOR parity
 * byte and the shared 8-byte token. The encrypted format prefixes the token to the body,
 * AES-encrypts it, and carries the IV and tag. The two file-upload builders split a file into
 * blocks and stamp each block with a checksum from getCheckSum. Builders wrapped in try/catch
 * return null on failure, so callers must check before sending.
 */
package com.soldevel.bluetooth.library;

import android.text.TextUtils;

import com.soldevel.bluetooth.library.model.ActiveSolarEnergyModeConfiguration;
import com.soldevel.bluetooth.library.model.BleModbus;
import com.soldevel.bluetooth.library.model.ChargerTcpIpConfiguration;
import com.soldevel.bluetooth.library.model.DefaultSolarEnergyModeConfiguration;
import com.soldevel.bluetooth.library.model.ElectricMeterConfigurationParameter;
import com.soldevel.bluetooth.library.model.PowerControl;
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange;
import com.soldevel.bluetooth.library.model.SmartMeter;
import com.soldevel.bluetooth.library.model.SolarEnergyModeOffsetConfiguration;
import com.soldevel.bluetooth.library.utils.AESUtils;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.ByteUtils2;
import com.soldevel.bluetooth.library.utils.DES3Utils;
import com.soldevel.bluetooth.library.utils.DateUtils;
import com.soldevel.bluetooth.library.utils.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Used through the single instance from getInstance. Its only state is the static token and the
 * start code, which every builder shares through wrap.
 */
public final class RequestBodyFactory {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and returns the same
     * object every time.
     */
    private static RequestBodyFactory instance = new RequestBodyFactory();
    /**
     * The token is static, so a call to setToken on the shared instance changes every frame built
     * afterwards. In plaintext frames it is folded into the parity byte and copied after it. In
     * encrypted frames it is placed in front of the body before encryption.
     */
    private static byte[] Token = new byte[8];

    /**
     * Every frame starts with this byte, except the two file-download commands, which both wrap
     * methods give 0xAA instead.
     */
    private byte startCode = (byte) 0xFE;

    private RequestBodyFactory() {
    }

    public static RequestBodyFactory getInstance() {
        return instance;
    }

    /**
     * The plaintext header is a 16-byte array that holds 8 fixed bytes before the token, so a
     * token longer than 8 bytes makes the copy in wrap throw.
     */
    public void setToken(byte[] token) {
        this.Token = token;
    }

    /**
     * Body of 5 bytes: the current Unix time in whole seconds in 4 bytes, then one byte with
     * DateUtils.timeZone() plus 12. A result of 8 is sent as 20 and -5 is sent as 7, so the byte
     * stays non-negative.
     */
    public byte[] buildSyncTimeRequestBody() {
        long timestamp = System.currentTimeMillis() / 1000;
        byte[] body = new byte[5];
        // The long seconds value goes through its decimal text to become an int that fillBytes
        // accepts.
        ByteUtils.fillBytes(body, 0, Integer.parseInt(String.valueOf(timestamp)), 4);
        ByteUtils.fillBytes(body, 4, DateUtils.timeZone() + 12, 1);
        return wrap(CMD.SYNC_TIME_CMD, body);
    }

    /**
     * The voice value fills the first byte and a constant 1 fills the second. Only the low byte of
     * voice fits in its 1-byte slot.
     */
    public byte[] buildSetVoiceRequestBody(int voice) {
        byte[] body = new byte[2];
        ByteUtils.fillBytes(body, 0, voice, 1);
        ByteUtils.fillBytes(body, 1, 1, 1);
        return wrap(CMD.SET_VOICE_CMD, body);
    }

    /**
     * Two zero bytes sent under the authorise-charge command code.
     */
    public byte[] buildStartChargeRequestBody() {
        byte[] body = new byte[2];
        ByteUtils.fillBytes(body, 0, 0, 1);
        ByteUtils.fillBytes(body, 1, 0, 1);
        return wrap(CMD.AUTH_CHARGE_CMD, body);
    }

    /**
     * One zero byte is the whole body. buildReadStatusRequestBody and
     * buildHistoryChargeRecordRequestBody use the same one-byte body.
     */
    public byte[] buildStopChargeRequestBody() {
        byte[] body = new byte[1];
        ByteUtils.fillBytes(body, 0, 0, 1);
        return wrap(CMD.STOP_CHARGE_CMD, body);
    }

    public byte[] buildReadStatusRequestBody() {
        byte[] body = new byte[1];
        ByteUtils.fillBytes(body, 0, 0, 1);
        return wrap(CMD.READ_STATUS_CMD, body);
    }

    /**
     * A null body makes wrap write a data length of 0, so the frame is the header alone (16 bytes
     * in plaintext mode).
     */
    public byte[] buildQuerySysInfoRequestBody() {
        return wrap(CMD.READ_SYS_INFO_CMD, null);
    }

    public byte[] buildQueryChargeQuantityRequestBody() {
        return wrap(CMD.READ_TOTAL_CHARGE_CMD, null);
    }

    /**
     * Body of 5 bytes: a fixed 1, then the begin hour, begin minute, end hour and end minute
     * exactly as typed. Unlike buildChargeModeRequestBody, the hours are not converted to UTC. For
     * example, "09:30" to "17:05" gives 1, 9, 30, 17, 5.
     */
    public byte[] buildTimeChargeRequestBody(String begin, String end) {
        byte[] body = new byte[5];
        ByteUtils.fillBytes(body, 0, 1, 1);

        int beginHour = 0;
        int beginMin = 0;
        String[] temp;

        // A null or empty time, or one without exactly one colon, leaves hour and minute at 0. A
        // non-numeric part makes Integer.valueOf throw, and nothing here catches it.
        if (!TextUtils.isEmpty(begin)) {
            temp = begin.split(":");
            if (temp.length == 2) {
                beginHour = Integer.valueOf(temp[0]);
                beginMin = Integer.valueOf(temp[1]);
            }
        }

        int endHour = 0;
        int endMin = 0;

        if (!TextUtils.isEmpty(end)) {
            temp = end.split(":");
            if (temp.length == 2) {
                endHour = Integer.valueOf(temp[0]);
                endMin = Integer.valueOf(temp[1]);
            }
        }

        // Each value is kept to one byte, so an hour or minute above 255 loses its high bits.
        ByteUtils.fillBytes(body, 1, beginHour, 1);
        ByteUtils.fillBytes(body, 2, beginMin, 1);
        ByteUtils.fillBytes(body, 3, endHour, 1);
        ByteUtils.fillBytes(body, 4, endMin, 1);

        return wrap(CMD.SET_CHARGE_MODEL_CMD, body);
    }

    /**
     * Same 5-byte layout as buildTimeChargeRequestBody, except the first byte is the caller's
     * chargeMode and both hours are shifted from local time to UTC. Minutes are not shifted.
     */
    public byte[] buildChargeModeRequestBody(int chargeMode, String begin, String end) {
        byte[] body = new byte[5];

        ByteUtils.fillBytes(body, 0, chargeMode, 1);

        int beginHour = 0;
        int beginMin = 0;

        String[] temp;

        if (!TextUtils.isEmpty(begin)) {
            temp = begin.split(":");
            if (temp.length == 2) {
                beginHour = Integer.valueOf(temp[0]);
                beginMin = Integer.valueOf(temp[1]);
            }
        }

        int endHour = 0;
        int endMin = 0;
        if (!TextUtils.isEmpty(end)) {
            temp = end.split(":");
            if (temp.length == 2) {
                endHour = Integer.valueOf(temp[0]);
                endMin = Integer.valueOf(temp[1]);
            }
        }

        // diff is subtracted from each local hour. With diff 8, a begin hour of 6 gives -2, which
        // wraps to 22. With diff -5, a begin hour of 21 gives 26, which wraps to 2.
        int diff= DateUtils.timeZone();

        // Only one wrap of 24 is applied, so the result stays within 0 to 23 as long as the hour
        // and diff each stay within a day.
        int utcBeginHour = beginHour - diff;
        if(utcBeginHour < 0){
            utcBeginHour = 24 + utcBeginHour;
        }else if(utcBeginHour >= 24){
            utcBeginHour = utcBeginHour -24;
        }

        int utcEndHour = endHour - diff;
        if(utcEndHour < 0){
            utcEndHour = 24 + utcEndHour;
        }else if(utcEndHour >= 24){
            utcEndHour = utcEndHour -24;
        }

        // Logs both the local and the converted hours at error level, for tracing the time-zone
        // shift.
        BluetoothLog.e("beginHour:" + beginHour);
        BluetoothLog.e("endHour:" + endHour);
        BluetoothLog.e("utcBeginHour:" + utcBeginHour);
        BluetoothLog.e("utcEndHour:" + utcEndHour);

        // The UTC hours go where buildTimeChargeRequestBody puts local hours, and the minutes stay
        // in their original positions.
        ByteUtils.fillBytes(body, 1, utcBeginHour, 1);
        ByteUtils.fillBytes(body, 2, beginMin, 1);
        ByteUtils.fillBytes(body, 3, utcEndHour, 1);
        ByteUtils.fillBytes(body, 4, endMin, 1);

        return wrap(CMD.SET_CHARGE_MODEL_CMD, body);
    }

    /**
     * 查询充电方式
     */
    public byte[] queryChargeModeRequestBody(){
        // Query with an empty body. The charger's reply is parsed outside this class.
        return wrap(CMD.QUERY_CHARGE_MODE, null);
    }

    /**
     * Body of 7 bytes: 0, then 1, then five zeros.
     */
    public byte[] setPowerSavingRequestBody(){
        byte[] body = new byte[7];
        ByteUtils.fillBytes(body, 0, 0, 1);
        ByteUtils.fillBytes(body, 1, 1, 1);
        for (int i = 2; i < 7; i++) {
            ByteUtils.fillBytes(body, i, 0, 1);
        }
        return wrap(CMD.SET_POWER_SAVING_MODE, body);
    }

    /**
     * Body of 17 bytes announcing a firmware upgrade. Byte 0 is 0. Bytes 1 to 3 hold the version
     * in reverse order, patch first, so "1.2.3" gives 3, 2, 1. Bytes 4 to 7 hold the file length,
     * bytes 8 to 11 the checksum, bytes 12 to 15 the value 0x80, and byte 16 the value 0x04.
     */
    public byte[] buildRemoteUpgradeRequestBody(String version, String checkSum, String filePath) {
        byte[] body = new byte[17];
        ByteUtils.fillBytes(body, 0, 0, 1);
        // version must not be null, because split is called on it directly.
        String[] versionStr = version.split("\\.");
        // A version that does not have exactly three dotted parts falls back to the fixed bytes
        // 0x07, 0x00, 0x01. A three-part version with a non-numeric part makes Integer.valueOf
        // throw.
        if (versionStr == null || versionStr.length != 3) {
            ByteUtils.fillBytes(body, 1, 0x07, 1);
            ByteUtils.fillBytes(body, 2, 0x00, 1);
            ByteUtils.fillBytes(body, 3, 0x01, 1);
        } else {
            ByteUtils.fillBytes(body, 1, Integer.valueOf(versionStr[2]), 1);
            ByteUtils.fillBytes(body, 2, Integer.valueOf(versionStr[1]), 1);
            ByteUtils.fillBytes(body, 3, Integer.valueOf(versionStr[0]), 1);
        }

        // The length of the file at filePath, as reported by FileUtil, goes into 4 bytes at offset
        // 4.
        ByteUtils.fillBytes(body, 4, FileUtil.getFileLength(filePath), 4);

        // checkSum is a hex string that is turned into 4 raw bytes at offset 8.
        ByteUtils.hexStringToBytes(body, 8, checkSum, 4);

        ByteUtils.fillBytes(body, 12, 0x80, 4);

        ByteUtils.fillBytes(body, 16, 0x04, 1);

        return wrap(CMD.BEGIN_UPGRADE_CMD, body);
    }

    /**
     * Sends one block of the upgrade file. The body holds the block's checksum in 4 bytes, the
     * block length in 4 bytes, and then the block itself. serialNumber and packageSize choose
     * which slice FileUtil.getBlock returns.
     */
    public byte[] buildDownloadUpgradePackageBody(int serialNumber,int packageSize,String filePath) {
        byte[] upgradePackage = FileUtil.getBlock(FileUtil.getUploadFile(filePath), serialNumber, packageSize);

        // The 8-byte prefix plus the block, so a block of 512 bytes gives a 520-byte body.
        byte[] body = new byte[8+upgradePackage.length];

        // The checksum covers only this block. getCheckSum returns hex, and it is uppercased
        // before being converted to bytes.
        String realCheckSum = getCheckSum(upgradePackage).toUpperCase();

        ByteUtils.hexStringToBytes(body,0,realCheckSum,4);

        ByteUtils.fillBytes(body,4,upgradePackage.length,4);

        // The block data starts right after the checksum and length fields.
        System.arraycopy(upgradePackage,0,body,8,upgradePackage.length);

        // For this command code, wrap uses the start code 0xAA instead of startCode.
        return wrap(CMD.BEGIN_DOWNLOAD_UPGRADE_PACKAGE_CMD, body);
    }

    public byte[] buildHistoryChargeRecordRequestBody() {
        byte[] body = new byte[1];
        ByteUtils.fillBytes(body, 0, 0, 1);
        return wrap(CMD.READ_HISTORY_CHARGE_RECORDER_CMD, body);
    }

    /**
     * Two single bytes: the port, then the output current, each kept to its low 8 bits.
     */
    public byte [] buildPowerControlRequestBody(PowerControl controlPower){
        byte [] powerBytes = new byte[2];
        ByteUtils.fillBytes(powerBytes,0,controlPower.getPort(),1);
        ByteUtils.fillBytes(powerBytes,1,controlPower.getOutputCurrent(),1);
        return wrap(CMD.POWER_CONTROL,powerBytes);
    }

    /**
     * The order value, then a zero byte.
     */
    public byte [] ceAuthenticationRequestBody(int order){
        byte [] authenBytes = new byte[2];
        ByteUtils.fillBytes(authenBytes,0,order,1);
        ByteUtils.fillBytes(authenBytes,1,0,1);
        return wrap(CMD.CE_AUTH,authenBytes);
    }


    public byte[] buildQueryLogInfoRequestBody(){
        return wrap(CMD.QUERY_SYS_LOG_INFO, null);
    }

    /**
     * A 4-byte start offset into the log, then a 1-byte count. A count above 255 keeps only its
     * low byte.
     */
    public byte[] buildQueryLogListRequestBody(int offset,int length){
        byte [] queryLogBytes = new byte[5];
        ByteUtils.fillBytes(queryLogBytes,0,offset,4);
        ByteUtils.fillBytes(queryLogBytes,4,length,1);
        return wrap(CMD.QUERY_SYS_LOG_LIST, queryLogBytes);
    }

    public byte[] buildForceUnlockRequestBody(){
        return wrap(CMD.FORCE_UNLOCK,null);
    }

    /**
     * A single byte holding the requested network mode.
     */
    public byte[] changeNetModeRequestBody(int mode) {
        byte[] modeBytes = new byte[1];
        ByteUtils.fillBytes(modeBytes, 0, mode, 1);
        return wrap(CMD.CHANGE_NET_MODE, modeBytes);
    }

    /**
     * The capacity value, then a zero byte. The query counterpart below sends an empty body.
     */
    public byte[] setDeviceConfigCapacitateRequestBody(int capacitate) {
        byte[] body = new byte[2];
        ByteUtils.fillBytes(body, 0, capacitate, 1);
        ByteUtils.fillBytes(body, 1, 0, 1);
        return wrap(CMD.SET_DEVICE_CONFIG_CATACITATE, body);
    }

    public byte[] queryDeviceConfigCapacitateRequestBody() {
        return wrap(CMD.QUERY_DEVICE_CONFIG_CATACITATE, null);
    }

    public byte[] queryDeviceNetConfigRequestBody() {
        return wrap(CMD.QUERY_DEVICE_NET_CONFIG, null);
    }

    /**
     * Reads an OCPP server setup from a string map. serverEnable, domainUrl, port, protocolType,
     * protocolVersion and tlsEnable are required. securityKey, certificateNo, certificateSize,
     * downloadBytes (default 512) and tag are optional. The body holds: the enable byte, the URL
     * length and URL, the port, the protocol type, a 10-byte version field, the key length and
     * key, the TLS flag with its TLS fields, and an optional tag.
     */
    public byte[] ocppServerConfigure(HashMap<String, String> param) {
        try {
            // A missing required key or a non-numeric value throws here. The catch at the end
            // turns that into a null return.
            int serverEnable = Integer.valueOf(param.get("serverEnable"));
            String domainUrl = param.get("domainUrl");
            int port = Integer.valueOf(param.get("port"));
            int protocolType = Integer.valueOf(param.get("protocolType"));
            String protocolVersion = param.get("protocolVersion");
            // An absent key means no key bytes are written, only a length byte of 0.
            String securityKey = param.containsKey("securityKey") ? param.get("securityKey") : "";
            int TLSEnable = Integer.valueOf(param.get("tlsEnable"));
            int certificateNo = param.containsKey("certificateNo") ? Integer.valueOf(param.get("certificateNo")) : 0;
            int certificateSize = param.containsKey("certificateSize") ? Integer.valueOf(param.get("certificateSize")) : 0;
            // downloadBytes is written only when TLS is enabled, and it is truncated to a short.
            int downloadPackageMaxValue = param.containsKey("downloadBytes") ? Integer.valueOf(param.get("downloadBytes")) : 512;
            int domainUrlLen = domainUrl.length();
            byte[] bytesOfKey = ByteUtils.stringToBytes(securityKey);
            int secKeyLen = bytesOfKey == null ? 0 : bytesOfKey.length;
            String certificateUrl;
            if (param.containsKey("tag")) {
                certificateUrl = param.get("tag");
            } else {
                certificateUrl = null;
            }

            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits. So serverEnable, the URL
            // length, protocolType, the key length and the TLS flag each take exactly one byte.
            body.write(serverEnable);
            body.write(domainUrlLen);
            body.write(domainUrl.getBytes(Charset.forName("UTF-8")));
            // The port is stored as 2 little-endian bytes: 8080 (0x1F90) becomes 0x90, 0x1F.
            // Values above 65535 are cut to a short.
            ByteBuffer portBuffer = ByteBuffer.allocate(2);
            portBuffer.order(ByteOrder.LITTLE_ENDIAN);
            portBuffer.clear();
            portBuffer.putShort((short) port);
            body.write(portBuffer.array());
            body.write(protocolType);
            // The version bytes are copied into a zeroed 10-byte buffer, so "1.6" is followed by
            // seven zero bytes. A version longer than 10 bytes overflows the buffer, and the
            // method returns null. Byte order does not affect putting a byte array.
            body.write(ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN).put(protocolVersion.getBytes(Charset.forName("UTF-8"))).array());
            // The key length byte is always written. The key bytes follow only when there are
            // some, so an absent key is just a 0.
            body.write(secKeyLen);
            if(secKeyLen > 0) {
                body.write(bytesOfKey);
            }
            body.write(TLSEnable);
            // Certificate number, size and download limit are sent only when tlsEnable is exactly
            // 1. Any other value writes the flag byte alone.
            if(TLSEnable == 1) {
                body.write(certificateNo);
                body.write(ByteUtils.fromInt(certificateSize));
                body.write(ByteUtils.fromShort((short) downloadPackageMaxValue));
            }

            // The tag is written as a 1-byte length plus UTF-8 bytes, and only when the map
            // contains "tag".
            if (certificateUrl != null) {
                byte[] tagData = certificateUrl.getBytes(Charset.forName("UTF-8"));
                body.write(tagData.length);
                body.write(tagData);
            }

            return wrap(CMD.REQUEST_OCPP_SERVER_CONFIGURE, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }

    }

    /**
     * Configures the 4G module. When type is 0 the body is the single type byte. Otherwise the
     * body is type, APN length, APN, username length, username, password length and password.
     */
    public byte[] setFourGModuleParam(HashMap<String, String> param) {
        // A missing or non-numeric "type" throws out of this method, because it has no try/catch.
        int type = Integer.valueOf(param.get("type"));

        // With type 0, any APN, username or password entries in the map are ignored.
        if (type == 0) {
            byte[] body = new byte[1];
            ByteUtils.fillBytes(body, 0, type, 1);
            return wrap(CMD.SET_FOURG_MODULE_PARAM, body);
        }

        String apn = param.containsKey("apn") ? param.get("apn") : "";
        String username = param.containsKey("username") ? param.get("username") : "";
        String password = param.containsKey("password") ? param.get("password") : "";
        int apnLen = apn.length();
        int usernameLen = username.length();
        int passwordLen = password.length();

        // The array is sized for 4 header bytes plus the three strings' lengths. An empty username
        // or password keeps its length byte at the array's initial 0. For ASCII values apn "web",
        // username "" and password "x", the 8 bytes are type, 3, the three APN bytes, 0, 1 and the
        // password byte.
        byte[] body = new byte[4 + apnLen + usernameLen + passwordLen];
        ByteUtils.fillBytes(body, 0, type, 1);
        ByteUtils.fillBytes(body, 1, apnLen, 1);
        ByteUtils.fillBytes(body, 2, apn);
        // The password offsets below are computed from usernameLen whether or not the username was
        // written. With an empty username they still line up, because usernameLen is 0.
        if(username.length()>0) {
            ByteUtils.fillBytes(body, 2 + apnLen, usernameLen, 1);
            ByteUtils.fillBytes(body, 3 + apnLen, username);
        }
        if(password.length()>0) {
            ByteUtils.fillBytes(body, 3 + apnLen + usernameLen, passwordLen, 1);
            ByteUtils.fillBytes(body, 4 + apnLen + usernameLen, password);
        }
        return wrap(CMD.SET_FOURG_MODULE_PARAM, body);
    }

    public byte[] queryFourGModuleParam() {
        return wrap(CMD.QUERY_FOURG_MODULE_PARAM, null);
    }

    public byte[] queryWifiInfo() {

        return wrap(CMD.QUERY_WIFI_INFO, null);
    }

    public byte[] queryPowerPercent() {
        return wrap(CMD.QUERY_POWER_PERCENT, null);
    }

    public byte[] queryMeterConnectStatus() {
        return wrap(CMD.QUERY_METER_CONNECT_STATUS, null);
    }

    public byte[] querySmartMeter() {
        return wrap(CMD.QUERY_SMART_METER, null);
    }

    /**
     * Builds a variable-length smart-meter body in a list, so that optional sections are present
     * only when their flags are set. After the enable byte, an enabled meter adds the protocol
     * type, then the RTU or TCP section, then the load-management flag and its fields.
     */
    public byte[] setSmartMeter(SmartMeter param) {
        List<Byte> body = new ArrayList<>();
        // When the enable flag is not 1, this single byte is the whole body.
        body.add((byte)(param.getEnableSmartMeter() & 0xFF));
        if (param.getEnableSmartMeter() == 1) {
            body.add((byte)(param.getModbusProtocolType() & 0xFF));
            // Protocol type 0 adds the meter address and the 4 bytes of the RTU value from
            // ByteUtils.fromInt.
            if (param.getModbusProtocolType() == 0x00) {
                body.add((byte) (param.getMeterAddress() & 0xFF));
                byte[] rtu = ByteUtils.fromInt(param.getModbusRTU());
                for (int i = 0; i < rtu.length; i++) {
                    body.add(rtu[i]);
                }
            } else if (param.getModbusProtocolType() == 0x01) {
                String ip = param.getModbusTcpIpAddress();
                // Each address must have at least four dotted numeric parts, or the exception
                // propagates to the caller. Each octet keeps its low 8 bits, so 300 would be sent
                // as 44.
                String[] ipArray = ip.split("\\.");
                body.add((byte) (Integer.valueOf(ipArray[0]) & 0xFF));
                body.add((byte) (Integer.valueOf(ipArray[1]) & 0xFF));
                body.add((byte) (Integer.valueOf(ipArray[2]) & 0xFF));
                body.add((byte) (Integer.valueOf(ipArray[3]) & 0xFF));
                String subnet = param.getModbusTcpSubnetMaskAddress();
                String[] subnetArray = subnet.split("\\.");
                body.add((byte) (Integer.valueOf(subnetArray[0]) & 0xFF));
                body.add((byte) (Integer.valueOf(subnetArray[1]) & 0xFF));
                body.add((byte) (Integer.valueOf(subnetArray[2]) & 0xFF));
                body.add((byte) (Integer.valueOf(subnetArray[3]) & 0xFF));
                String gateway = param.getModbusTcpGetewayAddress();
                String[] gatewayArray = gateway.split("\\.");
                body.add((byte) (Integer.valueOf(gatewayArray[0]) & 0xFF));
                body.add((byte) (Integer.valueOf(gatewayArray[1]) & 0xFF));
                body.add((byte) (Integer.valueOf(gatewayArray[2]) & 0xFF));
                body.add((byte) (Integer.valueOf(gatewayArray[3]) & 0xFF));
                // The port is taken as 2 bytes from ByteUtils.fromInt with an explicit width.
                byte[] port = ByteUtils.fromInt(param.getModbusTcpPort(), 2);
                for (int i = 0; i < port.length; i++) {
                    body.add(port[i]);
                }
            }
            // Written whenever the meter is enabled, even for protocol types other than 0 and 1.
            body.add((byte)(param.getEnableLocalLoadManagement()&0xFF));
            if (param.getEnableLocalLoadManagement() == 1) {
                byte[] powerCapacityBytes = ByteUtils.fromInt(param.getElecpricPowerCapacity());
                for (int i = 0; i < powerCapacityBytes.length; i++) {
                    body.add(powerCapacityBytes[i]);
                }
                byte[] controlLimitBytes = ByteUtils.fromInt(param.getControlLimit());
                for (int i = 0; i < controlLimitBytes.length; i++) {
                    body.add(controlLimitBytes[i]);
                }
                byte[] controlLowerBytes = ByteUtils.fromInt(param.getControlLower());
                for (int i = 0; i < controlLowerBytes.length; i++) {
                    body.add(controlLowerBytes[i]);
                }

                body.add((byte)(param.getEnableMasterMode()&0xFF));
                if (param.getEnableMasterMode() == 1) {
                    body.add((byte)(param.getSlaveCount()&0xFF));
                }

                // extraFlag -1 omits the byte entirely. 0 writes only the flag. Any other value
                // writes the flag, a 1-byte length and the extra bytes, so three extra bytes add 5
                // bytes in total.
                int extraFlag = param.getExtraFlag();
                if (extraFlag != -1) {
                    body.add((byte)(extraFlag&0xFF));
                    if (extraFlag != 0) {
                        byte[] extraBytes = param.getExtraBytes();
                        body.add((byte)(extraBytes.length&0xFF));

                        for(byte temp:extraBytes){
                            body.add(temp);
                        }
                    }
                }
            }
        }
        // Copies the boxed list into the primitive array that wrap expects.
        byte[] endBody = new byte[body.size()];
        for (int i = 0; i < body.size(); i++) {
            endBody[i] = body.get(i);
        }
        return wrap(CMD.SET_SMART_METER, endBody);
    }

    /**
     * The card number fills all 4 bytes of the body.
     */
    public byte [] activeAddCardRequestBody(int cardNo){
        byte [] activeAddCard = new byte[4];
        ByteUtils.fillBytes(activeAddCard,0,cardNo,4);
        return wrap(CMD.ACTIVE_ADD_CARD, activeAddCard);
    }

    public byte [] queryCardRequestBody(){
        return wrap(CMD.QUERY_CARD,null);
    }


    /**
     * Sends one block of an OCPP configuration file. The body holds: the mark byte, the total
     * block count, the block's 4-byte checksum, the 4-byte block length, and then the block at
     * offset 10. It differs from buildDownloadUpgradePackageBody in the two leading bytes and in
     * looking up the file with FileUtil.getFileByPath.
     */
    public byte[] buildDownloadOcppServerConfigurePackageBody(int mark, int totalCount, int serialNumber, int packageSize, String filePath) {
        byte[] upgradePackage = FileUtil.getBlock(FileUtil.getFileByPath(filePath),serialNumber,packageSize);
        int checkSumLen = 4;
        int packageSizeLen = 4;
        // The 4-byte checksum, the 4-byte length, one byte each for mark and totalCount, and then
        // the data. A 256-byte block gives a 266-byte body.
        byte[] body = new byte[checkSumLen+packageSizeLen+1+1+upgradePackage.length];
        // mark and totalCount are each kept to their low byte.
        ByteUtils.fillBytes(body, 0, mark, 1);
        ByteUtils.fillBytes(body, 1, totalCount, 1);
        // The checksum is computed over this block only, as in the upgrade path.
        String realCheckSum = getCheckSum(upgradePackage).toUpperCase();
        ByteUtils.hexStringToBytes(body, 2, realCheckSum, 4);

        ByteUtils.fillBytes(body,6,upgradePackage.length,4);

        // The data starts after the 10 bytes of fixed fields.
        System.arraycopy(upgradePackage,0,body,10,upgradePackage.length);

        return wrap(CMD.DOWNLOAD_OCPP_SERVER_CONFIGURE, body);
    }

    /**
     * The first byte, 2, distinguishes a write from the read in readConfigurationRequestBody,
     * which sends 1. The rest is the RFID string. The command code comes from the enum entry, so
     * one method serves every configuration kind.
     */
    public byte[] writeConfigurationRequestBody(ConfigurationCMDEnum configuration, String rfid) {
        byte[] body = new byte[rfid.length()+1];
        ByteUtils.fillBytes(body, 0, 2, 1);
        // getBytes with no argument uses the platform default charset. The array was sized from
        // the character count.
        byte[] rfidBytes = rfid.getBytes();
        System.arraycopy(rfidBytes,0,body,1,rfidBytes.length);
        return wrap(configuration.cmd, body);
    }

    /**
     * A single byte 1 marks a read for the configuration kind that the enum selects.
     */
    public byte[] readConfigurationRequestBody(ConfigurationCMDEnum configuration) {
        byte[] body = new byte[1];
        ByteUtils.fillBytes(body, 0, 1, 1);
        return wrap(configuration.cmd, body);
    }

    /**
     * Wraps the SSID and password between marker bytes: 0x02, SSID, 0x0A, password, 0x03. A 2-byte
     * SSID with a 2-byte password gives 7 bytes.
     */
    public byte [] configurationWifiNetworkRequestBody(String ssidStr,String passwordStr){
        try {
            byte[] ssid = ssidStr.getBytes("UTF-8");
            byte[] password = passwordStr.getBytes("UTF-8");
            // Three marker bytes plus the UTF-8 lengths of both strings.
            byte[] wifiInfo = new byte[3+ssid.length + password.length];

            // The opening marker comes first, and the SSID bytes start at index 1.
            wifiInfo[0] = 0x02;

            System.arraycopy(ssid,0,wifiInfo,1,ssid.length);

            // The separator goes straight after the SSID, which is where the password copy below
            // starts.
            wifiInfo[1+ssid.length] = 0x0A;

            System.arraycopy(password,0,wifiInfo,2+ssid.length,password.length);

            // The closing marker occupies the last index, 2 plus both lengths.
            wifiInfo[2+ssid.length+password.length] = 0x03;

            return wrap(CMD.CONFIGURATION_WIFI_NETWORK, wifiInfo);
        } catch (UnsupportedEncodingException e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    public byte [] checkNetworkStatusRequestBody(){
        return wrap(CMD.CHECK_NETWORK_STATUS, null);
    }

    /**
     * Builds a 48-byte identity record, DES3-encrypts it, and sends the ciphertext in a 130-byte
     * body: a 2-byte value 128 followed by a 128-byte zero-filled area. The record holds the
     * hardware id without hyphens in 20 bytes, 0x02, 1, the user id in 15 bytes, and 11 zero
     * bytes.
     */
    public byte[] buildIdentityAuthenticationRequestBody(String hardware){
        byte[] body = new byte[48];
        // The user id comes from the shared client and is written as its decimal text.
        String userId = String.valueOf(CDBleClient.getInstance().getmUserId());
        //AuthenticationInfo
        ByteUtils.fillBytes(body,0,hardware.replace("-", ""));
        ByteUtils.fillBytes(body,hardware.length(),0x00,20-hardware.length());
        // Byte 20 and byte 21 are fixed values that follow the 20-byte hardware field.
        ByteUtils.fillBytes(body,20,0x02,1);
        ByteUtils.fillBytes(body,21,1,1);
        // The user id starts at offset 22 and is zero-padded up to offset 37. An id longer than 15
        // characters makes the padding count negative.
        ByteUtils.fillBytes(body,22,userId);
        ByteUtils.fillBytes(body,22+userId.length(),0x00,15-userId.length());
        // The last 11 bytes of the record, from 37 to 47, are zero.
        ByteUtils.fillBytes(body,37,0,8);
        ByteUtils.fillBytes(body,45,0,3);

        // Logs the record before encryption.
        BluetoothLog.e(ByteUtils.byteToString(body));

        // 3DES key (placeholder)
        byte[] Token = new byte[8];
        // This local 8-byte array hides the static Token field. It serves only as the DES3 key,
        // and wrap still reads the shared token.
        ByteUtils.fillBytes(Token,0,'c',1);
        ByteUtils.fillBytes(Token,1,'h',1);
        ByteUtils.fillBytes(Token,2,'a',1);
        ByteUtils.fillBytes(Token,3,'n',1);
        ByteUtils.fillBytes(Token,4,'g',1);
        ByteUtils.fillBytes(Token,5,'e',1);
        ByteUtils.fillBytes(Token,6,'m',1);
        ByteUtils.fillBytes(Token,7,'e',1);

        // DES3Utils.encrypt receives the 48-byte record and the 8-byte local key.
        byte [] encryptBody = DES3Utils.encrypt(body,Token);

        // A null result gives an empty body under the same command code instead of a null frame.
        if(encryptBody != null) {
            // A 2-byte length field plus a fixed 128-byte area, whatever the ciphertext size.
            byte[] newBody = new byte[130];

            // The value 128 in 2 bytes declares the size of the fixed area that follows.
            ByteUtils.fillBytes(newBody, 0, 128, 2);

            ByteUtils.fillBytes(newBody, 2, 0x00, 128);

            // The ciphertext fills the start of the 128-byte area, and the remaining bytes stay
            // zero. A ciphertext longer than 128 bytes makes this copy throw.
            System.arraycopy(encryptBody, 0, newBody, 2, encryptBody.length);

            return wrap(CMD.IDENTITY_AUTHENTICATION_CMD, newBody);
        }else {
            // The same command code is used with a zero-length body, so wrap writes a data length
            // of 0.
            return wrap(CMD.IDENTITY_AUTHENTICATION_CMD, new byte[0]);
        }
    }

    /**
     * 加密
     */
    public byte[] buildEncryptedIdentityAuthenticationRequestBody(byte protocolVersion,byte[] rasCipher,byte[] authenCipher,byte[] orign){
        // Writes the protocol version byte, then the one array that the version selects. Version 1
        // selects rasCipher, 2 selects authenCipher and 3 selects orign. Any other version sends
        // the version byte alone.
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();

            body.write(protocolVersion);

            // If the array the version selects is null, write throws, and the catch below returns
            // null.
            switch (protocolVersion){
                case 0x01:
                    body.write(rasCipher);
                    break;
                case 0x02:
                    body.write(authenCipher);
                    break;
                case 0x03:
                    body.write(orign);
                    break;
                default:
                    break;
            }
            return wrap(CMD.IDENTITY_AUTHENTICATION_CMD,body.toByteArray());
        }catch (Exception e){
            // The exception is swallowed without logging, unlike most builders in this class.
            return null;
        }
    }

    /**
     * Modbus setup. Type 0 gives an 8-byte RTU body: the protocol type, the slave address, the
     * 4-byte rtuIV value, the verify bit and the stop bit. Type 1 gives a 15-byte TCP body. Any
     * other type sends an empty body.
     */
    public byte[] setModbusRequestBody(BleModbus modbus){
        byte[] endBody ;
        if(modbus.getModbusType()==0) {
            endBody = new byte[8];

            ByteUtils.fillBytes(endBody,0,modbus.getModbusProtocolType(),1);
            ByteUtils.fillBytes(endBody,1,modbus.getMeterSlaveAddress(),1);
            ByteUtils.fillBytes(endBody,2,modbus.getRtuIV(),4);
            ByteUtils.fillBytes(endBody,6,modbus.getRtuCommunicationVerifyBit(),1);
            ByteUtils.fillBytes(endBody,7,modbus.getRtuCommunicationStopBit(),1);

            return wrap(CMD.SET_MODBUS,endBody);
        }else if(modbus.getModbusType()==1){
            endBody = new byte[15];

            ByteUtils.fillBytes(endBody,0,modbus.getModbusProtocolType(),1);

            // Each address must split into four dotted numbers. Otherwise an index or
            // number-format exception escapes, because the method has no catch.
            String[] modbusIpAddress = modbus.getTcpIpAddress().split("\\.");
            ByteUtils.fillBytes(endBody, 1, Integer.valueOf(modbusIpAddress[3]), 1);
            ByteUtils.fillBytes(endBody, 2, Integer.valueOf(modbusIpAddress[2]), 1);
            ByteUtils.fillBytes(endBody, 3, Integer.valueOf(modbusIpAddress[1]), 1);
            ByteUtils.fillBytes(endBody, 4, Integer.valueOf(modbusIpAddress[0]), 1);

            String[] modbusMaskAddress = modbus.getTcpMaskAddress().split("\\.");
            ByteUtils.fillBytes(endBody, 5, Integer.valueOf(modbusMaskAddress[3]), 1);
            ByteUtils.fillBytes(endBody, 6, Integer.valueOf(modbusMaskAddress[2]), 1);
            ByteUtils.fillBytes(endBody, 7, Integer.valueOf(modbusMaskAddress[1]), 1);
            ByteUtils.fillBytes(endBody, 8, Integer.valueOf(modbusMaskAddress[0]), 1);

            String[] modbusGeteway = modbus.getTcpGateway().split("\\.");
            ByteUtils.fillBytes(endBody, 9, Integer.valueOf(modbusGeteway[3]), 1);
            ByteUtils.fillBytes(endBody, 10, Integer.valueOf(modbusGeteway[2]), 1);
            ByteUtils.fillBytes(endBody, 11, Integer.valueOf(modbusGeteway[1]), 1);
            ByteUtils.fillBytes(endBody, 12, Integer.valueOf(modbusGeteway[0]), 1);

            // The port takes the last 2 bytes, at offsets 13 and 14.
            ByteUtils.fillBytes(endBody, 13, modbus.getTcpPort(), 2);

            return wrap(CMD.SET_MODBUS,endBody);
        }else{
            // An unrecognised modbus type still sends a frame, with a data length of 0.
            endBody = new byte[0];
            return wrap(CMD.SET_MODBUS,endBody);
        }
    }

    /**
     * An empty array produces the same frame as a null body. Both give a length of 0, and in
     * encrypted mode both encrypt the token alone.
     */
    public byte [] queryModbusRequestBody(){
        return wrap(CMD.QUERY_MODBUS,new byte[0]);
    }

    /**
     * Whitelist body: the operation byte 2, the entry count, then exactly 20 bytes per entry. The
     * total size is 2 + 20 × count.
     */
    public byte[] setWhiteListRequestBody(List<String> whiteList){
        List<Byte> body = new ArrayList<>();

        // This leading 2 matches the write marker used by writeConfigurationRequestBody.
        body.add((byte)(2 & 0xff));
        body.add((byte)(whiteList.size() & 0xff));

        // The count byte keeps only the low 8 bits of the list size, but the loop writes every
        // entry.
        for(int i=0;i<whiteList.size();i++){
            try {
                byte[] temp = new byte[20];
                ByteUtils.fillBytes(temp,0,whiteList.get(i));

                for(int j=0;j<20;j++){
                    body.add(temp[j]);
                }
            }catch (Exception e){
                // If filling an entry throws, 20 zero bytes stand in for it. Every entry therefore
                // keeps its 20-byte slot, and the count still matches.
                for(int j=0;j<20;j++) {
                    body.add((byte)(0 & 0xff));
                }
            }
        }

        // Unboxes the list into the array passed to wrap.
        byte[] endBody = new byte[body.size()];
        for (int i = 0; i < body.size(); i++) {
            endBody[i] = body.get(i);
        }

        return wrap(CMD.SET_WHITE_LIST, endBody);
    }

    /**
     * 接口设置定时限流
     */
    public byte[] scheduledLimitRequestBody(byte type, byte num, byte mode, byte len, short currLimit, boolean status, List<ScheduledLimitTimeRange> times){
        // Writes the type byte first. Types 1, 3, 4 and 5 then add num, mode, len, the 2-byte
        // current limit, the status byte and, if present, the time ranges. Any other type sends
        // only the type byte.
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();

            body.write(type);

            // num, mode and len are written as given. This method does not check len against the
            // data that follows.
            if (type == 1 || type == 3 || type == 4 || type == 5) {
                body.write(num);

                body.write(mode);

                body.write(len);

                // currLimit takes 2 bytes from ByteUtils.fromShort.
                body.write(ByteUtils.fromShort(currLimit));

                if (status) {
                    body.write(1);
                } else {
                    body.write(0);
                }

                // A null list omits both the count byte and the ranges. An empty list writes a
                // count of 0.
                if (times != null) {
                    body.write(times.size());

                    // Each range writes its weekdays, 4-byte from and to values, and its limit, in
                    // that order.
                    for (int i = 0; i < times.size(); i++) {
                        ScheduledLimitTimeRange range = times.get(i);
                        body.write(range.getWeekdays());
                        body.write(ByteUtils.fromInt(range.getFrom()));
                        body.write(ByteUtils.fromInt(range.getTo()));
                        body.write(range.getLimit());
                    }
                }
            }

            return wrap(CMD.SCHEDULED_LIMIT, body.toByteArray());
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询充电器配置参数
     * @param type
     *        0-4G modem
     *        1-Unknown modem
     */
    public byte[] buildQueryChargerConfigurationRequestBody(int type) {
        try{
            // The type is sent as a 2-byte little-endian short, so 1 becomes 0x01, 0x00.
            ByteBuffer buffer = ByteBuffer.allocate(2);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.clear();
            // Converting through Integer keeps only the low 16 bits of the type.
            buffer.putShort(Integer.valueOf(type).shortValue());

            byte [] data = buffer.array();

            return wrap(CMD.QUERY_CHARGER_CONFIGURATION, data);
        }catch (Exception e){
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * 配置电表
     * @param type
     *              1-Soldevel
     *              2-eastron
     * @param parameter 参数
     */
    public byte[] buildConfigureElectricMeterRequestBody(int type, String netbirdId, String authKey,
                                                         int modbusType, int slaveAddress, int baudRate,
                                                         int dataBit, int verifyBit, int stopBit,
                                                         int ipAddress, int maskAddress, int gatewayAddress,
                                                         int port,
                                                         ElectricMeterConfigurationParameter parameter) {
        try{
            // A fixed 36-byte block of register descriptors, filled in little-endian order. It is
            // sent only when type is 2, but it is built on every call, so a null parameter fails
            // even for type 1.
            ByteBuffer buffer = ByteBuffer.allocate(1+1+1+1+1+
                    2+2+2+
                    1+1+1+2+2+2+
                    1+1+1+2+2+2+2+
                    1+1+1+2);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.clear();

            // Byte layout: read command and phase count, then three format bytes plus three shorts
            // for voltage, three plus three for current, three format bytes plus four shorts for
            // power, and three format bytes plus one short for energy.
            buffer.put((byte) (parameter.getReadCmd() & 0xFF));
            buffer.put((byte) (parameter.getPhaseNumber() & 0xFF));

            buffer.put((byte) (parameter.getV_Data_Type() & 0xFF));
            buffer.put((byte) (parameter.getV_REG_Accuracy() & 0xFF));
            buffer.put((byte) (parameter.getV_REG_Unit() & 0xFF));

            buffer.putShort((short)parameter.getV_L1_N());
            buffer.putShort((short)parameter.getV_L2_N());
            buffer.putShort((short)parameter.getV_L3_N());

            buffer.put((byte) (parameter.getC_Data_Type() & 0xFF));
            buffer.put((byte) (parameter.getC_REG_Accuracy() & 0xFF));
            buffer.put((byte) (parameter.getL_REG_Unit() & 0xFF));

            buffer.putShort((short)parameter.getC_L1());
            buffer.putShort((short)parameter.getC_L2());
            buffer.putShort((short)parameter.getC_L3());

            buffer.put((byte) (parameter.getP_Data_Type() & 0xFF));
            buffer.put((byte) (parameter.getP_REG_Accuracy() & 0xFF));
            buffer.put((byte) (parameter.getP_REG_Unit() & 0xFF));

            buffer.putShort((short)parameter.getP_Total());
            buffer.putShort((short)parameter.getP_L1());
            buffer.putShort((short)parameter.getP_L2());
            buffer.putShort((short)parameter.getP_L3());

            buffer.put((byte) (parameter.getE_Data_Type() & 0xFF));
            buffer.put((byte) (parameter.getE_REG_Accuracy() & 0xFF));
            buffer.put((byte) (parameter.getE_REG_Unit() & 0xFF));

            buffer.putShort((short)parameter.getE_Total());

            // The variable part of the body comes before the register block. It holds the type,
            // the length-prefixed UTF-8 id, the length-prefixed UTF-8 key and the modbus type.
            ByteArrayOutputStream body = new ByteArrayOutputStream();

            // Each length prefix is one byte, so an id or key longer than 255 bytes keeps only the
            // low byte of its length.
            body.write(type);
            byte[] netbirdIdBytes = netbirdId.getBytes("UTF-8");
            body.write(netbirdIdBytes.length);
            body.write(netbirdIdBytes);

            byte[] authKeyBytes = authKey.getBytes("UTF-8");
            body.write(authKeyBytes.length);
            body.write(authKeyBytes);

            body.write(modbusType);

            // modbusType 1 adds the slave address, the 4-byte baud rate, and the data, verify and
            // stop bits. modbusType 2 adds the IP, mask and gateway as 4-byte ints, plus a 2-byte
            // port. Other values add nothing.
            if(modbusType == 1){
                body.write(slaveAddress);
                body.write(ByteUtils.fromInt(baudRate));
                body.write(dataBit);
                body.write(verifyBit);
                body.write(stopBit);
            }else if(modbusType == 2){
                body.write(ByteUtils.fromInt(ipAddress));
                body.write(ByteUtils.fromInt(maskAddress));
                body.write(ByteUtils.fromInt(gatewayAddress));
                body.write(ByteUtils.fromShort((short) port));
            }

            // The register block is preceded by its length byte, which is always 36.
            if(type == 2){
                byte [] data = buffer.array();

                body.write(data.length);

                body.write(data);
            }

            return wrap(CMD.CONFIGURE_ELECTRIC_METER, body.toByteArray());
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }
    /**
     * 配置电表
     */
    public byte[] configureElectricMeterModbus(int modbusType, int slaveAddress, int baudRate,
                                               int dataBit, int verifyBit, int stopBit,
                                               int ipAddress, int maskAddress, int gatewayAddress,
                                               int port) {
        // Sends only the modbus section of buildConfigureElectricMeterRequestBody: the modbus type
        // byte, followed by the same RTU or TCP fields, under its own command code.
        try{
            ByteArrayOutputStream body = new ByteArrayOutputStream();

            body.write(modbusType);

            if(modbusType == 1){
                body.write(slaveAddress);
                body.write(ByteUtils.fromInt(baudRate));
                body.write(dataBit);
                body.write(verifyBit);
                body.write(stopBit);
            }else if(modbusType == 2){
                body.write(ByteUtils.fromInt(ipAddress));
                body.write(ByteUtils.fromInt(maskAddress));
                body.write(ByteUtils.fromInt(gatewayAddress));
                body.write(ByteUtils.fromShort((short) port));
            }

            return wrap(CMD.CONFIGURE_ELECTRIC_METER_MODBUS, body.toByteArray());
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * 查询电表配置参数
     */
    public byte[] buildQueryElectricMeterConfigurationRequestBody() {
        try{
            // The try/catch here covers wrap, but the encrypted path already catches its own
            // exceptions and returns null.
            return wrap(CMD.QUERY_ELECTRIC_METER_CONFIGURATION, null);
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * 配置IO功能设置
     * @param input 输入编号
     *        0-输入1
     *        1-输入2
     * @param type 输入类型
     *        0-remote start
     *        1-limit current
     *        2-selective loading
     * @param timeRange 时间范围
     * @param valid 有效电平
     *        高电平 0
     *        低电平 1
     */
    public byte[] buildConfigureIOSettingsRequestBody(int input, byte type, int timeRange, byte valid) {
        // Four single bytes: input number, input type, time range and valid level. Each write(int)
        // keeps only the low 8 bits, so a timeRange of 300 is sent as 44.
        try{
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(input);
            body.write(type);
            body.write(timeRange);
            body.write(valid);
            return wrap(CMD.CONFIGURE_IO_SETTINGS, body.toByteArray());
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }
    /**
     * The flag byte, then the time range in 2 bytes from ByteUtils.fromShort.
     */
    public byte[] buildConfigureFallbackRequestBody(byte isFlag, short timeRange){
        try{
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(isFlag);
            body.write(ByteUtils.fromShort(timeRange));
            return wrap(CMD.CONFIGURE_FALLBACK, body.toByteArray());
        }catch (Exception e){
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * query pin settings of charger
     */
    public byte[] buildQueryIOSettingsRequestBody() {
        try{
            return wrap(CMD.QUERY_IO_SETTINGS, null);
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * config if allow max phases imbalance
     */
    public byte[] buildConfigureMaximumPhaseImbalanceRequestBody(boolean enable,
                                                      byte imbalance,
                                                      byte duration,
                                                      byte phaseValue,
                                                      byte priodValue,
                                                                 boolean isSet) {
        try{
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Six single bytes. The two booleans are sent as 1 or 0, and the other four are sent
            // as given.
            body.write(enable?1:0);
            body.write(imbalance);
            body.write(duration);
            body.write(phaseValue);
            body.write(priodValue);
            body.write(isSet?1:0);
            return wrap(CMD.CONFIGURE_MAXIMUM_PHASE_IMBALANCE, body.toByteArray());
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    public byte[] buildQueryMaximumPhaseImbalanceRequestBody(){
        try {
            return wrap(CMD.QUERY_MAXIMUM_PHASE_IMBALANCE, null);
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * 智能电表扩展
     * @param direction
     *        0-响应
     *        1-请求
     * @param command
     *        0 智能电表配置-安卓使用
     *        1 设置MQTT服务器信息
     * @param payloadHex payloadHex Hex数组
     */
    public byte[] buildSmartMeterExtendedRequestBody(byte direction,
                                          byte command,
                                          byte[] payloadHex){
        // Writes direction and command. The payload follows as a 1-byte length plus data only when
        // direction is 0x01 and a payload exists. A response (direction 0) or a null payload
        // writes a single 0 length byte.
        try{
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(direction);
            body.write(command);
            // The length byte keeps only the low 8 bits, so a payload longer than 255 bytes no
            // longer matches its declared length.
            if(payloadHex == null || direction != 0x01){
                body.write(0);
            }else {
                body.write(payloadHex.length);
                body.write(payloadHex);
            }
            return wrap(CMD.SMART_METER_EXTENDED, body.toByteArray());
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    public byte[] buildQueryIMEIRequestBody() {
        try{
            return wrap(CMD.QUERY_IMEI, null);
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * 查询网络配置
     */
    public byte[] buildQueryChargerTcpIpConfigurationRequestBody(ChargerTcpIpConfiguration.NetworkType type) {
        try{
            // One byte naming the interface: 0x01 for Ethernet and 0x02 for Wi-Fi.
            byte [] data = new byte[1];

            // Any other network type, null included, returns null without building a frame.
            if(type == ChargerTcpIpConfiguration.NetworkType.ETHERNET){
                data[0] = 0X01;
            }else if(type == ChargerTcpIpConfiguration.NetworkType.WIFI){
                data[0] = 0X02;
            }else
                return null;

            return wrap(CMD.QUERY_CHARGER_TCPIP_CONFIGURATION, data);
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * 配置 网络
     */
    public byte[] buildConfigureChargerTcpIpConfigurationRequestBody(ChargerTcpIpConfiguration param){
        try{
            // Sized for the longest case: type, mode and four 4-byte addresses, which is 18 bytes.
            // A DHCP request uses only the first 2 bytes.
            ByteBuffer buffer = ByteBuffer.allocate(18);

            ChargerTcpIpConfiguration.NetworkType type = param.getType();
            // An unsupported type returns null before the mode is read.
            if(type == ChargerTcpIpConfiguration.NetworkType.ETHERNET){
                buffer.put((byte)(0x01));
            }else if(type == ChargerTcpIpConfiguration.NetworkType.WIFI){
                buffer.put((byte)0x02);
            }else
                return null;

            // Mode byte 0 means DHCP and 1 means static IP. Any other mode returns null.
            ChargerTcpIpConfiguration.NetworkMode mode = param.getMode();
            if(mode == ChargerTcpIpConfiguration.NetworkMode.DHCP){
                buffer.put((byte)(0x00));
            }else if(mode == ChargerTcpIpConfiguration.NetworkMode.STATIC_IP){
                buffer.put((byte)0x01);
            }else {
                return null;
            }
            // Because of the returns above, this branch runs only for STATIC_IP. It writes the IP,
            // mask, gateway and primary DNS in the order written, each octet converted by
            // ByteUtils2.
            if(mode != ChargerTcpIpConfiguration.NetworkMode.DHCP){
                //ip地址
                String ip = param.getIpAddress();
                String[] ipSz = ip.split("\\.");
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(ipSz[0]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(ipSz[1]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(ipSz[2]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(ipSz[3]));

                //子网掩码
                String subnetMask = param.getMaskAddress();
                String[] subnetSz = subnetMask.split("\\.");
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(subnetSz[0]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(subnetSz[1]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(subnetSz[2]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(subnetSz[3]));

                //网关地址
                String gw = param.getGatewayAddress();
                String[] gwSz = gw.split("\\.");
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(gwSz[0]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(gwSz[1]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(gwSz[2]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(gwSz[3]));

                //首选DNS
                String dns = param.getPrimaryDnsAddress();
                String[] dnsSz = dns.split("\\.");

                buffer.put(ByteUtils2.INSTANCE.stringToUByte(dnsSz[0]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(dnsSz[1]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(dnsSz[2]));
                buffer.put(ByteUtils2.INSTANCE.stringToUByte(dnsSz[3]));
            }

            // The buffer is turned into the body by ByteUtils.bufferToByteArray before wrapping.
            return wrap(CMD.CONFIGURE_CHARGER_TCPIP_CONFIGURATION, ByteUtils.bufferToByteArray(buffer,true));
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * 查询电表配置参数
     */
    public byte[] buildQueryElectricMeterModbusConfigurationRequestBody() {
        try{
            return wrap(CMD.QUERY_ELECTRIC_METER_MODBUS_CONFIGURATION, null);
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * Two single bytes: the reset type and a number.
     */
    public byte[] buildResetChargerPointRequestBody(int resetType, int num) {
        try{
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(resetType);
            body.write(num);
            return wrap(CMD.RESET_CHARGER_POINT, body.toByteArray());
        }catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * 配置VIN随车码
     * @param setType
     *        0-可以设置多个VIN码
     *        1-移除所有随车码
     *        2-查询
     */
    public byte[] buildVinCodeRequestBody(byte setType,String [] codes){
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // setType 0 adds codes, 1 removes all codes and 2 queries them.
            body.write(setType);
            // A query, or a null array, sends a count of 0 and no codes.
            if (setType == 2 || codes == null) {
                body.write(0);
            } else{
                body.write(codes.length);
                for (String vinCode:codes) {
                    // Each VIN fills a zero-padded 17-byte slot. A code longer than 17 UTF-8 bytes
                    // overflows the buffer, and the method returns null.
                    ByteBuffer d = ByteBuffer.allocate(17);
                    d.order(ByteOrder.LITTLE_ENDIAN);
                    d.put(vinCode.getBytes("UTF-8"));

                    body.write(d.array());
                }
            }

            return wrap(CMD.VIN_CODE,body.toByteArray());
        }catch (Exception e){
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * 配置枪头锁状态
     */
    public byte[] buildConfigureA7RequestBody(short deviceAttr, byte status) {
        // CONFIGURE_A7 is shared by several builders. The leading 2-byte attribute selects the
        // setting, and the bytes after it are its value. Here the value is a single status byte.
        try{
            ByteArrayOutputStream body = new ByteArrayOutputStream();

            body.write(ByteUtils.fromShort(deviceAttr));
            body.write(status);

            return wrap(CMD.CONFIGURE_A7, body.toByteArray());
        }catch (Exception e){
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * Generic form of the A7 frame: any attribute followed by raw data. A null data array throws,
     * and the catch returns null.
     */
    public byte[] buildConfigDeviceConfigTypeRequestBody(short deviceAttr, byte [] data) {
        try{
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(ByteUtils.fromShort(deviceAttr));

            body.write(data);

            return wrap(CMD.CONFIGURE_A7, body.toByteArray());
        }catch (Exception e){
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * A7 attribute 3. It writes the enable byte, the control-via byte, the delay byte, then a mode
     * byte, plus a current byte for AVOID_INJECTION.
     */
    public byte[] buildConfigureDefaultSolarEnergyModeRequestBody(
            DefaultSolarEnergyModeConfiguration defaultSolarEnergyModeConfiguration
    ) {
        // deviceAttr 2
        // enable 1
        // controlVia 1
        // delayTime 1
        // controlMode 1
        // userInputCurrent 1
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The attribute number is what separates this frame from the other A7 builders: 3
            // here, 4 for active mode, 5 for offsets, 16 for storage info and 20 for connection
            // modes.
            body.write(ByteUtils.fromShort((short) 3));
            if (defaultSolarEnergyModeConfiguration.isEnable()) {
                body.write(1);
            } else {
                body.write(0);
            }
            // Only CONTROL_VIA_CURRENT writes a byte (0). Any other value writes nothing, and the
            // later bytes move forward by one.
            switch (defaultSolarEnergyModeConfiguration.getControlVia()) {
                case CONTROL_VIA_CURRENT:
                    body.write(0);
                    break;
            }
            body.write(defaultSolarEnergyModeConfiguration.getDelayTime());
            // When disabled, the mode byte is always 1 and no current byte follows, whatever mode
            // is configured.
            if (!defaultSolarEnergyModeConfiguration.isEnable()) {
                body.write(1);
            } else {
                switch (defaultSolarEnergyModeConfiguration.getControlMode()) {
                    case MAX_SPEED:
                        body.write(1);
                        break;
                    case AVOID_INJECTION:
                        body.write(2);
                        body.write(defaultSolarEnergyModeConfiguration.getUserInputCurrent());
                        break;
                    case SOLAR_ONLY:
                        body.write(3);
                        break;
                }
            }
            return wrap(CMD.CONFIGURE_A7, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * A7 attribute 4 carries only the mode byte: 1 for max speed, 2 for avoid injection followed
     * by the user current byte, and 3 for solar only.
     */
    public byte[] buildConfigureActiveSolarEnergyModeRequestBody(
            ActiveSolarEnergyModeConfiguration activeSolarEnergyModeConfiguration
    ) {
        // deviceAttr 2
        // controlMode 1
        // userInputCurrent 1
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The attribute is written as a 2-byte short in front of the mode, as in the other A7
            // builders.
            body.write(ByteUtils.fromShort((short) 4));
            switch (activeSolarEnergyModeConfiguration.getControlMode()) {
                case MAX_SPEED:
                    body.write(1);
                    break;
                case AVOID_INJECTION:
                    body.write(2);
                    // Only avoid-injection mode carries the user current byte, so the body is 4
                    // bytes in that case and 3 otherwise.
                    body.write(activeSolarEnergyModeConfiguration.getUserInputCurrent());
                    break;
                case SOLAR_ONLY:
                    body.write(3);
                    break;
            }
            return wrap(CMD.CONFIGURE_A7, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * A7 attribute 5 carries two 10-byte blocks, first for solar-only mode and then for
     * avoid-injection mode. Each block holds a float offset, a wait byte, a float offset and a
     * wait byte, for 22 bytes in total.
     */
    public byte[] buildConfigureSolarEnergyModeOffsetRequestBody(
            SolarEnergyModeOffsetConfiguration offsetConfiguration
    ) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(ByteUtils.fromShort((short) 5));
            // Little-endian order sets how each 4-byte float is laid out inside its 10-byte block.
            ByteBuffer solarOnlyBuffer = ByteBuffer.allocate(10);
            solarOnlyBuffer.order(ByteOrder.LITTLE_ENDIAN);
            solarOnlyBuffer.putFloat(offsetConfiguration.getPrechargingOffsetForSolarOnlyMode());
            solarOnlyBuffer.put((byte) offsetConfiguration.getPrechargingWaitTimeForSolarOnlyMode());
            solarOnlyBuffer.putFloat(offsetConfiguration.getChargingOffsetForSolarOnlyMode());
            solarOnlyBuffer.put((byte) offsetConfiguration.getChargingWaitTimeForSolarOnlyMode());
            body.write(solarOnlyBuffer.array());
            // The avoid-injection block uses the same layout, right after the solar-only block.
            ByteBuffer avoidInjectionBuffer = ByteBuffer.allocate(10);
            avoidInjectionBuffer.order(ByteOrder.LITTLE_ENDIAN);
            avoidInjectionBuffer.putFloat(offsetConfiguration.getPrechargingOffsetForAvoidInjectionMode());
            avoidInjectionBuffer.put((byte) offsetConfiguration.getPrechargingWaitTimeForAvoidInjectionMode());
            avoidInjectionBuffer.putFloat(offsetConfiguration.getChargingOffsetForAvoidInjectionMode());
            avoidInjectionBuffer.put((byte) offsetConfiguration.getChargingWaitTimeForAvoidInjectionMode());
            body.write(avoidInjectionBuffer.array());
            return wrap(CMD.CONFIGURE_A7, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * A7 attribute 16: a 2-byte length, then the string's bytes.
     */
    public byte[] buildSaveStorageInfoRequestBody(String storageInfo) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(ByteUtils.fromShort((short) 16));
            // The default charset decides the byte count, and the length field is computed from
            // that count.
            byte[] storageInfoBytes = storageInfo.getBytes();
            body.write(ByteUtils.fromShort((short) storageInfoBytes.length));
            body.write(storageInfoBytes);
            return wrap(CMD.CONFIGURE_A7, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * A7 attribute 20 followed by the caller's mode bytes, unchanged.
     */
    public byte[] buildConfigureSupportsConnectionModesRequestBody(byte[] modes) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(ByteUtils.fromShort((short) 20));
            body.write(modes);
            return wrap(CMD.CONFIGURE_A7, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * One byte. The same single-byte pattern is used for the records offset and the
     * accumulated-power query below, so values above 255 keep only their low byte.
     */
    public byte[] buildQueryChargingStatusWithSolarEnergyInfoRequestBody(int number) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(number);
            return wrap(CMD.QUERY_CHARGING_STATUS_WITH_SOLAR_ENERGY_INFO, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * Only the low byte of the offset is sent, so paging is limited to offsets 0 to 255.
     */
    public byte[] buildQueryChargingRecordsWithSolarEnergyInfoRequestBody(int offset) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(offset);
            return wrap(CMD.QUERY_CHARGING_RECORDS_WITH_SOLAR_ENERGY_INFO, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    public byte[] buildQueryAccumulatedChargingPowerWithSolarEnergyInfoRequestBody(int number) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(number);
            return wrap(CMD.QUERY_ACCUMULATED_CHARGING_POWER_WITH_SOLAR_ENERGY_INFO, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * The body is an empty array, so the frame carries a length of 0.
     */
    public byte[] buildForceLockRequestBody() {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            return wrap(CMD.FORCE_LOCK, body.toByteArray());
        } catch (Exception e) {
            BluetoothLog.e(e);
            return null;
        }
    }

    /**
     * Computes a 32-bit additive checksum as hex. The bytes are zero-padded to a multiple of 4,
     * and each group of 4 is read as a little-endian word. The words are summed in a long. The
     * result keeps the hex of bytes 4 onward of ByteUtils.longToBytes(sum). Example: bytes 01 02
     * 03 04 05 are padded with three zeros, giving words 0x04030201 and 0x00000005, which sum to
     * 0x04030206.
     */
    private String getCheckSum(byte[] dataBytes){
        try {
            // Works on the space-separated hex text of the bytes, one token per byte.
            String[] checkOriginalArray = ByteUtils.byteToStringWithSpace(dataBytes).split(" ");

            List<String> waitList = new ArrayList<>();

            for (String t:checkOriginalArray){
                waitList.add(t);
            }

            // Pads with "00" tokens, so 5 bytes become 8 and 8 bytes stay 8.
            int remainSize = waitList.size()%4;

            if(remainSize>0){
                for(int i=0;i<4-remainSize;i++){
                    waitList.add("00");
                }
            }

            List<String> finalList = new ArrayList<>();

            StringBuilder sb = new StringBuilder();
            // Walking backwards and closing a group at each index that is a multiple of 4 reverses
            // the bytes within every group. That reversal is what turns each group into a
            // little-endian word.
            for (int i = waitList.size()-1; i >=0 ; i--) {
                if(i%4 == 0){
                    sb.append(waitList.get(i));
                    finalList.add(sb.toString());
                    sb = new StringBuilder();
                }else{
                    sb.append(waitList.get(i));
                }
            }

            // The order of finalList does not matter, because addition does not depend on order.
            long sum = 0;
            for(int i=finalList.size()-1;i>=0;i--){
                sum +=Long.parseLong(finalList.get(i),16);
            }

            // Skipping the first four hex tokens of the long's bytes leaves the part that the
            // upload builders place into their 4-byte checksum field.
            String checkSumOfLong =  ByteUtils.byteToStringWithSpace(ByteUtils.longToBytes(sum));
            String[] checkSums = checkSumOfLong.split(" ");
            StringBuilder reals = new StringBuilder();
            // An exception anywhere above is printed, and an empty string is returned.
            for (int i = 4; i < checkSums.length; i++) {
                reals.append(checkSums[i]);
            }
            return reals.toString();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Entry point for every builder. It keeps the low byte of the command code, for example 0x1A5
     * becomes 0xA5. It then encrypts when the client reports encryption and uses the plaintext
     * format otherwise, and logs the frame. In encrypted mode the result can be null.
     */
    private byte[] wrap(int function, byte[] body) {
        // The byte overload below also matches byte arguments, so the cast sends the call to the
        // plaintext builder.
        byte command = (byte)(0xFF & function);
        // The encryption flag is read on every call, so frames follow the client's current mode.
        byte[] rawBytes = CDBleClient.getInstance().getEncrypted() ? encryptedWrap(command, body) : wrap(command, body);
        BluetoothLog.e(ByteUtils.byteToStringWithSpace(rawBytes));
        return rawBytes;
    }

    /**
     * Plaintext frame layout: the start code, the function, two zero serial bytes, the body length
     * low byte first, version 0x00, a parity byte, the 8-byte token and the body. The total is 16
     * plus the body length.
     */
    private byte[] wrap(byte function, byte[] body) {
        // plaintext header contains start code, function, serial number, data length, protocol version and token
        byte[] header = new byte[16];
        // header_size tracks the write position, reaching 7 before the parity byte and 16 after
        // the token.
        int header_size = 0;
        // start code
        if ((byte)CMD.BEGIN_DOWNLOAD_UPGRADE_PACKAGE_CMD == function || (byte)CMD.DOWNLOAD_OCPP_SERVER_CONFIGURE == function){
            header[header_size++]= (byte)0xAA;
        }else {
            header[header_size++]= startCode;
        }
        // function
        header[header_size++] = function;
        // serial number, set it to 0x0000
        header[header_size++] = 0x00;
        header[header_size++] = 0x00;
        // data length
        int body_size = 0;
        if (body != null) {
            body_size = body.length;
            // Little-endian length: a 300-byte body gives 0x2C then 0x01. Lengths above 65535 keep
            // only their low 16 bits.
            header[header_size++] = (byte)(body_size & 0xFF);
            header[header_size++] = (byte)(body_size>>8 & 0xFF);
        } else {
            header[header_size++] = 0x00;
            header[header_size++] = 0x00;
        }
        // protocol version
        header[header_size++] = 0x00;

        // Parity is the XOR of the 7 header bytes, the token and the body. A receiver that
        // recomputes it over the same bytes gets a matching value.
        byte parityByte = 0x00;
        for (int i=0; i < header_size; i++) {
            parityByte = (byte)(header[i] ^ parityByte);
        }
        // Token is for data security check
        if (null != Token) {
            // The token is included in parity even though it is also sent in clear after the
            // parity byte.
            for (int i = 0; i < Token.length; i++) {
                parityByte = (byte) (Token[i] ^ parityByte);
            }
        }
        if (body != null) {
            for (int i = 0; i < body_size; i++) {
                parityByte = (byte)(body[i] ^ parityByte);
            }
        }
        // The parity byte goes at index 7, between the header and the token.
        header[header_size++] = parityByte;
        // token is for data security
        System.arraycopy(Token, 0, header, header_size, Token.length);
        header_size += Token.length;

        // A null body adds nothing, so a header-only frame is 16 bytes.
        byte[] dataSend = new byte[header_size + body_size];
        int i = 0;
        System.arraycopy(header, 0, dataSend, i, header_size);
        i += header_size;
        if (null != body) {
            System.arraycopy(body, 0, dataSend, i, body_size);
        }
        return dataSend;
    }

    /**
     * Encrypted frame. It AES-encrypts the token followed by the body, using a random 12-byte IV
     * and 22 bytes of associated data. The encrypted body holds the ciphertext, the IV and a
     * 16-byte tag. Identity-authentication frames also carry the associated data and the client
     * info. The header ends in version 0xA5, and the checksum XORs the header and body but not the
     * token.
     */
    private byte[] encryptedWrap(byte function, byte[] body) {
        try {

            ByteArrayOutputStream encryptedStream = new ByteArrayOutputStream();
            ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
            byte[] origBody = null;
            // With no body, the token alone is encrypted, so the ciphertext is 8 bytes.
            if(body == null){
                origBody = Token;
            }else {
                origBody = new byte[body.length + Token.length];
                System.arraycopy(Token, 0, origBody, 0, Token.length);
                System.arraycopy(body, 0, origBody, Token.length, body.length);
            }

            // A new IV is drawn from SecureRandom for every frame.
            byte[] ivBytes = new byte[12];
            new SecureRandom().nextBytes(ivBytes);

            // The associated data holds the device number bytes from offset 0 and 2
            // firmware-version bytes at offsets 20 and 21. Unused bytes stay zero.
            byte[] aadBytes = new byte[22];
            // A device number longer than 22 bytes makes the copy throw, and the method returns
            // null. A device number of 21 or 22 bytes has its tail overwritten by the version
            // bytes.
            byte[] dnBytes = CDBleClient.getInstance().getmDeviceNumber().getBytes();
            System.arraycopy(dnBytes,0,aadBytes,0,dnBytes.length);
            byte[] info;
            try {
                // The dots are removed and the digits parsed as a short, so "1.2.3" becomes 123,
                // which is passed through ByteUtils.fromShort.
                info = ByteUtils.fromShort(Short.parseShort(CDBleClient.getInstance().getFwVersion().replace(".","")));
            } catch (Exception e) {
                // An unparsable or missing version leaves two zero bytes in the associated data.
                info = new byte[2];
            }
            // The version bytes go at the end of the 22-byte block.
            System.arraycopy(info,0,aadBytes,20,info.length);
            // The key comes from the shared client. A null result means encryption failed.
            byte[] encrypted = AESUtils.encrypt(origBody, CDBleClient.getInstance().getEncryptionKey(), ivBytes, aadBytes);
            if (encrypted != null) {
                // The output is read as ciphertext the same length as the input, followed by a
                // 16-byte tag.
                ByteBuffer byteBuffer = ByteBuffer.wrap(encrypted);

                // The ciphertext keeps the plaintext length, so a 5-byte body (13 bytes with the
                // token) yields 13 ciphertext bytes.
                byte[] endecryptedBytes = new byte[origBody.length];
                byteBuffer.get(endecryptedBytes);
                // The tag is read after the ciphertext. If the output is shorter than the input
                // plus 16 bytes, the read throws and the method returns null.
                byte[] tagBytes = new byte[16];
                byteBuffer.get(tagBytes);

                encryptedStream.write(endecryptedBytes);
                // Only identity authentication sends the associated data in clear, between the
                // ciphertext and the IV.
                if (function == (byte) CMD.IDENTITY_AUTHENTICATION_CMD) {
                    encryptedStream.write(aadBytes);
                }
                encryptedStream.write(ivBytes);
                encryptedStream.write(tagBytes);
                // Identity authentication also appends the client info after the tag.
                if (function == (byte)CMD.IDENTITY_AUTHENTICATION_CMD) {
                    encryptedStream.write(CDBleClient.getInstance().getInfo());
                }
            } else {
               // A failed encryption returns null instead of sending an unencrypted frame.
               return null;
            }
            byte[] dataBody = encryptedStream.toByteArray();
            // header start code
            if ((byte) CMD.BEGIN_DOWNLOAD_UPGRADE_PACKAGE_CMD == function || (byte) CMD.DOWNLOAD_OCPP_SERVER_CONFIGURE == function) {
                resultStream.write((byte) 0xAA);
            } else {
                resultStream.write(startCode);
            }
            // function
            resultStream.write(function);
            // serial number, set it to 0x0000
            resultStream.write(0x00);
            // The second serial byte. The length written next is the size of the encrypted body,
            // not the plain one. For a 5-byte plain body that is 13 + 12 + 16 = 41 bytes.
            resultStream.write(0x00);
            // data length
            resultStream.write(ByteUtils.fromShort((short) encryptedStream.size()));
            // protocol version
            resultStream.write(0xA5);

            // A snapshot of the 7 header bytes, taken before the checksum byte is written.
            byte[] header = resultStream.toByteArray();

            // The checksum XORs the header snapshot and the encrypted body. The token is not
            // included separately, because it is already inside the ciphertext.
            byte checkSum = 0x00;
            for (byte headerByte:header) {
                checkSum ^= headerByte;
            }
            // The checksum covers the ciphertext, the IV, the tag and any identity-authentication
            // extras.
            for (byte bodyByte:dataBody) {
                checkSum ^= bodyByte;
            }
            // The checksum comes after the 7 header bytes. The frame length is 8 plus the body, so
            // the 41-byte example above gives a 49-byte frame.
            resultStream.write(checkSum);
            resultStream.write(dataBody);

            return resultStream.toByteArray();
        } catch (Exception e) {
            // Any exception is logged, and null is returned to wrap, which returns it to the
            // builder.
            BluetoothLog.e(e);
            return null;
        }
    }
}
