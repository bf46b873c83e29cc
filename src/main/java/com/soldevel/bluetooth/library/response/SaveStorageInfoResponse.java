package com.soldevel.bluetooth.library.response;

/**
 * Reply to the A7 write of the storage info (attribute 16).
 */
public final class SaveStorageInfoResponse extends CDBleResponse {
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
        return "SaveStorageInfoResponse{" +
                "code=" + code +
                ", result=" + result +
                '}';
    }
}
