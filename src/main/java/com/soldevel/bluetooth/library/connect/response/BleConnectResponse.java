package com.soldevel.bluetooth.library.connect.response;

import com.soldevel.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    /**
     * @param code    0 when the link is up and its services are discovered, otherwise a failure
     * @param profile the discovered services, null on failure
     */
    void onResponse(int code, BleGattProfile profile);
}
