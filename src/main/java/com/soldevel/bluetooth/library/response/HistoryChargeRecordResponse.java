/*
 * Parses a batch of historical charge records. An eight-character header carries the total record
 * count in its last four characters. The rest is cut into fixed 76-character records, which
 * processRecode turns into ChargeRecord objects. Each call clears the list first, so the list
 * holds only the latest reply's records. Device id and device number are not parsed from the
 * reply; ChargeRecord reads them from the CDBleClient singleton when asked.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.CDBleClient;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public final class HistoryChargeRecordResponse extends CDBleResponse {

    /**
     * Comes from the header and is never compared with the number of records actually parsed, so
     * it can differ from the list size.
     */
    private int totalCount;//共有几条记录
    private List<ChargeRecord> list = new ArrayList<>();

    public int getTotalCount() {
        return totalCount;
    }

    public List<ChargeRecord> getList() {
        return list;
    }

    @Override
    public void process(String content) {
        if (content.length() < 8) {
            return;
        }
        //设置默认code
        this.code = 0;
        // Clearing first keeps records from an earlier reply out of the list when the object is
        // reused.
        this.list.clear();

        //取出总共有几条历史充电记录
        String totalCount = content.substring(4, 8);
        // Header characters 0-3 are skipped; only characters 4-7 (two bytes) hold the count.
        this.totalCount = ByteUtils.byte2Int(ByteUtils.stringToBytes(totalCount));

        content = content.substring(8);

        //每条记录的长度
        int All = 76;

        if (content.length() < All) {
            return;
        }

        // Integer division drops a trailing partial record. For example, 160 remaining characters
        // give 2 records, and the last 8 characters are ignored.
        int count = content.length() / All;
        String temp;
        ChargeRecord record;
        for (int i = 0; i < count; i++) {
            // The substring runs to the end of content, but processRecode reads only its first 76
            // characters.
            temp = content.substring((i * All));

            if (temp.length() < 76) {
                break;
            }
            record = processRecode(temp);
            list.add(record);
        }
    }

    /**
     * Offsets are in characters, two per byte. Sequence is 4 bytes and energy 2. Start mode,
     * netting mode, user type and id type are 1 byte each. User id is 15 bytes. Start, end and
     * duration are 4 bytes each, and stop reason is 1, for 76 characters in total.
     */
    private ChargeRecord processRecode(String temp) {

        ChargeRecord record = new ChargeRecord();
        //充电记录标号
        record.seq = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(0, 8)));
        //充电电量
        record.chargeElectricity = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(8, 12)));
        //开始模式
        record.startingMode = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(12, 14)));
        //结算方式
        record.nettingMode = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(14, 16)));
        //用户类型(身份)
        record.userType = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(16, 18)));
        //用户id类型
        record.userIdType = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(18, 20)));
        //用户ID内容
        record.userIdContent = ByteUtils.ByteToString(ByteUtils.stringToBytes(temp.substring(20, 50)));
        //开始时间
        record.startTime = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(50, 58)));
        //结束时间
        record.endTime = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(58, 66)));
        //持续时间
        record.duration = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(66, 74)));
        //停止原因
        record.stopReason = ByteUtils.byte2Int(ByteUtils.stringToBytes(temp.substring(74, 76)));

        return record;
    }

    /**
     * Holds one parsed record. processRecode never assigns portId, so it stays 0. The deviceId and
     * deviceNumber fields are bypassed by their getters.
     */
    public final class ChargeRecord {
        private int seq;//充电记录标号
        private int chargeElectricity;//充电电量，单位0.01度
        private int startTime;//开始时间，unix时间戳，大端模式
        private int endTime;//结束时间，unix时间戳，大端模式
        private int duration;//充电时长,单位秒
        private int deviceId;//桩id，保留,返回设备id
        private int portId;//插口id,猜测是枪1还是枪2
        private String deviceNumber;//桩号
        private int startingMode;//启动模式 0：离线刷卡启动 1：在线刷卡
        private int nettingMode;//结算模式 0：本地计费 1：平台计费(OCPP参数下发) 2：本地计费（鉴权成功后参数下发）*/
        private int userType;//用户类型 [STM32不支持，保留]*/
        private int userIdType;//用户ID类型 [STM32不支持，保留]*/
        private String userIdContent;//用户ID内容 [STM32不支持，保留]*/

        //停止原因,解析此字段时,0x00:刷卡停止,不处理,0x00以外找到对应的StopReason处理
        private int stopReason;

        public ChargeRecord() {
            // -1 marks a stop reason that was never parsed; processRecode always overwrites it.
            stopReason = -1;
        }

        public int getSeq() {
            return seq;
        }

        /**
         * 充电电量单位是0.01度,这里对外接口返回W为单位
         */

        public int getChargeElectricity() {
            // For example, a raw value of 150 is returned as 1500.
            return chargeElectricity * 10;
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

        public int getDeviceId() {
            // Reads the singleton's current device id, not a value from the record, so every
            // record reports the same device.
            return CDBleClient.getInstance().getmDeviceId();
        }

        public int getPortId() {
            return portId;
        }

        public String getDeviceNumber() {
            return CDBleClient.getInstance().getmDeviceNumber();
        }

        public int getStartingMode() {
            return startingMode;
        }

        public int getNettingMode() {
            return nettingMode;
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

        public int getStopReason() {
            return stopReason;
        }
    }
}
