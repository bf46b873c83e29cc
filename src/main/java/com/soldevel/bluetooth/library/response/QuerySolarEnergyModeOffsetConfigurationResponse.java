/*
 * Decodes a solar-mode offset configuration reply into a SolarEnergyModeOffsetConfiguration. The
 * string is converted to bytes and read little-endian as four pairs, each a float threshold offset
 * followed by a one-byte delay, for 20 bytes in all. data stays null when the reply is empty or
 * shorter than 20 bytes.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.model.SolarEnergyModeOffsetConfiguration;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class QuerySolarEnergyModeOffsetConfigurationResponse extends CDBleResponse {
    /**
     * Only setResult changes result; process never writes it.
     */
    private int result;
    private SolarEnergyModeOffsetConfiguration data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public SolarEnergyModeOffsetConfiguration getData() {
        return data;
    }

    @Override
    public void process(String valueStr) {
        // An empty reply returns before code is touched.
        if (valueStr.length() == 0) {
            return;
        }
        // code is set to 0 before the length check, so a short reply still reports 0 while data
        // stays null.
        code = 0;
        byte[] datas = ByteUtils.stringToBytes(valueStr);
        ByteBuffer byteBuffer = ByteBuffer.wrap(datas);
        // 使用小端字节序解析数据
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).clear();
        // Four floats of 4 bytes plus four single delay bytes give 16 + 4 = 20 bytes; any bytes
        // past the twentieth are ignored.
        if (byteBuffer.remaining() < 20) {
            BluetoothLog.e("SolarEnergyModeOffsetConfiguration is incomplete.");
            return;
        }
        // Once 20 bytes are known to be present, none of these hasRemaining checks can end parsing
        // early: the last check runs at position 19, where one byte is still left.
        if (!byteBuffer.hasRemaining()) return;
        float startingPowerThresholdOffset = byteBuffer.getFloat(); // 启动功率阈值偏移
        if (!byteBuffer.hasRemaining()) return;
        int startingPowerDelay = ByteUtils.byte2Int(byteBuffer.get()); // 启动功率延时
        if (!byteBuffer.hasRemaining()) return;
        float normalPowerThresholdOffset = byteBuffer.getFloat(); // 正常功率阈值偏移
        if (!byteBuffer.hasRemaining()) return;
        int normalPowerDelay = ByteUtils.byte2Int(byteBuffer.get()); // 正常功率延时
        if (!byteBuffer.hasRemaining()) return;
        float accelerationPowerThresholdOffset = byteBuffer.getFloat(); // 加速功率阈值偏移
        if (!byteBuffer.hasRemaining()) return;
        int accelerationPowerDelay = ByteUtils.byte2Int(byteBuffer.get()); // 加速功率延时
        if (!byteBuffer.hasRemaining()) return;
        float lowerPowerThresholdOffset = byteBuffer.getFloat(); // 较低功率阈值偏移
        if (!byteBuffer.hasRemaining()) return;
        int lowerPowerDelay = ByteUtils.byte2Int(byteBuffer.get()); // 较低功率延时
        // The constructor arguments follow the wire order, with each offset coming before its
        // delay.
        data = new SolarEnergyModeOffsetConfiguration(startingPowerThresholdOffset, startingPowerDelay, normalPowerThresholdOffset, normalPowerDelay, accelerationPowerThresholdOffset, accelerationPowerDelay, lowerPowerThresholdOffset, lowerPowerDelay);
    }

    @Override
    public String toString() {
        return "QuerySolarEnergyModeOffsetConfigurationResponse{" +
                "result=" + result +
                ", data=" + (data != null ? data.toString() : "null") +
                '}';
    }
}
