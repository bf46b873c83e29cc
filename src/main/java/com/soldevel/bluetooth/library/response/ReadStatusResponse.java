/*
 * Parses a status reply whose first two characters give the charger state, storing both the
 * numeric code and a fixed text label. Two states carry more data: "06" passes the rest of the
 * content to processCharging, and "0F" passes it to processFault. Both helpers read fixed
 * character offsets, and each one stops at the first field the content is too short to hold.
 * Fields they do not reach keep whatever value they already had, so a reused instance can mix
 * values from an earlier call with values from the current one.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.StringUtils;

/**
 * @ClassName ReadStatusResponse
 * @Description Read status response
 */
public final class ReadStatusResponse extends CDBleResponse {
    /**
     * The status of the charging pile.
     */
    private String status = "";
    /**
     * The status of the charging pile.
     */
    private int statusCode = 0;

    /**
     * Comma-separated list of the powers of two whose bits are set in the fault word, with a
     * trailing comma. It stays null until a fault reply whose code converts to exactly two bytes
     * has been parsed.
     */
    private String faultCodes;
    /**
     * Fault code.
     */
    private int faultCode = 0;
    /**
     * Fault code Description.
     */
    private String faultDesc = "";
    /**
     * Charging order number.
     */
    private String chargeOrderSeq;
    /**
     * Charging capacity. Unit:Kw/h
     */
    private double chargeElectricity;
    /**
     * The voltage of single-phase charge or the voltage of three-phase charge phase A. Unit:V
     */
    private double chargeVoltage;
    /**
     * The current of single-phase charge or the current of three-phase charge phase A. Unit:A
     */
    private double chargeCurrent;
    /**
     * Charging time. Unit:S
     */
    private int chargeDuration;
    /**
     * Phase-line type. 0x00=Single Phase,0x01=Tri-phase
     */
    private int phaseLineType;
    /**
     * The voltage of three-phase two-phase charge. Unit:V
     */
    private double chargeVoltageL2;
    /**
     * The current of three-phase two-phase charge. Unit:A
     */
    private double chargeCurrentL2;
    /**
     * The voltage of three-phase three-phase charge. Unit:V
     */
    private double chargeVoltageL3;
    /**
     * The current of three-phase three-phase charge. Unit:A
     */
    private double chargeCurrentL3;
    /**
     * Rated Current. Unit:A
     */
    private int ratedCurrent = 0;

    public String getStatus() {
        return status;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public String getChargeOrderSeq() {
        return chargeOrderSeq;
    }

    public double getChargeElectricity() {
        return chargeElectricity;
    }

    public double getChargeVoltage() {
        return chargeVoltage;
    }

    public double getChargeCurrent() {
        return chargeCurrent;
    }

    public int getChargeDuration() {
        return chargeDuration;
    }

    public int getFaultCode() {
        return faultCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getPhaseLineType() {
        return phaseLineType;
    }

    public double getChargeVoltageL2() {
        return chargeVoltageL2;
    }

    public double getChargeCurrentL2() {
        return chargeCurrentL2;
    }

    public double getChargeVoltageL3() {
        return chargeVoltageL3;
    }

    public double getChargeCurrentL3() {
        return chargeCurrentL3;
    }

    public int getRatedCurrent() {
        return ratedCurrent;
    }

    public String getFaultCodes() {
        return faultCodes;
    }

    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        // Content shorter than two characters returns above and leaves code and every field
        // untouched, so code is set to 0 only once a status slice exists.
        this.code = 0;
        // <STATUS(0)>
        String statusStr = content.substring(0, 2);
        // The numeric status is stored for every status value, including values that match none of
        // the case labels below.
        statusCode = ByteUtils.byte2Int(ByteUtils.stringToBytes(statusStr));
        // The case labels match the exact text, so only the upper-case "0F" selects the fault
        // path. A value that matches no label leaves status at its previous text, which is "" on a
        // fresh instance.
        switch (statusStr) {
            case "00":
                status = "In the free";
                break;
            case "01":
                status = "The gun is not charged";
                break;
            case "02":
                status = "Wait charging";
                break;
            case "03":
                status = "Reserved";
                break;
            case "04":
                status = "SuspendedEVSE";
                break;
            case "05":
                status = "SuspendedEV";
                break;
            case "06":
                status = "In the charging";
                // The remainder after the two status characters is re-based, so processCharging
                // reads its own fields starting from offset 0.
                String contentChargingStr = content.substring(2);
                processCharging(contentChargingStr);
                break;
            case "07":
                status = "Pausing";
                break;
            case "08":
                status = "Undrawn gun after charging";
                break;
            case "0F":
                status = "In the fault";
                // As with charging, processFault reads the fault word from offset 0 of this
                // remainder.
                String contentFaultStr = content.substring(2);
                processFault(contentFaultStr);
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "ReadStatusResponse{" +
                "status='" + status + '\'' +
                ", statusCode=" + statusCode +
                ", faultCode=" + faultCode +
                ", faultDesc='" + faultDesc + '\'' +
                ", chargeOrderSeq='" + chargeOrderSeq + '\'' +
                ", chargeElectricity=" + chargeElectricity +
                ", chargeVoltage=" + chargeVoltage +
                ", chargeCurrent=" + chargeCurrent +
                ", chargeDuration=" + chargeDuration +
                ", phaseLineType=" + phaseLineType +
                ", chargeVoltageL2=" + chargeVoltageL2 +
                ", chargeCurrentL2=" + chargeCurrentL2 +
                ", chargeVoltageL3=" + chargeVoltageL3 +
                ", chargeCurrentL3=" + chargeCurrentL3 +
                ", ratedCurrent=" + ratedCurrent +
                '}';
    }

    /**
     * Process fault status
     *
     * @param content
     */
    private void processFault(String content) {
        if (StringUtils.isBlank(content)) {
            return;
        }
        int contentLength = content.length();
        // The fault word needs four characters; anything shorter leaves faultCodes, faultCode and
        // faultDesc unchanged.
        if (contentLength < 4) {
            return;
        }
        String faultCodeStr = content.substring(0, 4);
        byte[] faultCodeBytes = ByteUtils.stringToBytes(faultCodeStr);
        // faultCodes is rebuilt only when the four characters convert to exactly two bytes;
        // otherwise it keeps its previous value.
        if (faultCodeBytes.length == 2) {
            String s = ByteUtils.bytesToBit(faultCodeBytes);
            // After reversing, position i in the bit string is given the weight 2^i in the loop
            // below.
            String bit = new StringBuilder(s).reverse().toString();
            BluetoothLog.e(bit);
            StringBuilder stringBuilder = new StringBuilder();
            int length = bit.length();
            // Each '1' found at index i appends 2^i and a comma. For example, '1' at indexes 0 and
            // 3 gives "1,8,".
            for (int i = 0; i < length; i++) {
                String temp = bit.substring(i, i + 1);
                if (temp.equals("1")) {
                    double pow = Math.pow(2, i);
                    stringBuilder.append((int) pow);
                    stringBuilder.append(",");
                }
            }
            faultCodes = stringBuilder.toString();
        }
        // faultCode is set even when the byte count check above failed, so it can change while
        // faultCodes does not.
        faultCode = ByteUtils.byte2Int(faultCodeBytes);
        // A description is found only when exactly one listed bit is set, or for the literal
        // upper-case "FF1F". Combined bits keep the previous faultDesc.
        switch (content.substring(0, 4)) {
            case "0001":
                faultDesc = "过温故障";
                break;
            case "0002":
                faultDesc = "电表/计量芯片通讯故障";
                break;
            case "0004":
                faultDesc = "继电器黏连故障";
                break;
            case "0008":
                faultDesc = "C板与P板通讯故障";
                break;
            case "0100":
                faultDesc = "急停";
                break;
            case "0200":
                faultDesc = "漏电";
                break;
            case "0400":
                faultDesc = "未接地";
                break;
            case "0800":
                faultDesc = "过压";
                break;
            case "1000":
                faultDesc = "欠压";
                break;
            case "2000":
                faultDesc = "过流";
                break;
            case "4000":
                faultDesc = "严重过流";
                break;
            case "8000":
                faultDesc = "温度报警";
                break;
            case "FF1F":
                faultDesc = "未知";
                break;
            default:
                break;
        }
    }

    /**
     * Processing charging status
     *
     * @param content
     */
    private void processCharging(String content) {
        if (StringUtils.isBlank(content)) {
            return;
        }
        // The remaining checks each guard the end offset of the next slice. Each slice is twice as
        // many characters as the byte count in its marker, so a field marked (4) takes 8
        // characters.
        if (content.length() < 2) {
            return;
        }
        // <PHASE LINE TYPE(1)>
        String phaseLineStr = content.substring(0, 2);
        byte[] phaseLineBytes = ByteUtils.stringToBytes(phaseLineStr);
        // phaseLineType is set before the order-number check, so content of 2 to 9 characters
        // updates only this field.
        phaseLineType = ByteUtils.byte2Int(phaseLineBytes);
        if (content.length() < 10) {
            return;
        }
        // <charge order number(4)>
        String chargeOrderSeqStr = content.substring(2, 10);
        byte[] chargeOrderSeqBytes = ByteUtils.stringToBytes(chargeOrderSeqStr);
        // The order number is kept as the decimal text of the decoded integer rather than as the
        // raw characters.
        chargeOrderSeq = String.valueOf(ByteUtils.byte2Int(chargeOrderSeqBytes));
        if (content.length() < 14) {
            return;
        }
        // <charging capacity(2)>
        String chargeElectricityStr = content.substring(10, 14);
        byte[] chargeElectricityBytes = ByteUtils.stringToBytes(chargeElectricityStr);
        // The decoded integer is scaled by 1/100; a decoded value of 1234 becomes 12.34.
        chargeElectricity = ByteUtils.byte2Int(chargeElectricityBytes) / 100.0;
        if (content.length() < 22) {
            return;
        }
        // <Phase Charging Voltage(4)>
        String chargeVoltageStr = content.substring(14, 22);
        byte[] chargeVoltageBytes = ByteUtils.stringToBytes(chargeVoltageStr);
        // Same scaling: a decoded 23000 gives 230.0 V.
        chargeVoltage = ByteUtils.byte2Int(chargeVoltageBytes) / 100.0;
        if (content.length() < 26) {
            return;
        }
        // <Phase A Charging Current(2)>
        String chargeCurrentStr = content.substring(22, 26);
        byte[] chargeCurrentBytes = ByteUtils.stringToBytes(chargeCurrentStr);
        chargeCurrent = ByteUtils.byte2Int(chargeCurrentBytes) / 100.0;
        // 单相
        if (phaseLineType == 0) {
            if (content.length() < 34) {
                return;
            }
            // <Charge Time(4)>
            String chargeDurationStr = content.substring(26, 34);
            byte[] chargeDurationBytes = ByteUtils.stringToBytes(chargeDurationStr);
            chargeDuration = ByteUtils.byte2Int(chargeDurationBytes);
            if (content.length() < 36) {
                return;
            }
            // <RATED CURRENT(1)(A)>
            String ratedCurrentStr = content.substring(34, 36);
            byte[] ratedCurrentBytes = ByteUtils.stringToBytes(ratedCurrentStr);
            // The single-phase branch never writes the L2/L3 fields, so they keep any values from
            // an earlier three-phase reply.
            ratedCurrent = ByteUtils.byte2Int(ratedCurrentBytes);
        }
        // 三相
        else {
            if (content.length() < 34) {
                return;
            }
            // <Phase B charging voltage(4)>
            String voltageL2Str = content.substring(26, 34);
            byte[] voltageL2Bytes = ByteUtils.stringToBytes(voltageL2Str);
            chargeVoltageL2 = ByteUtils.byte2Int(voltageL2Bytes) / 100.0;
            if (content.length() < 38) {
                return;
            }
            // <Phase B charging current(2)>
            String currentL2Str = content.substring(34, 38);
            byte[] currentL2Bytes = ByteUtils.stringToBytes(currentL2Str);
            // Currents use the same 1/100 scaling as voltages; a decoded 1600 becomes 16.0 A.
            chargeCurrentL2 = ByteUtils.byte2Int(currentL2Bytes) / 100.0;
            if (content.length() < 46) {
                return;
            }
            // <Phase C charging voltage(4)>
            String voltageL3Str = content.substring(38, 46);
            byte[] voltageL3Bytes = ByteUtils.stringToBytes(voltageL3Str);
            chargeVoltageL3 = ByteUtils.byte2Int(voltageL3Bytes) / 100.0;
            if (content.length() < 50) {
                return;
            }
            // <Phase C charging current(2)>
            String currentL3Str = content.substring(46, 50);
            byte[] currentL3Bytes = ByteUtils.stringToBytes(currentL3Str);
            chargeCurrentL3 = ByteUtils.byte2Int(currentL3Bytes) / 100.0;
            if (content.length() < 58) {
                return;
            }
            // <Charge Time(4)>
            String chargeTimeStr = content.substring(50, 58);
            byte[] chargeTimeBytes = ByteUtils.stringToBytes(chargeTimeStr);
            // Charge time is stored as decoded, with no scaling.
            chargeDuration = ByteUtils.byte2Int(chargeTimeBytes);
            if (content.length() < 60) {
                return;
            }
            // <RATED CURRENT(1)(A)>
            String ratedCurrentStr = content.substring(58, 60);
            byte[] ratedCurrentBytes = ByteUtils.stringToBytes(ratedCurrentStr);
            ratedCurrent = ByteUtils.byte2Int(ratedCurrentBytes);
        }
    }
}
