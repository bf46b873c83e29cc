package com.soldevel.bluetooth.library.response;

/**
 * Reply to the A7 write of the supported connection modes (attribute 20).
 */
public final class ConfigureSupportsConnectionResponse extends CDBleResponse {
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
        return "ConfigureSupportsConnectionResponse{" +
                "code=" + code +
                ", result=" + result +
                '}';
    }
}
