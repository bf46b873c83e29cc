package com.soldevel.bluetooth.library.connect.response;

public interface BleMtuResponse {
    /**
     * @param code 0 on success, -1 on failure
     * @param mtu  the negotiated MTU, null on failure
     */
    void onResponse(int code, Integer mtu);
}
