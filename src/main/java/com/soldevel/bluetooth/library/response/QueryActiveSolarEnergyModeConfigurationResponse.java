/*
 * Decodes the active solar-mode configuration. The first byte selects the control mode, and only
 * the avoid-injection mode reads a second byte as the charger power setting. The result is wrapped
 * in a new ActiveSolarEnergyModeConfiguration. code becomes 0 as soon as any content arrives, and
 * result changes only through setResult.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.model.ActiveSolarEnergyModeConfiguration;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class QueryActiveSolarEnergyModeConfigurationResponse extends CDBleResponse {

    //result(0:成功，1：失败)
    private int result;
    private ActiveSolarEnergyModeConfiguration data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public ActiveSolarEnergyModeConfiguration getData() {
        return data;
    }

    @Override
    public void process(String content) {
        if (content.length() == 0) {
            return;
        }

        this.code = 0;
        ByteBuffer bb = ByteBuffer.wrap(ByteUtils.stringToBytes(content));
        bb.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) bb).clear();

        // A reply that decodes to no bytes leaves data null, even though code is already 0.
        if (!bb.hasRemaining()) {
            return;
        }

        ActiveSolarEnergyModeConfiguration.ControlMode mode = null;
        int chargerPowerSetting = 0;
        // bb.get() returns a signed byte, so values above 0x7F come out negative and fall to the
        // default branch. An unknown mode still yields a configuration with a null mode and power
        // 0.
        int solarModeControlMode = bb.get();
        switch (solarModeControlMode) {
            case 1:
                mode = ActiveSolarEnergyModeConfiguration.ControlMode.MAX_SPEED;
                break;
            case 2:
                mode = ActiveSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION;

                if (bb.hasRemaining()) {
                    // With only the mode byte present, the power setting stays 0.
                    chargerPowerSetting = ByteUtils.byte2Int(bb.get());
                }
                break;
            case 3:
                mode = ActiveSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY;
                break;
            default:
                break;
        }
        this.data = new ActiveSolarEnergyModeConfiguration(mode, chargerPowerSetting);
    }

    @Override
    public String toString() {
        String sData = data != null ? data.toString() : "null";
        return "QueryActiveSolarEnergyModeConfigurationResponse{" +
                "result=" + result +
                ", data=" + sData +
                '}';
    }
}
