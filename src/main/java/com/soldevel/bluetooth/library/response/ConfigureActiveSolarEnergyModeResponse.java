package com.soldevel.bluetooth.library.response;

/**
 * Reply to the A7 write of the active solar energy mode (attribute 4).
 */
public final class ConfigureActiveSolarEnergyModeResponse extends CDBleResponse {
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
        return "ConfigureActiveSolarEnergyModeResponse{" +
                "code=" + code +
                ", result=" + result +
                '}';
    }
}
