package com.soldevel.bluetooth.library.listener;

import com.soldevel.bluetooth.library.common.ConnectMode;

/**
 * Description: <br>
 * This listener is used as a connect request response notifier for the initiating device.
 */

public interface ConnectFailureListener
{
    /**
     * Receives the connect mode that was tried and an integer error code.
     */
    void onResponse(ConnectMode connectMode, int errorCode);
}
