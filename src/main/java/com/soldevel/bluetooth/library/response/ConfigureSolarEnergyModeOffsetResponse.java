package com.soldevel.bluetooth.library.response;

/**
 * Reply to the A7 write of the solar energy mode offsets (attribute 5).
 */
public final class ConfigureSolarEnergyModeOffsetResponse extends CDBleResponse {
    // result (0: success, 1: failure)
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ConfigureSolarEnergyModeOffsetResponse{" +
                "code=" + code +
                ", result=" + result +
                '}';
    }
}
