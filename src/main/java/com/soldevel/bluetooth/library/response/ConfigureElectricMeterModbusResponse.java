/*
 * Takes the first reply byte as result and sets code to 0. Replies shorter than one byte leave
 * both unchanged.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class ConfigureElectricMeterModbusResponse extends CDBleResponse {

    private int result;

    @Override
    public void process(String hexString) {


        if(hexString.length() < 2){
            return;
        }
        // code is 0 whenever a result byte is present, whatever that byte's value; the outcome is
        // in result.
        code = 0;

        result = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(0,2)));

    }

    public int getResult(){
        return result;
    }

    @Override
    public String toString() {
        return "ConfigureElectricMeterModbusResponse{" +
                "result=" + result +
                '}';
    }
}
