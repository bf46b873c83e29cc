/*
 * Drives one charger over BLE or a WebSocket relay through a single shared client. init stores the
 * target. connect either reuses a recent advertisement or scans for one, then links, subscribes to
 * notifications and runs plain or encrypted identity authentication, which ends in a time sync.
 * Each request registers a WriteListener in writeListeners under its command number and writes a
 * frame through writeAndResp. bleNotifyResponse reassembles replies, picks a response class by
 * command and hands it to the listener it removes from that map, while upgrade, OCPP and
 * device-report frames go to dedicated listeners. disconnect resets the session state, timers and
 * shared Constants fields.
 */
package com.soldevel.bluetooth.library;

import android.os.SystemClock;
import android.text.TextUtils;

import com.soldevel.bluetooth.library.common.ConnectMode;
import com.soldevel.bluetooth.library.common.Constants;
import com.soldevel.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.soldevel.bluetooth.library.connect.listener.BluetoothStateListener;
import com.soldevel.bluetooth.library.connect.options.BleConnectOptions;
import com.soldevel.bluetooth.library.connect.response.BleConnectResponse;
import com.soldevel.bluetooth.library.connect.response.BleMtuResponse;
import com.soldevel.bluetooth.library.connect.response.BleNotifyResponse;
import com.soldevel.bluetooth.library.connect.response.BleWriteResponse;
import com.soldevel.bluetooth.library.exception.InvalidVoiceException;
import com.soldevel.bluetooth.library.exception.ParamIllegalException;
import com.soldevel.bluetooth.library.listener.CommandLogListener;
import com.soldevel.bluetooth.library.listener.ConnectDetailListener;
import com.soldevel.bluetooth.library.listener.ConnectFailureListener;
import com.soldevel.bluetooth.library.listener.ConnectListener;
import com.soldevel.bluetooth.library.listener.DeviceReportListener;
import com.soldevel.bluetooth.library.listener.LESearchListener;
import com.soldevel.bluetooth.library.listener.SearchListener;
import com.soldevel.bluetooth.library.listener.WriteListener;
import com.soldevel.bluetooth.library.model.ActiveSolarEnergyModeConfiguration;
import com.soldevel.bluetooth.library.model.BleGattProfile;
import com.soldevel.bluetooth.library.model.BleModbus;
import com.soldevel.bluetooth.library.model.ChargerTcpIpConfiguration;
import com.soldevel.bluetooth.library.model.DefaultSolarEnergyModeConfiguration;
import com.soldevel.bluetooth.library.model.ElectricMeterConfigurationParameter;
import com.soldevel.bluetooth.library.model.PowerControl;
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange;
import com.soldevel.bluetooth.library.model.SmartMeter;
import com.soldevel.bluetooth.library.model.SolarEnergyModeOffsetConfiguration;
import com.soldevel.bluetooth.library.response.ActiveAddCardResponse;
import com.soldevel.bluetooth.library.response.CDBleResponse;
import com.soldevel.bluetooth.library.response.CEAuthenticationResponse;
import com.soldevel.bluetooth.library.response.ChangeNetModeResponse;
import com.soldevel.bluetooth.library.response.CheckNetworkStatusResponse;
import com.soldevel.bluetooth.library.response.ConfigurationResponse;
import com.soldevel.bluetooth.library.response.ConfigurationWifiNetworkResponse;
import com.soldevel.bluetooth.library.response.ConfigureA7Response;
import com.soldevel.bluetooth.library.response.ConfigureActiveSolarEnergyModeResponse;
import com.soldevel.bluetooth.library.response.ConfigureChargerTcpIpConfigurationResponse;
import com.soldevel.bluetooth.library.response.ConfigureDefaultSolarEnergyModeResponse;
import com.soldevel.bluetooth.library.response.ConfigureElectricMeterModbusResponse;
import com.soldevel.bluetooth.library.response.ConfigureElectricMeterResponse;
import com.soldevel.bluetooth.library.response.ConfigureFallbackResponse;
import com.soldevel.bluetooth.library.response.ConfigureIOSettingsResponse;
import com.soldevel.bluetooth.library.response.ConfigureMaximumPhaseImbalanceResponse;
import com.soldevel.bluetooth.library.response.ConfigureSolarEnergyModeOffsetResponse;
import com.soldevel.bluetooth.library.response.ConfigureSupportsConnectionResponse;
import com.soldevel.bluetooth.library.response.DeviceConfigResponse;
import com.soldevel.bluetooth.library.response.DeviceReportResponse;
import com.soldevel.bluetooth.library.response.EncryptedIdentityAuthResponse;
import com.soldevel.bluetooth.library.response.ForceLockResponse;
import com.soldevel.bluetooth.library.response.ForceUnlockResponse;
import com.soldevel.bluetooth.library.response.GetStorageInfoResponse;
import com.soldevel.bluetooth.library.response.HistoryChargeRecordResponse;
import com.soldevel.bluetooth.library.response.IdentityAuthResponse;
import com.soldevel.bluetooth.library.response.OcppServerConfigureResponse;
import com.soldevel.bluetooth.library.response.PowerControlResponse;
import com.soldevel.bluetooth.library.response.PowerSavingModeResponse;
import com.soldevel.bluetooth.library.response.QueryAccumulatedChargingPowerWithSolarEnergyInfoResponse;
import com.soldevel.bluetooth.library.response.QueryActiveSolarEnergyModeConfigurationResponse;
import com.soldevel.bluetooth.library.response.QueryCardResponse;
import com.soldevel.bluetooth.library.response.QueryChargeModeResponse;
import com.soldevel.bluetooth.library.response.QueryChargeQuantityResponse;
import com.soldevel.bluetooth.library.response.QueryChargerConfigurationResponse;
import com.soldevel.bluetooth.library.response.QueryChargerTcpIpConfigurationResponse;
import com.soldevel.bluetooth.library.response.QueryChargingRecordsWithSolarEnergyInfoResponse;
import com.soldevel.bluetooth.library.response.QueryChargingStatusWithSolarEnergyInfoResponse;
import com.soldevel.bluetooth.library.response.QueryDefaultSolarEnergyModeConfigurationResponse;
import com.soldevel.bluetooth.library.response.QueryDeviceConfigCapacitateResponse;
import com.soldevel.bluetooth.library.response.QueryDeviceConfigResponse;
import com.soldevel.bluetooth.library.response.QueryDeviceNetConfigResponse;
import com.soldevel.bluetooth.library.response.QueryElectricMeterConfigurationResponse;
import com.soldevel.bluetooth.library.response.QueryElectricMeterModbusConfigurationResponse;
import com.soldevel.bluetooth.library.response.QueryFourGModuleResponse;
import com.soldevel.bluetooth.library.response.QueryIMEIResponse;
import com.soldevel.bluetooth.library.response.QueryIOSettingsResponse;
import com.soldevel.bluetooth.library.response.QueryLogInfoResponse;
import com.soldevel.bluetooth.library.response.QueryLogListResponse;
import com.soldevel.bluetooth.library.response.QueryMaximumPhaseImbalanceResponse;
import com.soldevel.bluetooth.library.response.QueryMeterConnectStatusResponse;
import com.soldevel.bluetooth.library.response.QueryModbusResponse;
import com.soldevel.bluetooth.library.response.QueryPowerControlResponse;
import com.soldevel.bluetooth.library.response.QuerySmartMeterResponse;
import com.soldevel.bluetooth.library.response.QuerySolarEnergyModeOffsetConfigurationResponse;
import com.soldevel.bluetooth.library.response.QuerySupportsConnectionResponse;
import com.soldevel.bluetooth.library.response.QuerySysInfoResponse;
import com.soldevel.bluetooth.library.response.QueryWifiInfoResponse;
import com.soldevel.bluetooth.library.response.ReadStatusResponse;
import com.soldevel.bluetooth.library.response.RemoteUpgradeResponse;
import com.soldevel.bluetooth.library.response.ResetChargerPointResponse;
import com.soldevel.bluetooth.library.response.SaveStorageInfoResponse;
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse;
import com.soldevel.bluetooth.library.response.SetChargeModeResponse;
import com.soldevel.bluetooth.library.response.SetConnectorTypeResponse;
import com.soldevel.bluetooth.library.response.SetDeviceConfigCapacitateResponse;
import com.soldevel.bluetooth.library.response.SetFourGModuleResponse;
import com.soldevel.bluetooth.library.response.SetModbusResponse;
import com.soldevel.bluetooth.library.response.SetSmartMeterResponse;
import com.soldevel.bluetooth.library.response.SetVoiceResponse;
import com.soldevel.bluetooth.library.response.SetWhiteListResponse;
import com.soldevel.bluetooth.library.response.SmartMeterExtendedResponse;
import com.soldevel.bluetooth.library.response.StartChargeResponse;
import com.soldevel.bluetooth.library.response.StopChargeResponse;
import com.soldevel.bluetooth.library.response.SyncTimeResponse;
import com.soldevel.bluetooth.library.response.VinCodeResponse;
import com.soldevel.bluetooth.library.search.SearchRequest;
import com.soldevel.bluetooth.library.search.SearchResult;
import com.soldevel.bluetooth.library.search.response.SearchResponse;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.BluetoothUtils;
import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.FileUtil;
import com.soldevel.bluetooth.library.utils.IpUtils;
import com.soldevel.bluetooth.library.utils.StringUtils;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * One instance per process, reached through getInstance. Every field below belongs to the single
 * charger set by init, so switching chargers means calling init again, which overwrites that
 * state.
 */
public final class CDBleClient {
    /**
     * Starts as an empty string rather than null. Besides filling the identity requests, it is the
     * source id that onNotify accepts in WEBSOCKET mode.
     */
    private String mDeviceNumber = "";
    private int mDeviceId;
    private int mUserId;
    /**
     * Target address. A blank value makes resume, destroy, connect, disconnect and every write
     * return without doing anything. In BLE mode it is also the only notification source that
     * onNotify accepts.
     */
    private String mMac;
    private BluetoothClient mClient;
    private BleConnectOptions mConnectOptions;
    private ConnectListener connectListener;
    private DeviceReportListener deviceReportListener;
    private SearchListener searchListener;
    private ConnectFailureListener connectFailureListener;
    private ConnectDetailListener connectDetailListener;
    private LESearchListener leSearchListener;
    private WriteListener upgradeListener;
    private WriteListener ocppListener;
    private CommandLogListener commandLogListener;
    /**
     * Frame being reassembled from notification chunks. It is created on the first chunk and set
     * back to null once a complete frame has been dispatched or dropped.
     */
    private CDBleResponse pendingResponse;
    /**
     * Pending callbacks keyed by command number. A second request with the same command, sent
     * before the first reply, replaces the earlier listener. Each entry is removed when its reply
     * arrives or when a write fails with code -8.
     */
    private HashMap<Integer, WriteListener> writeListeners = new HashMap<>();
    private String upgradeFilePath;
    private String ocppFilePath;
    private static CDBleClient instance;
    private String mWebSocketServerUrl;
    /**
     * Every init overload ends up setting this. bleConnectStatusListener reads it to decide
     * whether an unplanned BLE drop switches to the WebSocket relay.
     */
    private boolean mFallbackToRemoteControlIfBleFailed = true;
    /**
     * The key and info feed encrypted identity auth, which expects 16 bytes each. When either is
     * null, autoIdentityAuth falls back to plain auth or disconnects, depending on the connect
     * options.
     */
    private byte[] encryptionKey;
    private byte[] info;

    /**
     * Whether the session uses encrypted identity auth. It is set from the advertisement, forced
     * off by force mode 0, by WebSocket mode or by a fallback, and read by onNotify to choose the
     * identity response class.
     */
    private boolean isEncrypted;
    /**
     * Stamped when a connect scan starts, and a cached advertisement is reused only within 60
     * seconds of it. It starts at construction time, but with the cache still empty the first
     * connect scans anyway.
     */
    private long lastTimeScanDevice = SystemClock.elapsedRealtime();
    /**
     * Maps each address seen during the last connect scan to its hex-encoded scan record. Every
     * device is stored, not only the target. The map is cleared whenever a new connect scan
     * starts.
     */
    private HashMap<String, String> cachedScanResult = new HashMap<>();
    /**
     * Taken from byte 1 of an encrypted device's manufacturer data; 0 in all other cases.
     */
    private int supportedEncryptionMode = 0;
    /**
     * Dotted version first decoded from the advertisement, then replaced by the version the
     * charger reports during authentication.
     */
    private String firmwareVersion = "";

    /**
     * Sub-type markers for replies to the shared CONFIGURE_A7 and QUERY_CHARGER_CONFIGURATION
     * commands. A sender sets one before writing, and onNotify uses it to build a more specific
     * response class and then resets it to 0. A value of 0 delivers the raw response, and -1
     * selects the device-config classes. Because there is one field per command, only one such
     * request per command can be outstanding at a time.
     */
    private short tempA7Type;
    private short tempF0Type;
    /**
     * Set by disconnect and cleared by the next connect. While it is set, the WebSocket fallback
     * and the 1055 notify-failure report are skipped, so a deliberate disconnect does not trigger
     * them.
     */
    private boolean userDisconnected = false;

    /**
     * Results passed to ConnectListener.onResponse when a connect attempt ends.
     */
    public static final int REQUEST_SUCCESS = 100;
    public static final int REQUEST_FAILED = 101;

    /**
     * Values passed to ConnectListener.onStatusChange. They differ from the raw client status
     * numbers: raw 16 is reported as STATUS_CONNECTED (32), and raw 32 as STATUS_DISCONNECTED. Do
     * not compare raw and reported values.
     */
    public static final int STATUS_CONNECTED = 32;
    public static final int STATUS_DISCONNECTED = 48;

    public String getUpgradeFilePath() {
        return upgradeFilePath;
    }

    public String getOcppFilePath() {
        return ocppFilePath;
    }

    public String getmDeviceNumber() {
        return mDeviceNumber;
    }

    public int getmDeviceId() {
        return mDeviceId;
    }

    public String getMacAddress() {
        return mMac;
    }

    public int getmUserId() {
        return mUserId;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey;
    }

    public byte[] getInfo() {
        return info;
    }

    public boolean getEncrypted() {
        return isEncrypted;
    }

    public int getSupportedEncryptionMode() {
        return supportedEncryptionMode;
    }

    public String getFwVersion() {
        return firmwareVersion;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller affect how replies are
     * routed.
     */
    public HashMap<Integer, WriteListener> getWriteListeners() {
        return writeListeners;
    }

    public String getSdkVersionName() {
        return Constants.sdkVersionName;
    }

    /**
     * Creates the singleton lazily under a class lock. The second null check inside the lock makes
     * two threads racing on first use end up with one instance.
     */
    public static CDBleClient getInstance() {
        if (instance == null) {
            synchronized (CDBleClient.class) {
                if (instance == null) {
                    instance = new CDBleClient();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way in. It binds to BluetoothClient.getInstance, using
     * the context from BluetoothContext.get().
     */
    private CDBleClient() {
        mClient = BluetoothClient.getInstance(BluetoothContext.get());
    }

    public boolean isBleEnable() {
        return BluetoothUtils.isBluetoothEnabled();
    }

    /**
     * 初始化
     *
     * @param mac
     * @param deviceNumber
     * @param deviceId
     */
    public void init(String mac, String deviceNumber, int deviceId) {
        // No WebSocket URL and no fallback. Connects in WEBSOCKET mode therefore return early, and
        // a BLE drop is reported as a plain disconnect.
        init(mac, deviceNumber, deviceId, "", false);
    }

    public void init(String mac, String deviceNumber, int deviceId, byte[] encryptionKey, byte[] info) {
        // Same as above, but also supplies the key and info needed for encrypted identity auth.
        init(mac, deviceNumber, deviceId, "", false, encryptionKey, info);
    }

    /**
     * 初始化
     *
     * @param mac
     * @param deviceNumber
     * @param deviceId
     * @param timezoneId
     * @param language
     * @param fallbackToRemoteControlIfBleFailed
     */
    public void init(String mac, String deviceNumber, int deviceId, String timezoneId, String language, boolean fallbackToRemoteControlIfBleFailed) {
        // Uses a built-in WebSocket base address; the next overload appends language and timezone
        // to it.
        init(mac, deviceNumber, deviceId, "wss://ws-server.example:18765/", timezoneId, language, fallbackToRemoteControlIfBleFailed);
    }

    /**
     * 初始化
     *
     * @param mac
     * @param deviceNumber
     * @param deviceId
     * @param baseUrl
     * @param timezoneId
     * @param language
     * @param fallbackToRemoteControlIfBleFailed
     */
    public void init(String mac, String deviceNumber, int deviceId, String baseUrl, String timezoneId, String language, boolean fallbackToRemoteControlIfBleFailed) {
        // Ensures exactly one separator before the login path: a base without a trailing slash
        // gets one, and a base that already has one is left alone.
        if (!baseUrl.endsWith("/")) baseUrl = baseUrl + "/";
        // Appends the login query with the language as t, a fixed v=1 and the timezone id as e.
        // String.format inserts both values as given, without URL encoding.
        baseUrl = baseUrl + String.format("ws/login?t=%s&v=1&e=%s", language, timezoneId);
        init(mac, deviceNumber, deviceId, baseUrl, fallbackToRemoteControlIfBleFailed);
    }

    /**
     * 初始化
     *
     * @param mac
     * @param deviceNumber
     * @param deviceId
     * @param webSocketServerUrl
     * @param fallbackToRemoteControlIfBleFailed
     */
    public void init(String mac, String deviceNumber, int deviceId, String webSocketServerUrl, boolean fallbackToRemoteControlIfBleFailed) {
        // No encryption key or info. An encrypted charger therefore falls back to plain auth only
        // if the connect options allow it; otherwise the session is disconnected.
        init(mac, deviceNumber, deviceId, webSocketServerUrl, fallbackToRemoteControlIfBleFailed, null, null);
    }

    /**
     * 初始化
     *
     * @param mac
     * @param deviceNumber
     * @param deviceId
     * @param webSocketServerUrl
     * @param fallbackToRemoteControlIfBleFailed
     * @param encryptionKey
     * @param info
     */
    public void init(String mac, String deviceNumber, int deviceId, String webSocketServerUrl, boolean fallbackToRemoteControlIfBleFailed, byte[] encryptionKey, byte[] info) {
        // Only stores values. Nothing connects here, and the status and adapter listeners are
        // registered later by resume.
        mMac = mac;
        mDeviceNumber = deviceNumber;
        mDeviceId = deviceId;
        mWebSocketServerUrl = webSocketServerUrl;
        mFallbackToRemoteControlIfBleFailed = fallbackToRemoteControlIfBleFailed;
        this.encryptionKey = encryptionKey;
        this.info = info;
    }

    /**
     * 设置Id
     *
     * @param userId
     */
    public void setUserId(int userId) {
        // Written as decimal text into the third request of the encrypted handshake, where 15
        // bytes are reserved for it.
        mUserId = userId;
    }

    /**
     * 恢复
     */
    public void resume() {
        // Registers for adapter on/off events and for the connection status of the current
        // address. Without this call, neither the adapter-off disconnect nor the WebSocket
        // fallback can happen.
        if (StringUtils.isBlank(mMac)) return;

        mClient.registerBluetoothStateListener(bleStateListener);
        mClient.registerConnectStatusListener(mMac, bleConnectStatusListener);
    }

    /**
     * 销毁
     */
    public void destroy() {
        if (StringUtils.isBlank(mMac)) return;

        // Clearing connectListener makes the adapter, status and connect-result callbacks return
        // early, since each of them checks it first.
        connectListener = null;
        mClient.unregisterBluetoothStateListener(bleStateListener);
        mClient.unregisterConnectStatusListener(mMac, bleConnectStatusListener);
    }

    public void search(SearchListener listener) {
        searchListener = listener;
        // The timeout covers every scan attempt: with the defaults, (2 + 1) * 4000 = 12000 ms.
        // Math.abs turns a negative product from negative tuning values into a positive timeout.
        int timeoutInMillis = Math.abs((scanRetryCnt + 1) * scanTimeoutInMillis);
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothClassicDevice(timeoutInMillis)
                .build();
        mClient.search(request, searchResponse);
    }

    public void leSearch(LESearchListener listener) {
        leSearchListener = listener;
        // LE scan with a fixed 10 s limit, independent of the tuning fields. Results go through
        // the shared searchResponse, so a classic listener still set from search also receives
        // them.
        int timeoutInMillis = 10000;
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(timeoutInMillis).build();
        mClient.search(request, searchResponse);
    }

    public void stopSearch() {
        // Both listeners are cleared, so any later searchResponse events reach nobody.
        mClient.stopSearch();
        searchListener = null;
        leSearchListener = null;
    }

    public void connect(ConnectListener listener) {
        // Defaults to BLE, with options built from the public tuning fields.
        connect(ConnectMode.BLE, listener);
    }

    public void connect(ConnectListener listener, BleConnectOptions options) {
        connect(ConnectMode.BLE, listener, options);
    }

    /**
     * 连接设备
     */
    public void connect(ConnectMode mode, ConnectListener listener) {
        // The retry and timeout fields are read at call time, so changing them affects the next
        // connect.
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(peripheralRetryCnt)
                .setConnectTimeout(peripheralConnectTimeoutInMillis)
                .setDiscoverServiceRetry(discoverServiceRetryCnt)
                .setDiscoverServiceTimeout(discoverServiceTimeoutInMillis)
                .setDiscoverNotifyRetry(discoverNotifyRetryCnt)
                .setDiscoverNotifyTimeout(discoverNotifyTimeoutInMillis)
                .build();
        connect(mode, listener, options);
    }

    public void connect(ConnectMode mode, ConnectListener listener, BleConnectOptions options) {
        // The mode is set on the client first. writeAndResp, every callback and the fallback logic
        // read it back through mClient.getMode.
        mClient.setMode(mode);
        mConnect(mode, listener, options);
    }

    /**
     * Validates input, records the listener and options, and then takes one of three paths: reuse
     * a fresh cached advertisement, scan for the target, or in WEBSOCKET mode connect through the
     * relay address. Every path that reaches a link attempt reports its outcome through
     * bleConnectResponse.
     */
    private void mConnect(ConnectMode mode, final ConnectListener connectListener, final BleConnectOptions options) {
        // A missing address or listener, or a missing server URL in WEBSOCKET mode, returns
        // silently without any callback.
        if (StringUtils.isBlank(mMac)) return;
        if (connectListener == null) return;
        if (mode == ConnectMode.WEBSOCKET && TextUtils.isEmpty(mWebSocketServerUrl)) return;
        // Stops any scan started by search or leSearch before the connect scan starts.
        mClient.stopSearch();

        this.mConnectOptions = options;
        this.connectListener = connectListener;
        // Re-enables the WebSocket fallback and the failure reporting that disconnect turned off.
        userDisconnected = false;

        if (mode == ConnectMode.BLE) {
            // Reuses a scan record only if a connect scan started less than 60 seconds ago and
            // that scan saw this address.
            if (SystemClock.elapsedRealtime() - lastTimeScanDevice < 60 * 1000 && cachedScanResult.containsKey(mMac)) {
                // Records are cached as hex text, so they are converted back to bytes before
                // decoding.
                updateDeviceInfoFromScanRecord(ByteUtils.stringToBytes(cachedScanResult.get(mMac)));
                // Force mode 0 disables encryption whatever the advertisement says, and 1 requires
                // it. Any other value keeps what the advertisement decided.
                if (options.getForceEncryptionMode() == 0)
                    isEncrypted = false;
                // When encryption is required but the advertisement does not mark the device as
                // encrypted, the attempt fails at once without connecting.
                if (!isEncrypted && options.getForceEncryptionMode() == 1) {
                    connectListener.onResponse(ConnectMode.BLE, REQUEST_FAILED);
                    if (connectDetailListener != null)
                        connectDetailListener.onResponse(ConnectMode.BLE, "Encrypted mode force to enable but no manufacturer data found.");
                    return;
                }

                mClient.connect(mMac, options, bleConnectResponse);
            } else {
                // A stale cache is dropped, so only records from this scan can be reused later.
                cachedScanResult.clear();
                // A one-element array lets the anonymous callback change the flag. It ensures only
                // the first matching advertisement starts a connect, and it stops the timeout from
                // reporting failure after that.
                final boolean[] isConnecting = {false};
                // Same scan budget as search: 12000 ms with the defaults.
                int timeoutInMillis = Math.abs((scanRetryCnt + 1) * scanTimeoutInMillis);
                SearchRequest request = new SearchRequest.Builder()
                        .searchBluetoothLeDevice(timeoutInMillis)
                        .build();
                mClient.search(request, new SearchResponse() {
                    @Override
                    public void onSearchStarted() {
                        // The cache age is measured from the start of the scan, not its end.
                        lastTimeScanDevice = SystemClock.elapsedRealtime();
                    }

                    @Override
                    public void onDeviceFounded(SearchResult device) {
                        // Every device found is cached, so a connect to another charger within 60
                        // s, after a new init, can skip scanning.
                        cachedScanResult.put(device.device.getAddress(), ByteUtils.byteToString(device.scanRecord));
                        if (!isConnecting[0] && (mMac != null) && mMac.equals(device.device.getAddress())) {
                            isConnecting[0] = true;
                            updateDeviceInfoFromScanRecord(device.scanRecord);
                            // Scanning stops before the connect starts, and later results for the
                            // same address are ignored by the flag.
                            mClient.stopSearch();
                            if (options.getForceEncryptionMode() == 0)
                                isEncrypted = false;
                            if (!isEncrypted && options.getForceEncryptionMode() == 1) {
                                connectListener.onResponse(ConnectMode.BLE, REQUEST_FAILED);
                                if (connectDetailListener != null)
                                    connectDetailListener.onResponse(ConnectMode.BLE, "Encrypted mode force to enable but no manufacturer data found.");
                                return;
                            }

                            mClient.connect(device.getAddress(), options, bleConnectResponse);
                        }
                    }

                    @Override
                    public void onSearchStopped() {

                    }

                    @Override
                    public void onSearchCanceled() {

                    }

                    @Override
                    public void onSearchTimeout() {
                        // Failure is reported only if no matching device was seen. Code 1051 stays
                        // in Constants so that disconnect can pass it to the failure listener
                        // before clearing it.
                        if (!isConnecting[0]) {
                            Constants.connectFailedReason = 1051;
                            connectListener.onResponse(ConnectMode.BLE, REQUEST_FAILED);
                            if (connectDetailListener != null)
                                connectDetailListener.onResponse(ConnectMode.BLE, "Search timeout");
                            disconnect();
                        }
                    }
                });
            }
        } else {
            // The relay path never uses encrypted auth, so the encryption state is cleared before
            // connecting.
            isEncrypted = false;
            supportedEncryptionMode = 0;
            // In WEBSOCKET mode the client address is the MAC, device number and server URL joined
            // by commas. rFallbackConnect builds the same string.
            mClient.connect(mMac + "," + mDeviceNumber + "," + mWebSocketServerUrl, options, bleConnectResponse);
        }
    }

    /**
     * Treats the device as encrypted only when its manufacturer data is exactly 5 bytes long and
     * its first byte is 0xfe. Index 0 is read before the length check, so an empty array throws;
     * the exception is caught and the method returns false.
     */
    private boolean isEncryptedDevice(byte[] manufacturerData) {
        try {
            byte endianness = manufacturerData[0];
            return (manufacturerData.length == 5)
                    && (endianness == (byte) 0xfe);
        } catch (Exception e) {
            BluetoothLog.e(e);
            return false;
        }
    }

    /**
     * Walks the raw advertisement as length-prefixed structures, by position only. The first three
     * structures are skipped whole, and the payload of the fourth is returned. Example: 02 01 06,
     * 03 03 aa bb, 03 09 41 42, then 06 ff 01 02 03 04 05. Lengths 2, 3 and 3 are skipped, then 6
     * - 1 = 5 payload bytes 01 to 05 are returned.
     */
    private byte[] getManufacturerData(byte[] scanRecord) {
        try {
            ByteBuffer scanRecordBuf = ByteBuffer.wrap(scanRecord);
            scanRecordBuf.order(ByteOrder.LITTLE_ENDIAN);
            // skip the first three length-prefixed fields
            int length = scanRecordBuf.get();
            // A length byte above 127 reads as negative and throws NegativeArraySizeException, and
            // a record that is too short throws BufferUnderflowException. Both end in the catch
            // below.
            byte[] skipLength = new byte[length];
            scanRecordBuf.get(skipLength);

            length = scanRecordBuf.get();
            skipLength = new byte[length];
            scanRecordBuf.get(skipLength);

            length = scanRecordBuf.get();
            skipLength = new byte[length];
            scanRecordBuf.get(skipLength);

            // manufacturer data: length includes the type byte
            length = scanRecordBuf.get();
            length--;
            skipLength = new byte[length];
            // The type byte is read and discarded without being checked, so a fourth structure of
            // any type still has its payload returned.
            scanRecordBuf.get();
            scanRecordBuf.get(skipLength);
            return skipLength;
        } catch (Exception e) {
            BluetoothLog.e(e);
            // An empty array signals failure, and isEncryptedDevice then returns false.
            return new byte[0];
        }
    }

    /**
     * Derives isEncrypted, supportedEncryptionMode and firmwareVersion from one scan record. Any
     * decoding error resets all three to their unencrypted defaults.
     */
    private void updateDeviceInfoFromScanRecord(byte[] scanRecord) {
        try {
            byte[] manufacturerData = getManufacturerData(scanRecord);
            isEncrypted = isEncryptedDevice(manufacturerData);

            if (isEncrypted) {
                // A byte equal to 0x56 at index 3 or 4 is replaced by 0 before the version is
                // decoded.
                if (manufacturerData[3] == (byte) 0x56)
                    manufacturerData[3] = 0;
                if (manufacturerData[4] == (byte) 0x56)
                    manufacturerData[4] = 0;
                ByteBuffer manufacturerDataBuf = ByteBuffer.wrap(manufacturerData);
                manufacturerDataBuf.order(ByteOrder.LITTLE_ENDIAN);

                // Byte 1 gives the supported encryption mode. It is read as a signed byte, so
                // values above 127 become negative.
                supportedEncryptionMode = manufacturerDataBuf.get(1);

                // The version digits come from the little-endian short at bytes 3 and 4, written
                // as decimal text. Example: bytes 9F 00 give 159, formatted as 1.5.9. A value of
                // 1023 would give 1.0.23, because the third part takes all remaining digits.
                String version = StringUtils.paddingRight(String.valueOf(manufacturerDataBuf.getShort(3)), 3);
                firmwareVersion = String.format("%s.%s.%s", version.substring(0, 1), version.substring(1, 2), version.substring(2));
            } else {
                supportedEncryptionMode = 0;
                firmwareVersion = "";
            }
        } catch (Exception e) {
            BluetoothLog.e(e);
            isEncrypted = false;
            supportedEncryptionMode = 0;
            firmwareVersion = "";
        }
    }

    /**
     * Ends the session and resets shared state so the next connect starts clean. Every connect and
     * auth failure in this class also exits through here.
     */
    public void disconnect() {
        if (StringUtils.isBlank(mMac)) return;

        // Runs before connectFailedReason is reset further down, so the listener receives the code
        // set by whichever step failed. When no code was recorded (0), nothing is reported.
        if (connectFailureListener != null && Constants.connectFailedReason != 0)
            connectFailureListener.onResponse(getConnectMode(), Constants.connectFailedReason);

        // Stops connectivity-health matching in onNotify and restores its default command.
        Constants.isDetectingConnectivityHealth = false;
        Constants.connectivityHealthCmd = CMD.CHECK_NETWORK_STATUS;

        // Replaces the token that authentication stored in RequestBodyFactory with a new 8-byte
        // array, so the old session's token is no longer held there.
        RequestBodyFactory.getInstance().setToken(new byte[8]);
        // Drops queued frames, the partly reassembled frame and all pending listeners; those
        // listeners receive no callback.
        Constants.writeResultQueue.clear();
        Constants.connectivityHealthQueue.clear();
        pendingResponse = null;
        writeListeners.clear();
        deviceReportListener = null;
        connectDetailListener = null;
        upgradeFilePath = null;
        ocppFilePath = null;
        // Cancels the upgrade watchdog, the auth retry and any scheduled WebSocket fallback, so
        // none of them fires after teardown.
        BluetoothContext.removeCallbacks(rDisconnect);
        BluetoothContext.removeCallbacks(rAuthTimeout);
        BluetoothContext.removeCallbacks(rFallbackConnect);
        // Set before the client disconnects, so the status and notify callbacks that follow see it
        // and skip the fallback and the 1055 report.
        userDisconnected = true;

        mClient.disconnect(mMac);
        mClient.cleanNotify(mMac);

        tempA7Type = 0;
        tempF0Type = 0;

        //清除固件升级上下文
        Constants.firmwareUpgradeLastLimit = 0;
        Constants.firmwareUpgradeLastOffset = 0;
        Constants.connectFailedReason = 0;
        // Resets the retry counter that rAuthTimeout increments.
        authTime = 0;
    }

    public ConnectMode getConnectMode() {
        return mClient.getMode();
    }

    /**
     * Typical request pattern: register the listener under the command number, then write the
     * frame. The reply reaches receiver.onReceive through onNotify. Nothing is called back if
     * writeAndResp refuses to write.
     */
    public void syncTime(final WriteListener receiver) {
        writeListeners.put(CMD.SYNC_TIME_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildSyncTimeRequestBody());
    }

    public void setVoice(int voice, WriteListener receiver) throws InvalidVoiceException {
        // The accepted range is 0 to 100 inclusive. Out-of-range values throw before any listener
        // is registered.
        if (voice < 0 || voice > 100) {
            throw new InvalidVoiceException("音量值不能小于0且不能大于100");
        }

        writeListeners.put(CMD.SET_VOICE_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildSetVoiceRequestBody(voice));
    }

    public void startCharge(WriteListener receiver) {
        writeListeners.put(CMD.AUTH_CHARGE_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildStartChargeRequestBody());
    }

    public void stopCharge(WriteListener receiver) {
        writeListeners.put(CMD.STOP_CHARGE_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildStopChargeRequestBody());
    }

    public void readStatus(WriteListener receiver) {
        writeListeners.put(CMD.READ_STATUS_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildReadStatusRequestBody());
    }

    public void querySysInfo(WriteListener receiver) {
        writeListeners.put(CMD.READ_SYS_INFO_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildQuerySysInfoRequestBody());
    }

    public void queryChargeQuantity(WriteListener receiver) {
        writeListeners.put(CMD.READ_TOTAL_CHARGE_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildQueryChargeQuantityRequestBody());
    }

    /**
     * Times are checked only for being non-blank and containing a colon: "12:00" passes, while
     * "1200" throws ParamIllegalException.
     */
    public void timeCharge(String from, String to, WriteListener receiver) throws ParamIllegalException {
        if (StringUtils.isBlank(from)) {
            throw new ParamIllegalException("开始时间不能为空");
        }

        if (StringUtils.isBlank(to)) {
            throw new ParamIllegalException("结束时间不能为空");
        }

        if (!from.contains(":")) {
            throw new ParamIllegalException("开始时间格式错误");
        }

        if (!to.contains(":")) {
            throw new ParamIllegalException("结束时间格式错误");
        }

        // Shares its command with setChargeMode, so a pending listener from either method is
        // replaced by the other.
        writeListeners.put(CMD.SET_CHARGE_MODEL_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildTimeChargeRequestBody(from, to));
    }

    public void setChargeMode(int mode, String from, String to, WriteListener receiver) throws ParamIllegalException {
        // Modes 1 and 2 require both times. Mode 0 overrides them with 00:00. Any other mode
        // passes from and to through unchecked.
        if (mode == 1 || mode == 2) {
            if (StringUtils.isBlank(from)) {
                throw new ParamIllegalException("开始时间不能为空");
            }

            if (StringUtils.isBlank(to)) {
                throw new ParamIllegalException("结束时间不能为空");
            }

            if (!from.contains(":")) {
                throw new ParamIllegalException("开始时间格式错误");
            }

            if (!to.contains(":")) {
                throw new ParamIllegalException("结束时间格式错误");
            }
        } else if (mode == 0) {
            from = "00:00";
            to = "00:00";
        }

        writeListeners.put(CMD.SET_CHARGE_MODEL_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildChargeModeRequestBody(mode, from, to));
    }

    public void queryChargeMode(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_CHARGE_MODE, receiver);
        writeAndResp(RequestBodyFactory.getInstance().queryChargeModeRequestBody());
    }

    public void setPowerSavingMode(WriteListener receiver) {
        writeListeners.put(CMD.SET_POWER_SAVING_MODE, receiver);
        writeAndResp(RequestBodyFactory.getInstance().setPowerSavingRequestBody());
    }

    /**
     * Sends the begin-upgrade request; the charger's later chunk requests are answered through
     * downloadUpgradePackage.
     */
    public void remoteUpgrade(String version, String checkCode, String filePath, WriteListener receiver) throws ParamIllegalException, FileNotFoundException {
        remoteUpgrade(version, checkCode, filePath, receiver, false);
    }

    /**
     * Validates arguments in this order: version, check code, path, then file existence. It then
     * stores the listener and path used for the upgrade frames that onNotify routes here.
     */
    public void remoteUpgrade(String version, String checkCode, String filePath, WriteListener receiver, boolean directUpgrade) throws ParamIllegalException, FileNotFoundException {
        if (StringUtils.isBlank(version)) {
            throw new ParamIllegalException("软件版本号不能为空");
        }

        if (StringUtils.isBlank(checkCode)) {
            throw new ParamIllegalException("校验码不能为空");
        }

        if (StringUtils.isBlank(filePath)) {
            throw new ParamIllegalException("更新文件不能为空");
        }

        if (!FileUtil.checkFile(filePath)) {
            throw new FileNotFoundException("文件不存在");
        }

        // upgradeListener is not kept in writeListeners. It therefore stays in place and receives
        // every upgrade frame until cancelRemoteUpgrade clears it; disconnect clears only the
        // path.
        upgradeListener = receiver;
        upgradeFilePath = filePath;
        // With directUpgrade true nothing is written; only the listener and path are prepared.
        if (!directUpgrade) {
            writeAndResp(RequestBodyFactory.getInstance().buildRemoteUpgradeRequestBody(version, checkCode, filePath));
        }
    }

    /**
     * Writes the chunk and restarts the upgrade watchdog. If no further chunk is sent within
     * firmwareUpgradeTimeout (10 minutes by default), rDisconnect ends the session.
     */
    public void downloadUpgradePackage(int offset, int length, String filePath) {
        writeAndResp(RequestBodyFactory.getInstance().buildDownloadUpgradePackageBody(offset, length, filePath));

        BluetoothContext.removeCallbacks(rDisconnect);
        BluetoothContext.postDelayed(rDisconnect, firmwareUpgradeTimeout);
    }

    /**
     * Call this when the upgrade completes, so the watchdog does not disconnect later.
     */
    public void cancelUpgradeTimeoutEvent() {
        BluetoothContext.removeCallbacks(rDisconnect);
    }

    /**
     * Abandons the upgrade. Later upgrade frames reach no listener, and the offset and limit kept
     * in Constants start from 0 next time.
     */
    public void cancelRemoteUpgrade() {
        upgradeListener = null;
        upgradeFilePath = null;
        cancelUpgradeTimeoutEvent();
        //清除固件升级上下文
        Constants.firmwareUpgradeLastLimit = 0;
        Constants.firmwareUpgradeLastOffset = 0;
        BluetoothContext.removeCallbacks(rDisconnect);
    }

    public void historyChargeRecord(WriteListener receiver) {
        writeListeners.put(CMD.READ_HISTORY_CHARGE_RECORDER_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildHistoryChargeRecordRequestBody());
    }

    public void powerControl(PowerControl powerControl, WriteListener receiver) {
        writeListeners.put(CMD.POWER_CONTROL, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildPowerControlRequestBody(powerControl));
    }

    public void ceAuthentication(int mode, WriteListener receiver) {
        writeListeners.put(CMD.CE_AUTH, receiver);
        writeAndResp(RequestBodyFactory.getInstance().ceAuthenticationRequestBody(mode));
    }

    /**
     * The command number comes from the enum, so each configuration item has its own
     * writeListeners slot. onNotify builds a ConfigurationResponse only for the eleven item
     * commands listed in its switch.
     */
    public void writeConfiguration(ConfigurationCMDEnum cmd, String content, WriteListener receiver) {
        writeListeners.put(cmd.cmd, receiver);
        writeAndResp(RequestBodyFactory.getInstance().writeConfigurationRequestBody(cmd, content));
    }

    /**
     * Uses the same slot as writeConfiguration for the same item, so a pending read and write of
     * one item replace each other's listener.
     */
    public void readConfiguration(ConfigurationCMDEnum cmd, WriteListener receiver) {
        writeListeners.put(cmd.cmd, receiver);
        writeAndResp(RequestBodyFactory.getInstance().readConfigurationRequestBody(cmd));
    }

    /**
     * The SSID must not be blank; the password is not checked here. A null body from
     * RequestBodyFactory is reported as UnsupportedEncodingException.
     */
    public void configurationWifiNetwork(String ssid, String password, WriteListener receiver) throws ParamIllegalException, UnsupportedEncodingException {
        if (StringUtils.isBlank(ssid)) {
            throw new ParamIllegalException("SSID不能为空");
        }

        writeListeners.put(CMD.CONFIGURATION_WIFI_NETWORK, receiver);
        byte[] requestBody = RequestBodyFactory.getInstance().configurationWifiNetworkRequestBody(ssid, password);
        if (requestBody == null) {
            throw new UnsupportedEncodingException();
        }

        writeAndResp(requestBody);
    }

    public void checkNetworkStatus(WriteListener receiver) {
        writeListeners.put(CMD.CHECK_NETWORK_STATUS, receiver);
        writeAndResp(RequestBodyFactory.getInstance().checkNetworkStatusRequestBody());
    }

    public void queryLogInfo(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_SYS_LOG_INFO, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildQueryLogInfoRequestBody());
    }

    public void queryLogList(int start, int end, WriteListener receiver) {
        writeListeners.put(CMD.QUERY_SYS_LOG_LIST, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildQueryLogListRequestBody(start, end));
    }

    public void forceUnlock(WriteListener receiver) {
        writeListeners.put(CMD.FORCE_UNLOCK, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildForceUnlockRequestBody());
    }

    public void changeNetMode(int mode, WriteListener receiver) {
        writeListeners.put(CMD.CHANGE_NET_MODE, receiver);
        writeAndResp(RequestBodyFactory.getInstance().changeNetModeRequestBody(mode));
    }

    public void setDeviceConfigCapacitate(int value, WriteListener receiver) {
        writeListeners.put(CMD.SET_DEVICE_CONFIG_CATACITATE, receiver);
        writeAndResp(RequestBodyFactory.getInstance().setDeviceConfigCapacitateRequestBody(value));
    }

    public void queryDeviceConfigCapacitate(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_DEVICE_CONFIG_CATACITATE, receiver);
        writeAndResp(RequestBodyFactory.getInstance().queryDeviceConfigCapacitateRequestBody());
    }

    public void queryDeviceNetConfig(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_DEVICE_NET_CONFIG, receiver);
        writeAndResp(RequestBodyFactory.getInstance().queryDeviceNetConfigRequestBody());
    }

    /**
     * Required keys are checked for presence only, not value. Replies with any of the four OCPP
     * command numbers go to ocppListener instead of writeListeners.
     */
    public void ocppServerConfigure(HashMap<String, String> requestParams, WriteListener receiver) throws ParamIllegalException {
        if (!requestParams.containsKey("serverEnable"))
            throw new ParamIllegalException("是否启用此服务器连接配置不能为空");
        if (!requestParams.containsKey("domainUrl"))
            throw new ParamIllegalException("服务器地址不能为空");
        if (!requestParams.containsKey("port"))
            throw new ParamIllegalException("端口不能为空");
        if (!requestParams.containsKey("protocolType"))
            throw new ParamIllegalException("通讯协议类型不能为空");
        if (!requestParams.containsKey("protocolVersion"))
            throw new ParamIllegalException("通讯协议版本不能为空");
        if (!requestParams.containsKey("tlsEnable"))
            throw new ParamIllegalException("是否启动TLS不能为空");

        // Integer.valueOf throws NumberFormatException for a non-numeric tlsEnable. Only the value
        // 1 triggers the certificate checks.
        int tlsEnable = Integer.valueOf(requestParams.get("tlsEnable"));
        ocppListener = receiver;
        if (tlsEnable == 1) {
            if (!requestParams.containsKey("certificateNo"))
                throw new ParamIllegalException("根证书编号不能为空");
            if (!requestParams.containsKey("certificatePath"))
                throw new ParamIllegalException("根证书路径不能为空");

            String certificatePath = requestParams.get("certificatePath");
            if (StringUtils.isBlank(certificatePath)) {
                throw new ParamIllegalException("根证书路径不能为空");
            }

            if (!FileUtil.checkFile(certificatePath)) {
                throw new ParamIllegalException("根证书文件不存在");
            }

            // Adds certificateSize to the map passed in, so the caller's map is modified. The path
            // is kept for the chunks sent by downloadOcppServerConfigurePackage.
            requestParams.put("certificateSize", String.valueOf(FileUtil.getFileLength(certificatePath)));
            // getInstance() returns this same singleton, so this sets the field on the current
            // object.
            getInstance().ocppFilePath = certificatePath;
        }

        writeAndResp(RequestBodyFactory.getInstance().ocppServerConfigure(requestParams));
    }

    /**
     * Chunk write for the certificate upload. Unlike downloadUpgradePackage, it arms no watchdog.
     */
    public void downloadOcppServerConfigurePackage(int serveOffset, int fragmentSize, int packageIndex, int fragmentOffset, String filePath) {
        writeAndResp(RequestBodyFactory.getInstance().buildDownloadOcppServerConfigurePackageBody(serveOffset, fragmentSize, packageIndex, fragmentOffset, filePath));
    }

    public void setFourGModuleParam(HashMap<String, String> requestParams, WriteListener receiver) throws ParamIllegalException {
        if (!requestParams.containsKey("type")) {
            throw new ParamIllegalException("APN类型不能为空");
        }

        // The type value is parsed as an int and may throw NumberFormatException. Only type 1
        // requires an apn key.
        int type = Integer.valueOf(requestParams.get("type"));
        if (type == 1) {
            if (!requestParams.containsKey("apn")) {
                throw new ParamIllegalException("APN不能为空");
            }
        }

        writeListeners.put(CMD.SET_FOURG_MODULE_PARAM, receiver);
        writeAndResp(RequestBodyFactory.getInstance().setFourGModuleParam(requestParams));
    }

    public void queryFourGModuleParam(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_FOURG_MODULE_PARAM, receiver);
        writeAndResp(RequestBodyFactory.getInstance().queryFourGModuleParam());
    }

    public void queryWifiInfo(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_WIFI_INFO, receiver);
        writeAndResp(RequestBodyFactory.getInstance().queryWifiInfo());
    }

    public void queryPowerPercent(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_POWER_PERCENT, receiver);
        writeAndResp(RequestBodyFactory.getInstance().queryPowerPercent());
    }

    public void queryMeterConnectStatus(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_METER_CONNECT_STATUS, receiver);
        writeAndResp(RequestBodyFactory.getInstance().queryMeterConnectStatus());
    }

    public void querySmartMeter(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_SMART_METER, receiver);
        writeAndResp(RequestBodyFactory.getInstance().querySmartMeter());
    }

    public void setSmartMeter(SmartMeter smartMeter, WriteListener receiver) throws ParamIllegalException {
        writeListeners.put(CMD.SET_SMART_METER, receiver);
        writeAndResp(RequestBodyFactory.getInstance().setSmartMeter(smartMeter));
    }

    public void activeAddCard(int action, WriteListener receiver) {
        writeListeners.put(CMD.ACTIVE_ADD_CARD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().activeAddCardRequestBody(action));
    }

    public void queryCard(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_CARD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().queryCardRequestBody());
    }

    public void setModbus(BleModbus modbus, WriteListener receiver) {
        writeListeners.put(CMD.SET_MODBUS, receiver);
        writeAndResp(RequestBodyFactory.getInstance().setModbusRequestBody(modbus));
    }

    public void queryModbus(WriteListener receiver) {
        writeListeners.put(CMD.QUERY_MODBUS, receiver);
        writeAndResp(RequestBodyFactory.getInstance().queryModbusRequestBody());
    }

    public void setWhiteList(List<String> whiteList, WriteListener receiver) {
        writeListeners.put(CMD.SET_WHITE_LIST, receiver);
        writeAndResp(RequestBodyFactory.getInstance().setWhiteListRequestBody(whiteList));
    }

    public void scheduledLimit(byte hour, byte minute,
                               byte ecoHour, byte ecoMinute,
                               short period, boolean status, List<ScheduledLimitTimeRange> timeRanges,
                               WriteListener receiver) {
        writeListeners.put(CMD.SCHEDULED_LIMIT, receiver);
        writeAndResp(RequestBodyFactory.getInstance().scheduledLimitRequestBody(hour, minute, ecoHour, ecoMinute, period, status, timeRanges));
    }

    /**
     * addVinCode, queryVinCode and deleteVinCode share one command and differ only in the action
     * byte: 1, 2 or 3. Query passes no codes.
     */
    public void addVinCode(String[] vinCodes, final WriteListener receiver) {
        vinCode((byte) 1, vinCodes, receiver);
    }

    public void queryVinCode(final WriteListener receiver) {
        vinCode((byte) 2, null, receiver);
    }

    public void deleteVinCode(String[] vinCodes, final WriteListener receiver) {
        vinCode((byte) 3, vinCodes, receiver);
    }

    private void vinCode(byte action, String[] vinCodes, final WriteListener receiver) {
        writeListeners.put(CMD.VIN_CODE, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildVinCodeRequestBody(action, vinCodes));
    }

    /**
     * Marker 0 makes onNotify deliver the plain ConfigureA7Response. Any wrapper-style
     * CONFIGURE_A7 request still pending loses both its listener and its marker to this call.
     */
    public void configureA7(short type, byte data, WriteListener receiver) {
        writeListeners.put(CMD.CONFIGURE_A7, receiver);
        tempA7Type = 0;
        writeAndResp(RequestBodyFactory.getInstance().buildConfigureA7RequestBody(type, data));
    }

    public void queryChargingStatusWithSolarEnergyInfo(int action, WriteListener receiver) {
        writeListeners.put(CMD.QUERY_CHARGING_STATUS_WITH_SOLAR_ENERGY_INFO, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildQueryChargingStatusWithSolarEnergyInfoRequestBody(action));
    }

    public void queryChargingRecordsWithSolarEnergyInfo(int action, WriteListener receiver) {
        writeListeners.put(CMD.QUERY_CHARGING_RECORDS_WITH_SOLAR_ENERGY_INFO, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildQueryChargingRecordsWithSolarEnergyInfoRequestBody(action));
    }

    public void queryAccumulatedChargingPowerWithSolarEnergyInfo(int action, WriteListener receiver) {
        writeListeners.put(CMD.QUERY_ACCUMULATED_CHARGING_POWER_WITH_SOLAR_ENERGY_INFO, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildQueryAccumulatedChargingPowerWithSolarEnergyInfoRequestBody(action));
    }

    /**
     * 16 is the same raw client status that bleConnectStatusListener reports as connected.
     */
    public boolean isConnect() {
        if (TextUtils.isEmpty(mMac)) return false;
        return mClient.getConnectStatus(mMac) == 16;
    }

    /**
     * Shared watchdog that ends the session. downloadUpgradePackage schedules it; disconnect and
     * the upgrade-cancel methods remove it.
     */
    private final Runnable rDisconnect = () -> disconnect();

    /**
     * Plain identity request carrying the device number. Its reply is parsed as
     * IdentityAuthResponse while isEncrypted is false.
     */
    private void identityAuth(WriteListener receiver) {
        writeListeners.put(CMD.IDENTITY_AUTHENTICATION_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildIdentityAuthenticationRequestBody(mDeviceNumber));
    }

    /**
     * One step of the encrypted handshake, selected by action 1, 2 or 3. All steps share the
     * identity command slot, so each step's listener replaces the previous one.
     */
    private void encryptedIdentityAuth(byte action,
                                       byte[] clientNonce,
                                       byte[] serverNonce,
                                       byte[] data,
                                       WriteListener receiver) {
        writeListeners.put(CMD.IDENTITY_AUTHENTICATION_CMD, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildEncryptedIdentityAuthenticationRequestBody(action, clientNonce, serverNonce, data));
    }

    /**
     * Public tuning values, read when the operation that uses them runs; set them before that
     * operation starts.
     */
    public int respTimeoutInMillis = 2000;
    public int connectivityHealthTimeoutInMillis = 2000;
    public int connectivityHealthRetryTime = 10;
    /**
     * Ten minutes: 10 * 60 * 1000 = 600000 ms.
     */
    public int firmwareUpgradeTimeout = 10 * 60 * 1000;
    public long writeDelayInMillis = 0;

    /**
     * The scan budget is (scanRetryCnt + 1) * scanTimeoutInMillis, which is 12000 ms with these
     * values.
     */
    public int scanRetryCnt = 2;
    public int scanTimeoutInMillis = 4000;

    /**
     * This and the discover fields below are copied into BleConnectOptions by connect(mode,
     * listener). They have no effect when the caller supplies its own options.
     */
    public int peripheralRetryCnt = 2;
    public int peripheralConnectTimeoutInMillis = 4000;

    public int discoverServiceRetryCnt = 2;
    public int discoverServiceTimeoutInMillis = 2000;

    public int discoverNotifyRetryCnt = 2;
    public int discoverNotifyTimeoutInMillis = 2000;

    /**
     * With authRetryCnt 2 and authTimeoutInMillis 4000, authentication is attempted twice, about 4
     * s apart, before the connect fails.
     */
    public int authRetryCnt = 2;
    public int authTimeoutInMillis = 4000;
    /**
     * Number of auth timeouts in this session; disconnect resets it to 0.
     */
    public int authTime = 0;
    /**
     * Fires when authentication has not reached autoSyncTime in time. With the defaults: the first
     * firing makes authTime 1, which is below 2, so auth restarts and re-posts this timer. The
     * second firing makes it 2, the connect is reported as failed and the session is torn down.
     */
    private Runnable rAuthTimeout = () -> {
        authTime++;
        if (authTime < authRetryCnt) {
            autoConnect();
        } else {
            if (connectListener != null)
                connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
            disconnect();
        }
    };

    /**
     * Passes scan events to whichever of the classic and LE listeners is set. Connect scans use
     * their own SearchResponse, so their events never reach these listeners.
     */
    private SearchResponse searchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            if (searchListener != null) searchListener.onStart();
            if (leSearchListener != null) leSearchListener.onStart();
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            // Results without a device are dropped before either listener sees them.
            if (device == null) return;
            if (device.device == null) return;

            if (searchListener != null) searchListener.onFounded(device.device);
            // Only the LE listener receives the raw scan record.
            if (leSearchListener != null) leSearchListener.onFounded(device.device, device.scanRecord);
        }

        @Override
        public void onSearchStopped() {
            if (searchListener != null) searchListener.onStop();
            if (leSearchListener != null) leSearchListener.onStop();
        }

        @Override
        public void onSearchCanceled() {

        }

        @Override
        public void onSearchTimeout() {
            if (searchListener != null) searchListener.onTimeout();
            if (leSearchListener != null) leSearchListener.onTimeout();
        }
    };

    /**
     * Handles the link result. In BLE mode it requests a 256-byte MTU, parses the UUIDs and
     * subscribes; in WEBSOCKET mode it subscribes by device number. When the subscription
     * succeeds, bleNotifyResponse.onResponse starts authentication.
     */
    private BleConnectResponse bleConnectResponse = new BleConnectResponse() {
        @Override
        public void onResponse(int code, BleGattProfile profile) {
            // A destroyed client ignores late connect results.
            if (connectListener == null) return;

            if (code == 0) {
                if (mClient.getMode() == ConnectMode.BLE) {
                    mClient.requestMtu(mMac, 256, new BleMtuResponse() {
                        @Override
                        public void onResponse(int code, Integer mtu) {
                            if (code == 0) {
                                // The granted MTU is stored in the shared Constants before the
                                // UUIDs are parsed from the profile.
                                Constants.gattCurrentMtuSize = mtu;
                                CDBleConfig.parseUUID(profile);
                                // Without serviceUUID or descriptorUUID there is nothing to
                                // subscribe to, so the connect fails with 1053.
                                if (CDBleConfig.serviceUUID == null || CDBleConfig.descriptorUUID == null) {
                                    Constants.connectFailedReason = 1053;
                                    connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
                                    disconnect();
                                } else {
                                    mClient.notify(mMac, CDBleConfig.serviceUUID, CDBleConfig.descriptorUUID, bleNotifyResponse);
                                }
                            } else if (code == -1) {
                                // Code -1 fails with 1054. Other non-zero MTU codes are not
                                // handled here.
                                Constants.connectFailedReason = 1054;
                                connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
                                disconnect();
                            }
                        }
                    });
                } else {
                    // In WEBSOCKET mode the notify source is the device number, which matches the
                    // filter in onNotify.
                    mClient.notify(mDeviceNumber, null, null, bleNotifyResponse);
                }
            } else {
                // Only BLE link failures are reported here; a failed relay connect produces no
                // callback from this method.
                if (mClient.getMode() == ConnectMode.BLE) {
                    Constants.connectFailedReason = 1052;
                    connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
                    disconnect();
                }
            }
        }
    };

    private BluetoothStateListener bleStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean state) {
            if (connectListener == null) return;
            // Turning the adapter off during a BLE session ends it. WebSocket sessions keep
            // running.
            if (!state && mClient.getMode() == ConnectMode.BLE) disconnect();
        }
    };

    /**
     * Connects through the relay with null options, using the same comma-joined address as
     * mConnect's WEBSOCKET branch. It is posted one second after an unplanned BLE drop.
     */
    private final Runnable rFallbackConnect = () -> mClient.connect(mMac + "," + mDeviceNumber + "," + mWebSocketServerUrl, null, bleConnectResponse);

    /**
     * Maps raw status 16 to STATUS_CONNECTED, and raw 32 to either a WebSocket fallback or
     * STATUS_DISCONNECTED. Other raw values are ignored.
     */
    private BleConnectStatusListener bleConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            if (connectListener == null) return;
            if (status == 16) {
                connectListener.onStatusChange(mClient.getMode(), STATUS_CONNECTED);
            } else if (status == 32) {
                // Fallback happens only for an unplanned BLE drop with a server URL set and
                // fallback enabled. The listener then gets no disconnect status, and the relay's
                // result arrives later through bleConnectResponse.
                if (mClient.getMode() == ConnectMode.BLE && !TextUtils.isEmpty(mWebSocketServerUrl) && mFallbackToRemoteControlIfBleFailed && !userDisconnected) {
                    // The mode is switched before the delayed connect, so notify filtering already
                    // expects the device number as source.
                    mClient.setMode(ConnectMode.WEBSOCKET);

                    isEncrypted = false;
                    supportedEncryptionMode = 0;
                    BluetoothContext.postDelayed(rFallbackConnect, 1000L);
                } else {
                    connectListener.onStatusChange(mClient.getMode(), STATUS_DISCONNECTED);
                }
            }
        }
    };

    /**
     * Reassembles notification chunks into frames, logs and queues them, builds a typed response
     * by command number and routes it. Routing goes to the upgrade, OCPP or report listener, or to
     * the writeListeners entry for that command. Subscription results arrive through onResponse.
     */
    private BleNotifyResponse bleNotifyResponse = new BleNotifyResponse() {
        @Override
        public void onNotify(String uuid, byte[] value) {
            if (writeListeners == null) return;

            // Drops notifications from other sources. In BLE mode the source must equal mMac; in
            // WEBSOCKET mode it must equal mDeviceNumber.
            if ((mClient.getMode() == ConnectMode.BLE && !uuid.equals(mMac)) || (mClient.getMode() == ConnectMode.WEBSOCKET && !uuid.equals(mDeviceNumber)))
                return;

            // Created lazily so a new frame starts after the previous one was dispatched or
            // dropped.
            if (pendingResponse == null) {
                pendingResponse = new CDBleResponse();
            }

            // process returns true once a whole frame has been collected. Until then, chunks only
            // accumulate in pendingResponse.
            if (pendingResponse.process(value)) {
                int cmd = pendingResponse.getCmdType();

                // Every complete frame, except the eight command types that isCmdTypeInWhiteList
                // lists, is queued as bytes in Constants.writeResultQueue.
                if (!isCmdTypeInWhiteList(cmd)) {
                    Constants.writeResultQueue.offer(ByteUtils.stringToBytes(pendingResponse.hexBuilder.toString()));
                }

                if (commandLogListener != null) {
                    // C2A marks frames from the charger; writeAndResp logs outgoing frames as A2C.
                    commandLogListener.onLog(mDeviceNumber, "C2A", pendingResponse.hexBuilder.toString());
                }

                // While health checking is on, replies to the watched command are also copied to
                // connectivityHealthQueue.
                if (cmd == Constants.connectivityHealthCmd && Constants.isDetectingConnectivityHealth) {
                    BluetoothLog.v("Worker: received health cmd response.");
                    Constants.connectivityHealthQueue.offer(ByteUtils.stringToBytes(pendingResponse.hexBuilder.toString()));
                }

                CDBleResponse response;
                // Picks the parser class from the command number. Several commands share one
                // class, such as the three upgrade commands or the eleven configuration items.
                switch (cmd) {
                    case CMD.SET_POWER_SAVING_MODE:
                        response = new PowerSavingModeResponse();
                        break;
                    case CMD.CONFIGURE_MAXIMUM_PHASE_IMBALANCE:
                        response = new ConfigureMaximumPhaseImbalanceResponse();
                        break;
                    case CMD.QUERY_MAXIMUM_PHASE_IMBALANCE:
                        response = new QueryMaximumPhaseImbalanceResponse();
                        break;
                    case CMD.SCHEDULED_LIMIT:
                        response = new ScheduledLimitResponse();
                        break;
                    case CMD.CONFIGURE_FALLBACK:
                        response = new ConfigureFallbackResponse();
                        break;
                    case CMD.CONFIGURE_A7:
                        response = new ConfigureA7Response();
                        break;
                    case CMD.QUERY_CHARGER_TCPIP_CONFIGURATION:
                        response = new QueryChargerTcpIpConfigurationResponse();
                        break;
                    case CMD.CONFIGURE_CHARGER_TCPIP_CONFIGURATION:
                        response = new ConfigureChargerTcpIpConfigurationResponse();
                        break;
                    case CMD.QUERY_CHARGING_RECORDS_WITH_SOLAR_ENERGY_INFO:
                        response = new QueryChargingRecordsWithSolarEnergyInfoResponse();
                        break;
                    case CMD.QUERY_ACCUMULATED_CHARGING_POWER_WITH_SOLAR_ENERGY_INFO:
                        response = new QueryAccumulatedChargingPowerWithSolarEnergyInfoResponse();
                        break;
                    case CMD.QUERY_CHARGING_STATUS_WITH_SOLAR_ENERGY_INFO:
                        response = new QueryChargingStatusWithSolarEnergyInfoResponse();
                        break;
                    case CMD.SYNC_TIME_CMD:
                        response = new SyncTimeResponse();
                        break;
                    case CMD.READ_SYS_INFO_CMD:
                        response = new QuerySysInfoResponse();
                        break;
                    case CMD.SET_VOICE_CMD:
                        response = new SetVoiceResponse();
                        break;
                    case CMD.SET_CHARGE_MODEL_CMD:
                        response = new SetChargeModeResponse();
                        break;
                    case CMD.AUTH_CHARGE_CMD:
                        response = new StartChargeResponse();
                        break;
                    case CMD.READ_STATUS_CMD:
                        response = new ReadStatusResponse();
                        break;
                    case CMD.STOP_CHARGE_CMD:
                        response = new StopChargeResponse();
                        break;
                    case CMD.READ_HISTORY_CHARGE_RECORDER_CMD:
                        response = new HistoryChargeRecordResponse();
                        break;
                    case CMD.READ_TOTAL_CHARGE_CMD:
                        response = new QueryChargeQuantityResponse();
                        break;
                    case CMD.BEGIN_UPGRADE_CMD:
                    case CMD.BEGIN_DOWNLOAD_UPGRADE_PACKAGE_CMD:
                    case CMD.DOWNLOAD_UPGRADE_PACKAGE_SUCCESS_CMD:
                        response = new RemoteUpgradeResponse();
                        break;
                    case CMD.QUERY_SYS_LOG_INFO:
                        response = new QueryLogInfoResponse();
                        break;
                    case CMD.QUERY_SYS_LOG_LIST:
                        response = new QueryLogListResponse();
                        break;
                    case CMD.GRID_NETWORK_CONFIGURATION:
                    case CMD.CHARGE_POINT_BASIC_INFORMATION:
                    case CMD.CHARGE_POINT_EMPLOY_INFORMATION:
                    case CMD.POWER_NETWORK_LAYER_CONFIGURATION:
                    case CMD.ELECTRICAL_PROTECTION_SETTINGS:
                    case CMD.SOCKET_CONFIGURATION:
                    case CMD.NETWORK_OF_LAN_CONFIGURATION:
                    case CMD.NETWORK_OF_WIFI_CONFIGURATION:
                    case CMD.BLUETOOTH_DEVICE_INFORMATION:
                    case CMD.NFC_DEVICE_SETTINGS:
                    case CMD.GSM_CONFIGURATION:
                        response = new ConfigurationResponse();
                        break;
                    case CMD.POWER_CONTROL:
                        response = new PowerControlResponse();
                        break;
                    case CMD.SET_WHITE_LIST:
                        response = new SetWhiteListResponse();
                        break;
                    case CMD.CE_AUTH:
                        response = new CEAuthenticationResponse();
                        break;
                    case CMD.ACTIVE_ADD_CARD:
                        response = new ActiveAddCardResponse();
                        break;
                    case CMD.FORCE_UNLOCK:
                        response = new ForceUnlockResponse();
                        break;
                    case CMD.CONFIGURATION_WIFI_NETWORK:
                        response = new ConfigurationWifiNetworkResponse();
                        break;
                    case CMD.CHECK_NETWORK_STATUS:
                        response = new CheckNetworkStatusResponse();
                        break;
                    case CMD.CHANGE_NET_MODE:
                        response = new ChangeNetModeResponse();
                        break;
                    case CMD.REQUEST_OCPP_SERVER_CONFIGURE:
                    case CMD.REQUEST_OCPP_SERVER_CONFIGURE_NOTIFICATION:
                    case CMD.DOWNLOAD_OCPP_SERVER_CONFIGURE:
                    case CMD.DOWNLOADING_OCPP_SERVER_CONFIGURE:
                        response = new OcppServerConfigureResponse();
                        break;
                    case CMD.QUERY_DEVICE_NET_CONFIG:
                        response = new QueryDeviceNetConfigResponse();
                        break;
                    case CMD.SET_DEVICE_CONFIG_CATACITATE:
                        response = new SetDeviceConfigCapacitateResponse();
                        break;
                    case CMD.QUERY_DEVICE_CONFIG_CATACITATE:
                        response = new QueryDeviceConfigCapacitateResponse();
                        break;
                    case CMD.SET_FOURG_MODULE_PARAM:
                        response = new SetFourGModuleResponse();
                        break;
                    case CMD.QUERY_FOURG_MODULE_PARAM:
                        response = new QueryFourGModuleResponse();
                        break;
                    case CMD.QUERY_POWER_PERCENT:
                        response = new QueryPowerControlResponse();
                        break;
                    case CMD.QUERY_CARD:
                        response = new QueryCardResponse();
                        break;
                    case CMD.SET_SMART_METER:
                        response = new SetSmartMeterResponse();
                        break;
                    case CMD.QUERY_SMART_METER:
                        response = new QuerySmartMeterResponse();
                        break;
                    case CMD.QUERY_WIFI_INFO:
                        response = new QueryWifiInfoResponse();
                        break;
                    case CMD.QUERY_METER_CONNECT_STATUS:
                        response = new QueryMeterConnectStatusResponse();
                        break;
                    case CMD.QUERY_CHARGE_MODE:
                        response = new QueryChargeModeResponse();
                        break;
                    case CMD.FORCE_LOCK:
                        response = new ForceLockResponse();
                        break;
                    case CMD.SET_MODBUS:
                        response = new SetModbusResponse();
                        break;
                    case CMD.QUERY_MODBUS:
                        response = new QueryModbusResponse();
                        break;
                    case CMD.QUERY_CHARGER_CONFIGURATION:
                        response = new QueryChargerConfigurationResponse();
                        break;
                    case CMD.CONFIGURE_ELECTRIC_METER:
                        response = new ConfigureElectricMeterResponse();
                        break;
                    case CMD.QUERY_ELECTRIC_METER_CONFIGURATION:
                        response = new QueryElectricMeterConfigurationResponse();
                        break;
                    case CMD.CONFIGURE_ELECTRIC_METER_MODBUS:
                        response = new ConfigureElectricMeterModbusResponse();
                        break;
                    case CMD.QUERY_ELECTRIC_METER_MODBUS_CONFIGURATION:
                        response = new QueryElectricMeterModbusConfigurationResponse();
                        break;
                    case CMD.CONFIGURE_IO_SETTINGS:
                        response = new ConfigureIOSettingsResponse();
                        break;
                    case CMD.QUERY_IO_SETTINGS:
                        response = new QueryIOSettingsResponse();
                        break;
                    case CMD.DEVICE_REPORT:
                        response = new DeviceReportResponse();
                        break;
                    case CMD.QUERY_IMEI:
                        response = new QueryIMEIResponse();
                        break;
                    case CMD.RESET_CHARGER_POINT:
                        response = new ResetChargerPointResponse();
                        break;
                    case CMD.VIN_CODE:
                        response = new VinCodeResponse();
                        break;
                    case CMD.SMART_METER_EXTENDED:
                        response = new SmartMeterExtendedResponse();
                        break;
                    case CMD.IDENTITY_AUTHENTICATION_CMD:
                        // The identity reply is parsed according to the current encryption state,
                        // so every fallback path must clear isEncrypted before starting plain
                        // auth.
                        if (isEncrypted)
                            response = new EncryptedIdentityAuthResponse();
                        else
                            response = new IdentityAuthResponse();
                        break;
                    // Unknown commands are discarded without a callback, and any listener
                    // registered for them stays in writeListeners.
                    default:
                        pendingResponse = null;
                        return;
                }

                // Copies the code and the full hex text of the reassembled frame into the typed
                // response.
                response.setCode(pendingResponse.getCode());
                response.hexBuilder.append(pendingResponse.hexBuilder.toString());

                // Upgrade frames are parsed from the full text, header included, and go to
                // upgradeListener, which is not removed.
                if (cmd == CMD.BEGIN_UPGRADE_CMD || cmd == CMD.BEGIN_DOWNLOAD_UPGRADE_PACKAGE_CMD || cmd == CMD.DOWNLOAD_UPGRADE_PACKAGE_SUCCESS_CMD) {
                    response.process(pendingResponse.hexBuilder.toString());
                    if (upgradeListener != null) upgradeListener.onReceive(response);
                } else if (cmd == CMD.REQUEST_OCPP_SERVER_CONFIGURE || cmd == CMD.REQUEST_OCPP_SERVER_CONFIGURE_NOTIFICATION || cmd == CMD.DOWNLOAD_OCPP_SERVER_CONFIGURE || cmd == CMD.DOWNLOADING_OCPP_SERVER_CONFIGURE) {
                    response.process(pendingResponse.hexBuilder.toString());
                    if (ocppListener != null) ocppListener.onReceive(response);
                } else if (cmd == CMD.DEVICE_REPORT) {
                    // Unsolicited reports are parsed whole and passed to deviceReportListener as
                    // function and content.
                    response.process(pendingResponse.hexBuilder.toString());
                    if (deviceReportListener != null) {
                        DeviceReportResponse res = ((DeviceReportResponse) response);
                        deviceReportListener.onReport(res.getFunction(), res.getContent());
                    }
                } else {
                    // Ordinary replies are parsed only when the code is 0, and then from the text
                    // after the first 32 characters. With a non-zero code, the listener gets an
                    // unparsed response carrying only the code and raw text.
                    if (response.getCode() == 0) {
                        response.process(pendingResponse.hexBuilder.substring(32));
                    }

                    // Removing the listener means a second reply with the same command reaches no
                    // one.
                    WriteListener destination = writeListeners.remove(cmd);

                    /*特殊处理配置读取*/
                    if (destination != null) {
                        // Replies to the shared configuration query and the shared A7 command are
                        // rewrapped according to the marker that the sending method set, so the
                        // caller receives the class it expects.
                        if (response instanceof QueryChargerConfigurationResponse) {
                            QueryChargerConfigurationResponse queryChargerConfigurationResponse = (QueryChargerConfigurationResponse) response;
                            int result = queryChargerConfigurationResponse.getResult();
                            String rawData = queryChargerConfigurationResponse.getRawContent();

                            // Marker -1 comes from queryDeviceConfigType. The payload is reparsed
                            // as QueryDeviceConfigResponse, whatever the code.
                            if (tempF0Type == -1) {
                                tempF0Type = 0;
                                QueryDeviceConfigResponse res = new QueryDeviceConfigResponse();
                                res.setCode(queryChargerConfigurationResponse.getCode());
                                res.process(pendingResponse.hexBuilder.substring(32));
                                destination.onReceive(res);
                            } else if (tempF0Type == 9) {
                                // Markers 9, 10, 12, 16 and 20 match the keys sent by the
                                // solar-energy, storage and connection-mode queries. The inner
                                // payload is parsed only when result is 0 and raw content exists.
                                tempF0Type = 0;
                                QueryActiveSolarEnergyModeConfigurationResponse res = new QueryActiveSolarEnergyModeConfigurationResponse();
                                res.setCode(queryChargerConfigurationResponse.getCode());
                                res.setResult(result);
                                if (result == 0 && rawData != null) res.process(rawData);
                                destination.onReceive(res);
                            } else if (tempF0Type == 10) {
                                tempF0Type = 0;
                                QueryDefaultSolarEnergyModeConfigurationResponse res = new QueryDefaultSolarEnergyModeConfigurationResponse();
                                res.setCode(queryChargerConfigurationResponse.getCode());
                                res.setResult(result);
                                if (result == 0 && rawData != null) res.process(rawData);
                                destination.onReceive(res);
                            } else if (tempF0Type == 12) {
                                tempF0Type = 0;
                                QuerySolarEnergyModeOffsetConfigurationResponse res = new QuerySolarEnergyModeOffsetConfigurationResponse();
                                res.setCode(queryChargerConfigurationResponse.getCode());
                                res.setResult(result);
                                if (result == 0 && rawData != null) res.process(rawData);
                                destination.onReceive(res);
                            } else if (tempF0Type == 16) {
                                tempF0Type = 0;
                                GetStorageInfoResponse res = new GetStorageInfoResponse();
                                res.setCode(queryChargerConfigurationResponse.getCode());
                                res.setResult(result);
                                if (result == 0 && rawData != null) res.process(rawData);
                                destination.onReceive(res);
                            } else if (tempF0Type == 20) {
                                tempF0Type = 0;
                                QuerySupportsConnectionResponse res = new QuerySupportsConnectionResponse();
                                res.setCode(queryChargerConfigurationResponse.getCode());
                                res.setResult(result);
                                if (result == 0 && rawData != null) res.process(rawData);
                                destination.onReceive(res);
                            } else {
                                // Marker 0, set by queryChargerConfiguration, delivers the generic
                                // response unchanged.
                                destination.onReceive(response);
                            }
                        } else if (response instanceof ConfigureA7Response) {
                            ConfigureA7Response configureA7Response = (ConfigureA7Response) response;
                            // Marker -1 comes from configDeviceConfigType and is reparsed. Markers
                            // 3, 4, 5, 16 and 20 come from the configure methods further down,
                            // whose responses carry only code and result.
                            if (tempA7Type == -1) {
                                tempA7Type = 0;
                                DeviceConfigResponse res = new DeviceConfigResponse();
                                res.setCode(configureA7Response.getCode());
                                res.process(pendingResponse.hexBuilder.substring(32));
                                destination.onReceive(res);
                            } else if (tempA7Type == 3) {
                                tempA7Type = 0;
                                ConfigureDefaultSolarEnergyModeResponse res = new ConfigureDefaultSolarEnergyModeResponse();
                                res.setCode(configureA7Response.getCode());
                                res.setResult(configureA7Response.getResult());
                                destination.onReceive(res);
                            } else if (tempA7Type == 4) {
                                tempA7Type = 0;
                                ConfigureActiveSolarEnergyModeResponse res = new ConfigureActiveSolarEnergyModeResponse();
                                res.setCode(configureA7Response.getCode());
                                res.setResult(configureA7Response.getResult());
                                destination.onReceive(res);
                            } else if (tempA7Type == 5) {
                                tempA7Type = 0;
                                ConfigureSolarEnergyModeOffsetResponse res = new ConfigureSolarEnergyModeOffsetResponse();
                                res.setCode(configureA7Response.getCode());
                                res.setResult(configureA7Response.getResult());
                                destination.onReceive(res);
                            } else if (tempA7Type == 16) {
                                tempA7Type = 0;
                                SaveStorageInfoResponse res = new SaveStorageInfoResponse();
                                res.setCode(configureA7Response.getCode());
                                res.setResult(configureA7Response.getResult());
                                destination.onReceive(res);
                            } else if (tempA7Type == 20) {
                                tempA7Type = 0;
                                ConfigureSupportsConnectionResponse res = new ConfigureSupportsConnectionResponse();
                                res.setCode(configureA7Response.getCode());
                                res.setResult(configureA7Response.getResult());
                                destination.onReceive(res);
                            } else {
                                destination.onReceive(response);
                            }
                        } else {
                            destination.onReceive(response);
                        }
                    }
                }

                // 5003: token rejected by the charger
                if (pendingResponse != null && pendingResponse.getCode() == 5003) {
                    // Reported as a disconnect status, not as a failed connect; disconnect then
                    // tears the session down and clears the frame.
                    connectListener.onStatusChange(getConnectMode(), STATUS_DISCONNECTED);
                    disconnect();
                } else {
                    // Ready for the first chunk of the next frame.
                    pendingResponse = null;
                }
            }
        }

        // Result of subscribing to notifications. Success starts authentication. Code -1 fails the
        // connect with 1055 unless the user disconnected.
        @Override
        public void onResponse(int code) {
            if (code == 0) {
                autoConnect();
            } else if (code == -1 && !userDisconnected) {
                Constants.connectFailedReason = 1055;
                if (connectListener != null)
                    connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
                disconnect();
            }
        }
    };

    /**
     * Only write result -8 is handled. The command number is read from byte 1 of the written
     * frame, and that command's listener is removed and sent 1100 through onResponse instead of a
     * reply. Example: raw[1] = (byte) 0xA7 gives cmd 167. Frames shorter than 2 bytes give -1.
     */
    private BleWriteResponse bleWriteResponse = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {

        }

        @Override
        public void onWriteResponse(byte[] raw, int code) {
            if (code == -8) {
                int cmd = -1;
                if (raw != null && raw.length >= 2) cmd = raw[1] & 0xff;
                WriteListener destination = writeListeners.remove(cmd);
                if (destination != null) {
                    destination.onResponse(1100);
                }
            }
        }
    };

    /**
     * Entry point into authentication, called after a notify success and on rAuthTimeout retries.
     * It uses whatever encryption state the advertisement and options left in isEncrypted.
     */
    private void autoConnect() {
        autoIdentityAuth(isEncrypted);
    }

    /**
     * Runs either the three-step encrypted handshake or the single plain identity request, then
     * arms the auth timeout. In the encrypted path, a rejected step 1 or 2 can drop to plain auth
     * when the options allow insecure fallback. Success in either path continues to autoSyncTime.
     */
    private void autoIdentityAuth(boolean encryption) {
        if (encryption) {
            // 16 random bytes from SecureRandom, which the charger must echo back in its step 1
            // reply.
            byte[] clientNonce = new byte[16];
            new SecureRandom().nextBytes(clientNonce);

            BluetoothLog.d("encryptionKey: " + (encryptionKey == null ? "null" : encryptionKey.length + " bytes"));
            BluetoothLog.d("info: " + ByteUtils.byteToString(info));

            // A missing key or info switches to plain auth only when the options allow insecure
            // fallback; otherwise it disconnects. Either way, the encrypted handshake is not
            // started.
            if (encryptionKey == null) {
                BluetoothLog.e("encryptionKey: Device supports encryption but encryption key is null!!!");

                if (mConnectOptions != null && mConnectOptions.getFallbackToInsecureConnection() == 1) {
                    BluetoothLog.e("encryptionKey: Retry with insecure identity auth.");
                    isEncrypted = false;
                    autoIdentityAuth(false);
                } else {
                    disconnect();
                }

                return;
            }

            // A wrong length is only logged; the handshake still proceeds.
            if (encryptionKey.length != 16) {
                BluetoothLog.e("encryptionKey: Device supports encryption but encryption key is invalid!!!");
            }

            if (info == null) {
                BluetoothLog.e("info: Device supports encryption but info is null!!!");

                if (mConnectOptions != null && mConnectOptions.getFallbackToInsecureConnection() == 1) {
                    BluetoothLog.e("info: Retry with insecure identity auth.");
                    isEncrypted = false;
                    autoIdentityAuth(false);
                } else {
                    disconnect();
                }

                return;
            }

            if (info.length != 16) {
                BluetoothLog.e("info: Device supports encryption but info is invalid!!!");
            }

            BluetoothLog.d("clientNonce: " + ByteUtils.byteToString(clientNonce));
            encryptedIdentityAuth((byte) 0x01, clientNonce, null, null, new WriteListener<EncryptedIdentityAuthResponse>() {
                @Override
                public void onReceive(EncryptedIdentityAuthResponse response) {
                    // A reply with code 0 moves on to the nonce check. A missing reply or non-zero
                    // code takes the step 1 failure branch at the end.
                    if (response != null && response.getCode() == 0) {
                        if (response.getClientNonce() == null) {
                            Constants.connectFailedReason = 1056;
                            BluetoothLog.e("Client nonce not found.");
                            if (connectDetailListener != null)
                                connectDetailListener.onResponse(getConnectMode(), "Client nonce not found.");
                            disconnect();
                        } else {
                            // The echoed nonce is compared as hex text against the one sent.
                            if (ByteUtils.byteToString(clientNonce).equals(ByteUtils.byteToString(response.getClientNonce()))) {
                                // Expected additional data is 22 bytes: the device number without
                                // hyphens from offset 0, and the firmware version short at offset
                                // 20. The number must therefore fit in 20 bytes.
                                byte[] deviceNumberBytes = CDBleClient.getInstance().getmDeviceNumber().replace("-", "").getBytes();
                                byte[] expectedAAD = new byte[22];
                                System.arraycopy(deviceNumberBytes, 0, expectedAAD, 0, deviceNumberBytes.length);

                                byte[] fwVersion;
                                try {
                                    // The version text without dots is read as a short, so "1.5.9"
                                    // becomes 159. Unparsable text falls back to a new two-byte
                                    // array.
                                    fwVersion = ByteUtils.fromShort(Short.parseShort(firmwareVersion.replace(".", "")));
                                } catch (Exception e) {
                                    fwVersion = new byte[2];
                                }
                                System.arraycopy(fwVersion, 0, expectedAAD, 20, fwVersion.length);

                                if (ByteUtils.byteToString(expectedAAD).equals(ByteUtils.byteToString(response.getAad()))) {
                                    byte[] serverNonce = response.getServerNonce();
                                    // A server nonce of sixteen zero bytes is treated as absent,
                                    // and the connect fails with 1056.
                                    if (!Arrays.equals(serverNonce, new byte[16])) {
                                        encryptedIdentityAuth((byte) 0x02, clientNonce, serverNonce, null, new WriteListener<EncryptedIdentityAuthResponse>() {
                                            @Override
                                            public void onReceive(EncryptedIdentityAuthResponse response) {
                                                if (response != null && response.getCode() == 0) {
                                                    // In step 2, result 1 means the charger rejected the
                                                    // handshake. Plain auth is retried when insecure
                                                    // fallback is allowed.
                                                    if (response.getResult() == 1) {
                                                        if (mConnectOptions != null && mConnectOptions.getFallbackToInsecureConnection() == 1) {
                                                            BluetoothLog.e("Handshake 2 result = false. Retry with insecure identity auth.");
                                                            if (connectDetailListener != null)
                                                                connectDetailListener.onResponse(getConnectMode(), "Handshake 2 result = false. Retry with insecure identity auth.");
                                                            isEncrypted = false;
                                                            autoIdentityAuth(false);
                                                        } else {
                                                            BluetoothLog.e("Handshake 2 result = false.");
                                                            if (connectDetailListener != null)
                                                                connectDetailListener.onResponse(getConnectMode(), "Handshake 2 result = false.");
                                                            disconnect();
                                                        }
                                                    } else {
                                                        if (response.getToken() == null) {
                                                            Constants.connectFailedReason = 1056;
                                                            BluetoothLog.e("Handshake 2 finished but token not found.");
                                                            if (connectDetailListener != null)
                                                                connectDetailListener.onResponse(getConnectMode(), "Handshake 2 finished but token not found.");
                                                            disconnect();
                                                        } else {
                                                            // The token from step 2 is stored in
                                                            // RequestBodyFactory before the step 3 request is
                                                            // built.
                                                            RequestBodyFactory.getInstance().setToken(response.getToken());

                                                            // Step 3 body, 48 bytes: the device number
                                                            // zero-padded to 20 bytes, single bytes at offsets
                                                            // 20 and 21, the user id as decimal text zero-padded
                                                            // to 15 bytes from offset 22, then 8 and 3 more
                                                            // bytes. Total: 20 + 2 + 15 + 8 + 3 = 48.
                                                            byte[] requestBody = new byte[48];

                                                            String userId = String.valueOf(CDBleClient.getInstance().getmUserId());
                                                            System.arraycopy(deviceNumberBytes, 0, requestBody, 0, deviceNumberBytes.length);
                                                            ByteUtils.fillBytes(requestBody, deviceNumberBytes.length, 0, 20 - deviceNumberBytes.length);
                                                            ByteUtils.fillBytes(requestBody, 20, 2, 1);
                                                            ByteUtils.fillBytes(requestBody, 21, 1, 1);
                                                            ByteUtils.fillBytes(requestBody, 22, userId);
                                                            ByteUtils.fillBytes(requestBody, 22 + userId.length(), 0, 15 - userId.length());
                                                            ByteUtils.fillBytes(requestBody, 22 + 15, 0, 8);
                                                            ByteUtils.fillBytes(requestBody, 22 + 15 + 8, 0, 3);
                                                            encryptedIdentityAuth((byte) 0x03, null, null, requestBody, new WriteListener<EncryptedIdentityAuthResponse>() {
                                                                @Override
                                                                public void onReceive(EncryptedIdentityAuthResponse response) {
                                                                    // Step 3 fails on a missing reply, a non-zero code
                                                                    // or result 1. Unlike steps 1 and 2, it never falls
                                                                    // back to plain auth.
                                                                    if (response == null || response.getCode() != 0 || response.getResult() == 1) {
                                                                        Constants.connectFailedReason = 1056;
                                                                        BluetoothLog.e("Handshake 3 failed.");
                                                                        if (connectDetailListener != null)
                                                                            connectDetailListener.onResponse(getConnectMode(), "Handshake 3 failed.");
                                                                        if (connectListener != null)
                                                                            connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
                                                                        disconnect();
                                                                        return;
                                                                    }
                                                                    // After the handshake, the software version the
                                                                    // charger reports replaces the advertised one. The
                                                                    // time sync then completes the connect.
                                                                    querySysInfo(new WriteListener<QuerySysInfoResponse>() {
                                                                        @Override
                                                                        public void onReceive(QuerySysInfoResponse response) {
                                                                            firmwareVersion = response.getSoftVersion();
                                                                            autoSyncTime();
                                                                        }

                                                                        @Override
                                                                        public void onResponse(int code) {

                                                                        }
                                                                    });
                                                                }

                                                                @Override
                                                                public void onResponse(int code) {

                                                                }
                                                            });
                                                        }
                                                    }
                                                } else {
                                                    // A non-zero code in step 2 is handled like a
                                                    // rejection: plain auth if allowed, otherwise
                                                    // disconnect.
                                                    if (mConnectOptions != null && mConnectOptions.getFallbackToInsecureConnection() == 1) {
                                                        BluetoothLog.e("Handshake 2 failed. Retry with insecure identity auth.");
                                                        if (connectDetailListener != null)
                                                            connectDetailListener.onResponse(getConnectMode(), "Handshake 2 failed. Retry with insecure identity auth.");
                                                        isEncrypted = false;
                                                        autoIdentityAuth(false);
                                                    } else {
                                                        BluetoothLog.e("Handshake 2 failed.");
                                                        if (connectDetailListener != null)
                                                            connectDetailListener.onResponse(getConnectMode(), "Handshake 2 failed.");
                                                        disconnect();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onResponse(int code) {

                                            }
                                        });
                                    } else {
                                        Constants.connectFailedReason = 1056;
                                        BluetoothLog.e("Server nonce not found.");
                                        if (connectDetailListener != null)
                                            connectDetailListener.onResponse(getConnectMode(), "Server nonce not found.");
                                        disconnect();
                                    }
                                } else {
                                    Constants.connectFailedReason = 1056;
                                    BluetoothLog.e("Mismatched AAD.");
                                    if (connectDetailListener != null)
                                        connectDetailListener.onResponse(getConnectMode(), "Mismatched AAD.");
                                    disconnect();
                                }
                            } else {
                                Constants.connectFailedReason = 1056;
                                BluetoothLog.e("Mismatched client nonce.");
                                if (connectDetailListener != null)
                                    connectDetailListener.onResponse(getConnectMode(), "Mismatched client nonce.");
                                disconnect();
                            }
                        }
                    } else {
                        // Step 1 failure: plain auth if the options allow it, otherwise
                        // disconnect.
                        if (mConnectOptions != null && mConnectOptions.getFallbackToInsecureConnection() == 1) {
                            BluetoothLog.e("Handshake 1 failed. Retry with insecure identity auth.");
                            if (connectDetailListener != null)
                                connectDetailListener.onResponse(getConnectMode(), "Handshake 1 failed. Retry with insecure identity auth.");
                            isEncrypted = false;
                            autoIdentityAuth(false);
                        } else {
                            BluetoothLog.e("Handshake 1 failed.");
                            if (connectDetailListener != null)
                                connectDetailListener.onResponse(getConnectMode(), "Handshake 1 failed.");
                            disconnect();
                        }
                    }
                }

                @Override
                public void onResponse(int code) {

                }
            });
        } else {
            // Succeeds only when authentication passed, the start code is 0 and the token text is
            // non-blank. The token is then stored as bytes and the reported version kept before
            // the time sync.
            identityAuth(new WriteListener<IdentityAuthResponse>() {
                @Override
                public void onReceive(IdentityAuthResponse response) {
                    if (response.isAuthSuccess()) {
                        if (response.getStartCode() == 0) {
                            if (StringUtils.isNotBlank(response.getToken())) {
                                RequestBodyFactory.getInstance().setToken(ByteUtils.stringToBytes(response.getToken()));
                                firmwareVersion = response.getSoftwareVersion();
                                autoSyncTime();
                            } else {
                                if (connectDetailListener != null)
                                    connectDetailListener.onResponse(mClient.getMode(), "Old identity auth: Token is empty.");
                                connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
                                Constants.connectFailedReason = 1056;
                                disconnect();
                            }
                        } else {
                            // The status byte is taken from characters 4 to 6 of the raw hex text.
                            if (connectDetailListener != null)
                                connectDetailListener.onResponse(mClient.getMode(), "Old identity auth: authResult=false statusCode=0x" + response.hexBuilder.substring(4, 6));
                            connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
                            Constants.connectFailedReason = 1056;
                            disconnect();
                        }
                    } else {
                        if (connectDetailListener != null)
                            connectDetailListener.onResponse(mClient.getMode(), "Old identity auth: authResult=false statusCode=0x" + response.hexBuilder.substring(4, 6));
                        connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
                        Constants.connectFailedReason = 1056;
                        disconnect();
                    }
                }

                @Override
                public void onResponse(int code) {
                }
            });
        }

        // Armed after either branch starts its request, and re-armed by every fallback call into
        // this method. autoSyncTime cancels it.
        BluetoothContext.removeCallbacks(rAuthTimeout);
        BluetoothContext.postDelayed(rAuthTimeout, authTimeoutInMillis);
    }

    /**
     * Final connect step. It cancels the auth timeout, then reports REQUEST_SUCCESS only if the
     * time sync reply has code 0; any other code fails the connect and disconnects.
     */
    private void autoSyncTime() {
        BluetoothContext.removeCallbacks(rAuthTimeout);
        syncTime(new WriteListener<SyncTimeResponse>() {
            @Override
            public void onReceive(SyncTimeResponse response) {
                if (response.getCode() == 0) {
                    BluetoothLog.e(String.valueOf(response.getTimestamps()));
                    connectListener.onResponse(mClient.getMode(), REQUEST_SUCCESS);
                } else {
                    connectListener.onResponse(mClient.getMode(), REQUEST_FAILED);
                    disconnect();
                }
            }

            @Override
            public void onResponse(int code) {
            }
        });
    }

    /**
     * Logs and writes one frame without waiting for a write acknowledgement. Returns -1 when the
     * BLE UUIDs are not yet known, -2 when no address is set, and 0 otherwise. Callers in this
     * class do not check the value.
     */
    private int writeAndResp(byte[] data) {
        if (mClient.getMode() == ConnectMode.BLE && (CDBleConfig.serviceUUID == null || CDBleConfig.characteristicUUID == null))
            return -1;

        if (StringUtils.isBlank(mMac)) return -2;
        if (commandLogListener != null) {
            commandLogListener.onLog(mDeviceNumber, "A2C", ByteUtils.byteToString(data));
        }
        // The UUIDs are required only in BLE mode; in WEBSOCKET mode they may be null, and the
        // address passed is still mMac.
        mClient.writeNoRsp(mMac, CDBleConfig.serviceUUID, CDBleConfig.characteristicUUID, data, bleWriteResponse);
        return 0;
    }

    public void refreshCache() {
        mClient.refreshCache(mMac);
    }

    /**
     * Listeners set here stay until disconnect, which clears the device-report and detail
     * listeners but not the failure or command-log listeners.
     */
    public void setOnDeviceReportListener(DeviceReportListener deviceReportListener) {
        this.deviceReportListener = deviceReportListener;
    }

    public void setConnectDetailListener(ConnectDetailListener connectDetailListener) {
        this.connectDetailListener = connectDetailListener;
    }

    public void setOnConnectFailureListener(ConnectFailureListener connectFailureListener) {
        this.connectFailureListener = connectFailureListener;
    }

    public void setCommandLogListener(CommandLogListener commandLogListener) {
        this.commandLogListener = commandLogListener;
    }

    /**
     * All values pass straight to RequestBodyFactory; no range checks happen here.
     */
    public void configureElectricMeter(int connectorId,
                                       String ratedVoltage,
                                       String maximumCurrent,
                                       int maximumAllowablePower,
                                       int maximumOutputPower,
                                       int minimumOutputPower,
                                       int backStageControlScheme,
                                       int systemReactionEventEnable,
                                       int userIntervention,
                                       int reportingCycle,
                                       int waitTimeForBackStageInitiatedConnectionRequest,
                                       int withinSolarEnergyMode,
                                       int withinAvoidInjectionMode,
                                       ElectricMeterConfigurationParameter parameter,
                                       final WriteListener responseWriteListener) {
        writeListeners.put(CMD.CONFIGURE_ELECTRIC_METER, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance()
                .buildConfigureElectricMeterRequestBody(connectorId, ratedVoltage, maximumCurrent,
                        maximumAllowablePower, maximumOutputPower, minimumOutputPower, backStageControlScheme,
                        systemReactionEventEnable, userIntervention, reportingCycle,
                        waitTimeForBackStageInitiatedConnectionRequest, withinSolarEnergyMode, withinAvoidInjectionMode, parameter);
        writeAndResp(body);
    }

    /**
     * Marker 0 delivers the generic QueryChargerConfigurationResponse. The specialised queries
     * further down reuse this command with their own key and marker.
     */
    public void queryChargerConfiguration(int key, final WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_CHARGER_CONFIGURATION, responseWriteListener);
        tempF0Type = 0;
        byte[] body = RequestBodyFactory.getInstance().buildQueryChargerConfigurationRequestBody(key);
        writeAndResp(body);
    }

    public void queryElectricMeterConfiguration(final WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_ELECTRIC_METER_CONFIGURATION, responseWriteListener);
        writeAndResp(RequestBodyFactory.getInstance().buildQueryElectricMeterConfigurationRequestBody());
    }

    public void configureElectricMeterModbus(int registerAddr0,
                                             int registerAddr1,
                                             int registerAddr2,
                                             int registerAddr3,
                                             int registerAddr4,
                                             int registerAddr5,
                                             int slaveId0,
                                             int slaveId1,
                                             int slaveId2,
                                             int slaveId3,
                                             final WriteListener responseWriteListener) {
        writeListeners.put(CMD.CONFIGURE_ELECTRIC_METER_MODBUS, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance()
                .configureElectricMeterModbus(registerAddr0, registerAddr1, registerAddr2, registerAddr3,
                        registerAddr4, registerAddr5, slaveId0, slaveId1, slaveId2, slaveId3);
        writeAndResp(body);
    }

    public void queryElectricMeterModbusConfiguration(final WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_ELECTRIC_METER_MODBUS_CONFIGURATION, responseWriteListener);
        writeAndResp(RequestBodyFactory.getInstance().buildQueryElectricMeterModbusConfigurationRequestBody());
    }

    public void configureIOSettings(int register0,
                                    byte status0,
                                    int register1,
                                    byte status1,
                                    final WriteListener responseWriteListener) {
        writeListeners.put(CMD.CONFIGURE_IO_SETTINGS, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance()
                .buildConfigureIOSettingsRequestBody(register0, status0, register1, status1);
        writeAndResp(body);
    }

    public void queryIOSettings(final WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_IO_SETTINGS, responseWriteListener);
        writeAndResp(RequestBodyFactory.getInstance().buildQueryIOSettingsRequestBody());
    }

    public void resetChargerPoint(int cmdType,
                                  int terminalCode,
                                  final WriteListener responseWriteListener) {
        writeListeners.put(CMD.RESET_CHARGER_POINT, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance()
                .buildResetChargerPointRequestBody(cmdType, terminalCode);
        writeAndResp(body);
    }

    public void configureMaximumPhaseImbalance(boolean switchConfig, byte a, byte b, byte c, byte tolerance, boolean cpLockMode, final WriteListener responseWriteListener) {
        writeListeners.put(CMD.CONFIGURE_MAXIMUM_PHASE_IMBALANCE, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance()
                .buildConfigureMaximumPhaseImbalanceRequestBody(switchConfig, a, b, c, tolerance, cpLockMode);
        writeAndResp(body);
    }

    public void queryMaximumPhaseImbalance(final WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_MAXIMUM_PHASE_IMBALANCE, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance()
                .buildQueryMaximumPhaseImbalanceRequestBody();
        writeAndResp(body);
    }

    public void smartMeterExtended(byte subCmd, byte param1, byte[] param2, WriteListener responseWriteListener) {
        writeListeners.put(CMD.SMART_METER_EXTENDED, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance().buildSmartMeterExtendedRequestBody(subCmd, param1, param2);
        writeAndResp(body);
    }

    public void queryIMEI(WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_IMEI, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance().buildQueryIMEIRequestBody();
        writeAndResp(body);
    }

    /**
     * Invalid input is answered synchronously with code 1016, and nothing is written or
     * registered.
     */
    public void configureChargerTcpIpConfiguration(ChargerTcpIpConfiguration config, WriteListener responseWriteListener) {
        ConfigureChargerTcpIpConfigurationResponse res;
        if (config == null) {
            res = new ConfigureChargerTcpIpConfigurationResponse();
            res.setCode(1016);
            responseWriteListener.onReceive(res);
            return;
        }

        // Only STATIC_IP mode checks the four addresses with IpUtils; other modes are sent as
        // given.
        if (config.getMode() == ChargerTcpIpConfiguration.NetworkMode.STATIC_IP) {
            if (
                    !IpUtils.INSTANCE.isValidIpAddress(config.getIpAddress())
                            || !IpUtils.INSTANCE.isValidIpAddress(config.getMaskAddress())
                            || !IpUtils.INSTANCE.isValidIpAddress(config.getGatewayAddress())
                            || !IpUtils.INSTANCE.isValidIpAddress(config.getPrimaryDnsAddress())
            ) {
                res = new ConfigureChargerTcpIpConfigurationResponse();
                res.setCode(1016);
                responseWriteListener.onReceive(res);
                return;
            }
        }

        // The listener is registered only after validation passes, so rejected input leaves
        // writeListeners unchanged.
        writeListeners.put(CMD.CONFIGURE_CHARGER_TCPIP_CONFIGURATION, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance().buildConfigureChargerTcpIpConfigurationRequestBody(config);
        writeAndResp(body);
    }

    public void queryChargerTcpIpConfiguration(ChargerTcpIpConfiguration.NetworkType type, WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_CHARGER_TCPIP_CONFIGURATION, responseWriteListener);
        byte[] body = RequestBodyFactory.getInstance().buildQueryChargerTcpIpConfigurationRequestBody(type);
        writeAndResp(body);
    }

    /**
     * Both bounds are inclusive: 2.5 with 60 passes, while an offset of 5.5 or a time of 121
     * fails.
     */
    private boolean isValidSolarEnergyModeOffset(float value, int time) {
        return value >= 0.0f && value <= 5.0f && (time >= 0) && (time <= 120);
    }

    /**
     * Rejects a null config, a delay outside 0 to 255 and a user input current outside 0 to 6 with
     * code 1016, without writing.
     */
    public void configureDefaultSolarEnergyMode(final DefaultSolarEnergyModeConfiguration config, WriteListener responseWriteListener) {
        ConfigureDefaultSolarEnergyModeResponse res;
        if (
                config == null
                        || config.getDelayTime() < 0
                        || config.getDelayTime() > 255
                        || config.getUserInputCurrent() < 0
                        || config.getUserInputCurrent() > 6
        ) {
            res = new ConfigureDefaultSolarEnergyModeResponse();
            res.setCode(1016);
            responseWriteListener.onReceive(res);
            return;
        }

        writeListeners.put(CMD.CONFIGURE_A7, responseWriteListener);
        // Marker 3 makes onNotify wrap the CONFIGURE_A7 reply as
        // ConfigureDefaultSolarEnergyModeResponse.
        tempA7Type = 3;
        byte[] body = RequestBodyFactory.getInstance()
                .buildConfigureDefaultSolarEnergyModeRequestBody(config);
        writeAndResp(body);
    }

    public void queryDefaultSolarEnergyModeConfiguration(WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_CHARGER_CONFIGURATION, responseWriteListener);
        // Key 10 is sent, and the same value is recorded as the marker so the reply is wrapped as
        // QueryDefaultSolarEnergyModeConfigurationResponse.
        tempF0Type = 10;
        byte[] body = RequestBodyFactory.getInstance().buildQueryChargerConfigurationRequestBody(10);
        writeAndResp(body);
    }

    /**
     * Only the user input current is range-checked here, 0 to 6.
     */
    public void configureActiveSolarEnergyMode(final ActiveSolarEnergyModeConfiguration config, WriteListener responseWriteListener) {
        ConfigureActiveSolarEnergyModeResponse res;
        if (
                config == null
                        || config.getUserInputCurrent() < 0
                        || config.getUserInputCurrent() > 6
        ) {
            res = new ConfigureActiveSolarEnergyModeResponse();
            res.setCode(1016);
            responseWriteListener.onReceive(res);
            return;
        }

        writeListeners.put(CMD.CONFIGURE_A7, responseWriteListener);
        tempA7Type = 4;
        byte[] body = RequestBodyFactory.getInstance()
                .buildConfigureActiveSolarEnergyModeRequestBody(config);
        writeAndResp(body);
    }

    public void queryActiveSolarEnergyModeConfiguration(WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_CHARGER_CONFIGURATION, responseWriteListener);
        // Key 9 selects the active solar energy mode, with the matching marker for the reply
        // class.
        tempF0Type = 9;
        byte[] body = RequestBodyFactory.getInstance().buildQueryChargerConfigurationRequestBody(9);
        writeAndResp(body);
    }

    /**
     * Each of the four offset and wait-time pairs must pass isValidSolarEnergyModeOffset; one
     * failing pair rejects the whole config.
     */
    public void configureSolarEnergyModeOffset(final SolarEnergyModeOffsetConfiguration config, WriteListener responseWriteListener) {
        ConfigureSolarEnergyModeOffsetResponse res;
        if (
                config == null
                        || !isValidSolarEnergyModeOffset(config.getPrechargingOffsetForSolarOnlyMode(), config.getPrechargingWaitTimeForSolarOnlyMode())
                        || !isValidSolarEnergyModeOffset(config.getChargingOffsetForSolarOnlyMode(), config.getChargingWaitTimeForSolarOnlyMode())
                        || !isValidSolarEnergyModeOffset(config.getPrechargingOffsetForAvoidInjectionMode(), config.getPrechargingWaitTimeForAvoidInjectionMode())
                        || !isValidSolarEnergyModeOffset(config.getChargingOffsetForAvoidInjectionMode(), config.getChargingWaitTimeForAvoidInjectionMode())
        ) {
            res = new ConfigureSolarEnergyModeOffsetResponse();
            res.setCode(1016);
            responseWriteListener.onReceive(res);
            return;
        }

        writeListeners.put(CMD.CONFIGURE_A7, responseWriteListener);
        // Marker 5 makes onNotify wrap the reply as ConfigureSolarEnergyModeOffsetResponse.
        tempA7Type = 5;
        byte[] body = RequestBodyFactory.getInstance()
                .buildConfigureSolarEnergyModeOffsetRequestBody(config);
        writeAndResp(body);
    }

    public void querySolarEnergyModeOffsetConfiguration(WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_CHARGER_CONFIGURATION, responseWriteListener);
        tempF0Type = 12;
        byte[] body = RequestBodyFactory.getInstance().buildQueryChargerConfigurationRequestBody(12);
        writeAndResp(body);
    }

    public void saveStorageInfo(String data, WriteListener responseWriteListener) {
        // More than 256 characters is rejected with 1016. A null data throws NullPointerException
        // at length().
        if (data.length() > 256) {
            SaveStorageInfoResponse res = new SaveStorageInfoResponse();
            res.setCode(1016);
            responseWriteListener.onReceive(res);
            return;
        }

        writeListeners.put(CMD.CONFIGURE_A7, responseWriteListener);
        // Marker 16 makes onNotify wrap the reply as SaveStorageInfoResponse; getStorageInfo reads
        // it back with key 16.
        tempA7Type = 16;
        byte[] body = RequestBodyFactory.getInstance()
                .buildSaveStorageInfoRequestBody(data);
        writeAndResp(body);
    }

    public void getStorageInfo(WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_CHARGER_CONFIGURATION, responseWriteListener);
        tempF0Type = 16;
        byte[] body = RequestBodyFactory.getInstance().buildQueryChargerConfigurationRequestBody(16);
        writeAndResp(body);
    }

    /**
     * The modes are not checked here. Marker 20 selects ConfigureSupportsConnectionResponse.
     */
    public void configureSupportsConnectionModes(byte[] modes, WriteListener responseWriteListener) {
        writeListeners.put(CMD.CONFIGURE_A7, responseWriteListener);
        tempA7Type = 20;
        byte[] body = RequestBodyFactory.getInstance()
                .buildConfigureSupportsConnectionModesRequestBody(modes);
        writeAndResp(body);
    }

    public void querySupportsConnectionModes(WriteListener responseWriteListener) {
        writeListeners.put(CMD.QUERY_CHARGER_CONFIGURATION, responseWriteListener);
        tempF0Type = 20;
        byte[] body = RequestBodyFactory.getInstance().buildQueryChargerConfigurationRequestBody(20);
        writeAndResp(body);
    }

    public void configureFallback(byte type, short value, final WriteListener receiver) {
        writeListeners.put(CMD.CONFIGURE_FALLBACK, receiver);
        byte[] requestBody = RequestBodyFactory.getInstance().buildConfigureFallbackRequestBody(type, value);
        writeAndResp(requestBody);
    }

    /**
     * Both helpers require the upper-cased number to start with TAC. They differ only in which
     * letter must sit five characters from the end.
     */
    private static boolean isCompactConnectType(String code, char c) {
        return code.startsWith("TAC") && (c == 'T' || c == 'S');
    }

    private static boolean isTaConnectType(String code, char c) {
        return code.startsWith("TAC") && (c == 'G' || c == 'P');
    }

    /**
     * Chooses a connector setting from the device number. It needs at least 5 characters and a
     * charger that reports software 1.6.9. It then sends configureA7 type 1 with data 1 for the
     * letters T or S, or data 0 for G or P. Result 0 means the charger confirmed the write, 1
     * means it failed, and 2 means no configuration was written.
     */
    private void setConnectorType(final WriteListener receiver) {
        if (TextUtils.isEmpty(mDeviceNumber) || mDeviceNumber.length() < 5) {
            SetConnectorTypeResponse res = new SetConnectorTypeResponse();
            res.setCode(0);
            res.setResult(2);
            receiver.onReceive(res);
            return;
        }

        querySysInfo(new WriteListener<QuerySysInfoResponse>() {
            @Override
            public void onReceive(QuerySysInfoResponse response) {
                if (response == null || !response.getSoftVersion().equals("1.6.9")) {
                    SetConnectorTypeResponse res = new SetConnectorTypeResponse();
                    res.setCode(0);
                    res.setResult(2);
                    receiver.onReceive(res);
                    return;
                }

                String normalized = mDeviceNumber.trim().toUpperCase(Locale.ROOT);
                // Example: TAC12T0001 has length 10, so index 5 gives 'T' and the data 1 branch is
                // taken.
                char type = normalized.charAt(normalized.length() - 5);
                if (isCompactConnectType(normalized, type)) {
                    configureA7((short) 1, (byte) 1, new WriteListener<ConfigureA7Response>() {
                        @Override
                        public void onReceive(ConfigureA7Response response) {
                            // A non-zero code is passed on with result 1. Success requires type 1
                            // and result 0 in the reply.
                            if (response != null && response.getCode() != 0) {
                                SetConnectorTypeResponse res = new SetConnectorTypeResponse();
                                res.setCode(response.getCode());
                                res.setResult(1);
                                receiver.onReceive(res);
                            } else if (response != null && response.getType() == 1 && response.getResult() == 0) {
                                SetConnectorTypeResponse res = new SetConnectorTypeResponse();
                                res.setCode(0);
                                res.setResult(0);
                                receiver.onReceive(res);
                            } else {
                                SetConnectorTypeResponse res = new SetConnectorTypeResponse();
                                res.setCode(0);
                                res.setResult(1);
                                receiver.onReceive(res);
                            }
                        }

                        @Override
                        public void onResponse(int code) {

                        }
                    });
                } else if (isTaConnectType(normalized, type)) {
                    configureA7((short) 1, (byte) 0, new WriteListener<ConfigureA7Response>() {
                        @Override
                        public void onReceive(ConfigureA7Response response) {
                            if (response != null && response.getCode() != 0) {
                                SetConnectorTypeResponse res = new SetConnectorTypeResponse();
                                res.setCode(response.getCode());
                                res.setResult(1);
                                receiver.onReceive(res);
                            } else if (response != null && response.getType() == 1 && response.getResult() == 0) {
                                SetConnectorTypeResponse res = new SetConnectorTypeResponse();
                                res.setCode(0);
                                res.setResult(0);
                                receiver.onReceive(res);
                            } else {
                                SetConnectorTypeResponse res = new SetConnectorTypeResponse();
                                res.setCode(0);
                                res.setResult(1);
                                receiver.onReceive(res);
                            }
                        }

                        @Override
                        public void onResponse(int code) {

                        }
                    });
                } else {
                    SetConnectorTypeResponse res = new SetConnectorTypeResponse();
                    res.setCode(0);
                    res.setResult(2);
                    receiver.onReceive(res);
                }
            }

            @Override
            public void onResponse(int code) {

            }
        });
    }

    /**
     * Accepts only key 12 with the value "0" or "1"; anything else is answered at once with code
     * 1016 and result 2010. Key 12 is written as configuration type 14 with a single byte, and
     * marker -1 makes onNotify reply with DeviceConfigResponse.
     */
    public void configDeviceConfigType(int key, String value, final WriteListener receiver) {
        if (!Collections.singletonList(12).contains(key) || (key == 12 && !"0".equals(value) && !"1".equals(value)) || TextUtils.isEmpty(value)) {
            DeviceConfigResponse res = new DeviceConfigResponse();
            res.setCode(1016);
            res.setResult(2010);
            receiver.onReceive(res);
        } else {
            byte[] valArr = null;
            if (key == 12) {
                switch (value) {
                    case "0":
                        valArr = new byte[]{0x00};
                        break;
                    case "1":
                        valArr = new byte[]{0x01};
                        break;
                    default:
                        return;
                }
                writeListeners.put(CMD.CONFIGURE_A7, receiver);
                tempA7Type = -1;
                byte[] body = RequestBodyFactory.getInstance().buildConfigDeviceConfigTypeRequestBody((short) 14, valArr);
                writeAndResp(body);
            }
        }
    }

    /**
     * Keys 10, 11 and 12 map to configuration types 6, 4 and 14. Other keys are answered at once
     * with code 1016, the key as type and result 0x0a. Marker -1 makes the reply a
     * QueryDeviceConfigResponse.
     */
    public void queryDeviceConfigType(int key, final WriteListener receiver) {
        if (!Arrays.asList(
                10, 11, 12
        ).contains(key)) {
            QueryDeviceConfigResponse res = new QueryDeviceConfigResponse();
            res.setCode(1016);
            res.setType(key);
            res.setResult(0x0a);
            receiver.onReceive(res);
        } else {
            int type = -1;
            switch (key) {
                case 10:
                    type = 6;
                    break;
                case 11:
                    type = 4;
                    break;
                case 12:
                    type = 14;
                    break;
                default:
                    break;
            }
            if (type == -1) return;
            writeListeners.put(CMD.QUERY_CHARGER_CONFIGURATION, receiver);
            tempF0Type = -1;
            byte[] body = RequestBodyFactory.getInstance().buildQueryChargerConfigurationRequestBody(type);
            writeAndResp(body);
        }
    }

    public void forceLock(final WriteListener receiver) {
        writeListeners.put(CMD.FORCE_LOCK, receiver);
        writeAndResp(RequestBodyFactory.getInstance().buildForceLockRequestBody());
    }

    /**
     * The eight command types listed here are kept out of Constants.writeResultQueue, while
     * onNotify still routes them to their listeners.
     */
    public boolean isCmdTypeInWhiteList(int cmd) {
        return (cmd == CMD.ACTIVE_ADD_CARD)
                || (cmd == CMD.FORCE_UNLOCK)
                || (cmd == CMD.CONFIGURATION_WIFI_NETWORK)
                || (cmd == CMD.FORCE_LOCK)
                || (cmd == CMD.BEGIN_UPGRADE_CMD)
                || (cmd == CMD.DEVICE_REPORT)
                || (cmd == CMD.BEGIN_DOWNLOAD_UPGRADE_PACKAGE_CMD)
                || (cmd == CMD.DOWNLOAD_UPGRADE_PACKAGE_SUCCESS_CMD);
    }
}
