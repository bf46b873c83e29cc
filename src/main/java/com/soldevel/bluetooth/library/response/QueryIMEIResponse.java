/*
 * Decodes the IMEI query reply, which also carries MAC strings. process wraps the bytes in a
 * little-endian ByteBuffer and reads a result byte, stopping unless it is 0. It then reads
 * length-prefixed strings for the modem brand, the serial number and the IMEI, a single
 * signal-strength byte, and the bleMac, wifiMac and ethMac strings. Strings are built with the
 * platform default charset. Nothing is caught, so a truncated payload throws
 * BufferUnderflowException after the earlier fields are set.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 返回结果的数据类
 * Description : 查询IMEI(包括Mac地址)响应数据
 */
public final class QueryIMEIResponse extends CDBleResponse {

    private byte result;
    private String fourGModemBrand;
    private String sn;
    private String fourGIMEI;
    private byte fourGSignalStrength;
    private String bleMac;
    private String wifiMac;
    private String ethMac;

    public QueryIMEIResponse() {
    }

    public byte getResult() {
        return result;
    }

    public String getFourGModemBrand() {
        return fourGModemBrand;
    }

    public String getSn() {
        return sn;
    }

    public String getFourGIMEI() {
        return fourGIMEI;
    }

    public byte getFourGSignalStrength() {
        return fourGSignalStrength;
    }

    public String getBleMac() {
        return bleMac;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public String getEthMac() {
        return ethMac;
    }

    @Override
    public void process(String originalData) {
        // Under two characters returns before code is set.
        if (originalData.length() < 2)
            return;
        code = 0;
        byte[] data = ByteUtils.stringToBytes(originalData);
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).clear();

        result = byteBuffer.get();
        // Only result 0 continues; any other value leaves code at 0 and every string null.
        if (result != 0)
            return;

        // Lengths are signed bytes, so only a value from 1 to 127 reads a string; 0, or a byte of
        // 0x80 or more, leaves the field null.
        byte modem4GBrandLength = byteBuffer.get();
        if (modem4GBrandLength > 0) {
            byte[] modem4GBrandSlice = new byte[modem4GBrandLength];
            byteBuffer.get(modem4GBrandSlice, 0, modem4GBrandLength);
            fourGModemBrand = new String(modem4GBrandSlice);
        }

        byte snLength = byteBuffer.get();
        if (snLength > 0) {
            byte[] snSlice = new byte[snLength];
            byteBuffer.get(snSlice, 0, snLength);
            sn = new String(snSlice);
        }

        byte fourGIMEILength = byteBuffer.get();
        if (fourGIMEILength > 0) {
            byte[] fourGIMEISlice = new byte[fourGIMEILength];
            byteBuffer.get(fourGIMEISlice, 0, fourGIMEILength);
            fourGIMEI = new String(fourGIMEISlice);
        }

        // Kept as a raw signed byte, so a wire value of 0xFF reads as -1.
        fourGSignalStrength = byteBuffer.get();

        byte bleMacLength = byteBuffer.get();
        if (bleMacLength > 0) {
            byte[] bleMacSlice = new byte[bleMacLength];
            byteBuffer.get(bleMacSlice, 0, bleMacLength);
            bleMac = new String(bleMacSlice);
        }

        byte wifiMacLength = byteBuffer.get();
        if (wifiMacLength > 0) {
            byte[] wifiMacSlice = new byte[wifiMacLength];
            byteBuffer.get(wifiMacSlice, 0, wifiMacLength);
            wifiMac = new String(wifiMacSlice);
        }

        byte ethMacLength = byteBuffer.get();
        if (ethMacLength > 0) {
            byte[] ethMacSlice = new byte[ethMacLength];
            byteBuffer.get(ethMacSlice, 0, ethMacLength);
            ethMac = new String(ethMacSlice);
        }
    }

    @Override
    public String toString() {
        // The strings are quoted in the output, so a null field prints as 'null' inside quotes.
        return "QueryIMEIResponse{" +
                "result=" + result +
                ", fourGModemBrand='" + fourGModemBrand + '\'' +
                ", sn='" + sn + '\'' +
                ", fourGIMEI='" + fourGIMEI + '\'' +
                ", fourGSignalStrength=" + fourGSignalStrength +
                ", bleMac='" + bleMac + '\'' +
                ", wifiMac='" + wifiMac + '\'' +
                ", ethMac='" + ethMac + '\'' +
                '}';
    }
}
