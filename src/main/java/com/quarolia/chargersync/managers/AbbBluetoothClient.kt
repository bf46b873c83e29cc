/*
 * Wraps the library's CDBleClient as an app-wide client for one charger at a time, reached over
 * Bluetooth LE or a websocket connection. A connection starts with initBluetoothConnection or
 * initDeviceConnection, which prepare the library client; initBluetoothConnection first fetches a
 * per-device cipher off the main thread. Then connectBluetoothDevice or connectRemoteControl opens
 * the link, and its outcome comes back through connectListener, which retries each link once
 * before telling abbConnectionListener. Most other methods turn a charger request into one library
 * call by adapting the app's AbbBluetoothResultListener into the library's WriteListener. A few
 * read the current state first and then write an updated one: free vending, load-balancing plans,
 * RFID deletion and country-specific schedules. The device ids, retry flags, previousStatus and
 * the main-looper handlers live on the shared instance and are read from callbacks and coroutines
 * without locking.
 */
package com.quarolia.chargersync.managers

import android.os.Handler
import android.os.Looper
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.SecureCipher
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.models.AbbELockStatus
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils
import com.soldevel.bluetooth.library.CDBleClient
import com.soldevel.bluetooth.library.common.ConnectMode
import com.soldevel.bluetooth.library.listener.ConnectListener
import com.soldevel.bluetooth.library.listener.LESearchListener
import com.soldevel.bluetooth.library.listener.WriteListener
import com.soldevel.bluetooth.library.model.ActiveSolarEnergyModeConfiguration
import com.soldevel.bluetooth.library.model.BleModbus
import com.soldevel.bluetooth.library.model.ChargerTcpIpConfiguration
import com.soldevel.bluetooth.library.model.DefaultSolarEnergyModeConfiguration
import com.soldevel.bluetooth.library.model.PowerControl
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange
import com.soldevel.bluetooth.library.response.ActiveAddCardResponse
import com.soldevel.bluetooth.library.response.CDBleResponse
import com.soldevel.bluetooth.library.response.CEAuthenticationResponse
import com.soldevel.bluetooth.library.response.CheckNetworkStatusResponse
import com.soldevel.bluetooth.library.response.ConfigurationWifiNetworkResponse
import com.soldevel.bluetooth.library.response.ConfigureActiveSolarEnergyModeResponse
import com.soldevel.bluetooth.library.response.ConfigureChargerTcpIpConfigurationResponse
import com.soldevel.bluetooth.library.response.ConfigureDefaultSolarEnergyModeResponse
import com.soldevel.bluetooth.library.response.GetStorageInfoResponse
import com.soldevel.bluetooth.library.response.HistoryChargeRecordResponse
import com.soldevel.bluetooth.library.response.PowerControlResponse
import com.soldevel.bluetooth.library.response.QueryActiveSolarEnergyModeConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryCardResponse
import com.soldevel.bluetooth.library.response.QueryChargeModeResponse
import com.soldevel.bluetooth.library.response.QueryChargerConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryChargerTcpIpConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryChargingRecordsWithSolarEnergyInfoResponse
import com.soldevel.bluetooth.library.response.QueryChargingStatusWithSolarEnergyInfoResponse
import com.soldevel.bluetooth.library.response.QueryDefaultSolarEnergyModeConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryDeviceConfigCapacitateResponse
import com.soldevel.bluetooth.library.response.QueryElectricMeterConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryFourGModuleResponse
import com.soldevel.bluetooth.library.response.QueryPowerControlResponse
import com.soldevel.bluetooth.library.response.QuerySmartMeterResponse
import com.soldevel.bluetooth.library.response.QuerySysInfoResponse
import com.soldevel.bluetooth.library.response.QueryWifiInfoResponse
import com.soldevel.bluetooth.library.response.ReadStatusResponse
import com.soldevel.bluetooth.library.response.RemoteUpgradeResponse
import com.soldevel.bluetooth.library.response.SaveStorageInfoResponse
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse
import com.soldevel.bluetooth.library.response.SetChargeModeResponse
import com.soldevel.bluetooth.library.response.SetFourGModuleResponse
import com.soldevel.bluetooth.library.response.SetWhiteListResponse
import com.soldevel.bluetooth.library.response.StartChargeResponse
import com.soldevel.bluetooth.library.response.StopChargeResponse
import com.soldevel.bluetooth.library.utils.ByteUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.experimental.and
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every request goes through bleClient, and getInstance hands out one shared instance, so the
 * fields below hold state for the whole app.
 */
class AbbBluetoothClient {

    val bleClient: CDBleClient = CDBleClient.getInstance()
    /**
     * Main-looper handler that holds the pending connection timeouts posted by
     * connectBluetoothDevice and connectRemoteControl. A BLE or websocket response in
     * connectListener, or a call to removeAllConnectHandlerMessages, clears them with
     * removeCallbacksAndMessages(null).
     */
    private var connectHandler = Handler(Looper.getMainLooper())

    companion object {
        // @Volatile makes the instance written inside the synchronized block visible to threads
        // that read it in the unlocked first check of getInstance.
        @Volatile
        private var sharedInstance: AbbBluetoothClient? = null
        private const val GENERAL_ERROR: String = "error response is null"
        const val SWITCH_NONE =
            4 //0x04为无连接方式
        const val SWITCH_ETHERNET =
            12 //0x0C为以太网连接方式
        const val SWITCH_WIFI =
            6 //0x06为Wifi连接方式
        const val SWITCH_4G =
            5 //0x05为4G连接方式

        // getModbusConfiguration needs this Modbus mode, plus non-blank address, mask and gateway,
        // before it reports a local controller as configured.
        private const val MODBUS_LOCAL_CONTROLLER = 0
        // Double-checked locking: the outer null check skips the lock once an instance exists, and
        // the inner check stops two threads that both saw null from creating two instances.
        fun getInstance(): AbbBluetoothClient {
            if (sharedInstance == null) {
                synchronized(AbbBluetoothClient::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance = AbbBluetoothClient()
                    }
                }
            }
            return sharedInstance!!
        }
    }

    /**
     * Set true when a connect attempt starts or status 32 arrives. Set false on any BLE or
     * websocket response, on a handled failure and after the final retry.
     */
    var isConnecting = false

    fun isBleEnable() = bleClient.isBleEnable

    /**
     * A NullPointerException from the library's isConnect is caught and counted as not connected.
     * waitForConnection polls this method.
     */
    fun isConnected() = try {
        bleClient.isConnect
    } catch (ex: NullPointerException) {
        ex.printStackTrace()
        false
    }


    var onFirmwareUpdateRequired: (() -> Unit)? = null
    /**
     * The init methods store mDeviceId and mDeviceNumber, and connectBluetoothDevice(macAddress)
     * reuses them to run initBluetoothConnection again. destroy() without isSwitching resets
     * mDeviceId to 0.
     */
    var mDeviceId = 0
    var previousDeviceId: Int? = null


    /**
     * These getters read the library client on every access, so they always reflect its current
     * state rather than a cached copy.
     */
    val connectedDeviceId: Int
        get() = bleClient.getmDeviceId()

    val connectedDeviceMacAddress: String
        get() = bleClient.macAddress

    val connectMode: ConnectMode
        get() = bleClient.getConnectMode()

    val firmwareVersion: String
        get() = bleClient.fwVersion

    /**
     * Gives the websocket one retry. The first failure sets isWebsocketRetried and reconnects; the
     * next one reports onWebSocketDisconnected, clears the flag and destroys the library client.
     * connectListener.onResponse also sets the flag, so after any websocket response the next
     * failure is reported with no retry.
     */
    private fun handleWebSocketDisconnect() {

        if (isWebsocketRetried) {
            isConnecting = false
            isWebsocketRetried = false
            abbConnectionListener?.onWebSocketDisconnected()
            bleClient.destroy()
        } else {
            isWebsocketRetried = true
            connectRemoteControl()
        }
    }

    /**
     * Same one-retry rule for BLE, using isBluetoothRetried and connectBluetoothDevice. A BLE
     * response in onResponse marks the retry as used.
     */
    private fun handleBluetoothDisconnect() {
        if (isBluetoothRetried) {
            isConnecting = false
            isBluetoothRetried = false
            abbConnectionListener?.onBleDisconnected()
            bleClient.destroy()
        } else {
            isBluetoothRetried = true
            connectBluetoothDevice()
        }
    }

    var isSearching = false
    private val searchHandler = Handler(Looper.getMainLooper())
    /**
     * Drops any current link before scanning, because disconnect and destroy run before leSearch.
     * Removing all searchHandler callbacks cancels an earlier scan's timeout so that it cannot
     * stop this scan. With a null duration the scan runs until stopSearchForBluetoothDevices or
     * destroy is called.
     */
    fun searchBluetoothDevicesWithListener(
        duration: Long? = null,
        timeOutCallback: (() -> Unit)? = null,
        listener: LESearchListener
    ) {
        bleClient.disconnect()
        bleClient.destroy()
        bleClient.leSearch(listener)
        searchHandler.removeCallbacksAndMessages(null)
        if (duration != null) {
            // When the duration runs out, the scan stops and timeOutCallback runs on the main thread.
            searchHandler.postDelayed(
                {
                    stopSearchForBluetoothDevices()
                    timeOutCallback?.invoke()
                }, duration
            )
        }
    }

    fun stopSearchForBluetoothDevices() {
        isSearching = false
        bleClient.stopSearch()
    }

    /**
     * Prepares the library client for the websocket route. The gateway URL comes from the
     * chargersync.gateway.url system property, with a built-in fallback, and the user's email and
     * token are passed along. No connection is opened here; connectRemoteControl does that.
     */
    fun initDeviceConnection(
        macAddress: String,
        deviceNumber: String,
        deviceId: Int,
        email: String,
        token: String
    ) {
        mDeviceId = deviceId
        mDeviceNumber = deviceNumber
        bleClient.init(
            macAddress,
            deviceNumber,
            deviceId,
            System.getProperty("chargersync.gateway.url") ?: "wss://socket.gateway.example:18971",
            email,
            token,
            false
        )

        fetchCipher(deviceId, deviceNumber)
    }


    /**
     * Nothing is initialised when this call returns. The block runs on an IO-dispatcher thread
     * once the cipher fetch succeeds, fails or times out after 10 s. The cipher is decrypted with
     * the current user id from HawkManager, and each half of the result is hex-decoded into one
     * key for init. With autoConnect, the connection starts right after init.
     */
    fun initBluetoothConnection(
        macAddress: String,
        deviceNumber: String,
        deviceId: Int,
        autoConnect: Boolean = true
    ) {
        fetchCipher(deviceId, deviceNumber) { secureCipher ->

            mDeviceId = deviceId
            mDeviceNumber = deviceNumber

            // A null cipher leaves both strings empty, and decodeHex turns empty strings into null
            // keys.
            val ciphers = secureCipher?.let {
                SecureManager.decryptCipher(
                    HawkManager.getCurrentUserId(),
                    it
                )
            } ?: ("" to "")

            // This init overload takes the two decoded keys where initDeviceConnection passes a
            // gateway URL, email and token.
            bleClient.init(
                macAddress,
                deviceNumber,
                deviceId,
                ciphers.first.decodeHex(),
                ciphers.second.decodeHex()
            )
            if (autoConnect) {
                isConnecting = true
                connectBluetoothDevice()
            }
        }
    }

    /**
     * Waits at most 10 s, the default of suspendCancellableCoroutineWithTimeout, for
     * BluetoothRepository.getCsCipher. onResult receives the response data on success. It receives
     * null on a repository error, on a timeout (TimeoutCancellationException is caught below) or
     * on any other exception. Every call to onResult happens inside the IO-dispatcher coroutine,
     * never on the main thread.
     */
    fun fetchCipher(
        deviceId: Int,
        deviceNumber: String,
        onResult: (SecureCipher?) -> Unit = {}
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                suspendCancellableCoroutineWithTimeout<SecureCipher?>(block = {
                    BluetoothRepository.getCsCipher(
                        lifecycleScope = CoroutineScope(coroutineContext),
                        deviceId = deviceId,
                        deviceUuid = deviceNumber,
                        onSuccess = { response ->
                            it.resume(response.data, null)
                        },
                        onError = { code, message ->
                            it.resume(null, null)
                        }
                    )
                }).let { response ->
                    onResult(response)
                }
            } catch (e: Exception) {
                onResult(null)
            }
        }
    }

    /**
     * Parses two hex digits per byte: "0aff" gives 0x0A and 0xFF (stored as -1). An empty or
     * odd-length string gives null. A pair that is not hex makes Integer.parseInt throw
     * NumberFormatException.
     */
    private fun String.decodeHex(): ByteArray? {
        if (this == "" || length % 2 != 0) return null
        return this.chunked(2).map {
            Integer.parseInt(it, 16).toByte()
        }.toByteArray()
    }

    /**
     * Retry flags read by the two handle*Disconnect methods. resetRetries clears both, so each
     * link gets its reconnect attempt back.
     */
    var isBluetoothRetried = false
    var isWebsocketRetried = false

    /**
     * Returns without doing anything while abbConnectionListener is null, because every outcome is
     * reported through it. With a MAC address, it runs initBluetoothConnection with the stored
     * mDeviceNumber and mDeviceId; that call comes back into this method without an address once
     * the cipher has been fetched. Otherwise it resumes the library client, connects over BLE and
     * posts a 15 s timeout. A BLE or websocket response in connectListener cancels that timeout.
     */
    fun connectBluetoothDevice(macAddress: String? = null) {
        if (abbConnectionListener == null) return
        isConnecting = true
        macAddress?.let {
            initBluetoothConnection(it, mDeviceNumber, mDeviceId)
            return
        }
        bleClient.resume()
        bleClient.connect(ConnectMode.BLE, connectListener)
        connectHandler.postDelayed({
            //Should give 15 seconds before notifying the connection error
            abbConnectionListener?.onBleDisconnected()
        }, 15000)
    }

    /**
     * Follows the BLE pattern with a 5 s timeout. There is no MAC-address branch, so the
     * connection relies on the last init the library client received, normally from
     * initDeviceConnection.
     */
    fun connectRemoteControl() {
        if (abbConnectionListener == null) return
        bleClient.resume()
        bleClient.connect(ConnectMode.WEBSOCKET, connectListener)
        connectHandler.postDelayed({
            //Should give 5 seconds before notifying the connection error
            abbConnectionListener?.onWebSocketDisconnected()
        }, 5000)
        isConnecting = true
    }

    /**
     * Last (mode, value) pair seen by connectListener. onResponse stores a response code and
     * onStatusChange stores a status in the same slot, and the failure branch compares against it
     * to drop repeated reports.
     */
    var previousStatus = Pair<ConnectMode?, Int>(null, 0)

    /**
     * One library callback serves both link types. onResponse carries the result of a connect
     * call. onStatusChange reports state changes, and only 32 and 48 are acted on.
     */
    private val connectListener = object : ConnectListener {
        override fun onResponse(
            connectMode: ConnectMode?,
            code: Int
        ) {
            // removeMessages(0) runs for every mode. The full removeCallbacksAndMessages(null),
            // which also drops the posted timeout runnables, runs only in the BLE and websocket
            // branches below.
            connectHandler.removeMessages(0)
            Logger.d("mode: $connectMode | code: $code")
            // Passed to onBleConnected to say that a getReadStatus call has already been launched
            // for this connection.
            var freezedGetInfoCalled = false
            if (connectMode == ConnectMode.BLE) {
                val deviceNumber = CDBleClient.getInstance().getmDeviceNumber()
                // 0 when the connection succeeded, 1 otherwise
                val connectionStatus = if (code == CDBleClient.REQUEST_SUCCESS) 0 else 1
                val supportedEncryptionMode = CDBleClient.getInstance().supportedEncryptionMode
                val encrypted = if (CDBleClient.getInstance().encrypted) 1 else 0
                val fwVersion = CDBleClient.getInstance().getFwVersion()
                val connectTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        .format(Date()).toString()
                // getReadStatus runs only after a successful BLE connection to a charger whose
                // supportedEncryptionMode is 2 while encrypted is 0. It is launched on an IO
                // coroutine, so this callback returns without waiting for it.
                if (supportedEncryptionMode == 2 && connectionStatus == 0 && encrypted == 0) {
                    CoroutineScope(Dispatchers.IO).launch {
                        getReadStatus(
                            connectTime,
                            deviceNumber,
                            connectionStatus,
                            supportedEncryptionMode,
                            encrypted,
                            fwVersion
                        )
                    }
                    freezedGetInfoCalled = true
                }
            }

            when (connectMode) {
                ConnectMode.BLE -> {
                    isConnecting = false
                    connectHandler.removeMessages(0)
                    connectHandler.removeCallbacksAndMessages(null)
                    // Marks the BLE retry as used, so a later BLE failure in onStatusChange is
                    // reported at once instead of reconnecting.
                    isBluetoothRetried = true
                    if (code == CDBleClient.REQUEST_SUCCESS) {
                        abbConnectionListener?.onBleConnected(freezedGetInfoCalled)
                    } else {
                        abbConnectionListener?.onBleDisconnected()
                    }
                }
                ConnectMode.WEBSOCKET -> {
                    isConnecting = false
                    connectHandler.removeMessages(0)
                    connectHandler.removeCallbacksAndMessages(null)
                    // Marks the websocket retry as used, in the same way as the BLE branch.
                    isWebsocketRetried = true
                    if (code == CDBleClient.REQUEST_SUCCESS) {
                        abbConnectionListener?.onWebSocketConnected()
                    } else {
                        abbConnectionListener?.onWebSocketDisconnected()
                    }
                }
                else -> {}
            }
            previousStatus = Pair(connectMode, code)
        }

        override fun onStatusChange(
            connectMode: ConnectMode?,
            status: Int
        ) {
            Logger.d("mode: $connectMode | status: $status")
            when (status) {
                32 -> {
                    // Connecting
                    isConnecting = true
                    abbConnectionListener?.onConnecting()
                }
                48 -> {
                    // Failed
                    val isSameStatus = previousStatus == Pair(connectMode, status)
                    val isBLEJustReconnected = connectMode == ConnectMode.BLE && isBluetoothRetried
                    val isSocketJustConnected = connectMode == ConnectMode.WEBSOCKET

                    // BLE example starting from previousStatus (null, 0). The first 48 is new, so
                    // it is handled and starts the single retry, which sets isBluetoothRetried. A
                    // second 48 matches previousStatus but passes through isBLEJustReconnected, so
                    // it is reported and the flag is cleared. A third 48 in a row finds the same
                    // status and no flag, so it is ignored. Websocket failures are handled every
                    // time.
                    if (isSameStatus.not() || isBLEJustReconnected || isSocketJustConnected) {
                        connectHandler.removeMessages(0)
                        if (isConnecting) {
                            isConnecting = false
                        }
                        when (connectMode) {
                            ConnectMode.WEBSOCKET -> {
                                handleWebSocketDisconnect()
                            }
                            ConnectMode.BLE -> {
                                handleBluetoothDisconnect()
                            }
                            else -> {}
                        }
                    }
                }

            }
            // Records the device that produced the latest status change. destroy() without
            // isSwitching clears it.
            previousDeviceId = mDeviceId
            previousStatus = Pair(connectMode, status)
        }
    }


    /**
     * Reads the configuration entry of type AbbELockStatus.TYPE and passes its integer value to
     * function. The inner abbWriteListener builds a result listener from the lambda, and the outer
     * one adapts it to the library's WriteListener. No onFailure is given, so a failed read calls
     * nothing.
     */
    fun queryELockStatus(function: (Int) -> Unit) {
        bleClient.queryChargerConfiguration(
            AbbELockStatus.TYPE,
            abbWriteListener(
                abbWriteListener<QueryChargerConfigurationResponse>(
                    onSuccess = {
                        function(it.value)
                    },
                )
            )
        )
    }

    /**
     * forceLock and forceUnlock use the same double wrapping: a null library response goes to the
     * error lambda and any other response goes to the success lambda. In forceUnlock, onError
     * comes first and has a default, so the success lambda can be written as a trailing lambda.
     */
    fun forceLock(function: () -> Unit, onError: () -> Unit) {
        bleClient.forceLock(
            abbWriteListener(
                abbWriteListener<CDBleResponse>(
                    onSuccess = {
                        function()
                    },
                    onFailure = {
                        onError()
                    }
                )
            )
        )
    }

    fun forceUnlock(onError: () -> Unit = {}, function: () -> Unit) {
        bleClient.forceUnlock(
            abbWriteListener(
                abbWriteListener<CDBleResponse>(
                    onSuccess = {
                        function()
                    },
                    onFailure = {
                        onError()
                    }
                )
            )
        )
    }

    fun querySystemInfo(listener: AbbBluetoothResultListener<QuerySysInfoResponse>) {
        bleClient.querySysInfo(abbWriteListener(listener))
    }

    fun readNetworkStatus(listener: AbbBluetoothResultListener<CheckNetworkStatusResponse>) {
        bleClient.checkNetworkStatus(abbWriteListener(listener))
    }

    fun writeWiFiConfiguration(
        ssid: String,
        password: String,
        listener: AbbBluetoothResultListener<ConfigurationWifiNetworkResponse>
    ) {
        bleClient.configurationWifiNetwork(ssid, password, abbWriteListener(listener))
    }

    fun readWiFiConfiguration(listener: AbbBluetoothResultListener<QueryWifiInfoResponse>) {
        bleClient.queryWifiInfo(abbWriteListener(listener))
    }

    /**
     * disableConnections and the three enable methods below all send ceAuthentication and differ
     * only in the SWITCH_* value. Selecting a link type therefore takes a single request.
     */
    fun disableConnections(listener: AbbBluetoothResultListener<CEAuthenticationResponse>) {
        bleClient.ceAuthentication(
            SWITCH_NONE,
            abbWriteListener(listener)
        )
    }

    fun enableEthernet(listener: AbbBluetoothResultListener<CEAuthenticationResponse>) {
        bleClient.ceAuthentication(
            SWITCH_ETHERNET,
            abbWriteListener(listener)
        )
    }

    fun enableWiFi(listener: AbbBluetoothResultListener<CEAuthenticationResponse>) {
        bleClient.ceAuthentication(
            SWITCH_WIFI,
            abbWriteListener(listener)
        )
    }

    fun enableMobileConnection(listener: AbbBluetoothResultListener<CEAuthenticationResponse>) {
        bleClient.ceAuthentication(
            SWITCH_4G,
            abbWriteListener(listener)
        )
    }

    fun readDeviceConfiguration(listener: AbbBluetoothResultListener<QueryDeviceConfigCapacitateResponse>) {
        bleClient.queryDeviceConfigCapacitate(
            abbWriteListener(listener)
        )
    }

    /**
     * Reads one configuration entry chosen by type. queryELockStatus is this call with
     * AbbELockStatus.TYPE and a lambda listener.
     */
    fun readDeviceConfigurationWithParams(
        type: Int,
        listener: AbbBluetoothResultListener<QueryChargerConfigurationResponse>
    ) {
        bleClient.queryChargerConfiguration(
            type,
            abbWriteListener(listener)
        )
    }

    fun readSchedule(listener: AbbBluetoothResultListener<QueryChargeModeResponse>) {
        bleClient.queryChargeMode(
            abbWriteListener(listener)
        )
    }

    /**
     * Sends charge mode 1 with the start and end times, and setScheduleListener receives the
     * listener along with this client. disableSchedule below sends 0 with empty times and reports
     * straight to its listener.
     */
    fun setSchedule(
        startTime: String,
        endTime: String,
        listener: AbbBluetoothResultListener<QueryChargeModeResponse>
    ) {
        bleClient.setChargeMode(
            1,
            startTime,
            endTime,
            setScheduleListener(
                listener,
                this
            )
        )
    }

    fun disableSchedule(listener: AbbBluetoothResultListener<SetChargeModeResponse>) {
        bleClient.setChargeMode(
            0,
            "",
            "",
            abbWriteListener(listener)
        )
    }

    /**
     * Read-modify-write of the device capability value. The current config is read and split into
     * eight bits, most significant first. Bit index 5 (value 4) is set or cleared, and the bits
     * are joined into a string for ByteUtils.binaryToDecimal before the value is written back.
     * Example: config 17 gives 00010001, and enabling makes the string 00010101. A failed read
     * goes straight to listener.onError, and nothing is written.
     */
    fun enableOrDisableFreeVending(
        isEnabled: Boolean,
        listener: AbbBluetoothResultListener<QueryDeviceConfigCapacitateResponse>
    ) {
        readDeviceConfiguration(
            object :
                AbbBluetoothResultListener<QueryDeviceConfigCapacitateResponse> {
                override fun onError(error: QueryDeviceConfigCapacitateResponse?) {
                    listener.onError(error)
                }

                override fun onSuccess(response: QueryDeviceConfigCapacitateResponse) {
                    // intToBitArray throws if response.config is outside 0..255, so an
                    // out-of-range value fails inside this callback.
                    val bits = intToBitArray(response.config)
                    val stringBuilding = StringBuilder()
                    bits[5] = if (isEnabled) 1 else 0
                    for (bit in bits) {
                        stringBuilding.append(bit)
                    }
                    // freeVendingWriteListener receives the modified bits and this client as well
                    // as the caller's listener.
                    bleClient.setDeviceConfigCapacitate(
                        ByteUtils.binaryToDecimal(stringBuilding.toString()),
                        freeVendingWriteListener(listener, this@AbbBluetoothClient, bits)
                    )
                }
            }
        )
    }

    /**
     * Both flows start false and are written only through the private setters below. tryEmit on a
     * MutableStateFlow always succeeds, and emitting a value equal to the current one does not
     * notify collectors again.
     */
    private val _cableReleaseSupported = MutableStateFlow(false)
    val cableReleaseSupported: StateFlow<Boolean>
        get() = _cableReleaseSupported.asStateFlow()

    private fun setCableReleaseSupported(isSupported: Boolean) {
        _cableReleaseSupported.tryEmit(isSupported)
    }
    private val _localControllerConfigured = MutableStateFlow(false)
    val localControllerConfigured: StateFlow<Boolean> = _localControllerConfigured.asStateFlow()
    private fun setLocalControllerConfigured(isSupported: Boolean) {
        _localControllerConfigured.tryEmit(isSupported)
    }

    private val modBusConfig  = MutableStateFlow<BleModbus?>(null)
    /**
     * Loads the Modbus configuration with a 10 s limit and derives localControllerConfigured from
     * it. A timeout throws TimeoutCancellationException out of this function before the flag is
     * touched. A null result sets the flag false. The empty onError lambda means error messages
     * from modbusConfigBlock are not acted on here.
     */
    suspend fun getModbusConfiguration() {

        modBusConfig.tryEmit(getModbusConfig {
        })
        val config = modBusConfig.value
        // A local controller needs the local Modbus mode and a complete TCP/IP setup
        setLocalControllerConfigured(
            config != null
                    && config.modbusMode == MODBUS_LOCAL_CONTROLLER
                    && !config.tcpIpAddress.isNullOrBlank()
                    && !config.tcpMaskAddress.isNullOrBlank()
                    && !config.tcpGateway.isNullOrBlank()
        )
    }

    fun readChargingStatus(listener: AbbBluetoothResultListener<ReadStatusResponse>) {
        bleClient.readStatus(abbWriteListener(listener))
    }

    fun readChargingStatusWithSolar(listener: AbbBluetoothResultListener<QueryChargingStatusWithSolarEnergyInfoResponse>) {
        bleClient.queryChargingStatusWithSolarEnergyInfo(
            1,
            abbWriteListener(listener)
        )
    }


    /**
     * Convenience overload: readChargingStatusListener adapts the error-string and ChargerStatus
     * lambdas into the ReadStatusResponse listener used above.
     */
    fun readChargingStatus(onError: (String) -> Unit, onSuccess: (ChargerStatus) -> Unit) {
        readChargingStatus(
            readChargingStatusListener(
                onError,
                onSuccess
            )
        )
    }

    fun startCharging(listener: AbbBluetoothResultListener<StartChargeResponse>) {
        bleClient.startCharge(
            abbWriteListener(listener)
        )
    }

    /**
     * Sends two requests in sequence. The first writes the schedules with randomDelay and enables
     * time ranges only when the list is non-empty. When the library answers, even with a null
     * response, a second request with mode 2 and zeroed fields is sent; this is the same request
     * readLoadBalancingPlans sends. Only the second result reaches listener, and codes from the
     * first request's onResponse are ignored.
     */
    fun setCountrySpecificSchedules(
        schedules: List<ScheduledLimitTimeRange>?,
        randomDelay: Short,
        listener: AbbBluetoothResultListener<ScheduledLimitResponse>
    ) {
        bleClient.scheduledLimit(
            1,
            0,
            1,
            2,
            randomDelay,
            !schedules.isNullOrEmpty(),
            schedules,
            object : WriteListener<ScheduledLimitResponse> {
                override fun onReceive(response: ScheduledLimitResponse?) {
                    bleClient.scheduledLimit(
                        2,
                        0,
                        0,
                        0,
                        0,
                        false,
                        null,
                        abbWriteListener(listener)
                    )
                }

                override fun onResponse(code: Int) {

                }

            }
        )
    }

    /**
     * Reads the current plans, then lets skipDelayedChargingListener, which receives this client,
     * act on them.
     */
    fun skipDelayedCharging(listener: AbbBluetoothResultListener<ScheduledLimitResponse>) {
        readLoadBalancingPlans(skipDelayedChargingListener(listener, this))
    }

    /**
     * Merges the requested changes into the plan list just read and writes it back with mode 5.
     * First it drops every entry that matches one in schedulesToRemove on weekdays, from, to and
     * limit. From the rest it drops the country-specific entries, leaving the user's own plans. It
     * then collects each of those that overlaps any entry in schedulesToAdd. Any overlap cancels
     * the write and calls onOverlap, unless schedulesToAdd is itself the country-specific list.
     */
    internal fun handleLoadBalancingPlanResponse(
        schedules: List<ScheduledLimitTimeRange>,
        schedulesToAdd: List<ScheduledLimitTimeRange>,
        schedulesToRemove: List<ScheduledLimitTimeRange>? = null,
        countrySpecificSchedules: List<ScheduledLimitTimeRange>? = null,
        listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
        onOverlap: (Array<ScheduledLimitTimeRange>) -> Unit,
        onCountrySpecificOverwrittenDialog: MaterialAlertDialogBuilder? = null
    ) {
        val previousSchedules =
            schedules.toMutableList().apply {
                removeIf {
                    schedulesToRemove?.any { itemToRemove ->
                        itemToRemove.weekdays == it.weekdays
                                && itemToRemove.from == it.from
                                && itemToRemove.to == it.to
                                && itemToRemove.limit == it.limit
                    } ?: false
                }
            }

        val justAddedSchedules =
            previousSchedules.toMutableList().apply {
                removeIf {
                    countrySpecificSchedules?.any { countrySpecificItem ->
                        countrySpecificItem.weekdays == it.weekdays
                                && countrySpecificItem.from == it.from
                                && countrySpecificItem.to == it.to
                                && countrySpecificItem.limit == it.limit
                    } ?: false
                }
            }

        val overlaps = mutableListOf<ScheduledLimitTimeRange>()

        // Overlap example for doTimeRangesOverlap: ranges 8–12 and 10–14 on a shared weekday span
        // 6, which is less than 4 + 4, so they overlap. Ranges 8–10 and 10–12 span 4, which equals
        // 2 + 2, so ranges that only touch do not overlap.
        justAddedSchedules.forEach { scheduleInlist ->
            schedulesToAdd.forEach { newSchedule ->
                if (doTimeRangesOverlap(newSchedule, scheduleInlist)) {
                    // A user plan that overlaps several new entries is added once per overlap, so
                    // the array passed to onOverlap can repeat entries.
                    overlaps.add(scheduleInlist)
                }
            }
        }

        // Set when a new entry would overlap a country-specific plan. It is only checked when the
        // country-specific list is present and is not the list being added; the two lists are
        // compared with list equality.
        var freezedIsCountrySpecificSchedulesOverwrittenDialog = false
        if (countrySpecificSchedules != schedulesToAdd && countrySpecificSchedules != null) {
            countrySpecificSchedules.forEach { scheduleInlist ->
                schedulesToAdd.forEach { newSchedule ->
                    if (doTimeRangesOverlap(newSchedule, scheduleInlist)) {
                        freezedIsCountrySpecificSchedulesOverwrittenDialog = true
                    }
                }
            }
        }


        if (overlaps.isNotEmpty() && countrySpecificSchedules != schedulesToAdd) {
            onOverlap(overlaps.toTypedArray())
        } else {
            // Country-specific entries are placed at the front of the plan list, and other new
            // entries at the end.
            if (countrySpecificSchedules == schedulesToAdd) {
                previousSchedules.addAll(0, schedulesToAdd)
            } else {
                previousSchedules.addAll(schedulesToAdd)
            }

            // When new entries overlap country-specific plans, the write waits for the dialog's
            // confirm button, and the dialog is built with setCancelable(false). If
            // onCountrySpecificOverwrittenDialog is null, no write is sent and listener is not
            // called.
            if (freezedIsCountrySpecificSchedulesOverwrittenDialog) {
                onCountrySpecificOverwrittenDialog?.apply {
                    setPositiveButton(R.string.confirm) { _, _ ->
                        scheduledLimit(
                            5,
                            true,
                            previousSchedules,
                            abbWriteListener(listener)
                        )
                    }.setCancelable(false).show()
                }
            } else {
                scheduledLimit(
                    5,
                    true,
                    previousSchedules,
                    abbWriteListener(listener)
                )
            }
        }
    }

    /**
     * Reads the current plans with scheduledLimit's default mode 2, then passes them to
     * updateLoadBalancingPlanWriteListener together with the requested changes and this client.
     * setNewLoadBalancingPlan and deleteLoadBalancingPlan below follow the same read-first
     * pattern.
     */
    fun updateLoadBalancingPlan(
        schedulesToAdd: List<ScheduledLimitTimeRange>,
        schedulesToRemove: List<ScheduledLimitTimeRange>,
        countrySpecificSchedules: List<ScheduledLimitTimeRange>? = null,
        listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
        overlappingErrorAction: (Array<ScheduledLimitTimeRange>) -> Unit,
        countrySpecificErrorAction: MaterialAlertDialogBuilder? = null

    ) {
        scheduledLimit(
            listener = updateLoadBalancingPlanWriteListener(
                listener,
                schedulesToAdd,
                schedulesToRemove,
                countrySpecificSchedules,
                overlappingErrorAction,
                countrySpecificErrorAction,
                this
            )
        )
    }

    /**
     * Fixes the four middle arguments to 0. The defaults form the request readLoadBalancingPlans
     * sends: mode 2, time ranges not enabled and no data. handleLoadBalancingPlanResponse calls it
     * with mode 5, true and the merged list.
     */
    internal fun scheduledLimit(
        mode: Byte = 2,
        mustEnableTimeRange: Boolean = false,
        data: List<ScheduledLimitTimeRange>? = null,
        listener: WriteListener<ScheduledLimitResponse>
    ) {
        bleClient.scheduledLimit(
            mode,
            0, 0, 0,
            0,
            mustEnableTimeRange,
            data,
            listener
        )
    }

    fun setNewLoadBalancingPlan(
        schedules: List<ScheduledLimitTimeRange>,
        countrySpecificSchedules: List<ScheduledLimitTimeRange>? = null,
        listener: AbbBluetoothResultListener<ScheduledLimitResponse>,
        overlappingErrorAction: (Array<ScheduledLimitTimeRange>) -> Unit,
        countrySpecificErrorAction: MaterialAlertDialogBuilder? = null
    ) {
        scheduledLimit(
            listener = setNewLoadBalancingPlanWriteListener(
                listener,
                schedules,
                countrySpecificSchedules,
                overlappingErrorAction,
                countrySpecificErrorAction,
                this
            )
        )
    }

    fun deleteLoadBalancingPlan(
        schedulesToRemove: List<ScheduledLimitTimeRange>,
        listener: AbbBluetoothResultListener<ScheduledLimitResponse>
    ) {
        scheduledLimit(
            listener = deleteLoadBalancingPlanWriteListener(
                listener,
                schedulesToRemove,
                this
            )
        )
    }

    fun readLoadBalancingPlans(listener: AbbBluetoothResultListener<ScheduledLimitResponse>) {
        scheduledLimit(
            listener = abbWriteListener(listener)
        )
    }

    fun stopCharging(listener: AbbBluetoothResultListener<StopChargeResponse>) {
        bleClient.stopCharge(
            abbWriteListener(listener)
        )
    }

    fun readChargeSessions(listener: AbbBluetoothResultListener<HistoryChargeRecordResponse>) {
        bleClient.historyChargeRecord(abbWriteListener(listener))
    }

    fun readChargeSessionsWithSolar(listener: AbbBluetoothResultListener<QueryChargingRecordsWithSolarEnergyInfoResponse>) {
        bleClient.queryChargingRecordsWithSolarEnergyInfo(
            0,
            abbWriteListener(listener)
        )
    }


    fun readPowerPercent(listener: AbbBluetoothResultListener<QueryPowerControlResponse>) {
        bleClient.queryPowerPercent(
            abbWriteListener(listener)
        )
    }

    fun readMobileConnectionParams(listener: AbbBluetoothResultListener<QueryFourGModuleResponse>) {
        bleClient.queryFourGModuleParam(abbWriteListener(listener))
    }

    /**
     * type is "1" when isAuto is false and "0" when it is true. APN, username and password are
     * sent as given and default to empty.
     */
    fun writeMobileConnectionParams(
        isAuto: Boolean,
        apn: String = "",
        username: String = "",
        password: String = "",
        listener: AbbBluetoothResultListener<SetFourGModuleResponse>
    ) {
        val requestParams = HashMap<String, String>()
        requestParams["type"] = (if (!isAuto) 1 else 0).toString()
        requestParams["apn"] = apn
        requestParams["username"] = username
        requestParams["password"] = password

        bleClient.setFourGModuleParam(
            requestParams,
            abbWriteListener(listener)
        )
    }

    fun readRFIDCards(listener: AbbBluetoothResultListener<QueryCardResponse>) {
        bleClient.queryCard(abbWriteListener(listener))
    }

    fun addRFIDCards(
        duration: Int,
        listener: AbbBluetoothResultListener<ActiveAddCardResponse>
    ) {
        bleClient.activeAddCard(
            duration,
            abbWriteListener(listener)
        )
    }

    /**
     * Reads the stored cards first. deleteRfidCardsListener receives the cards to remove, this
     * client and the final listener.
     */
    fun deleteRfidCards(
        cardsToDelete: List<String>,
        listener: AbbBluetoothResultListener<SetWhiteListResponse>
    ) {
        readRFIDCards(deleteRfidCardsListener(cardsToDelete, this, listener))
    }

    /**
     * Only the result listener is wrapped, by startRemoteUpgradeListener. cancelRemoteUpgrade
     * below forwards straight to the library.
     */
    fun startRemoteUpgrade(
        version: String,
        checkSum: String,
        filePath: String,
        listener: AbbBluetoothResultListener<RemoteUpgradeResponse>
    ) {
        bleClient.remoteUpgrade(
            version,
            checkSum,
            filePath,
            startRemoteUpgradeListener(listener)
        )
    }

    fun cancelRemoteUpgrade() {
        bleClient.cancelRemoteUpgrade()
    }

    fun readSolarEnergyConfiguration(listener: AbbBluetoothResultListener<QueryDefaultSolarEnergyModeConfigurationResponse>) {
        bleClient.queryDefaultSolarEnergyModeConfiguration(
            abbWriteListener(listener)
        )
    }

    fun readActiveSolarEnergyMode(listener: AbbBluetoothResultListener<QueryActiveSolarEnergyModeConfigurationResponse>) {
        bleClient.queryActiveSolarEnergyModeConfiguration(abbWriteListener(listener))
    }


    /**
     * Maps ChargingMode to the library's active control mode through toActiveSessionControlMode.
     * The second constructor argument is sent as 0.
     */
    fun switchSessionEnergyMode(
        mode: ChargingMode,
        listener: AbbBluetoothResultListener<ConfigureActiveSolarEnergyModeResponse>
    ) {
        bleClient.configureActiveSolarEnergyMode(
            ActiveSolarEnergyModeConfiguration(mode.toActiveSessionControlMode(), 0),
            abbWriteListener(listener)
        )
    }

    fun configureDefaultSolarEnergyMode(
        chargingModeConfiguration: DefaultSolarEnergyModeConfiguration,
        listener: AbbBluetoothResultListener<ConfigureDefaultSolarEnergyModeResponse>
    ) {
        bleClient.configureDefaultSolarEnergyMode(
            chargingModeConfiguration,
            abbWriteListener(listener)
        )
    }

    fun readStorageInfo(listener: AbbBluetoothResultListener<GetStorageInfoResponse>) {
        bleClient.getStorageInfo(abbWriteListener(listener))
    }

    fun saveStorageInfo(
        storageInfo: String,
        listener: AbbBluetoothResultListener<SaveStorageInfoResponse>
    ) {
        bleClient.saveStorageInfo(storageInfo, abbWriteListener(listener))
    }

    fun writeTcpIpConfiguration(
        params: ChargerTcpIpConfiguration,
        listener: AbbBluetoothResultListener<ConfigureChargerTcpIpConfigurationResponse>
    ) {
        bleClient.configureChargerTcpIpConfiguration(
            params,
            abbWriteListener(listener)
        )
    }

    fun readTcpIpConfiguration(
        type: ChargerTcpIpConfiguration.NetworkType,
        listener: AbbBluetoothResultListener<QueryChargerTcpIpConfigurationResponse>
    ) {
        bleClient.queryChargerTcpIpConfiguration(
            type,
            abbWriteListener(listener)
        )
    }

    /**
     * Unlike destroy, this keeps mDeviceId, mDeviceNumber, previousDeviceId and any running scan.
     * init runs before disconnect.
     */
    fun disconnect() {
        bleClient.init("", "", 0, "", false)
        bleClient.disconnect()
    }

    var mDeviceNumber: String = ""
    /**
     * With isSwitching, the device id, previousDeviceId and any running scan are kept; otherwise
     * all three are reset. The library client is disconnected and destroyed either way.
     */
    fun destroy(isSwitching: Boolean = false) {
        if (!isSwitching) {
            mDeviceId = 0
            previousDeviceId = null
            stopSearchForBluetoothDevices()
        }
        bleClient.disconnect()
        bleClient.destroy()
    }

    // Two ranges overlap when they share a weekday and their combined span is shorter than the sum of their lengths
    private fun doTimeRangesOverlap(
        newSchedule: ScheduledLimitTimeRange,
        existingSchedule: ScheduledLimitTimeRange
    ): Boolean =
        (existingSchedule.weekdays and newSchedule.weekdays) > 0 &&
                maxOf(newSchedule.to, existingSchedule.to) - minOf(newSchedule.from, existingSchedule.from) <
                newSchedule.to - newSchedule.from + (existingSchedule.to - existingSchedule.from)


    fun writePowerControl(
        powerControl: PowerControl,
        listener: AbbBluetoothResultListener<PowerControlResponse>
    ) {
        bleClient.powerControl(
            powerControl,
            abbWriteListener(listener)
        )
    }

    fun querySmartMeter(listener: AbbBluetoothResultListener<QuerySmartMeterResponse>) {
        bleClient.querySmartMeter(
            abbWriteListener(listener)
        )
    }

    fun queryElectricMeter(listener: AbbBluetoothResultListener<QueryElectricMeterConfigurationResponse>) {
        bleClient.queryElectricMeterConfiguration(
            abbWriteListener(listener)
        )
    }


    /**
     * Returns the low eight bits, most significant first: 5 gives [0,0,0,0,0,1,0,1]. Only 0..255
     * fits. A longer binary string, including the 32-digit one of any negative number, makes 8 -
     * len + i negative and throws ArrayIndexOutOfBoundsException.
     */
    fun intToBitArray(intSource: Int): IntArray {
        var bits = IntArray(8)
        for (i in 0 until 8) {
            bits[i] = 0
        }
        val binString = Integer.toBinaryString(intSource)
        val len: Int = binString.length
        for (i in 0 until len) {
            bits[8 - len + i] = Integer.parseInt(binString[i].toString())
        }
        return bits
    }

    /**
     * Suspends until block resumes the continuation it receives, or throws
     * TimeoutCancellationException after timeMillis (10 s by default). block is marked crossinline
     * because it is called inside the suspendCancellableCoroutine lambda, and that modifier needs
     * the function to be inline. fetchCipher catches the timeout.
     */
    suspend inline fun <T> suspendCancellableCoroutineWithTimeout(
        timeMillis: Long = 10000,
        crossinline block: (CancellableContinuation<T>) -> Unit
    ): T =
        withTimeout(timeMillis) {
            suspendCancellableCoroutine<T> {
                block(it)
            }
        }

    /**
     * Receives every connection outcome. connectBluetoothDevice and connectRemoteControl return at
     * once while it is null.
     */
    var abbConnectionListener: AbbConnectionListener? = null
    /**
     * Builds a result listener from lambdas. If onFailure is omitted, errors are dropped silently.
     */
    fun <T : CDBleResponse> abbWriteListener(
        onFailure: (T?) -> Unit = {},
        onSuccess: (T) -> Unit
    ): AbbBluetoothResultListener<T> =
        object : AbbBluetoothResultListener<T> {
            override fun onSuccess(response: T) {
                onSuccess.invoke(response)
            }

            override fun onError(error: T?) {
                onFailure.invoke(error)
            }
        }

    /**
     * Adapts an app listener to the library's WriteListener: a null response goes to onError(null)
     * and any other response goes to onSuccess. Codes passed to onResponse are dropped, so the app
     * listener hears only from onReceive.
     */
    internal fun <T : CDBleResponse> abbWriteListener(listener: AbbBluetoothResultListener<T>): WriteListener<T> =
        object : WriteListener<T> {
            override fun onReceive(response: T?) {
                if (response == null) {
                    listener.onError(null)
                } else {
                    listener.onSuccess(response)
                }
            }

            override fun onResponse(code: Int) {
            }
        }


    /**
     * Starts from parseCorrectList() with its default argument and is replaced by
     * checkAndUpdateAvailableSettingTabs.
     */
    var deviceSettingsSectionList = DeviceSettingsSection.parseCorrectList()

    /**
     * With no charger, the list is built with false and cableReleaseSupported keeps its last
     * value. With a charger, the force-cable-removing capability decides both the list and
     * cableReleaseSupported.
     */
    fun checkAndUpdateAvailableSettingTabs(connectedCharger: Charger? = null) {
        if (connectedCharger == null) {
            deviceSettingsSectionList = DeviceSettingsSection.parseCorrectList(false)
        } else {
            with(ChargerCapabilitiesUtils.isForceCableRemovingSupported(connectedCharger)) {
                deviceSettingsSectionList = DeviceSettingsSection.parseCorrectList(this)
                setCableReleaseSupported(this)
            }
        }
    }

    /**
     * Cancels the pending connection timeouts, so a late onBleDisconnected or
     * onWebSocketDisconnected from them is not delivered.
     */
    fun removeAllConnectHandlerMessages() {
        connectHandler.removeMessages(0)
        connectHandler.removeCallbacksAndMessages(null)
    }

    fun resetRetries() {
        isBluetoothRetried = false
        isWebsocketRetried = false
    }

    /**
     * onTimeOut is posted to the main thread only when no connection is seen within timeOut ms,
     * and onConnection runs only when one is. The loop checks isConnected every delay ms until
     * connected, timed out or cancelled.
     */
    suspend fun waitForConnection(
        timeOut: Long = 5000,
        delay: Long = 100,
        onConnection: () -> Unit,
        onTimeOut: () -> Unit
    ) {
        // withTimeoutOrNull returns null instead of throwing when timeOut passes, which tells a
        // timeout apart from success. onConnection then runs directly on the calling coroutine's
        // thread, while onTimeOut is posted.
        val connected = withTimeoutOrNull(timeOut) {
            while (!isConnected()) {
                delay(delay)
            }
            true
        }
        if (connected == null) {
            Handler(Looper.getMainLooper()).post {
                onTimeOut()
            }
            return
        }
        onConnection.invoke()
    }




    /**
     * Throws TimeoutCancellationException if modbusConfigBlock, which receives this client and
     * onError, has not returned within 10 s.
     */
    private suspend fun getModbusConfig(onError: (String) -> Unit): BleModbus? =
        withTimeout(10000) {
            modbusConfigBlock(
                this@AbbBluetoothClient,
                onError
            )
        }
}

// Extension functions for conversion between CD and ABB models
fun ActiveSolarEnergyModeConfiguration.ControlMode.toChargingMode(): ChargingMode {
    // Each when here is an exhaustive expression over an enum, so adding a control mode or a
    // ChargingMode constant stops compilation until every mapping in these four functions handles
    // it. The three modes map one to one in each direction.
    return when (this) {
        ActiveSolarEnergyModeConfiguration.ControlMode.MAX_SPEED -> ChargingMode.MAX_POWER
        ActiveSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION -> ChargingMode.SMART_SOLAR
        ActiveSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY -> ChargingMode.SOLAR_ONLY
    }
}

fun DefaultSolarEnergyModeConfiguration.ControlMode.toChargingMode(): ChargingMode {
    return when (this) {
        DefaultSolarEnergyModeConfiguration.ControlMode.MAX_SPEED -> ChargingMode.MAX_POWER
        DefaultSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION -> ChargingMode.SMART_SOLAR
        DefaultSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY -> ChargingMode.SOLAR_ONLY
    }
}

/**
 * switchSessionEnergyMode uses this mapping to build the active-mode request.
 */
fun ChargingMode.toActiveSessionControlMode(): ActiveSolarEnergyModeConfiguration.ControlMode {
    return when (this) {
        ChargingMode.MAX_POWER -> ActiveSolarEnergyModeConfiguration.ControlMode.MAX_SPEED
        ChargingMode.SMART_SOLAR -> ActiveSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION
        ChargingMode.SOLAR_ONLY -> ActiveSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY
    }
}

fun ChargingMode.toDefaultSessionControlMode(): DefaultSolarEnergyModeConfiguration.ControlMode {
    return when (this) {
        ChargingMode.MAX_POWER -> DefaultSolarEnergyModeConfiguration.ControlMode.MAX_SPEED
        ChargingMode.SMART_SOLAR ->  DefaultSolarEnergyModeConfiguration.ControlMode.AVOID_INJECTION
        ChargingMode.SOLAR_ONLY ->  DefaultSolarEnergyModeConfiguration.ControlMode.SOLAR_ONLY
    }
}

/**
 * Copies the library's default configuration into the app model field by field. userInputCurrent
 * becomes userInputSwitchCurrent, and controlMode is passed through without toChargingMode.
 */
fun DefaultSolarEnergyModeConfiguration.toSolarEnergyModeConfiguration(): SolarEnergyModeConfiguration {
    return SolarEnergyModeConfiguration(
        isEnabled = this.isEnable,
        controlVia = this.controlVia,
        delayTime = this.delayTime,
        controlMode = this.controlMode,
        userInputSwitchCurrent = this.userInputCurrent
    )
}
