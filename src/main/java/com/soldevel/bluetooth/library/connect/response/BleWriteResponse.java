package com.soldevel.bluetooth.library.connect.response;

/**
 * This interface is used to receive the characteristic write callback.
 */

public interface BleWriteResponse extends BleResponse
{
    /**
     * Called after a characteristic write, with the returned bytes and an integer result code.
     */
    void onWriteResponse(byte[] data, int code);
}
