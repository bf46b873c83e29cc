/*
 * Parses the charge-mode reply. The first byte is the mode. For mode 1, the next four bytes give
 * start and end hour and minute; the hours are shifted by DateUtils.timeZone() and the parts
 * joined as hour:minute strings. Mode 0 sets both times to empty strings, and other modes leave
 * them untouched. code becomes 0 once the mode byte is present.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.DateUtils;
import com.soldevel.bluetooth.library.utils.StringUtils;

/**
 * <p>
 * 充电模式
 */
public final class QueryChargeModeResponse extends CDBleResponse {

    private int mode;

    private String startTime;

    private String endTime;

    public int getMode() {
        return mode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }

        //继续处理，兼容低版本
        this.code = 0;

        //充电模式
        String str = content.substring(0, 2);
        int mode = ByteUtils.byte2Int(ByteUtils.stringToBytes(str));
        this.mode = mode;

        //取出后面的
        content = content.substring(2);
        // If the four time bytes are missing, mode is stored but both times keep their earlier
        // values, which are null on a new object.
        if (content.length() < 8) {
            return;
        }

        switch (mode) {
            case 0://立即降压充电
                //当为该字段为0时，可以忽略后续的字段
                this.startTime = "";
                this.endTime = "";
                break;
            case 1: //降压充电
                str = content.substring(0, 8);

                byte[] time = ByteUtils.stringToBytes(str);

                // The byte order is start hour, start minute, end hour, end minute.
                int startHour = ByteUtils.byte2Int(time[0]);
                int startMinute = ByteUtils.byte2Int(time[1]);
                int endHour = ByteUtils.byte2Int(time[2]);
                int endMinute = ByteUtils.byte2Int(time[3]);

                //通过时区更新
                int timeZone = DateUtils.timeZone();
                // Only the hours are shifted, and one wrap keeps them on a 24-hour clock. For
                // example, hour 22 with offset 8 gives 30, which wraps to 6; hour 2 with offset -5
                // gives -3, which wraps to 21.
                startHour = startHour + timeZone;
                if (startHour < 0) {
                    startHour += 24;
                } else if (startHour >= 24) {
                    startHour -= 24;
                }

                endHour = endHour + timeZone;
                if (endHour < 0) {
                    endHour += 24;
                } else if (endHour >= 24) {
                    endHour -= 24;
                }

                this.startTime = StringUtils.padLeftZero(startHour) + ":" + StringUtils.padLeftZero(startMinute);
                this.endTime = StringUtils.padLeftZero(endHour) + ":" + StringUtils.padLeftZero(endMinute);
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "QueryChargeModeResponse{" +
                "mode=" + mode +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", code=" + code +
                '}';
    }
}
