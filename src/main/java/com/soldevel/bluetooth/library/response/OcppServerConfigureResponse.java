/*
 * Interprets OCPP server configuration replies that carry a 32-character frame header. Characters
 * 2-3 hold a command code, and the data starts at character 32. Results for D6, D7 and DA map onto
 * response codes 100-115, and a D6 failure also stores an error byte. D9 is a device request for
 * the next data chunk: after range checks, it hands the download to the CDBleClient singleton
 * along with the configured OCPP file path. Unknown commands, and values outside each table, leave
 * code unchanged.
 */
package com.soldevel.bluetooth.library.response;

import android.text.TextUtils;

import com.soldevel.bluetooth.library.CDBleClient;
import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.StringUtils;

public class OcppServerConfigureResponse extends CDBleResponse {

    /**
     * Set only when D6 reports result 2 and the data has a second byte. Otherwise it keeps its
     * earlier value, which is 0 on a new object.
     */
    private int faultCauseD6;//D6错误码错误原因

    @Override
    public void process(String response) {
        if (StringUtils.isBlank(response)) {
            return;
        }
        if (response.length() < 32) {
            return;
        }
        // The command code is compared as text, so it must match the uppercase strings in the
        // switch exactly.
        String code = response.substring(2, 4);

        //获取数据段
        String content = response.substring(32);
        if (content.length() < 2) {
            return;
        }

        switch (code) {
            case "D6": {
                int D6Result = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(0, 2)));
                switch (D6Result) {
                    case 1:
                        this.code = 100;
                        break;
                    case 2:
                        this.code = 101;
                        // The error byte is optional. D6 result 2 sets code 101 even when the byte
                        // is absent.
                        if (content.length() >= 4) {
                            int D6ErrCode = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(2, 4)));
                            this.faultCauseD6 = D6ErrCode;
                        }
                        break;
                    default:
                        break;
                }
                break;
            }

            case "D7":
                // Values 1-9 map one-to-one onto codes 102-110, so code equals value plus 101; for
                // example, 5 gives 106.
                int D7Value = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(0, 2)));
                switch (D7Value) {
                    case 1://SSL错误
                        this.code = 102;
                        break;
                    case 2://SSL连接失败
                        this.code = 103;
                        break;
                    case 3://文件读取错误
                        this.code = 104;
                        break;
                    case 4://文件写入错误
                        this.code = 105;
                        break;
                    case 5://证书错误
                        this.code = 106;
                        break;
                    case 6://无效主题名错误
                        this.code = 107;
                        break;
                    case 7://证书校验错误
                        this.code = 108;
                        break;
                    case 8://数据接收错误
                        this.code = 109;
                        break;
                    case 9://HTTP状态码错误
                        this.code = 110;
                        break;
                    default:
                        break;
                }
                break;

            // Code 111 is set before the length and range checks, so it is reported even when no
            // download starts.
            case "D9": {
                //设备请求下一包数据
                this.code = 111;

                // Twenty characters cover the result byte, the file-type byte and the two
                // four-byte positions.
                if (content.length() < 20) {
                    return;
                }

                int result = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(0, 2)));
                //升级属性
                int fileType = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(2, 4)));
                /**Memory_Result:起始位置
                 * Memory_Result:写入空间大小（不大于512）*/
                int startPos = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(4, 12)));
                int endPos = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(12, 20)));


                // For example, start 1024 and end 1536 give length 512, the largest accepted. A
                // start below 0, an end before the start, or a length above 512 returns with no
                // download.
                int length = endPos - startPos;

                if (startPos < 0) {
                    return;
                }

                if (endPos < startPos) {
                    return;
                }

                if (length > 512) {
                    return;
                }

                String sdPath = CDBleClient.getInstance().getOcppFilePath();

                if (TextUtils.isEmpty(sdPath)) {
                    return;
                }
                // The download receives the start minus one and the length plus one. For example,
                // start 1024 and end 1536 become offset 1023 and length 513.
                CDBleClient.getInstance().downloadOcppServerConfigurePackage(result, fileType, startPos - 1, length + 1, sdPath);
                break;
            }
            case "DA":
                // DA reads its value from the third data byte (characters 4-5), not the first as
                // the other commands do. Values 1-4 map to codes 112-115.
                int DADValue = ByteUtils.byte2Int(ByteUtils.stringToBytes(content.substring(4, 6)));
                switch (DADValue) {
                    case 1:
                        this.code = 112;
                        break;
                    case 2://证书不存在
                        this.code = 113;
                        break;
                    case 3://公钥证书不完整
                        this.code = 114;
                        break;
                    case 4://私钥证书不完整
                        this.code = 115;
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }

    }

    public int getFaultCauseD6() {
        return faultCauseD6;
    }
}
