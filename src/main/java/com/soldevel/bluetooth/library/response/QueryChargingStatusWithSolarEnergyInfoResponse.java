/*
 * Decodes a charging-status reply whose first byte selects the payload: 0x06 leads to a charging
 * snapshot and 0x0F to a fault bitmask. process stores that byte in statusCode and passes the rest
 * of the hex string to processCharging or processFault. Each of these builds the matching inner
 * object, or returns null when the text is too short. processCharging reads a phase-type byte
 * first and then follows either a single-phase or a three-phase field layout. The two results live
 * in separate fields, and each is written only for its own status, so a later call does not clear
 * the other one.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class QueryChargingStatusWithSolarEnergyInfoResponse extends CDBleResponse {

    private int statusCode; //0x06表示正在充电 0x0F表示有故障产生
    /**
     * Set only when the status byte is 06; it may be null when the charging payload is cut short.
     */
    private QueryChargingStatusWithSolarEnergyInfoChargingInfo chargingInfo;
    /**
     * Set only when the status byte is 0F; holds the fault codes decoded from a 2-byte bitmask.
     */
    private QueryChargingStatusWithSolarEnergyInfoFaultedInfo faultedInfo;

    public int getStatusCode() {
        return statusCode;
    }

    public QueryChargingStatusWithSolarEnergyInfoChargingInfo getChargingInfo() {
        return chargingInfo;
    }

    public QueryChargingStatusWithSolarEnergyInfoFaultedInfo getFaultedInfo() {
        return faultedInfo;
    }

    @Override
    public void process(String hexStr) {
        // An empty reply returns before code is set, so code keeps its earlier value.
        if(hexStr.length() < 2) return;

        // Marks the reply as parsed before the status byte is examined; no later step in this
        // method sets code again.
        code = 0;

        String tempStatus;
        tempStatus = hexStr.substring(0, 2);
        statusCode = ByteUtils.byte2Int(ByteUtils.stringToBytes(tempStatus));
        // The match is on the hex text, so only uppercase "0F" selects the fault branch. Any other
        // status leaves both info objects as they were, while statusCode still records the byte.
        switch (tempStatus) {
            case "06":
                // Replaces any earlier charging info, with null if the payload is too short.
                chargingInfo = processCharging(hexStr.substring(2));
                break;
            case "0F":
                faultedInfo = processFault(hexStr.substring(2));
                break;
        }
    }

    @Override
    public String toString() {
        return "QueryChargingStatusWithSolarEnergyInfoResponse{" +
                "statusCode=" + statusCode +
                ", chargingInfo=" + (chargingInfo != null ? chargingInfo.toString() : "null") +
                ", faultedInfo=" + (faultedInfo != null ? faultedInfo.toString() : "null") +
                '}';
    }

    /**
     * Turns the first 2 payload bytes into a list of powers of two, one per set bit. Blank input
     * or fewer than 4 hex characters gives null rather than an empty list.
     */
    private QueryChargingStatusWithSolarEnergyInfoFaultedInfo processFault(String hexStr) {
        String tempStr = "";
        List<Integer> tempFaultCodes = new ArrayList<>();
        int tempFaultLen = 0;
        byte[] fault ;

        if (StringUtils.isBlank(hexStr)) {
            return null;
        }

        if(hexStr.length() < 4) return null;

        fault = ByteUtils.stringToBytes(hexStr.substring(0, 4));

        // Any conversion that does not yield exactly 2 bytes leaves the list empty.
        if (fault.length == 2) {
            tempStr = ByteUtils.bytesToBit(fault);
            // Reversed so that position i in the string stands for weight 2^i. Example: a reversed
            // string of 1001000000000000 gives the codes 1 and 8.
            tempStr = new StringBuilder(tempStr).reverse().toString();
            tempFaultLen = tempStr.length();
            for (int i = 0; i < tempFaultLen; i++) {
                String substring = tempStr.substring(i, i + 1);
                if (substring.equals("1")) {
                    double power = Math.pow(2, i);
                    tempFaultCodes.add((int) power);
                }
            }
        }
        return new QueryChargingStatusWithSolarEnergyInfoFaultedInfo(tempFaultCodes);
    }

    /**
     * Reads fixed-width fields from the payload that follows the status byte. Before each field,
     * the length is checked against that field's end offset, so substring never throws and a short
     * payload returns null rather than a half-filled object.
     */
    private QueryChargingStatusWithSolarEnergyInfoChargingInfo processCharging(String hexStr) {
        int serialNumber, chargeEnergy, phaseLineType;
        int chargeVoltageL1, chargeVoltageL2, chargeVoltageL3,
                chargeCurrentL1, chargeCurrentL2, chargeCurrentL3;
        int chargeDuration, ratedCurrent, solarEnergy;
        int solarCurrentL1, solarCurrentL2, solarCurrentL3;

        if(StringUtils.isBlank(hexStr)) return null;

        if(hexStr.length() < 2) return null;
        // Byte 0 selects the layout: 0 means single-phase, and any other value is treated as
        // three-phase.
        phaseLineType = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring(0, 2)));

        if(hexStr.length() < (2 + 4 * 2)) return null;
        // Hex characters 2 to 10. The next three fields follow at 10 to 18, 18 to 26 and, for the
        // 2-byte L1 current, 26 to 30.
        serialNumber = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 0), (2 + 8 * 1))));

        if(hexStr.length() < (2 + 4 * 2 * 2)) return null;
        chargeEnergy = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 1), (2 + 8 * 2))));

        if(hexStr.length() < (2 + 4 * 2 * 3)) return null;
        chargeVoltageL1 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 2), (2 + 8 * 3))));

        if(hexStr.length() < (2 + 4 * 2 * 3 + 2 * 2)) return null;
        chargeCurrentL1 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 3), (2 + 8 * 3 + 4))));

        // Single-phase tail: duration at 30 to 38, a 1-byte rated current at 38 to 40, solar
        // energy at 40 to 48 and solar L1 current at 48 to 52, so a complete payload is 52 hex
        // characters (26 bytes). Example: a 50-character payload fails the last check, and the
        // whole result is null.
        if (phaseLineType == 0) { //单相
            if(hexStr.length() < (2 + 4 * 2 * 4 + 2 * 2)) return null;
            chargeDuration = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 3 + 4), (2 + 8 * 4 + 4))));

            if(hexStr.length() < (2 + 4 * 2 * 4 + 2 * 2 + 2)) return null;
            ratedCurrent = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 4 + 4), (2 + 8 * 4 + 4 + 2))));

            if(hexStr.length() < (2 + 4 * 2 * 5 + 2 * 2 + 2)) return null;
            solarEnergy = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 4 + 4 + 2), (2 + 8 * 5 + 4 + 2))));

            if(hexStr.length() < (2 + 4 * 2 * 5 + 2 * 2 * 2 + 2)) return null;
            solarCurrentL1 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 5 + 4 + 2), (2 + 8 * 5 + 4 + 2 + 4))));

            // Phases 2 and 3 do not exist in this layout and are reported as 0.
            chargeVoltageL2 = 0;
            chargeVoltageL3 = 0;
            chargeCurrentL2 = 0;
            chargeCurrentL3 = 0;
            solarCurrentL2 = 0;
            solarCurrentL3 = 0;

        } else { //三相
            // Three-phase tail: L2 voltage at 30 to 38, L2 current at 38 to 42, L3 voltage at 42
            // to 50 and L3 current at 50 to 54. Then come duration at 54 to 62, rated current at
            // 62 to 64, solar energy at 64 to 72 and the solar L1 to L3 currents at 72, 76 and 80,
            // ending at 84 hex characters (42 bytes).
            if(hexStr.length() < (2 + 4 * 2 * 4 + 2 * 2)) return null;
            chargeVoltageL2 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 3 + 4), (2 + 8 * 4 + 4))));

            if(hexStr.length() < (2 + 4 * 2 * 4 + 2 * 2 * 2)) return null;
            chargeCurrentL2 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 4 + 4), (2 + 8 * 4 + 4 + 4))));

            if(hexStr.length() < (2 + 4 * 2 * 5 + 2 * 2 * 2)) return null;
            chargeVoltageL3 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 4 + 4 + 4), (2 + 8 * 5 + 4 + 4))));

            if(hexStr.length() < (2 + 4 * 2 * 5 + 2 * 2 * 3)) return null;
            chargeCurrentL3 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 5 + 4 + 4), (2 + 8 * 5 + 4 + 4 + 4))));

            if(hexStr.length() < (2 + 4 * 2 * 6 + 2 * 2 * 3)) return null;
            // Duration and every later field sit 24 hex characters further on than in the
            // single-phase layout, after the extra L2 and L3 readings.
            chargeDuration = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 5 + 4 + 4 + 4), (2 + 8 * 6 + 4 + 4 + 4))));

            if(hexStr.length() < (2 + 4 * 2 * 6 + 2 * 2 * 3 + 2)) return null;
            ratedCurrent = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 6 + 4 + 4 + 4), (2 + 8 * 6 + 4 + 4 + 4 + 2))));

            if(hexStr.length() < (2 + 4 * 2 * 7 + 2 * 2 * 3 + 2)) return null;
            solarEnergy = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 6 + 4 + 4 + 4 + 2), (2 + 8 * 7 + 4 + 4 + 4 + 2))));

            if(hexStr.length() < (2 + 4 * 2 * 7 + 2 * 2 * 4 + 2)) return null;
            solarCurrentL1 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 7 + 4 + 4 + 4 + 2), (2 + 8 * 7 + 4 + 4 + 4 + 2 + 4))));

            if(hexStr.length() < (2 + 4 * 2 * 7 + 2 * 2 * 5 + 2)) return null;
            solarCurrentL2 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 7 + 4 + 4 + 4 + 2 + 4), (2 + 8 * 7 + 4 + 4 + 4 + 2 + 4 + 4))));

            if(hexStr.length() < (2 + 4 * 2 * 7 + 2 * 2 * 6 + 2)) return null;
            solarCurrentL3 = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring((2 + 8 * 7 + 4 + 4 + 4 + 2 + 4 + 4), (2 + 8 * 7 + 4 + 4 + 4 + 2 + 4 + 4 + 4))));
        }

        // Values are passed in the constructor's parameter order; because every argument is an
        // int, swapping two of them would still compile and would mislabel the readings.
        return new QueryChargingStatusWithSolarEnergyInfoChargingInfo(serialNumber,
                chargeEnergy,
                phaseLineType,
                chargeVoltageL1,
                chargeVoltageL2,
                chargeVoltageL3,
                chargeCurrentL1,
                chargeCurrentL2,
                chargeCurrentL3,
                chargeDuration,
                ratedCurrent,
                solarEnergy,
                solarCurrentL1,
                solarCurrentL2,
                solarCurrentL3);
    }

    /**
     * Snapshot of one charging reading: all fields are set in the constructor, and the class has
     * no setters.
     */
    public class QueryChargingStatusWithSolarEnergyInfoChargingInfo {
        private int serialNumber;
        private int chargeEnergy;
        private int phaseLineType;
        private int chargeVoltageL1;
        private int chargeVoltageL2;
        private int chargeVoltageL3;
        private int chargeCurrentL1;
        private int chargeCurrentL2;
        private int chargeCurrentL3;
        private int chargeDuration;
        private int ratedCurrent;
        private int solarEnergy;
        private int solarCurrentL1;
        private int solarCurrentL2;
        private int solarCurrentL3;

        public QueryChargingStatusWithSolarEnergyInfoChargingInfo(int serialNumber,
                                                                  int chargeEnergy,
                                                                  int phaseLineType,
                                                                  int chargeVoltageL1,
                                                                  int chargeVoltageL2,
                                                                  int chargeVoltageL3,
                                                                  int chargeCurrentL1,
                                                                  int chargeCurrentL2,
                                                                  int chargeCurrentL3,
                                                                  int chargeDuration,
                                                                  int ratedCurrent,
                                                                  int solarEnergy,
                                                                  int solarCurrentL1,
                                                                  int solarCurrentL2,
                                                                  int solarCurrentL3) {
            this.serialNumber = serialNumber;
            this.chargeEnergy = chargeEnergy;
            this.phaseLineType = phaseLineType;
            this.chargeVoltageL1 = chargeVoltageL1;
            this.chargeVoltageL2 = chargeVoltageL2;
            this.chargeVoltageL3 = chargeVoltageL3;
            this.chargeCurrentL1 = chargeCurrentL1;
            this.chargeCurrentL2 = chargeCurrentL2;
            this.chargeCurrentL3 = chargeCurrentL3;
            this.chargeDuration = chargeDuration;
            this.ratedCurrent = ratedCurrent;
            this.solarEnergy = solarEnergy;
            this.solarCurrentL1 = solarCurrentL1;
            this.solarCurrentL2 = solarCurrentL2;
            this.solarCurrentL3 = solarCurrentL3;
        }

        public int getSerialNumber() {
            return serialNumber;
        }

        public int getChargeEnergy() {
            return chargeEnergy;
        }

        public int getPhaseLineType() {
            return phaseLineType;
        }

        public int getChargeVoltageL1() {
            return chargeVoltageL1;
        }

        public int getChargeVoltageL2() {
            return chargeVoltageL2;
        }

        public int getChargeVoltageL3() {
            return chargeVoltageL3;
        }

        public int getChargeCurrentL1() {
            return chargeCurrentL1;
        }

        public int getChargeCurrentL2() {
            return chargeCurrentL2;
        }

        public int getChargeCurrentL3() {
            return chargeCurrentL3;
        }

        public int getChargeDuration() {
            return chargeDuration;
        }

        public int getRatedCurrent() {
            return ratedCurrent;
        }

        public int getSolarEnergy() {
            return solarEnergy;
        }

        public int getSolarCurrentL1() {
            return solarCurrentL1;
        }

        public int getSolarCurrentL2() {
            return solarCurrentL2;
        }

        public int getSolarCurrentL3() {
            return solarCurrentL3;
        }

        @Override
        public String toString() {
            return "QueryChargingStatusWithSolarEnergyInfoChargingInfo{" +
                    "serialNumber=" + serialNumber +
                    ", chargeEnergy=" + chargeEnergy +
                    ", phaseLineType=" + phaseLineType +
                    ", chargeVoltageL1=" + chargeVoltageL1 +
                    ", chargeVoltageL2=" + chargeVoltageL2 +
                    ", chargeVoltageL3=" + chargeVoltageL3 +
                    ", chargeCurrentL1=" + chargeCurrentL1 +
                    ", chargeCurrentL2=" + chargeCurrentL2 +
                    ", chargeCurrentL3=" + chargeCurrentL3 +
                    ", chargeDuration=" + chargeDuration +
                    ", ratedCurrent=" + ratedCurrent +
                    ", solarEnergy=" + solarEnergy +
                    ", solarCurrentL1=" + solarCurrentL1 +
                    ", solarCurrentL2=" + solarCurrentL2 +
                    ", solarCurrentL3=" + solarCurrentL3 +
                    '}';
        }
    }

    /**
     * Holds the list built by processFault as it is, and getFaultCodes returns that same list.
     */
    public class QueryChargingStatusWithSolarEnergyInfoFaultedInfo {
        private List<Integer> faultCodes;

        public QueryChargingStatusWithSolarEnergyInfoFaultedInfo(List<Integer> faultCodes) {
            this.faultCodes = faultCodes;
        }

        public List<Integer> getFaultCodes() {
            return faultCodes;
        }

        @Override
        public String toString() {
            return "FaultInfo{" +
                    "faultCodes=" + (faultCodes != null ? Arrays.toString(faultCodes.toArray()) : "null") +
                    '}';
        }
    }

}
