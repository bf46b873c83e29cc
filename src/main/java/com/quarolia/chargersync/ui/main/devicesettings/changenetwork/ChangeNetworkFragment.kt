/*
 * Lets the user choose how a charger reaches the network (Wi‑Fi, mobile, Ethernet or offline) and
 * applies that choice on the charger through abbClient, as a chain of callback requests. On each
 * resume it takes the client from the parent DeviceSettingsFragment, reads the charger's current
 * networking mode, expands the matching ConnectionSetup panel and fills it from further queries.
 * Opening any panel collapses the others, and the panel left open decides what the finish button
 * applies. Applying first confirms the link with a status read, switches the charger's mode if it
 * differs, then writes that mode's settings and ends in a done or failure dialog. The whole view
 * is dimmed and disabled unless the parent reports DeviceSettingsInfo.NONE and the loading pair is
 * (false, false).
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.enums.ConnectionType
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.data.enums.NetworkingMode
import com.quarolia.chargersync.databinding.FragmentChangeNetworkBinding
import com.quarolia.chargersync.extenstions.launchWithRepeatOnLifeCycle
import com.quarolia.chargersync.extenstions.showInformativeDialog
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel
import com.quarolia.chargersync.ui.views.ConnectionSetup
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.soldevel.bluetooth.library.common.ConnectMode
import com.soldevel.bluetooth.library.model.ChargerTcpIpConfiguration
import com.soldevel.bluetooth.library.response.CEAuthenticationResponse
import com.soldevel.bluetooth.library.response.CheckNetworkStatusResponse
import com.soldevel.bluetooth.library.response.ConfigurationWifiNetworkResponse
import com.soldevel.bluetooth.library.response.ConfigureChargerTcpIpConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryChargerTcpIpConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryFourGModuleResponse
import com.soldevel.bluetooth.library.response.QueryWifiInfoResponse
import com.soldevel.bluetooth.library.response.ReadStatusResponse
import com.soldevel.bluetooth.library.response.SetFourGModuleResponse
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.collectLatest

class ChangeNetworkFragment : AppBaseBindingVMFragment<FragmentChangeNetworkBinding>() {

    override val mViewModel: ChangeNetworkViewModel by viewModels()
    /**
     * Scoped to requireParentFragment(), so this is the same instance the parent
     * DeviceSettingsFragment uses; extraInfo, connectedCharger and localControllerConfigured are
     * read from it.
     */
    internal val parentViewModel: DeviceSettingsViewModel by viewModels({ requireParentFragment() })
    /**
     * Lazy because mBinding can only be read once the view exists; this list only sets the order
     * of collapsing, while the mode priority lives in setupConnection.
     */
    private val connectionSetupViewList by lazy { listOf(mBinding.csEthernet, mBinding.csWiFi, mBinding.csMobile, mBinding.csOffline) }
    /**
     * Handed to the parent on every onResume through
     * setConnectionListenerPerDeviceSettingsSection.
     */
    internal val mConnectionListener: AbbConnectionListener = ConnectionListener(this)
    /**
     * Assigned in onResume from the parent's bleClient; setupViews and every request below depend
     * on onResume having run first.
     */
    internal lateinit var abbClient: AbbBluetoothClient
    /**
     * Only initialized and read inside the permission callback.
     */
    private lateinit var wifiManager: WifiManager
    /**
     * Used when the charger first had to be switched to another mode: on success setupConnection
     * runs again, re-reads the network status and, now that the mode matches, goes on to write
     * that mode's settings.
     */
    private val enableConnectionResultListener by lazy {
        object : AbbBluetoothResultListener<CEAuthenticationResponse> {
            override fun onSuccess(response: CEAuthenticationResponse) {
                setupConnection()
            }

            override fun onError(response: CEAuthenticationResponse?) {
                mViewModel.isLoading(false)
                showSetupFailedError()
            }
        }
    }
    /**
     * Only the all-collapsed branch of setupConnection uses this, so its success ends with the
     * offline text of the done dialog.
     */
    private val disableConnectionResultListener by lazy {
        object : AbbBluetoothResultListener<CEAuthenticationResponse> {
            override fun onSuccess(response: CEAuthenticationResponse) {
                mViewModel.isLoading(false)
                finishSettingConnection(true)
            }

            override fun onError(response: CEAuthenticationResponse?) {
                mViewModel.isLoading(false)
                showSetupFailedError()
            }
        }
    }
    /**
     * Only written when readWiFiConfiguration returns a non-empty SSID; an empty answer keeps the
     * earlier value.
     */
    private var connectedWiFiSSID: String? = null
    /**
     * Cleared by finishSettingConnection and by both error dialogs, so every way a setup can end
     * releases it.
     */
    internal var isNetworkSwitching = false
    private lateinit var requestWifiPermissions: ActivityResultLauncher<Array<String>>
    /**
     * Guard for the polling coroutine in setWiFiConnection; it stays true from the write until the
     * loop either sees Wi‑Fi up or times out.
     */
    private var isPollingWifiStatus = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission launcher has to be registered while the fragment is being created, before
        // it is started, so this cannot wait for setupViews.
        setRequestWifiPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding variables are set before the observers start, so the first emitted values
        // find them in place.
        mBinding.viewModel = mViewModel
        mBinding.sharedViewModel = parentViewModel
        setupObservers()
    }

    private fun setRequestWifiPermissions() {
        // Runs after the user answers the permission dialog; the phone's SSID is copied only if
        // every requested permission was granted.
        requestWifiPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allPermissionsGranted = permissions.values.all { it }
            if (allPermissionsGranted) {
                wifiManager = requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
                // connectionInfo.ssid comes wrapped in quotes for a named network and as a
                // placeholder such as "<unknown ssid>" when it cannot be read. Example:
                // "\"HomeNet\"" fills the field with HomeNet, while "<unknown ssid>" leaves the
                // field untouched.
                val ssid = wifiManager.connectionInfo.ssid
                if (!ssid.startsWith("<")) mBinding.csWiFi.tilSsid.editText?.setText(ssid.replace("\"", ""))
            }
        }
    }

    /**
     * Used when the parent switches chargers or a local controller is configured, so no panel from
     * the previous state stays open.
     */
    private fun collapseAll() {
        connectionSetupViewList.forEach {
            it.setCollapsedState(true)
        }
    }

    private fun setupObservers() {
        // Both observers recompute the same condition from the latest value of each source, so a
        // change to either one re-toggles the view.
        mViewModel.showLoadingIndicator.observe(viewLifecycleOwner) {
            toggleView(isToggleViewEnabled(it, parentViewModel.extraInfo.value))
        }
        parentViewModel.extraInfo.observe(viewLifecycleOwner) {
            // Switching chargers collapses every panel before the enabled state is recomputed.
            if (it == DeviceSettingsInfo.CHARGER_SWITCH)
                collapseAll()
            toggleView(isToggleViewEnabled(mViewModel.showLoadingIndicator.value, it))
        }
        viewLifecycleOwner.launchWithRepeatOnLifeCycle {
            // collectLatest drops an unfinished block when a newer value arrives; a false value
            // changes nothing, so the panels keep whatever state they had.
            parentViewModel.localControllerConfigured.collectLatest {
                if (it)
                    withContext(Dispatchers.Main) {
                        collapseAll()
                        // With a local controller only Ethernet is offered: offline is hidden, the
                        // Ethernet panel is expanded but disabled, and the finish button is
                        // enabled and rebound.
                        mBinding.csOffline.isGone = true
                        mBinding.csEthernet.isEnabled = false
                        mBinding.csEthernet.setCollapsedState(false)
                        mBinding.btnFinishConnections.isEnabled = true
                        // This replaces the listener from setupBtnFinishConnectionsClickListener
                        // and skips its link check and double-tap guard; whichever of the two
                        // binds last decides what a tap does, and setupViews rebinds on every
                        // onResume.
                        mBinding.btnFinishConnections.setOnClickListener {
                            parentViewModel.setExtraInfo(DeviceSettingsInfo.NONE)
                            setupConnection()
                        }
                    }
            }
        }
    }

    /**
     * True only for DeviceSettingsInfo.NONE together with a loading pair equal to (false, false);
     * for example (false, true), a null pair or any other info value keeps the view disabled.
     */
    private fun isToggleViewEnabled(
        showLoadingIndicator: Pair<Boolean?, Boolean?>?,
        deviceSettingsInfo: DeviceSettingsInfo?,
    ): Boolean =
        deviceSettingsInfo == DeviceSettingsInfo.NONE && showLoadingIndicator == Pair(
            false,
            false,
        )

    private fun setupViews() {
        // Recomputed here because setupViews runs right after onResume has assigned abbClient.
        mBinding.fwVersionHighEnough = hasStaticIpSupport(abbClient.firmwareVersion)
        if (mBinding.fwVersionHighEnough)
            // The Ethernet entry check gates the finish button only while that panel is expanded;
            // without static IP support no check is attached, and applying Ethernet then writes
            // nothing.
            mBinding.csEthernet.validEntry = {
                if (!mBinding.csEthernet.isCollapsed())
                    mBinding.btnFinishConnections.isEnabled = it
            }
        mBinding.csMobile.validEntry = { isEnabled ->
            if (!mBinding.csMobile.isCollapsed())
                mBinding.btnFinishConnections.isEnabled = isEnabled
        }

        // Each panel's listener collapses the other three so that at most one stays open;
        // setupConnection relies on this to pick a single mode.
        mBinding.csWiFi.setOnCollapsedStateChanged {
            connectionSetupViewList.filter { view -> view != mBinding.csWiFi }.forEach { view ->
                view.setCollapsedState(true)
            }
            mBinding.btnFinishConnections.isEnabled = true
        }
        mBinding.csMobile.setOnCollapsedStateChanged {
            connectionSetupViewList.filter { view -> view != mBinding.csMobile }.forEach { view ->
                view.setCollapsedState(true)
            }
            // The charger's stored mobile settings are loaded only for a false value, so the form
            // is filled from the charger when the panel opens.
            if (!it)
                queryMobileConnection()
        }
        mBinding.csOffline.setOnCollapsedStateChanged {
            connectionSetupViewList.filter { view -> view != mBinding.csOffline }.forEach { view ->
                view.setCollapsedState(true)
            }
            mBinding.btnFinishConnections.isEnabled = true
        }
        mBinding.csEthernet.setOnCollapsedStateChanged {
            connectionSetupViewList.filter { view -> view != mBinding.csEthernet }.forEach { view ->
                view.setCollapsedState(true)
            }
            // With static IP support, opening the Ethernet panel reloads the charger's TCP/IP
            // settings and leaves the button to validEntry; otherwise the button is simply
            // enabled.
            if (mBinding.fwVersionHighEnough && !it)
                queryEthernetConnection()
            else
                mBinding.btnFinishConnections.isEnabled = true
        }
        // Runs on every setupViews, so any listener bound by the local-controller collector is
        // replaced here.
        setupBtnFinishConnectionsClickListener()
        // The location permissions are requested together with the Wi‑Fi ones because Android only
        // reveals the current SSID to apps that hold location access.
        mBinding.csWiFi.btnPhoneWifi.setOnClickListener {
            requestWifiPermissions.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                ),
            )
        }
    }

    private fun setupBtnFinishConnectionsClickListener() {
        mBinding.btnFinishConnections.setOnClickListener {
            // With a disconnected client the charger is never contacted: loading is turned on and
            // the parent is told that the connection was lost.
            if (abbClient.isConnected()) {
                // The status read is only a round trip that confirms the charger answers before
                // anything is changed; its content is not used.
                abbClient.readChargingStatus(object :
                    AbbBluetoothResultListener<ReadStatusResponse> {
                    override fun onSuccess(response: ReadStatusResponse) {
                        // Guards against double taps starting two setups. It is cleared when the
                        // connection listener sees a reconnect while resumed, or when a blank SSID
                        // is refused.
                        if (!isNetworkSwitching) {
                            isNetworkSwitching = true
                            setupConnection()
                        }
                    }

                    override fun onError(response: ReadStatusResponse?) {
                        showSetupFailedError()
                    }

                    override fun onTimeout(response: ReadStatusResponse?) {
                        showSetupFailedError()
                    }
                })
            } else {
                mViewModel.isLoading(true)
                parentViewModel.setExtraInfo(DeviceSettingsInfo.CONNECTION_LOST)
            }
        }
    }

    /**
     * Picks the mode from the first expanded panel in the order Wi‑Fi, mobile, Ethernet; with all
     * three collapsed (offline open or nothing open) it disables the charger's connections.
     */
    internal fun setupConnection() {
        if (!mBinding.csWiFi.isCollapsed())
            setupSpecificConnection(NetworkingMode.WIFI)
        else if (!mBinding.csMobile.isCollapsed())
            setupSpecificConnection(NetworkingMode.MOBILE_CONNECTION)
        else if (!mBinding.csEthernet.isCollapsed())
            setupSpecificConnection(NetworkingMode.ETHERNET)
        else
            abbClient.disableConnections(disableConnectionResultListener)
    }

    private fun setupSpecificConnection(networkingMode: NetworkingMode) {
        // A blank SSID stops here and reuses the Wi‑Fi timeout dialog; isNetworkSwitching is
        // cleared so the button works again.
        if (networkingMode == NetworkingMode.WIFI && mBinding.csWiFi.tilSsid.editText?.text.isNullOrBlank()) {
            isNetworkSwitching = false
            showWifiTimeOutError()
            return
        }
        // Loading stays on through the whole chain and is turned off by whichever callback ends
        // it.
        mViewModel.isLoading(true)
        abbClient.readNetworkStatus(object :
            AbbBluetoothResultListener<CheckNetworkStatusResponse> {
            override fun onSuccess(response: CheckNetworkStatusResponse) {
                // networkingMode.values lists the charger codes that belong to the mode. Example:
                // if the charger already reports a Wi‑Fi code, the settings are written at once;
                // if it reports an Ethernet code, Wi‑Fi is enabled first and the enable listener
                // re-enters setupConnection.
                if (response.networkingMode in networkingMode.values)
                    setConnection(networkingMode)
                else
                    enableBTClientMode(networkingMode)
            }

            override fun onError(response: CheckNetworkStatusResponse?) {
                mViewModel.isLoading(false)
                showSetupFailedError()
            }
        })
    }

    /**
     * Ethernet without static IP support has nothing to write, so it ends with the normal done
     * dialog straight away.
     */
    fun setConnection(networkingMode: NetworkingMode) {
        when (networkingMode) {
            NetworkingMode.WIFI -> setWiFiConnection()
            NetworkingMode.MOBILE_CONNECTION -> setMobileConnection()
            NetworkingMode.ETHERNET -> {
                if (hasStaticIpSupport(abbClient.firmwareVersion))
                    setEthernetConnection()
                else
                    finishSettingConnection(false)
            }
        }
    }

    /**
     * All three branches share enableConnectionResultListener, so a successful switch re-runs
     * setupConnection from the panels' current state.
     */
    fun enableBTClientMode(networkingMode: NetworkingMode) {
        when (networkingMode) {
            NetworkingMode.WIFI -> abbClient.enableWiFi(enableConnectionResultListener)
            NetworkingMode.MOBILE_CONNECTION -> abbClient.enableMobileConnection(
                enableConnectionResultListener,
            )

            NetworkingMode.ETHERNET -> abbClient.enableEthernet(enableConnectionResultListener)
        }
    }

    /**
     * Called from onResume; maps the charger's reported mode onto the panels, and the follow-up
     * query for that mode clears isGettingData.
     */
    internal fun getConnectionState() {
        abbClient.readNetworkStatus(object :
            AbbBluetoothResultListener<CheckNetworkStatusResponse> {
            override fun onSuccess(response: CheckNetworkStatusResponse) {
                Logger.d(response)
                // The mode counts as enabled only when the detail code equals the view model's
                // success code; the matching panel opens either way.
                val connectionEnabled =
                    response.resultTheDetail == mViewModel.networkStatusResponseSuccessCode
                // A code found in none of the lists matches no branch and leaves the panels as
                // they are.
                when (response.networkingMode) {
                    // 0 is the code this method treats as offline; offline has no follow-up query,
                    // so isGettingData is cleared here.
                    0 -> {
                        mViewModel.isGettingData.postValue(false)
                        setOfflineConnectedState()
                    }

                    in NetworkingMode.WIFI.values -> setWifiConnectedState(connectionEnabled)
                    in NetworkingMode.ETHERNET.values -> setEthernetConnectedState(
                        connectionEnabled,
                    )

                    in NetworkingMode.MOBILE_CONNECTION.values -> setMobileConnectedState(
                        connectionEnabled,
                    )
                }
                // Runs as soon as a branch has started its query, so loading ends before the
                // follow-up answers arrive.
                mViewModel.isLoading(false)
            }

            // On a failed read the panels keep their previous state.
            override fun onError(response: CheckNetworkStatusResponse?) {
                mViewModel.isGettingData.postValue(false)
            }
        })
    }

    /**
     * Opens the Wi‑Fi panel, then asks the charger which SSID it is configured with and shows that
     * as the connected network.
     */
    private fun setWifiConnectedState(connectionEnabled: Boolean) {
        mBinding.csWiFi.apply {
            setCSViewState(this, connectionEnabled)
            abbClient.readWiFiConfiguration(object : AbbBluetoothResultListener<QueryWifiInfoResponse> {
                override fun onSuccess(response: QueryWifiInfoResponse) {
                    Logger.d(response)

                    val connectedSSID = response.ssid

                    if (!connectedSSID.isNullOrEmpty()) {
                        connectedWiFiSSID = connectedSSID
                        mBinding.csWiFi.setConnectedWiFi(connectedSSID)
                    }

                    mViewModel.isGettingData.postValue(false)
                }

                override fun onError(response: QueryWifiInfoResponse?) {
                    mViewModel.isGettingData.postValue(false)
                }
            })
        }
    }

    /**
     * Without static IP support the TCP/IP query is skipped and isGettingData is cleared at once.
     */
    private fun setEthernetConnectedState(connectionEnabled: Boolean) {
        mBinding.csEthernet.apply {
            setCSViewState(this, connectionEnabled)
            if (hasStaticIpSupport(abbClient.firmwareVersion))
                queryEthernetConnection()
            else
                mViewModel.isGettingData.postValue(false)
        }
    }

    private fun setMobileConnectedState(connectionEnabled: Boolean) {
        mBinding.csMobile.apply {
            setCSViewState(this, connectionEnabled)
            queryMobileConnection()
        }
    }

    private fun setOfflineConnectedState() {
        mBinding.csOffline.apply {
            setCSViewState(this, false)
        }
    }

    /**
     * Exactly one panel ends up expanded and gets connectionEnabled; all the others are collapsed
     * and get false.
     */
    private fun setCSViewState(currentCSView: ConnectionSetup, connectionEnabled: Boolean) {
        with(currentCSView) {
            setIsConnectionEnabled(connectionEnabled)
            setCollapsedState(false)
        }
        connectionSetupViewList.filter { it != currentCSView }.forEach {
            it.setIsConnectionEnabled(false)
            it.setCollapsedState(true)
        }
    }

    private fun queryMobileConnection() {
        abbClient.readMobileConnectionParams(object :
            AbbBluetoothResultListener<QueryFourGModuleResponse> {
            override fun onSuccess(response: QueryFourGModuleResponse) {
                // An empty APN, or the literal text "null" in any letter case, is shown as
                // automatic APN: the switch is turned on and the manual block hidden.
                if (TextUtils.isEmpty(response.apn) || "null".equals(response.apn, true)
                ) {
                    mBinding.csMobile.apply {
                        findViewById<SwitchMaterial>(R.id.swEnableAutoConfigAPN).isChecked = true
                        findViewById<ConstraintLayout>(R.id.clManuallySetAPN).visibility =
                            View.GONE
                    }
                } else {
                    mBinding.csMobile.apply {
                        findViewById<SwitchMaterial>(R.id.swEnableAutoConfigAPN).isChecked =
                            false
                        findViewById<ConstraintLayout>(R.id.clManuallySetAPN).visibility =
                            View.VISIBLE
                        findViewById<TextInputLayout>(
                            R.id.tilMobileConnectionAPN,
                        ).editText?.setText(response.apn)
                        // Username and password are written only when present, so empty answers
                        // leave whatever the fields already hold.
                        if (!TextUtils.isEmpty(response.username))
                            findViewById<TextInputLayout>(
                                R.id.tilMobileConnectionUsername,
                            ).editText?.setText(response.username)
                        if (!TextUtils.isEmpty(response.password))
                            findViewById<TextInputLayout>(
                                R.id.tilMobileConnectionPassword,
                            ).editText?.setText(response.password)
                    }
                }
                // Cleared on both branches and on error, which ends the data fetch started in
                // onResume or by opening the panel.
                mViewModel.isGettingData.postValue(false)
            }

            override fun onError(response: QueryFourGModuleResponse?) {
                mViewModel.isGettingData.postValue(false)
            }
        })
    }

    private fun queryEthernetConnection() {
        abbClient.readTcpIpConfiguration(
            ChargerTcpIpConfiguration.NetworkType.ETHERNET,
            object :
                AbbBluetoothResultListener<QueryChargerTcpIpConfigurationResponse> {
                override fun onSuccess(response: QueryChargerTcpIpConfigurationResponse) {
                    // Only STATIC_IP fills the manual fields; any other mode is shown as automatic
                    // and leaves the fields untouched.
                    if (response.mode == ChargerTcpIpConfiguration.NetworkMode.STATIC_IP) {
                        mBinding.csEthernet.apply {
                            findViewById<SwitchMaterial>(R.id.swEnableAutoConfigNetwork).isChecked =
                                false
                            findViewById<ConstraintLayout>(R.id.clManuallySetNetwork).visibility =
                                View.VISIBLE
                            findViewById<TextInputLayout>(R.id.tilIpAddress).editText?.setText(
                                response.ipAddress,
                            )
                            findViewById<TextInputLayout>(R.id.tilSubNetMask).editText?.setText(
                                response.maskAddress,
                            )
                            findViewById<TextInputLayout>(R.id.tilDefaultGateway).editText?.setText(
                                response.gatewayAddress,
                            )
                            findViewById<TextInputLayout>(R.id.tilPreferredDns).editText?.setText(
                                response.primaryDnsAddress,
                            )
                        }
                    } else {
                        mBinding.csEthernet.apply {
                            findViewById<SwitchMaterial>(R.id.swEnableAutoConfigNetwork).isChecked =
                                true
                            findViewById<ConstraintLayout>(R.id.clManuallySetNetwork).visibility =
                                View.GONE
                        }
                    }
                    mViewModel.isGettingData.postValue(false)
                }

                override fun onError(response: QueryChargerTcpIpConfigurationResponse?) {
                    mViewModel.isGettingData.postValue(false)
                }
            },
        )
    }

    fun setWiFiConnection() {
        // A missing edit text gives an empty string rather than null.
        val ssid: CharSequence = mBinding.csWiFi.tilSsid.editText?.text ?: ""
        val password: CharSequence = mBinding.csWiFi.tilPassword.editText?.text ?: ""
        // Runs in the fragment's lifecycleScope, so destroying the fragment cancels the polling.
        lifecycleScope.launch {
            // Skips the write while an earlier attempt is still polling.
            if (isPollingWifiStatus) { return@launch }
            isPollingWifiStatus = true
            // The write's own result is only logged; success is decided by polling the network
            // status afterwards.
            abbClient.writeWiFiConfiguration(
                ssid.toString(),
                password.toString(),
                object : AbbBluetoothResultListener<ConfigurationWifiNetworkResponse> {
                    override fun onSuccess(response: ConfigurationWifiNetworkResponse) {
                        Logger.d(response)
                    }

                    override fun onError(response: ConfigurationWifiNetworkResponse?) {
                        Logger.d(response)
                    }
                },
            )

            // Gives the charger time to apply the new network before the first poll.
            delay(5000)
            // 30 second wait
            val total = 30
            // t runs from 0 to 30, so there are up to 31 polls, each capped at 3 s by
            // getWifiConnectionStatus and followed by a 1 s wait. Example: Wi‑Fi reported on the
            // poll at t=4 breaks out after 5 s plus four 1 s waits and shows the done dialog; if
            // every poll fails, the timeout fires after the wait that follows t=30.
            for (t in 0..total) {
                Log.d("TAG", "setWiFiConnection: polling time=$t total=$total")
                if (getWifiConnectionStatus())
                    break
                delay(1000)

                // Both exits clear isPollingWifiStatus and loading, so a later attempt can start.
                if (t == 30) {
                    isPollingWifiStatus = false
                    mViewModel.isLoading(false)
                    // TIMEOUT Here
                    showWifiTimeOutError()
                    return@launch
                }
            }
            mViewModel.isLoading(false)
            isPollingWifiStatus = false
            finishSettingConnection(false)
        }
    }

    /**
     * Turns the callback read into a suspend call that is true only if the detail code equals the
     * success code and the reported mode is a Wi‑Fi code.
     */
    private suspend fun getWifiConnectionStatus(): Boolean {
        return try {
            withTimeout(3000) {
                // The isActive checks keep a late callback from resuming a continuation that the
                // timeout has already cancelled.
                suspendCancellableCoroutine<Boolean> { continuation ->
                    abbClient.readNetworkStatus(object :
                        AbbBluetoothResultListener<CheckNetworkStatusResponse> {
                        override fun onSuccess(response: CheckNetworkStatusResponse) {
                            if (continuation.isActive)
                                continuation.resume(
                                    response.resultTheDetail == mViewModel.networkStatusResponseSuccessCode &&
                                        response.networkingMode in NetworkingMode.WIFI.values,
                                )
                        }

                        override fun onError(response: CheckNetworkStatusResponse?) {
                            if (continuation.isActive)
                                continuation.resume(false)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // The 3 s timeout and any other exception both count as not connected yet, so the loop
            // simply polls again.
            false
        }
    }

    /**
     * Reads the form as it stands; the APN, username and password are sent even when automatic APN
     * is on.
     */
    fun setMobileConnection() {
        mBinding.csMobile.apply {
            val enableAutoConfigAPN =
                findViewById<SwitchMaterial>(R.id.swEnableAutoConfigAPN).isChecked
            val mobileConnectionAPN =
                findViewById<TextInputLayout>(R.id.tilMobileConnectionAPN).editText?.text.toString()
            val mobileConnectionUsername =
                findViewById<TextInputLayout>(R.id.tilMobileConnectionUsername).editText?.text.toString()
            val mobileConnectionPassword =
                findViewById<TextInputLayout>(R.id.tilMobileConnectionPassword).editText?.text.toString()

            // Success and error both end with the done dialog; only a timeout shows the failure
            // dialog.
            abbClient.writeMobileConnectionParams(
                enableAutoConfigAPN,
                mobileConnectionAPN,
                mobileConnectionUsername,
                mobileConnectionPassword,
                object :
                    AbbBluetoothResultListener<SetFourGModuleResponse> {
                    override fun onSuccess(response: SetFourGModuleResponse) {
                        mViewModel.isLoading(false)
                        finishSettingConnection(false)
                    }

                    override fun onError(response: SetFourGModuleResponse?) {
                        mViewModel.isLoading(false)
                        finishSettingConnection(false)
                    }

                    override fun onTimeout(response: SetFourGModuleResponse?) {
                        mViewModel.isLoading(false)
                        showSetupFailedError()
                    }
                },
            )
        }
    }

    /**
     * Builds an Ethernet request: with the auto switch on only DHCP mode is set, otherwise all
     * four text fields are copied as typed.
     */
    fun setEthernetConnection() {
        with(mBinding.csEthernet) {
            val isAutoConfigIP =
                findViewById<SwitchMaterial>(R.id.swEnableAutoConfigNetwork).isChecked
            val tilIpAddress = findViewById<TextInputLayout>(R.id.tilIpAddress).editText?.text.toString()
            val tilSubNetMask = findViewById<TextInputLayout>(R.id.tilSubNetMask).editText?.text.toString()
            val tilGateway =
                findViewById<TextInputLayout>(R.id.tilDefaultGateway).editText?.text.toString()
            val tilPrimaryDns = findViewById<TextInputLayout>(R.id.tilPreferredDns).editText?.text.toString()

            val request = ChargerTcpIpConfiguration()
            if (isAutoConfigIP) {
                request.run {
                    type = ChargerTcpIpConfiguration.NetworkType.ETHERNET
                    mode = ChargerTcpIpConfiguration.NetworkMode.DHCP
                }
            } else {
                request.run {
                    type = ChargerTcpIpConfiguration.NetworkType.ETHERNET
                    mode = ChargerTcpIpConfiguration.NetworkMode.STATIC_IP
                    ipAddress = tilIpAddress
                    maskAddress = tilSubNetMask
                    gatewayAddress = tilGateway
                    primaryDnsAddress = tilPrimaryDns
                }
            }
            // As with mobile, success and error both show the done dialog and only a timeout shows
            // the failure dialog.
            abbClient.writeTcpIpConfiguration(
                request,
                object :
                    AbbBluetoothResultListener<ConfigureChargerTcpIpConfigurationResponse> {
                    override fun onSuccess(response: ConfigureChargerTcpIpConfigurationResponse) {
                        finishSettingConnection(false)
                        mViewModel.isLoading(false)
                    }

                    override fun onError(response: ConfigureChargerTcpIpConfigurationResponse?) {
                        finishSettingConnection(false)
                        mViewModel.isLoading(false)
                    }

                    override fun onTimeout(response: ConfigureChargerTcpIpConfigurationResponse?) {
                        mViewModel.isLoading(false)
                        showSetupFailedError()
                    }
                },
            )
        }
    }

    /**
     * Shared end of every path that applies a mode; isOffline picks the text for the disable-all
     * case, and the dialog cannot be cancelled, only closed with its single button.
     */
    internal fun finishSettingConnection(isOffline: Boolean) {
        isNetworkSwitching = false
        val materialDialog = MaterialDialog(requireContext())
        materialDialog.title(R.string.configuration_done)
        materialDialog.message(
            if (isOffline) R.string.configuration_done_offline_description else R.string.configuration_done_description,
        )
        materialDialog.cancelable(false)
        materialDialog.positiveButton { }
        materialDialog.show()
    }

    /**
     * Fx devices count as supported whatever their firmware; every other charger depends on
     * compareVersions against V180.
     */
    internal fun hasStaticIpSupport(fwVersion: String): Boolean = parentViewModel.connectedCharger.value?.isFxDevice == true || ChargerCapabilitiesUtils.compareVersions(
        fwVersion,
        ChargerCapabilitiesUtils.V180,
    )

    /**
     * Recurses through the whole view tree so every child follows the enabled state; children are
     * called with resetCapabilities false, so the capability lookup below runs only once, for the
     * root.
     */
    private fun toggleView(
        isViewEnabled: Boolean,
        view: View = mBinding.root,
        resetCapabilities: Boolean = true,
    ) {
        view.isEnabled = isViewEnabled
        if (view is ViewGroup) {
            val viewGroup = view
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                toggleView(isViewEnabled, child, false)
            }
        }
        if (view == mBinding.root) {
            // Dims the container to 30% opacity while the view is disabled.
            mBinding.clChangeNetworkContainer.alpha = if (isViewEnabled) 1f else 0.3f
        }
        // After enabling, each panel is narrowed to what the last connected charger supports; a
        // null charger leaves the panels as they were.
        if (isViewEnabled && resetCapabilities)
            parentViewModel.getLastConnectedDevice { charger ->
                if (charger != null) {
                    val capabilities = ChargerCapabilitiesUtils.getSupportedConnectionTypes(charger)
                    Logger.d(charger)
                    mBinding.csWiFi.setIsEnabled(capabilities.contains(ConnectionType.WIFI))
                    mBinding.csMobile.setIsEnabled(capabilities.contains(ConnectionType.MOBILE))
                    // Ethernet is also withheld while this fragment's view model reports a
                    // configured local controller.
                    mBinding.csEthernet.setIsEnabled(
                        capabilities.contains(ConnectionType.ETHERNET) &&
                            !mViewModel.localControllerConfigured.value,
                    )
                    // Offline is always offered.
                    mBinding.csOffline.setIsEnabled(true)
                }
            }
    }

    /**
     * The client is fetched again and the connection listener re-registered on every resume, so a
     * client replaced by the parent is picked up before anything below reads abbClient.
     */
    override fun onResume() {
        super.onResume()
        mBinding.root.requestLayout()
        (requireParentFragment() as DeviceSettingsFragment).apply {
            setConnectionListenerPerDeviceSettingsSection(mConnectionListener)
            this@ChangeNetworkFragment.abbClient = bleClient
        }
        mBinding.fwVersionHighEnough = hasStaticIpSupport(abbClient.firmwareVersion)
        mBinding.csEthernet.setFwVersionHighEnough(fwVersionHighEnough = mBinding.fwVersionHighEnough)
        // Keeps layout changes of the children from animating the parent hierarchy
        (mBinding.root as ViewGroup).layoutTransition?.setAnimateParentHierarchy(false)
        // Raised before the read and cleared by whichever callback or branch ends it; clients that
        // are disconnected or not in BLE mode clear it at once.
        mViewModel.isGettingData.postValue(true)
        if (abbClient.isConnected()) {
            if (abbClient.connectMode == ConnectMode.BLE) {
                getConnectionState()
            } else {
                mViewModel.isGettingData.postValue(false)
            }
        } else {
            mViewModel.isGettingData.postValue(false)
        }

        // Runs last because its listeners and firmware check need the abbClient assigned above.
        setupViews()
    }

    /**
     * Also used for a blank SSID; clears isNetworkSwitching so the finish button can start a new
     * setup.
     */
    private fun showWifiTimeOutError() {
        isNetworkSwitching = false
        requireContext().showInformativeDialog(R.string.wifi_time_out_message, titleText = R.string.wifi_time_out_title)
    }

    /**
     * Shared failure path that clears isNetworkSwitching and leaves the loading flag to each
     * caller.
     */
    internal fun showSetupFailedError() {
        isNetworkSwitching = false
        requireContext().showInformativeDialog(R.string.connections_failed)
    }
    override val layout = R.layout.fragment_change_network
}
