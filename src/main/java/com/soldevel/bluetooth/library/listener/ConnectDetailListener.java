package com.soldevel.bluetooth.library.listener;

import com.soldevel.bluetooth.library.common.ConnectMode;

/**
 * Description: <br>
 * This listener is used as a connected event notifier and indicates connected detail
 */

public interface ConnectDetailListener
{
    /**
     * Reports the connect mode and a type string after a connection is made.
     */
    void onResponse(ConnectMode cMode, String type);
}
