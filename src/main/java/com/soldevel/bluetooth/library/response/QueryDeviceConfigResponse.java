/*
 * Decodes a reply to a device-config query: a 2-byte parameter type, a 1-byte result, a 2-byte
 * data length and then the data. process maps the raw type and result to the class's own codes.
 * Only on success does it turn the data into a decimal string, according to the mapped type. The
 * setters let a caller fill the same fields without parsing.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

/**
 * 查询设备配置参数应答
 */
public final class QueryDeviceConfigResponse extends CDBleResponse {

    private int deviceConfigType; // 设备配置参数类型 0--未知 10--限流启用 11--最大限制电流 12--智能调功启用
    private int queryResultCode; // 0--查询成功 10--其他错误 20--不支持的参数类型 30--无效参数
    private String data; // 查询后的数据原始十进制内容，T1标签data为空的时候，表示不需要任何附加的数据

    @Override
    public void process(String content) {
        // Fewer than 6 hex characters cannot hold the type and result, so code stays unchanged.
        if (content.length() < 6) return;
        code = 0;
        int type = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(0, 4)));
        // Raw type 0x04 becomes 11, 0x06 becomes 10, 0x0E becomes 12, and anything else becomes 0.
        switch (type) {
            case 0x04:
                this.deviceConfigType = 11;
                break;
            case 0x06:
                this.deviceConfigType = 10;
                break;
            case 0x0E:
                this.deviceConfigType = 12;
                break;
            default:
                this.deviceConfigType = 0;
                break;
        }

        int queryResult = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(4, 6)));
        // Raw 0x01 and any unknown result both become 10; 0x02 becomes 20.
        switch (queryResult) {
            case 0x00:
                this.queryResultCode = 0;
                break;
            case 0x01:
                this.queryResultCode = 10;
                break;
            case 0x02:
                this.queryResultCode = 20;
                break;
            default:
                this.queryResultCode = 10;
                break;
        }

        // The default shown when the query failed or the data cannot be read; a non-zero result
        // returns right after this, with data left at "0".
        this.data = "0";
        if(queryResult != 0x00) {
            return;
        }
        try {
            // A data length larger than the reply makes substring throw. The exception is only
            // printed, which leaves data at "0" and the mapped result code as it stands.
            int dataLength = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(6, 10)));
            if (dataLength > 0) {
                byte[] dataByte = ByteUtils.stringToBytes(content.substring(10, 10 + dataLength * 2));
                switch (deviceConfigType) {
                    case  11:
                    case  10:
                        // For the two current parameters, FFFF and 0000 are treated as invalid
                        // values: the result becomes 30 and data stays "0".
                        if (dataByte != null && dataByte.length == 2 && dataByte[0] == (byte) 0xFF && dataByte[1] == (byte) 0xFF) {
                            this.queryResultCode = 30;
                        } else if (dataByte != null && dataByte.length == 2 && dataByte[0] == 0x00 && dataByte[1] == 0x00) {
                            this.queryResultCode = 30;
                        } else {
                            // Any other value is stored as the decimal text of byte2Int, whatever
                            // the data length.
                            this.data = String.valueOf(ByteUtils.byte2Int(dataByte));
                        }
                        break;
                    case  12:
                        // Only a first byte of 0x00 or 0x01 is recognised; any other value keeps
                        // the default "0".
                        if (dataByte != null && dataByte.length > 0 && dataByte[0] == 0x00) {
                            this.data = "0";
                        } else if (dataByte != null && dataByte.length > 0 && dataByte[0] == 0x01) {
                            this.data = "1";
                        }
                        break;
                    // Types mapped to 0 carry no readable data, so data becomes the empty string,
                    // as it does for a length of 0.
                    default:
                        this.data = "";
                        break;
                }
            } else {
                this.data = "";
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getDeviceConfigType() {
        return deviceConfigType;
    }

    public int getQueryResultCode() {
        return queryResultCode;
    }

    public String getData() {
        return data;
    }

    public void setType(int type) {
        this.deviceConfigType = type;
    }

    public void setResult(int result) {
        this.queryResultCode = result;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "QueryDeviceConfigResponse{" +
                "deviceConfigType=" + deviceConfigType +
                ", queryResultCode=" + queryResultCode +
                ", data='" + data + '\'' +
                '}';
    }
}
