package com.soldevel.bluetooth.library.response;

/**
 * Reply to the A7 write of the default solar energy mode (attribute 3).
 */
public final class ConfigureDefaultSolarEnergyModeResponse extends CDBleResponse {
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
        return "ConfigureDefaultSolarEnergyModeResponse{" +
                "code=" + code +
                ", result=" + result +
                '}';
    }
}
