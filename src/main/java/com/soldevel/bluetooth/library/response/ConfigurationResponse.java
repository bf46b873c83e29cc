/*
 * Parses a configuration reply whose first byte is an action. Action 0 sets code to 1 and stops;
 * any other value sets code to 0. Action 1 also decodes the remaining bytes into content.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public class ConfigurationResponse extends CDBleResponse {

    private int action;
    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public void process(String hexString) {

        if(hexString.length() < 2){
            return;
        }
        action = ByteUtils.byte2Int(ByteUtils.stringToBytes(hexString.substring(0,2)));

        if(action == 0){
            code = 1;
            return;
        }else{
            code = 0;
        }

        if(action == 1){
            String hex = hexString.substring(2);
            content = ByteUtils.ByteToString(ByteUtils.stringToBytes(hex));
        }



    }

}
