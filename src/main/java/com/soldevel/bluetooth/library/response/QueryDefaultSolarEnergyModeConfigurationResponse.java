/*
 * Decodes a reply holding the default solar-mode settings into a
 * DefaultSolarEnergyModeConfiguration. It reads the bytes one at a time in a fixed order: enabled
 * flag, control method, maximum power priority, control mode, and an optional grid minimum
 * current. If the reply ends before the control-mode byte, process returns early and data is not
 * replaced.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.model.DefaultSolarEnergyModeConfiguration;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class QueryDefaultSolarEnergyModeConfigurationResponse extends CDBleResponse {

    private int result; // 0x00-操作成功 0x20-光伏模式下默认配置功能已关闭

    private DefaultSolarEnergyModeConfiguration data;

    public int getResult() {
        return result;
    }

    /**
     * result is written only through this setter; process does not set it.
     */
    public void setResult(int result) {
        this.result = result;
    }

    public DefaultSolarEnergyModeConfiguration getData() {
        return data;
    }

    @Override
    public void process(String hexStr) {
        // An empty string returns before code is set.
        if(hexStr.length() == 0) return;

        code = 0;

        byte[] values = ByteUtils.stringToBytes(hexStr);
        ByteBuffer bb;
        bb = ByteBuffer.wrap(values);
        bb.order(ByteOrder.LITTLE_ENDIAN);

        boolean enabled = false; // 默认是否启用
        DefaultSolarEnergyModeConfiguration.ControlVia controlVia = null; // 控制方式
        int maxPowerPriority = 0; // 最大功率优先级
        DefaultSolarEnergyModeConfiguration.ControlMode controlMode = null; // 控制模式
        int gridMinSupportCurrent = 0; // 电网最小提供电流

        ((Buffer) bb).clear();
        if(bb.hasRemaining()) {
            // Only 0x01 counts as enabled; any other value gives false.
            enabled = bb.get() == 0x01;
        } else {
            return;
        }

        if(bb.hasRemaining()) {
            byte controlViaByte = bb.get();
            // 0x00 is the only recognised control method; any other value leaves controlVia null.
            if(controlViaByte == 0x00) {
                controlVia = DefaultSolarEnergyModeConfiguration.ControlVia.CONTROL_VIA_CURRENT; // 通过电流控制
            } else {
                controlVia = null;
            }
        } else {
            return;
        }

        if(bb.hasRemaining()) {
            maxPowerPriority = ByteUtils.byte2Int(bb.get());
        } else {
            return;
        }

        if(bb.hasRemaining()) {
            switch (bb.get()) {
                case 0x01: // 最大速度
                    controlMode = DefaultSolarEnergyModeConfiguration.ControlMode.MAX_SPEED;
                    break;
                case 0x02: // 避免注入
                    controlMode = DefaultSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION;
                     // The grid current byte is read only in this mode and is optional; if it is
                     // absent, the value stays 0.
                     if(bb.hasRemaining()) {
                         gridMinSupportCurrent = ByteUtils.byte2Int(bb.get());
                     }
                    break;
                case 0x03: // 仅光伏
                    controlMode = DefaultSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY;
                    break;
                // An unknown mode byte still produces a configuration, with controlMode null.
                default:
                    controlMode = null;
                    break;
            }
        } else {
            return;
        }

        // Reached only when the first four bytes were present; each call builds a new object in
        // place of the old one.
        data = new DefaultSolarEnergyModeConfiguration(enabled,
                controlVia,
                maxPowerPriority,
                controlMode,
                gridMinSupportCurrent);
    }


    @Override
    public String toString() {
        return "QueryDefaultSolarEnergyModeConfigurationResponse{" +
                "result=" + result +
                ", data=" + (data != null ? data.toString() : "null") +
                '}';
    }
}
