package com.soldevel.bluetooth.library.connect.response;

public interface BleResponse {
    /**
     * @param code 0 on success, otherwise a failure
     */
    void onResponse(int code);
}
