/*
 * Callback reporting only a status code when notifications are turned off.
 */
package com.soldevel.bluetooth.library.connect.response;

public interface BleUnnotifyResponse extends BleResponse {
}
