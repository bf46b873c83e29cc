/*
 * Parses a hex-encoded reply that lists charging records with solar energy into a list of record
 * objects. process reads a 4-byte header holding a length and a record count, splits the bytes
 * that follow into equal record slots, reads the one-byte port after them, and hands each slot to
 * processRecords. processRecords decodes fixed offsets and stamps the port onto each record. Any
 * exception during parsing is logged and leaves code at -1, and the record list is replaced only
 * when every record has decoded.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class QueryChargingRecordsWithSolarEnergyInfoResponse extends CDBleResponse {

    /**
     * Starts empty and is swapped for a fresh list by a successful process call; it is never
     * appended to.
     */
    private List<QueryChargingRecordsWithSolarEnergyInfoChargeRecord> records = new ArrayList<>();
    /**
     * Written by process before any record is decoded, because processRecords copies it into each
     * record.
     */
    private int portId;

    /**
     * Returns the field itself, so callers share the list held by this response.
     */
    public List<QueryChargingRecordsWithSolarEnergyInfoChargeRecord> getRecords() {
        return records;
    }

    @Override
    public void process(String hexStr) {
        try {
            // Fewer than 8 hex characters cannot hold the header; returning here leaves code
            // untouched rather than setting it to 0 or -1.
            if(hexStr.length() < 8) return;

            // Set before parsing; an exception below sets it back to -1, so the caller sees a failure.
            code = 0;

            List<QueryChargingRecordsWithSolarEnergyInfoChargeRecord> tempRecords = new ArrayList<>();
            tempRecords.clear();
            // Total length field, taken from the first 2 bytes (hex characters 0 to 4).
            int len = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring(0, 4)));
            // Record count, taken from bytes 2 and 3.
            int num = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring(4, 8)));
            // The length counts 5 bytes besides the records. Example: len 137 and num 3 give (137
            // - 5) / 3 = 44 bytes per record, the size processRecords reads. A count of 0 throws
            // here: the catch marks the reply failed, and the records stay empty.
            int singleRecLen = (len - 5) / num;
            // Covers exactly num * singleRecLen bytes after the header; if the string is shorter,
            // substring throws and the catch sets code to -1.
            String dataStr = hexStr.substring(8, 8 + num * singleRecLen * 2);
            // Whenever the substring above succeeds, its length is a multiple of singleRecLen, so
            // this test passes; a slot size of 0 makes the modulus throw ArithmeticException
            // instead, which the catch handles.
            if((dataStr.length() / 2) % singleRecLen != 0) {
                return;
            }
            // The port is the single byte right after the last record; in the 3-record, 44-byte
            // example it sits at hex characters 8 + 264 to 8 + 266.
            portId = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexStr.substring(8 + num * singleRecLen * 2, 8 + num * singleRecLen * 2 + 2)));
            for (int i = 0; i < num; i++) {
                // Each call gets dataStr from the start of slot i to its end, and processRecords
                // reads only the first 44 bytes of what it gets.
                tempRecords.add(processRecords(dataStr.substring(singleRecLen * i * 2)));
            }
            // Assigned only after every record has parsed, so a failure part-way leaves the
            // earlier list, or an empty one on the first call.
            this.records = tempRecords;

        } catch (Exception e) {
            // Handles bad lengths, non-hex text and short records alike: the error is logged and
            // code is set to -1.
            BluetoothLog.e(e);
            code = -1;
        }
    }

    /**
     * Decodes one record from fixed hex offsets: a 4-byte serial number and charge amount, four
     * 1-byte type fields, a 15-byte user id, a 4-byte start, end and duration, a 1-byte stop
     * reason and a 4-byte solar energy, 88 hex characters in all. Its argument must start at a
     * record boundary.
     */
    private QueryChargingRecordsWithSolarEnergyInfoChargeRecord processRecords(String listStatus) {
        QueryChargingRecordsWithSolarEnergyInfoChargeRecord record = new QueryChargingRecordsWithSolarEnergyInfoChargeRecord();

        record.serialNumber = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(0, 8)));

        record.chargeElectricity = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(8, 16)));

        record.startType = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(16, 18)));

        record.networkMode = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(18, 20)));

        record.userType = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(20, 22)));

        record.userIdType = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(22, 24)));

        record.userIdContent = ByteUtils.ByteToString(ByteUtils.stringToBytes(listStatus.substring(24, 54)));

        record.startTime = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(54, 62)));

        record.endTime = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(62, 70)));

        record.duration = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(70, 78)));

        record.stopReason = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(78, 80)));

        record.solarEnergy = ByteUtils.byte2Int(ByteUtils.stringToBytes(listStatus.substring(80, 88)));

        // Every record from one reply carries the same port, read once in process.
        record.portId = this.portId;
        return record;
    }


    /**
     * Non-static inner class: process and processRecords fill its private fields directly, and
     * callers can only read them through the getters.
     */
    public final class QueryChargingRecordsWithSolarEnergyInfoChargeRecord {

        private int serialNumber; // 充电记录序列号。其值从1递增，每新增一条记录，其值 +1。 4 bytes
        private int chargeElectricity; // 充电电量 4 bytes
        private int startType; // 启动充电方式 1 byte
        private int networkMode; // 专线上报方式 1 byte
        private int userType; // 用户卡类型 1 byte
        private int userIdType; // 用户ID类型 1 byte
        private String userIdContent; // 关联卡号 15 bytes
        private int startTime; // 充电开始时间。Unix时间戳，精确到秒
        private int endTime; // 充电结束时间。Unix时间戳，精确到秒
        private int duration; // 充电持续时长。即充电停止时间戳减去充电开始时间戳，单位为秒 4 bytes
        private int stopReason; // 停止充电原因。1 byte
        private int solarEnergy; // 充电时共消耗太阳能的电量，0.1kWh。 4 bytes
        private int portId; // 电源口ID

        @Override
        public String toString() {
            return "QueryChargingRecordsWithSolarEnergyInfoChargeRecord{" +
                    "serialNumber=" + serialNumber +
                    ", chargeElectricity=" + chargeElectricity +
                    ", startType=" + startType +
                    ", networkMode=" + networkMode +
                    ", userType=" + userType +
                    ", userIdType=" + userIdType +
                    ", userIdContent='" + userIdContent + '\'' +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", duration=" + duration +
                    ", stopReason=" + stopReason +
                    ", solarEnergy=" + solarEnergy +
                    ", portId=" + portId +
                    '}';
        }

        public int getSerialNumber() {
            return serialNumber;
        }

        public int getChargeElectricity() {
            return chargeElectricity;
        }

        public int getStartType() {
            return startType;
        }

        public int getNetworkMode() {
            return networkMode;
        }

        public int getUserType() {
            return userType;
        }

        public int getUserIdType() {
            return userIdType;
        }

        public String getUserIdContent() {
            return userIdContent;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getDuration() {
            return duration;
        }

        public int getStopReason() {
            return stopReason;
        }

        public int getSolarEnergy() {
            return solarEnergy;
        }

        public int getPortId() {
            return portId;
        }
    }


    @Override
    public String toString() {
        return "QueryChargingRecordsWithSolarEnergyInfoResponse{" +
                "records=" + (records != null ? Arrays.toString(records.toArray()) : "null") +
                '}';
    }
}
