package com.soldevel.bluetooth.library.response;

/**
 * @ClassName StopChargeResponse
 * @Description Stop charging command response
 */
public final class StopChargeResponse  extends CDBleResponse {
    @Override
    public void process(String content) {
        // Needs at least four bytes but reads none. code 0 only means the reply was long enough.
        if (content.length() < 8) {
            return;
        }
        code = 0;
    }
}
