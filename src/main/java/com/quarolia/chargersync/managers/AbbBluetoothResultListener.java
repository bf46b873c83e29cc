package com.quarolia.chargersync.managers;

import com.soldevel.bluetooth.library.response.CDBleResponse;

/**
 * Declared in Java so that the response of onError and onTimeout is a platform type: implementers
 * take it as nullable or not, and null is passed when the charger gave no response.
 */
public interface AbbBluetoothResultListener<T extends CDBleResponse> {
    void onSuccess(T response);

    /**
     * Only onSuccess must be implemented; errors and timeouts are ignored by default.
     */
    default void onError(T response) {}

    default void onTimeout(T response) {}
}
