/*
 * Collects the integer command codes for charger operations: configuration reads, status and
 * history queries, charging control, firmware upgrade, logs, network and meter settings, card
 * handling and debug queries. The class holds only static final int constants. Java copies such
 * compile-time constants into each caller, so changing a value needs the callers rebuilt too.
 * Every code shown lies between 50 and 254 and so fits in one unsigned byte. Set and query pairs
 * often sit on neighbouring codes, but the order varies: configure phase imbalance is 162 and
 * query is 163, while configure TCP/IP is 171 and query is 170.
 */
package com.soldevel.bluetooth.library;

/**
 * There is no declared constructor, so Java supplies an implicit public one. The final modifier
 * only blocks subclassing; the class has no instance state to create.
 */
public final class CMD {

    /**
     * 查询配置
     */
    /**充电桩基础信息配置*/
    public static final int CHARGE_POINT_BASIC_INFORMATION = 193;
    /**充电桩使用配置*/
    public static final int CHARGE_POINT_EMPLOY_INFORMATION = 194;
    /**电网层配置*/
    public static final int POWER_NETWORK_LAYER_CONFIGURATION = 195;
    /**电气保护配置*/
    public static final int ELECTRICAL_PROTECTION_SETTINGS = 196;
    /**网络接口配置*/
    public static final int SOCKET_CONFIGURATION = 197;
    /**LAN配置*/
    public static final int NETWORK_OF_LAN_CONFIGURATION = 198;
    /**WIFI配置*/
    public static final int NETWORK_OF_WIFI_CONFIGURATION = 199;
    /**BLE配置*/
    public static final int BLUETOOTH_DEVICE_INFORMATION = 200;
    /**NFC配置*/
    public static final int NFC_DEVICE_SETTINGS = 201;
    /**GSM配置*/
    public static final int GSM_CONFIGURATION = 207;
    /**电网类型，0:单相，1：三项*/
    public static final int GRID_NETWORK_CONFIGURATION = 191;
    /**功率配置*/
    public static final int POWER_CONTROL = 192;


    /**
     * 查询版本  一共20个字节
     * 需要对数据进一步处理
     */
    public static final int READ_SYS_INFO_CMD = 177;

    /**
     *同步系统时间
     * yyyy-MM-dd HH:mm:ss
     */
    public static final int SYNC_TIME_CMD = 176;


    /**
     *读取状态
     * 0. 不在线 <br>
     * 1. 充电中 <br>
     * 2. 待机<br>
     * 3. 结束充电<br>
     * 4,故障<br>
     */
    public static final int READ_STATUS_CMD = 181;


    /**
     * 停止充电
     */
    public static final int STOP_CHARGE_CMD = 182;

    /**
     * 开始认证交易
     */
    public static final int AUTH_CHARGE_CMD = 180;

    /**
     * 查询历史交易
     */
    public static final int READ_HISTORY_CHARGE_RECORDER_CMD = 183;

    /**
     * 读取累积充电度数
     * 注意，返回的时候，是以10为倍数计算的。
     */
    public static final int READ_TOTAL_CHARGE_CMD = 184;

    /**
     * 设置充电模式
     */
    public static final int SET_CHARGE_MODEL_CMD = 179;


    /**
     * 显示模式：0关闭提示音  1 显示充电时间  2 累积充电电量   3 付费方式  4 恢复出厂设置
     */
    public static final int SET_VOICE_CMD = 178;

    /**
     *开始更新
     */
    public static final int BEGIN_UPGRADE_CMD = 185;

    /**
     *开始下载更新包
     */
    public static final int BEGIN_DOWNLOAD_UPGRADE_PACKAGE_CMD = 186;

    /**
     *下载更新包完成
     */
    public static final int DOWNLOAD_UPGRADE_PACKAGE_SUCCESS_CMD = 187;


    /**
     *查询日志
     */
    public static final int QUERY_SYS_LOG_INFO = 188;

    /**
     *查询日志列表
     */
    public static final int QUERY_SYS_LOG_LIST = 189;

    /**
     *查询功率百分比
     */
    public static final int QUERY_POWER_PERCENT = 224;

    /**
     *设置4g模块参数
     */
    public static final int SET_FOURG_MODULE_PARAM = 222;

    /**
     *查询获取4g模块参数
     */
    public static final int QUERY_FOURG_MODULE_PARAM = 223;

    /**
     *"调试模式：查询充电桩实时检测信息"
     */
    public static final int DEBUG_CHARGE_CHECK_CMD = 50;

    /**
     *调试模式：查询充电流程的变量信息"
     */
    public static final int DEBUG_CHECK_CHARGE_INFO_CMD=51;


    /**
     *"调试模式：查询近期的故障日志"
     */
    public static final int DEBUG_HIS_ERROR_LOG_CMD=52;

    /**
     *查询ocpp reg配置状态
     * 1 在线+存在配置文件
     * 2 在线+不存在文件
     * 3 存在配置文件+离线
     * 4 不存在配置文件+离线
     * 5 存在第二个配置文件 离线
     * 6 存在第二个配置文件 在线
     */
    public static final int QUERY_OCPP_SERVER_CONFIGURE_STATUS_=216;

    /**
     *通知APP下载ocpp配置
     * 0 充电桩在线，请通过平台下载配置
     * 1 充电桩没有联网或链接不上平台，需要通过app下载
     */
    public static final int DOWNLOAD_OCPP_SERVER_CONFIGURE =217;

    /**
     *开始下载ocpp 配置
     */
    public static final int DOWNLOADING_OCPP_SERVER_CONFIGURE =218;

    /**
     *查询设备配置
     */
    public static final int QUERY_DEVICE_CONFIG_CATACITATE =221;

    /**
     *设置设备配置
     */
    public static final int SET_DEVICE_CONFIG_CATACITATE =220;

    /**
     *查询联网模式
     */
    public static final int QUERY_DEVICE_NET_CONFIG=219;

    /**
     *查询本地鉴权信息
     */
    public static final int QUERY_CARD =225;

    /**
     *设置服务器配置
     */
    public static final int REQUEST_OCPP_SERVER_CONFIGURE =214;

    /**
     *查询服务器配置通知
     */
    public static final int REQUEST_OCPP_SERVER_CONFIGURE_NOTIFICATION =215;



    /**
     * 激活添加卡
     */
    public static final int ACTIVE_ADD_CARD =208;



    /**
     * 开始添加卡
     */
    public static final int START_ADD_CARD =208;






    /**
     * 强制解锁
     */
    public static final int FORCE_UNLOCK =209;



    /**
     * 配网
     * 域名 ssid pwd
     *
     * iP ssid pwd
     *
     **/
    public static final int CONFIGURATION_WIFI_NETWORK =210;


    /**
     * 确认网络状态
     * 0 wifi
     * 1 lan
     * 2 wifi配网
     */
    public static final int CHECK_NETWORK_STATUS =211;


    /**
     * 切换网络
     * 0 wifi→ lan
     * 1 lan → wifi
     */
    public static final int CHANGE_NET_MODE=212;

    /**
     *确认身份
     */
    public static final int CE_AUTH=206;

    /**
     *设置白名单
     */
    public static final int SET_WHITE_LIST =202;




    /**
     * 设置省电选项以及间隔时间
     */
    public static final int SET_POWER_SAVING_MODE = 160;


    /**
     * get maximum phase imbalance
     */
    public static final int QUERY_MAXIMUM_PHASE_IMBALANCE = 163;

    /**
     * configure maximum phase imbalance
     */
    public static final int CONFIGURE_MAXIMUM_PHASE_IMBALANCE = 162;

    /**
     * 充电长时间不关闭时强制关闭充电。
     */
    public static final int SCHEDULED_LIMIT = 164;


    /**
     * 配置A7 精致型网络信息
     */
    public static final int CONFIGURE_A7 = 167;

    /**
     * 配置 精致型强制模式  2代充电桩
     */
    public static final int CONFIGURE_FALLBACK = 166;

    /**
     * 配置充电桩tcpip消息
     */

    public static final int CONFIGURE_CHARGER_TCPIP_CONFIGURATION = 171;
    /**
     * 查询充电桩tcpip消息
     */
    public static final int QUERY_CHARGER_TCPIP_CONFIGURATION = 170;


    /**
     * 后台查询设备上所有的充电记录
     */
    public static final int QUERY_CHARGING_RECORDS_WITH_SOLAR_ENERGY_INFO = 173;
    /**
     * 后台查询某次未完成的充电记录累计充电电量
     */
    public static final int QUERY_ACCUMULATED_CHARGING_POWER_WITH_SOLAR_ENERGY_INFO = 174;

    /**
     * 后台查询某次未完成的充电记录的实时充电功率并打包返回
     */
    public static final int QUERY_CHARGING_STATUS_WITH_SOLAR_ENERGY_INFO = 175;

    /**
     * 查询电表连接状态(电表版)
     */
    public static final int QUERY_METER_CONNECT_STATUS = 229;

    /**
     * 查询充电模式(电表版)
     */
    public static final int QUERY_CHARGE_MODE = 230;

    /**
     * 锁枪
     */
    public static final int FORCE_LOCK = 231;

    /**
     * 查询充电桩配置信息
     */
    public static final int QUERY_CHARGER_CONFIGURATION = 240;

    /**
     * 充电桩配电表信息配置
     */
    public static final int CONFIGURE_ELECTRIC_METER = 241;


    /**
     * 查询充电桩配电表信息配置
     */
    public static final int QUERY_ELECTRIC_METER_CONFIGURATION = 242;

    /**
     * 充电桩配电表信息配置
     */
    public static final int CONFIGURE_ELECTRIC_METER_MODBUS = 243;


    /**
     * 查询充电桩配电表信息配置
     */
    public static final int QUERY_ELECTRIC_METER_MODBUS_CONFIGURATION = 244;


    /**
     * Set and query for the smart meter take consecutive codes 226 and 227.
     */
    public static final int SET_SMART_METER = 226;
    public static final int QUERY_SMART_METER = 227;
    /**
     * The WIFI info query follows directly at 228.
     */
    public static final int QUERY_WIFI_INFO = 228;
    /**
     * The modbus set and query pair sits at 232 and 233. It follows 229 to 231, which the meter
     * connect status, charge mode and lock commands above already use.
     */
    public static final int SET_MODBUS = 232;
    public static final int QUERY_MODBUS = 233;
    /**
     * Hex 0xFE is 254, the highest code in the class. It is a separate value from CE_AUTH at 206.
     */
    public static final int IDENTITY_AUTHENTICATION_CMD = 0xFE;

    /**
     * 0xFC is 252 and 0xFB is 251. From here on the codes are written in hex near the top of the
     * byte range.
     */
    public static final int SMART_METER_EXTENDED = 0xFC;
    public static final int VIN_CODE = 0xFB;

    /**
     * 0xF9 is 249 and the next line's 0xFA is 250, so QUERY_IMEI is one below RESET_CHARGER_POINT
     * even though it is declared first.
     */
    public static final int QUERY_IMEI = 0xF9;
    public static final int RESET_CHARGER_POINT = 0xFA;
    /**
     * 0xf7 is 247; lowercase hex digits mean the same as uppercase.
     */
    public static final int DEVICE_REPORT = 0xf7;

    /**
     * 0xf6 is 246 for the query and 0xf5 is 245 for configure. With the hex codes above, every
     * value from 245 to 254 is used except 248 and 253.
     */
    public static final int QUERY_IO_SETTINGS = 0xf6;
    public static final int CONFIGURE_IO_SETTINGS = 0xf5;
}
