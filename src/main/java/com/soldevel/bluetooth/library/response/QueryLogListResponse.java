/*
 * Decodes a hex string of fixed-width device log records into JSON array text held in data.
 * process cuts the input into 26-character records and hands each one to processLogRecord.
 * processLogRecord reads serial number, timestamp, log type, information code and additional code
 * at fixed offsets. It maps those numbers to description keys through the nested code enums, using
 * getDescByCode and getEnumByCode. Each record also gets whatever device id and number the
 * CDBleClient singleton holds when process runs.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.CDBleClient;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryLogListResponse extends CDBleResponse {
    /**
     * JSON array text built by process; null until process has run.
     */
    private String data;

    public String getData()
    {
        return this.data;
    }


    /**
     * Sets code to 0 for any input, then builds one JSON object per complete record. A
     * 60-character input gives 2 records (60 / 26 = 2) and its trailing 8 characters are dropped;
     * an empty string yields "[]".
     */
    public void process(String dataStr) {
        this.code = 0;
        JSONArray jsonArray = new JSONArray();
        // each log record is 26 hex characters long
        int len = dataStr.length() / 26;
        for (int i = 0; i < len; i++)
        {
            // Record i spans characters i*26 to (i+1)*26, so the second record is 26..52.
            jsonArray.put(processLogRecord(dataStr.substring(i * 26, (i + 1) * 26)));
        }
        this.data = jsonArray.toString();
    }

    public String toString() {
        return "QueryLogListResponse{data='" + this.data + '\'' + ", code=" + this.code + '}';
    }

    /**
     * Layout of one 26-character record: serial 0..8, createAt 8..16, log type 16..18, information
     * code 18..22, additional code 22..26. The *Hex fields below repeat these offsets as literals,
     * so changing a field width means updating both the count steps and those substrings.
     */
    private JSONObject processLogRecord(String logRecordStr)
    {
        JSONObject jsonObject = new JSONObject();
        // count is the running character offset into the record; each field read advances it by
        // that field's width.
        int count = 0;
        int serialNumber = ByteUtils.byte2Int(ByteUtils.stringToBytes(logRecordStr.substring(count, count + 8)));
        count += 8;
        int createAt = ByteUtils.byte2Int(ByteUtils.stringToBytes(logRecordStr.substring(count, count + 8)));
        count += 8;
        int logType = ByteUtils.byte2Int(ByteUtils.stringToBytes(logRecordStr.substring(count, count + 2)));
        // An unknown log type gives an empty description and a null enum, and the null enum skips
        // both code descriptions below.
        String logTypeDesc = getDescByCode(logType, LogTypeEnum.class);
        LogTypeEnum logTypeEnum = getEnumByCode(logType, LogTypeEnum.class);
        count += 2;
        int informationCode = ByteUtils.byte2Int(ByteUtils.stringToBytes(logRecordStr.substring(count, count + 4)));
        count += 4;
        // Reads everything after offset 22, which is 4 characters for a full record.
        int additionalCode = ByteUtils.byte2Int(ByteUtils.stringToBytes(logRecordStr.substring(count)));
        // These stay empty when the log type or the information code has no matching entry.
        String informationCodeDesc = "";
        String additionalCodeDesc = "";


        if (logTypeEnum != null) {
            switch (logTypeEnum) {
                case FAULT:
                case FAULT_RECOVER:
                    // Lookup is by exact equality, so although each fault code is a single bit, a
                    // combined value such as 3 matches no constant and leaves the description
                    // empty.
                    informationCodeDesc = getDescByCode(informationCode, FaultInformationCodeEnum.class);
                    // The unit template is chosen by the information code, not the additional
                    // code, and its %s takes the additional code in decimal: information code 8
                    // with additional code 230 gives "230V".
                    if (StringUtils.isNotBlank(getDescByCode(informationCode, FaultAdditionCodeEnum.class))) {
                        additionalCodeDesc = String.format(getDescByCode(informationCode, FaultAdditionCodeEnum.class), String.valueOf(additionalCode));
                    }
                    break;
                case SYSTEM_STATUS:
                    informationCodeDesc = getDescByCode(informationCode, SystemStatusInformationCodeEnum.class);
                    // Again keyed on the information code; a match only decides whether the
                    // additional code is shown.
                    SystemStatusAdditionCodeEnum systemStatusAdditionCodeEnum = getEnumByCode(informationCode, SystemStatusAdditionCodeEnum.class);
                    if (systemStatusAdditionCodeEnum != null) {
                        // All nineteen constants are listed, so any match sets the description to
                        // the additional code in decimal. Information code 22 with additional code
                        // 18 gives "18", while a code such as 12 has no entry and leaves it empty.
                        switch (systemStatusAdditionCodeEnum) {
                            case CODE1:
                            case CODE2:
                            case CODE3:
                            case CODE4:
                            case CODE5:
                            case CODE6:
                            case CODE7:
                            case CODE8:
                            case CODE9:
                            case CODE10:
                            case CODE11:
                            case CODE12:
                            case CODE13:
                            case CODE14:
                            case CODE15:
                            case CODE16:
                            case CODE17:
                            case CODE18:
                            case CODE19:

                                additionalCodeDesc = String.valueOf(additionalCode);
                        }

                    }
                    break;
            }

        }
        try {
            // Device id and number come from the client singleton and are the same for every
            // record of one response.
            jsonObject.put("deviceId", CDBleClient.getInstance().getmDeviceId());
            jsonObject.put("deviceNumber", CDBleClient.getInstance().getmDeviceNumber());
            jsonObject.put("serialNumber", serialNumber);
            jsonObject.put("createAt", createAt);
            // createAt is taken as seconds. Multiplying by 1000L keeps the arithmetic in long,
            // because a value such as 1,700,000,000 * 1000 exceeds Integer.MAX_VALUE.
            jsonObject.put("createAtStr", StringUtils.date2String(createAt * 1000L, "yyyy-MM-dd HH:mm:ss"));
            jsonObject.put("logType", logType);
            jsonObject.put("logTypeHex", logRecordStr.substring(16, 18));
            jsonObject.put("logTypeDesc", logTypeDesc);
            jsonObject.put("informationCode", informationCode);
            jsonObject.put("informationCodeHex", logRecordStr.substring(18, 22));
            jsonObject.put("informationCodeDesc", informationCodeDesc);
            jsonObject.put("additionalCode", additionalCode);
            jsonObject.put("additionalCodeHex", logRecordStr.substring(22));
            jsonObject.put("additionalCodeDesc", additionalCodeDesc);

            BluetoothLog.e(jsonObject.toString());

        } catch (JSONException e) {
            // On JSONException the error is logged, and the object is still returned with the
            // fields put before the failure.
            BluetoothLog.e(e);
        }

        return jsonObject;
    }

    /**
     * Scans the enum's constants in order and returns the desc of the first one with an equal
     * code, or "" when none matches. Callers therefore test for blank rather than null.
     */
    private <T extends QueryLogListResponse.CodeEnum> String getDescByCode(int code, Class<T> clz)
    {
        T[] javaBeans = clz.getEnumConstants();
        for (QueryLogListResponse.CodeEnum javaBean : javaBeans) {
            if (javaBean.getCode() == code) {
                return javaBean.getDesc();
            }
        }

        return "";
    }
    /**
     * Same scan as getDescByCode but returns the constant itself, or null when no code matches;
     * the switch statements above check for null before switching.
     */
    private <T extends QueryLogListResponse.CodeEnum> T getEnumByCode(int code, Class<T> clz)
    {
        T[] javaBeans = clz.getEnumConstants();
        for (T javaBean : javaBeans) {

            if (javaBean.getCode() == code) {
                return javaBean;
            }

        }

        return null;
    }

    /**
     * Fault information codes, one bit each from 1 to 32768, mapped to description keys.
     */
    private enum FaultInformationCodeEnum implements QueryLogListResponse.CodeEnum {
        SCRAM(1, "emergencyStop"),

        ELECTRIC_LEAKAGE(2, "electricLeakage"),

        UNEARTHED(4, "ungrounded"),

        OVERVOLTAGE(8, "overVoltage"),

        UNDERVOLTAGE(16, "lowerVoltage"),

        OVERCURRENT(32, "overCurrent"),

        SERIOUS_FLOW(64, "severeOverCurrent"),

        TEMPERATURE_ALARM(128, "temperatureAlarm"),

        THERMAL_FAILURE(256, "overTemFault"),

        COMMUNICATION_FAILURE(512, "meterFault"),

        ADHESION_FAILURE(1024, "relayFault"),

        C_P_COMMUNICATION_FAILURE(2048, "CPFault"),
        ELECTRIC_LOCK_FAULT(4096, "electricLockFault"),
        PHASE_SEQ_FAULT(8192, "phaseSeqFault"),
        MODBUS_FAULT(16384, "modbusFault"),
        OFFLINE_RECORD_MAX_OUT_FAULT(32768, "offlineRecordMaxOutFault");
        private int code;
        private String desc;

        FaultInformationCodeEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode()
        {
            return this.code;
        }

        public String getDesc()
        {
            return this.desc;
        }
    }

    /**
     * Unit templates for fault readings, keyed by fault information code: voltage faults (8, 16)
     * in V, current faults (32, 64) in A, temperature faults (128, 256) in degrees Celsius.
     */
    private enum FaultAdditionCodeEnum implements QueryLogListResponse.CodeEnum {
        CODE1(8, "%sV"),

        CODE2(16, "%sV"),

        CODE3(32, "%sA"),

        CODE4(64, "%sA"),

        CODE5(128, "%s\u2103"),

        CODE6(256, "%s\u2103");
        private int code;
        private String desc;

        FaultAdditionCodeEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode()
        {
            return this.code;
        }

        public String getDesc()
        {
            return this.desc;
        }
    }

    /**
     * Information codes of system-status records, 0 to 45, mapped to description keys.
     */
    private enum SystemStatusInformationCodeEnum implements QueryLogListResponse.CodeEnum
    {
        CODE1(0, "offlineCardStartCharge"),
        CODE2(1, "onlineCardStartCharge"),
        CODE3(2, "whitelistCardStartCharge"),
        CODE4(3, "bluetoothAppStartCharge"),
        CODE5(4, "timeModeStartCharge"),
        CODE6(5, "appStartCharge"),
        CODE7(6, "plugAndPlayStartCharge"),
        CODE8(7, "cardStopCharge"),
        CODE9(8, "appStopCharge"),
        CODE10(9, "bluetoothStopCharge"),
        CODE11(10, "timeModeStopCharge"),
        CODE12(11, "authFailedStopCharge"),

        CODE13(12, "fullStopCharge"),

        CODE14(13, "pullOutStopCharge"),

        CODE15(14, "overcurrentStopCharge"),

        CODE16(15, "emStopCharge"),

        CODE17(16, "leakStopCharge"),

        CODE18(17, "peStopCharge"),

        CODE19(18, "relayStopCharge"),

        CODE20(19, "phaseStopCharge"),

        CODE21(20, "remoteHardResetStopCharge"),

        CODE22(21, "forceUnlockStopCharge"),

        CODE23(22, "networkConnected"),

        CODE24(23, "networkInit"),

        CODE25(24, "networkRegistering"),

        CODE26(25, "networkModuleReset"),

        CODE27(26, "systemReset"),

        CODE28(27, "systemUpgradeComplete"),

        CODE29(28, "systemUpgradeFailed"),

        CODE30(29, "systemUpgradeReset"),


        CODE31(30, "systemRemoteReset"),

        CODE32(31, "rtcFailedReset"),

        CODE33(32, "systemTimeCalibration"),

        CODE34(33, "adminAddUserCard"),

        CODE35(34, "pullOutCp12V"),

        CODE36(35, "plugInCp9V"),

        CODE37(36, "s2CloseCp6V"),

        CODE38(37, "s2BreakCp9V"),

        CODE39(38, "cpVoltageOther"),

        CODE40(39, "modbusStartCharge"),

        CODE41(40, "unknownCardStartCharge"),

        CODE42(41, "modbusStopCharge"),

        CODE43(42, "softResetStopCharge"),

        CODE44(43, "powerLossStopCharge"),

        CODE45(44, "offlineRecordMaxOutStopCharge"),

        CODE46(45, "modbusFailure");
        private int code;
        private String desc;

        SystemStatusInformationCodeEnum(int code, String desc)
        {
            this.code = code;
            this.desc = desc;
        }

        public int getCode()
        {
            return this.code;
        }

        public String getDesc()
        {
            return this.desc;
        }
    }

    /**
     * System-status information codes whose records show the additional code. The labels name the
     * quantity as user type, signal strength or AD sample value.
     */
    private enum SystemStatusAdditionCodeEnum implements QueryLogListResponse.CodeEnum
    {
        CODE1(0, "用户类型: "),
        CODE2(1, "用户类型: "),
        CODE3(2, "用户类型: "),
        CODE4(3, "用户类型: "),
        CODE5(4, "用户类型: "),
        CODE6(5, "用户类型: "),
        CODE7(6, "用户类型: "),
        CODE8(7, "用户类型: "),
        CODE9(8, "用户类型: "),
        CODE10(9, "用户类型: "),
        CODE11(10, "用户类型: "),
        CODE12(11, "用户类型: "),

        CODE13(22, "信号强度: "),

        CODE14(24, "信号强度: "),

        CODE15(34, "AD采样值: "),

        CODE16(35, "AD采样值: "),

        CODE17(36, "AD采样值: "),

        CODE18(37, "AD采样值: "),

        CODE19(38, "AD采样值: ");
        private int code;
        private String desc;

        SystemStatusAdditionCodeEnum(int code, String desc)
        {
            this.code = code;
            this.desc = desc;
        }

        public int getCode()
        {
            return this.code;
        }

        public String getDesc()
        {
            return this.desc;
        }
    }

    /**
     * Log type byte: 0 fault, 1 fault recovered, 2 system status; fault and recovery records share
     * the fault code tables.
     */
    private enum LogTypeEnum implements QueryLogListResponse.CodeEnum {
        FAULT(0, "fault"),

        FAULT_RECOVER(1, "recoverFault"),

        SYSTEM_STATUS(2, "systemState");
        private int code;
        private String desc;

        LogTypeEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode()
        {
            return this.code;
        }

        public String getDesc()
        {
            return this.desc;
        }
    }

    private enum UserTypeEnum implements QueryLogListResponse.CodeEnum {
        CODE1(0, "factoryUser"),
        CODE2(1, "operationUser"),
        CODE3(2, "carUser"),
        CODE4(4, "otherUser");

        private int code;
        private String desc;

        UserTypeEnum(int code, String desc)
        {
            this.code = code;
            this.desc = desc;
        }

        public int getCode()
        {
            return this.code;
        }

        public String getDesc()
        {
            return this.desc;
        }
    }

    /**
     * Common shape of the code tables, letting getDescByCode and getEnumByCode search any of them
     * by numeric code.
     */
    private interface CodeEnum
    {
        int getCode();

        String getDesc();
    }
}
