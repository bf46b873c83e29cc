package com.soldevel.bluetooth.library.response;

/**
 * @ClassName ResponseCodeEnum
 * @Description Response code enum
 */
public enum ResponseCodeEnum {

    SUCCESS(0x0000, "成功"),

    // General error
    PARSE_ERROR(0x0011, "解析出错"),
    NO_PERMISSION(0x0012, "无权限"),
    REJECT(0x0013, "拒绝提供服务"),
    CMD_NOT_EXIST(0x0014, "指令不存在"),
    CMD_NOT_SUPPORT(0x0015, "不支持该指令"),
    CMD_TOKEN_TIMEOUT(0x16, "Token 超时"),


    // Device error
    DEVICE_ERROR(0x0050, "设备内部出错"),
    CMD_EXECUTE_FAILURE(0x0051, "指令执行失败");


    private int code;
    private String message;

    ResponseCodeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Find the corresponding description according to the return code.
     *
     * @param code Return code.
     * @return Error description.
     */
    public static String getMessageByCode(int code) {
        // An unknown code yields an empty string, not null.
        String msg = "";
        for (ResponseCodeEnum item : ResponseCodeEnum.class.getEnumConstants()) {
            if (item.code == code) {
                msg = item.message;
                break;
            }
        }
        return msg;
    }

    /**
     * Convert the return code of the Bluetooth command to the SDK return code.
     *
     * @param code Bluetooth command return code.
     * @return SDK return code.
     */
    public static int getMessageCode(int code) {
        // SUCCESS maps to 0 and token timeout (0x16) maps to the SDK code 5003. Every other code,
        // listed or not, passes through unchanged.
        if (code == SUCCESS.code) {
            return 0;
        }
        if (code == CMD_TOKEN_TIMEOUT.code) {
            return 5003;
        }
        return code;
    }
}
