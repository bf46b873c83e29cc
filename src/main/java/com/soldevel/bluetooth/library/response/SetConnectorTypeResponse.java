package com.soldevel.bluetooth.library.response;

/**
 * Result of setting the connector type (A7 attribute 1).
 */
public final class SetConnectorTypeResponse extends CDBleResponse {
    // result (0: success, 1: failure, 2: not applicable)
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "SetConnectorTypeResponse{" +
                "code=" + code +
                ", result=" + result +
                '}';
    }
}
