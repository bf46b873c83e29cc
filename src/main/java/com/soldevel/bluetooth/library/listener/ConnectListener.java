package com.soldevel.bluetooth.library.listener;

import com.soldevel.bluetooth.library.common.ConnectMode;

/**
 * Description: <br>
 * This listener is used as a connection status notifier, indicates connected event.
 */

public interface ConnectListener
{
    /**
     * This method will call after charger response connect request.
     *
     * @param connectMode {@link ConnectMode} unknown mode, BR/EDR mode, LE mode.
     */
    void onResponse(ConnectMode connectMode, int isPwdRequired);

    /**
     * This method will call when status changed, such as dis/connecting, dis/connected, service discovered and service undiscovered, etc.
     *
     * @param connectMode {@link ConnectMode} unknown mode, BR/EDR mode, LE mode.
     */
    void onStatusChange(ConnectMode connectMode, int status);
}
