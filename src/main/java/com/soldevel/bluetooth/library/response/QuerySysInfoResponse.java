/*
 * Decodes a charger system-info reply, with two characters per byte, into fields such as device
 * number, plug type, manufacturer, versions, model, charge mode and schedule, voice, device time
 * and pieState text. Fields sit at fixed character offsets and are read in order. process returns
 * as soon as the string is too short for the next field, so later fields stay null or 0 while code
 * remains 0. Along the way it writes an MD5 encoding of the manufacturer code into the static
 * Constants.currentManufacturer.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.common.Constants;
import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.MD5Utils;
import com.soldevel.bluetooth.library.utils.StringUtils;

import java.util.Arrays;

public final class QuerySysInfoResponse extends CDBleResponse {
    private String deviceNumber;
    private String plugType;
    /**
     * The raw plug-type byte. plugType holds the matching label, or the fallback label for any
     * value outside 1..7.
     */
    private int plugTypeRaw;
    private String manufacturer;
    private String magicNumber;
    private String protocolVersion;
    private String softVersion;
    private String softModel;
    private String chargeMode;
    /**
     * Null when the charge-mode byte is missing or is not 0, 1 or 2; chargeMode is null in the
     * same cases.
     */
    private Integer chargeModeInt;
    private String chargeStartTime;
    private String chargeFinishTime;
    private int voice;
    private int deviceTime;
    private String pieState;
    private byte[] otherInfoByte;

    /**
     * Taken from the fourth byte of otherInfoByte; it stays 0 when that block is absent.
     */
    private int ratedCurrent;

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getPlugType() {
        return plugType;
    }

    public int getPlugTypeRaw() {
        return plugTypeRaw;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMagicNumber() {
        return magicNumber;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public String getSoftModel() {
        // Removes every '#' from the model and returns "" instead of null when no model was
        // parsed.
        return softModel == null ? "" : softModel.replace("#", "");
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public int getVoice() {
        return voice;
    }

    public int getDeviceTime() {
        return deviceTime;
    }

    public String getPieState() {
        return pieState;
    }

    public Integer getChargeModeInt() {
        return chargeModeInt;
    }

    public String getChargeStartTime() {
        return chargeStartTime;
    }

    public String getChargeFinishTime() {
        return chargeFinishTime;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public byte[] getOtherInfo() {
        return otherInfoByte;
    }

    public int getRatedCurrent() {
        return ratedCurrent;
    }

    @Override
    public void process(String valueStr) {
        // code is 0 for every reply, including one too short to yield any field.
        code = 0;
        if (valueStr.length() < 40) {
            return;
        }
        // The first 20 bytes (characters 0..40) hold the device number, turned into text by
        // ByteToString.
        String deviceNumberStr = valueStr.substring(0, 40);
        this.deviceNumber = ByteUtils.ByteToString(ByteUtils.stringToBytes(deviceNumberStr));

        if (valueStr.length() < 42) {
            return;
        }
        String plugTypeStr = valueStr.substring(40, 42);
        this.plugTypeRaw = ByteUtils.byte2Int(ByteUtils.stringToBytes(plugTypeStr));
        switch (this.plugTypeRaw) {
            case 1:
                this.plugType = "单枪";
                break;
            case 2:
                this.plugType = "双枪";
                break;
            case 3:
                this.plugType = "多枪";
                break;
            case 4:
                this.plugType = "单枪广告桩";
                break;
            case 5:
                this.plugType = "双枪广告桩";
                break;
            case 6:
                this.plugType = "黑曜石";
                break;
            case 7:
                this.plugType = "伏羲";
                break;
            default:
                this.plugType = "未知";
                break;
        }

        if (valueStr.length() < 44) {
            return;
        }
        String manufacturerStr = valueStr.substring(42, 44);
        int manufacturerCode = ByteUtils.byte2Int(ByteUtils.stringToBytes(manufacturerStr));
        // The manufacturer byte is at 42..44. Only two codes get their own label; every other
        // value gets the fallback label.
        switch (manufacturerCode) {
            case 0x66:
                this.manufacturer = "星川";
                break;
            case 0x6b:
                this.manufacturer = "云帆";
                break;
            default:
                this.manufacturer = "其他";
                break;
        }

        // This runs before the magic-number length check, so the static value is updated whenever
        // the manufacturer byte is present.
        String constantString = MD5Utils.encode(String.valueOf(manufacturerCode));
        Constants.currentManufacturer = constantString;

        if (valueStr.length() < 52) {
            return;
        }
        String magicNumberStr = valueStr.substring(44, 52);
        byte[] magicNumberBytes = ByteUtils.stringToBytes(magicNumberStr);
        if (magicNumberBytes != null) {
            // The magic number is built from the four bytes at 44..52 after ByteUtils.trimLast,
            // using the platform default charset.
            this.magicNumber = new String(ByteUtils.trimLast(magicNumberBytes));
        }

        if (valueStr.length() < 56) {
            return;
        }
        String protocolVersionStr = valueStr.substring(52, 56);
        byte[] protocolVersionArray = ByteUtils.stringToBytes(protocolVersionStr);
        // The two bytes at 52..56 are printed in reverse order: bytes [3, 1] give "1.3".
        this.protocolVersion = ByteUtils.byte2Int(protocolVersionArray[1]) + "." + ByteUtils.byte2Int(protocolVersionArray[0]);

        if (valueStr.length() < 62) {
            return;
        }
        String softVersionStr = valueStr.substring(56, 62);
        byte[] softVersionArray = ByteUtils.stringToBytes(softVersionStr);
        // The three bytes at 56..62 are also printed in reverse order: bytes [5, 2, 1] give
        // "1.2.5".
        this.softVersion = ByteUtils.byte2Int(softVersionArray[2]) + "." + ByteUtils.byte2Int(softVersionArray[1]) + "." + ByteUtils.byte2Int(softVersionArray[0]);

        if (valueStr.length() < 102) {
            return;
        }
        String softModelStr = valueStr.substring(62, 102);
        // The model text takes 20 bytes at 62..102.
        this.softModel = ByteUtils.ByteToString(ByteUtils.stringToBytes(softModelStr));

        if (valueStr.length() < 112) {
            return;
        }
        String otherInfoStr = valueStr.substring(102, 112);

        // Five bytes at 102..112; the byte at index 3 is kept as the rated current.
        this.otherInfoByte = ByteUtils.stringToBytes(otherInfoStr);
        // 获取规格电流
        if (this.otherInfoByte.length >= 4) {
            this.ratedCurrent = ByteUtils.byte2Int(this.otherInfoByte[3]);
        }

        if (valueStr.length() < 114) {
            return;
        }
        String chargeModeStr = valueStr.substring(112, 114);
        int chargeModeValue = ByteUtils.byte2Int(ByteUtils.stringToBytes(chargeModeStr));
        // The charge-mode byte is at 112..114. Any other value leaves both chargeMode and
        // chargeModeInt null.
        switch (chargeModeValue) {
            case 0:
                this.chargeMode = "立即模式";
                this.chargeModeInt = 0;
                break;
            case 1:
                this.chargeMode = "定时模式";
                this.chargeModeInt = 1;
                break;
            case 2:
                this.chargeMode = "经济模式";
                this.chargeModeInt = 2;
                break;
        }

        // Only timed mode (1) reads a schedule at 114..122: start hour, start minute, end hour and
        // end minute, one byte each. Each pair is joined with a colon after
        // StringUtils.padLeftZero.
        if (this.chargeModeInt != null && this.chargeModeInt == 1) {
            if (valueStr.length() < 122) {
                return;
            }
            String chargeTimeStr = valueStr.substring(114, 122);
            byte[] chargeTimeByte = ByteUtils.stringToBytes(chargeTimeStr);
            int chargeStartTimeHour = ByteUtils.byte2Int(chargeTimeByte[0]);
            int chargeStartTimeMinute = ByteUtils.byte2Int(chargeTimeByte[1]);
            int chargeEndTimeHour = ByteUtils.byte2Int(chargeTimeByte[2]);
            int chargeEndTimeMinute = ByteUtils.byte2Int(chargeTimeByte[3]);
            this.chargeStartTime = StringUtils.padLeftZero(chargeStartTimeHour) + ":" + StringUtils.padLeftZero(chargeStartTimeMinute);
            this.chargeFinishTime = StringUtils.padLeftZero(chargeEndTimeHour) + ":" + StringUtils.padLeftZero(chargeEndTimeMinute);
        }

        if (valueStr.length() < 124) {
            return;
        }
        // The voice byte is always at 122..124, so in the other modes characters 114..122 are
        // skipped unread.
        String voiceStr = valueStr.substring(122, 124);
        this.voice = ByteUtils.byte2Int(ByteUtils.stringToBytes(voiceStr));

        if (valueStr.length() < 132) {
            return;
        }
        String deviceTimeStr = valueStr.substring(124, 132);
        // The four bytes at 124..132 are read as one int.
        this.deviceTime = ByteUtils.byte2Int(ByteUtils.stringToBytes(deviceTimeStr));

        if (valueStr.length() < 134) {
            return;
        }

        String pieNumStr = valueStr.substring(132, 134);
        // The byte at 132..134 is doubled to give the table length in characters. Each entry is
        // four characters, a number byte then a state byte. For example, a value of 4 gives pieNum
        // 8, requires 142 characters, and reads two entries at 134..138 and 138..142.
        int pieNum = ByteUtils.byte2Int(ByteUtils.stringToBytes(pieNumStr)[0]) * 2;
        // If the table is cut short, pieState stays null.
        if (valueStr.length() < 134 + pieNum) {
            return;
        }
        StringBuilder pieStateBuffer = new StringBuilder();

        for (int i = 0; i < pieNum; i = i + 4) {
            String pieInfoStr = valueStr.substring(134 + i, 138 + i);
            byte[] pieInfo = ByteUtils.stringToBytes(pieInfoStr);
            // Each entry appends its number, a fixed suffix, a state prefix and a state label.
            // Entries are concatenated with no separator between them.
            pieStateBuffer.append(ByteUtils.byte2Int(pieInfo[0]));
            pieStateBuffer.append("枪,");
            pieStateBuffer.append("状态:");
            int pieState = ByteUtils.byte2Int(pieInfo[1]);
            // Only states 0, 1, 6, 8 and 15 have their own labels; any other state gets the
            // fallback label.
            switch (pieState) {
                case 0:
                    pieStateBuffer.append("空闲中");
                    break;
                case 15:
                    pieStateBuffer.append("故障中");
                    break;
                case 1:
                    pieStateBuffer.append("插枪未充电");
                    break;
                case 6:
                    pieStateBuffer.append("充电中");
                    break;
                case 8:
                    pieStateBuffer.append("充电结束未拔枪");
                    break;
                default:
                    pieStateBuffer.append("未知");
                    break;
            }
        }
        // trim removes only leading and trailing whitespace; a count byte of 0 gives "".
        this.pieState = pieStateBuffer.toString().trim();
    }

    @Override
    public String toString() {
        return "QuerySysInfoResponse{" +
                "deviceNumber='" + deviceNumber + '\'' +
                ", plugType='" + plugType + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", magicNumber='" + magicNumber + '\'' +
                ", protocolVersion='" + protocolVersion + '\'' +
                ", softVersion='" + softVersion + '\'' +
                ", softModel='" + softModel + '\'' +
                ", chargeMode='" + chargeMode + '\'' +
                ", chargeModeInt=" + chargeModeInt +
                ", chargeStartTime='" + chargeStartTime + '\'' +
                ", chargeFinishTime='" + chargeFinishTime + '\'' +
                ", voice=" + voice +
                ", deviceTime=" + deviceTime +
                ", pieState='" + pieState + '\'' +
                ", otherInfoByte='" + Arrays.toString(otherInfoByte) + '\'' +
                '}';
    }
}
