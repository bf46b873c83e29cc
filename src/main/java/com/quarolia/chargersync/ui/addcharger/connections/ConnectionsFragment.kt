package com.quarolia.chargersync.ui.addcharger.connections

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_WIFI_STATE
import android.Manifest.permission.CHANGE_WIFI_STATE
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import be.evrorio.core.extensions.viewmodel.singleArgViewModelFactory
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.enums.ConnectionType
import com.quarolia.chargersync.data.enums.NetworkingMode
import com.quarolia.chargersync.databinding.FragmentConnectionsBinding
import com.quarolia.chargersync.extenstions.showDialogBluetoothConnectionLost
import com.quarolia.chargersync.extenstions.showInformativeDialog
import com.quarolia.chargersync.extenstions.launchWithRepeatOnLifeCycle
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.ui.addcharger.AddChargerActivity
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.quarolia.chargersync.ui.views.ConnectionSetup
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.soldevel.bluetooth.library.model.ChargerTcpIpConfiguration
import com.soldevel.bluetooth.library.response.CheckNetworkStatusResponse
import com.soldevel.bluetooth.library.response.ConfigureChargerTcpIpConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryChargerTcpIpConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryFourGModuleResponse
import com.soldevel.bluetooth.library.response.QueryWifiInfoResponse
import com.soldevel.bluetooth.library.response.SetFourGModuleResponse
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ConnectionsFragment : BaseBluetoothFragment<FragmentConnectionsBinding>() {

    override val mViewModel: ConnectionsViewModel by viewModels { viewModelFactory }
    override val viewModelFactory: ViewModelProvider.Factory
        get() = singleArgViewModelFactory(::ConnectionsViewModel)(args.chargerId)
    override val layout: Int
        get() = R.layout.fragment_connections

    override val connectionListener: AbbConnectionListener = object : AbbConnectionListener {
        override fun onConnecting(){}
        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
            // When the link comes back during a network switch, the step for whichever section is
            // expanded resumes. Ethernet and "nothing expanded" both go straight to the completion
            // dialog.
            if (isNetworkSwitching) {
                if (!mBinding.csWiFi.isCollapsed())
                    setWiFiConnection()
                else if (!mBinding.csMobile.isCollapsed())
                    setMobileConnection()
                else if (!mBinding.csEthernet.isCollapsed())
                    finishSettingConnection()
                else
                    finishSettingConnection()
            } else
                getConnectionState()
        }
        // During a network switch a dropped link is reconnected silently. Otherwise the user gets
        // a dialog that offers to reconnect.
        override fun onBleDisconnected() {
            if (isNetworkSwitching)
                connectViaBluetooth()
            else
                requireContext().showDialogBluetoothConnectionLost({ connectViaBluetooth() })
        }
        override fun onWebSocketConnected(){}
        override fun onWebSocketDisconnected(){}
        override fun onDeviceNotFound(){}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.viewModel = mViewModel
        (requireActivity() as AddChargerActivity).removeBackButton()
        // Back navigation is blocked while the connections are being set up
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The empty handler swallows back presses. It is tied to the view lifecycle, so it
                // is removed along with the view.
                override fun handleOnBackPressed() {}
            }
        )

        return mBinding.root
    }

    val args: ConnectionsFragmentArgs by navArgs()
    /**
     * Lazy, because mBinding is only available once the view exists. The first access happens from
     * listeners set up after onCreateView().
     */
    private val connectionSetupViewList: List<ConnectionSetup> by lazy {
        listOf(
            mBinding.csEthernet,
            mBinding.csWiFi,
            mBinding.csMobile,
            mBinding.csOffline
        )
    }

    /**
     * While true, a BLE reconnect resumes the configuration step instead of re-reading the network
     * state.
     */
    var isNetworkSwitching: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        macAddress = abbClient.connectedDeviceMacAddress
        initObservers()
        getModBusConfig()
    }


    // Function to initialize click and entry listeners
    private fun initListeners() {
        setupBtnFinishConnectionsClickListener()
        setOnCollapsedStateChangedListeners()
        with(mBinding) {
            // This depends on mViewModel.charger.value for Fx devices. initListeners() is
            // therefore only called from the charger observer, after the charger is known.
            fwVersionHighEnough = hasStaticIpSupport(abbClient.firmwareVersion)
            csEthernet.setFwVersionHighEnough(fwVersionHighEnough)

            // Skipping releases the client and closes the flow without configuring a connection.
            tvSkipConnections.setOnClickListener {
                abbClient.destroy()
                requireActivity().finish()
            }

            if (fwVersionHighEnough) {
                // Without static IP support, Ethernet has no fields to validate. The finish button
                // is then enabled by the collapse listener instead.
                csEthernet.validEntry = { valid ->
                    if (!csEthernet.isCollapsed())
                        // Only the expanded section may drive the finish button, so validation in
                        // a collapsed section can't change it.
                        btnFinishConnections.isEnabled = valid
                }
            }


            csMobile.validEntry = { valid ->
                if (!csMobile.isCollapsed())
                    btnFinishConnections.isEnabled = valid
            }

            csWiFi.btnPhoneWifi.setOnClickListener {
                requestWifiPermissions.launch(
                    arrayOf(
                        ACCESS_FINE_LOCATION,
                        ACCESS_COARSE_LOCATION,
                        ACCESS_WIFI_STATE,
                        CHANGE_WIFI_STATE
                    )
                )
            }
        }
    }

    /**
     * Sets up listeners for the state changes of multiple views and handles their interactions.
     *
     * This function is responsible for appending listeners to various views and managing their collapsed states.
     * It ensures that only one view is active at a time while also updating the enabled state of interactive elements.
     *
     * The listeners included in this function are for the following views:
     * - `csWiFi`: Handles the WiFi connection collapse state changes.
     * - `csMobile`: Manages the mobile connection state and triggers necessary queries.
     * - `csEthernet`: Responsible for handling the collapse state of the Ethernet connection.
     * - `csOffline`: Manages the offline state changes of the connection setup.
     *
     * When a view's collapsed state changes, the function ensures that all other views are collapsed, and the
     * specified actions are executed (e.g., updating UI components or querying states).
     */
    private fun setOnCollapsedStateChangedListeners() {
        with(mBinding) {
            // Expanding or collapsing any section collapses all the others, so at most one section
            // is expanded at a time.
            csWiFi.setOnCollapsedStateChanged { _ ->
                connectionSetupViewList.filter { it != csWiFi }.forEach { conn ->
                    conn.setCollapsedState(true)
                }
                // Wi-Fi and offline enable the finish button at once. Mobile waits for
                // queryMobileConnection() to succeed, and Ethernet waits for its validity
                // callback.
                btnFinishConnections.isEnabled = true
            }

            csMobile.setOnCollapsedStateChanged { collapsed ->
                connectionSetupViewList.filter { it != csMobile }.forEach { conn ->
                    conn.setCollapsedState(true)
                }

                // The button is not enabled here. If the query fails, onError leaves the button as
                // it was.
                if (!collapsed)
                    queryMobileConnection()
            }

            csEthernet.setOnCollapsedStateChanged { collapsed ->
                connectionSetupViewList.filter { it != csEthernet }.forEach { conn ->
                    conn.setCollapsedState(true)
                }

                // Firmware without static IP support skips the query and allows finishing straight
                // away.
                if (fwVersionHighEnough && !collapsed) {
                    queryEthernetConnection()
                } else btnFinishConnections.isEnabled = true
            }

            csOffline.setOnCollapsedStateChanged { _ ->
                connectionSetupViewList.filter { it != csOffline }.forEach { conn ->
                    conn.setCollapsedState(true)
                }
                btnFinishConnections.isEnabled = true
            }
        }
    }

    private fun setupBtnFinishConnectionsClickListener() {
        mBinding.btnFinishConnections.setOnClickListener { finishSettingButton ->
            mViewModel.isConnecting.postValue(true)
            // The charging status is read before anything is written. When the link is down,
            // connectViaBluetooth() runs instead and onBleConnected() carries the flow on.
            if (abbClient.isConnected()) {
                abbClient.readChargingStatus(finishConnectionsResultListener(this@ConnectionsFragment, finishSettingButton))
            } else {
                connectViaBluetooth()
            }
        }
    }

    /**
     * Initializes the observers for the `Charger` object and the `localControllerConfigured` state.
     * This function sets up two observers:
     * 1. Observes the `mViewModel.charger` LiveData to update the UI and connection states based on the charger's capabilities.
     * 2. Observes the `Controller Configuration` flow to update the state when it changes.
     *
     * It also ensures the connection mode is updated and initializes any required listeners.
     */
    private fun initObservers() {
        // A reconnect is only started while the fragment is resumed and added. In every other case
        // the network state is read, whether connected or not.
        mViewModel.charger.observe(viewLifecycleOwner) { newCharger ->
            macAddress = abbClient.connectedDeviceMacAddress
            device = newCharger

            // Reconnect if needed
            if (!abbClient.isConnected() && isResumed && isAdded) {
                connectViaBluetooth()
            } else {
                getConnectionState()
            }

            // Update UI and connections based on new charger capabilities
            val supportedConnectionTypes = ChargerCapabilitiesUtils.getSupportedConnectionTypes(newCharger)
            mBinding.csWiFi.setIsEnabled(supportedConnectionTypes.contains(ConnectionType.WIFI))
            mBinding.csMobile.setIsEnabled(supportedConnectionTypes.contains(ConnectionType.MOBILE))
            // Ethernet stays disabled while a local controller is configured. This reads the
            // current value only; later changes arrive through the collector below.
            mBinding.csEthernet.setIsEnabled(
                supportedConnectionTypes.contains(ConnectionType.ETHERNET) && !mViewModel.localControllerConfigured.value
            )
            mBinding.csOffline.setIsEnabled(true)

            // Runs again on every charger emission, so fwVersionHighEnough and the listeners
            // follow the latest charger.
            initListeners()
        }
        // Collects from CREATED, so updates are still received while the view is stopped.
        viewLifecycleOwner.launchWithRepeatOnLifeCycle(Lifecycle.State.CREATED) {
            abbClient.localControllerConfigured.collectLatest(connectionsFragmentCollector(this@ConnectionsFragment))
        }
    }

    /**
     * Sets up a specific connection based on the current state of the views (collapsed or not).
     * The function checks the state of WiFi, Mobile, and Ethernet views and initiates the corresponding networking mode setup.
     * If none of those are active, it disables the connections via Bluetooth.
     *
     */
    fun setupConnection() {
        // The order gives priority to Wi-Fi, then mobile, then Ethernet. With offline or no
        // section expanded, connections are disabled on the charger.
        when {
            !mBinding.csWiFi.isCollapsed() -> setupSpecificConnection(NetworkingMode.WIFI)
            !mBinding.csMobile.isCollapsed() -> setupSpecificConnection(NetworkingMode.MOBILE_CONNECTION)
            !mBinding.csEthernet.isCollapsed() -> setupSpecificConnection(NetworkingMode.ETHERNET)
            else -> abbClient.disableConnections(
                disableConnectionResultListener
            )
        }
    }

    /**
     * Sets up a specific connection based on the provided networking mode.
     *
     * @param networkingMode The networking mode to set up, indicating which connection type should be configured.
     * This method initiates the process to read the current network status via the ABB client. Once the status is
     * retrieved, it invokes the next step to establish the specific connection based on the provided networking mode.
     */
    private fun setupSpecificConnection(networkingMode: NetworkingMode) {
        // The spinner stays on until the network-status listener picks up the next step.
        mViewModel.isConnecting.postValue(true)
        abbClient.readNetworkStatus(setupSpecificConnectionResultListener(networkingMode, this@ConnectionsFragment))
    }

    /**
     * Establishes a connection based on the specified networking mode.
     * This function handles the logic for different connection types, such as Wi-Fi, mobile connections, and Ethernet,
     * and calls the appropriate configuration methods based on the provided networking mode.
     *
     * @param networkingMode The networking mode indicating the type of connection to be established.
     * This parameter determines which connection method is invoked, such as WiFi, mobile, or Ethernet.
     */
    fun setConnection(networkingMode: NetworkingMode) {
        when (networkingMode) {
            NetworkingMode.WIFI -> setWiFiConnection()
            NetworkingMode.MOBILE_CONNECTION -> setMobileConnection()
            NetworkingMode.ETHERNET -> {
                // Firmware without static IP support has nothing to write for Ethernet, so only
                // the completion dialog is shown.
                if (!hasStaticIpSupport(abbClient.firmwareVersion)) finishSettingConnection()
                else setEthernetConnection()
            }
        }
    }

    /**
     * Enables the appropriate BT Client mode based on the specified networking mode.
     *
     * @param networkingMode The networking mode indicating the type of connection to enable.
     * This parameter determines which connection is turned on, such as Wi-Fi, mobile, or Ethernet.
     */
    fun enableBTClientMode(networkingMode: NetworkingMode) {
        // All three modes report through the same shared listener.
        when (networkingMode) {
            NetworkingMode.WIFI -> abbClient.enableWiFi(enableConnectionResultListener)
            NetworkingMode.MOBILE_CONNECTION -> abbClient.enableMobileConnection(enableConnectionResultListener)
            NetworkingMode.ETHERNET -> abbClient.enableEthernet(enableConnectionResultListener)
        }
    }

    /**
     * Queries the mobile connection parameters from the charger and updates the UI accordingly.
     */
    private fun queryMobileConnection() {
        abbClient.readMobileConnectionParams(object : AbbBluetoothResultListener<QueryFourGModuleResponse> {
            override fun onSuccess(response: QueryFourGModuleResponse) {
                // A stored APN means it was set manually, so show the manual configuration fields
                if (!TextUtils.isEmpty(response.apn) && !"null".equals(response.apn, ignoreCase = true)) {
                    mBinding.csMobile.findViewById<SwitchMaterial>(R.id.swEnableAutoConfigAPN).isChecked = false
                    mBinding.csMobile.findViewById<ConstraintLayout>(R.id.clManuallySetAPN).visibility = View.VISIBLE

                    // Populate fields from response
                    mBinding.csMobile.findViewById<TextInputLayout>(R.id.tilMobileConnectionAPN).editText?.setText(response.apn)

                    // Empty username or password values leave whatever text the fields already
                    // hold.
                    if (!TextUtils.isEmpty(response.username)) {
                        mBinding.csMobile.findViewById<TextInputLayout>(R.id.tilMobileConnectionUsername).editText?.setText(response.username)
                    }
                    if (!TextUtils.isEmpty(response.password)) {
                        mBinding.csMobile.findViewById<TextInputLayout>(R.id.tilMobileConnectionPassword).editText?.setText(response.password)
                    }
                } else {
                    // Configure UI for automatic configuration
                    mBinding.csMobile.findViewById<SwitchMaterial>(R.id.swEnableAutoConfigAPN).isChecked = true
                    mBinding.csMobile.findViewById<ConstraintLayout>(R.id.clManuallySetAPN).visibility = View.GONE
                }
                mBinding.btnFinishConnections.isEnabled = true
            }

            override fun onError(response: QueryFourGModuleResponse?) {
            }
        })
    }

    /**
     * Queries the Ethernet connection configuration from the ABB charger.
     */
    private fun queryEthernetConnection() {
        abbClient.readTcpIpConfiguration(ChargerTcpIpConfiguration.NetworkType.ETHERNET,
            object : AbbBluetoothResultListener<QueryChargerTcpIpConfigurationResponse> {

                override fun onSuccess(response: QueryChargerTcpIpConfigurationResponse) {
                    // Show the static configuration in the manual fields
                    if (response.mode == ChargerTcpIpConfiguration.NetworkMode.STATIC_IP) {
                        mBinding.csEthernet.findViewById<SwitchMaterial>(R.id.swEnableAutoConfigNetwork).isChecked = false
                        mBinding.csEthernet.findViewById<ConstraintLayout>(R.id.clManuallySetNetwork).visibility = View.VISIBLE
                        mBinding.csEthernet.findViewById<TextInputLayout>(R.id.tilIpAddress).editText?.setText(response.ipAddress)
                        mBinding.csEthernet.findViewById<TextInputLayout>(R.id.tilSubNetMask).editText?.setText(response.maskAddress)
                        mBinding.csEthernet.findViewById<TextInputLayout>(R.id.tilDefaultGateway).editText?.setText(response.gatewayAddress)
                        mBinding.csEthernet.findViewById<TextInputLayout>(R.id.tilPreferredDns).editText?.setText(
                            response.primaryDnsAddress
                        )
                    } else {
                        // Configure UI for automatic configuration
                        mBinding.csEthernet.findViewById<SwitchMaterial>(R.id.swEnableAutoConfigNetwork).isChecked = true
                        mBinding.csEthernet.findViewById<ConstraintLayout>(R.id.clManuallySetNetwork).visibility = View.GONE
                    }
                }

                override fun onError(response: QueryChargerTcpIpConfigurationResponse?) {

                }
            })
    }


    /**
     * Sets the Wi-Fi connection using the provided SSID and password.
     * Ensures the SSID is not empty and attempts to write the Wi-Fi configuration and poll its status.
     * Polls the connection status up to 31 times before reporting a timeout.
     *
     */
    private fun setWiFiConnection() {
        val ssid = mBinding.csWiFi.tilSsid.editText?.text?.toString() ?: ""
        val pw = mBinding.csWiFi.tilPassword.editText?.text?.toString() ?: ""

        // A blank SSID shows the same timeout dialog as a failed poll and sends nothing to the
        // charger.
        if (ssid.isBlank()) {
            showWifiTimeOutError()
            mViewModel.isConnecting.postValue(false)
        } else {
            var isWifiConnected: Boolean
            lifecycleScope.launch {
                // If a poll is already running, this call returns without writing the
                // configuration again. The flag is cleared on both the success and the timeout
                // paths below.
                if (isPollingWifiStatus) return@launch
                isPollingWifiStatus = true
                abbClient.writeWiFiConfiguration(ssid, pw, wiFiConfigurationResultListener())
                // Polling starts 5 s after the write is issued, not after its listener reports
                // back.
                delay(5000)
                // Runs 31 polls, i = 0 through 30, even though the log prints total=30. Each poll
                // waits up to 3 s and then 1 s more after a miss. With the 5 s head start, a full
                // timeout takes between about 36 s and 5 + 31 × 4 = 129 s.
                for (i in 0..30) {
                    Log.d("TAG", "setWiFiConnection: polling time=$i total=30")
                    isWifiConnected = getWifiConnectionStatus()
                    if (isWifiConnected) {
                        // Proceed to next step
                        mViewModel.isConnecting.postValue(false)
                        isPollingWifiStatus = false
                        finishSettingConnection()
                        return@launch
                    }
                    delay(1000)
                }
                isPollingWifiStatus = false
                mViewModel.isConnecting.postValue(false)
                showWifiTimeOutError()
            }
        }
    }

    /**
     * Sets the mobile connection configuration on the charger based on the user's input.
     *
     */
    private fun setMobileConnection() {
        val mobileAuto = mBinding.csMobile.findViewById<SwitchMaterial>(R.id.swEnableAutoConfigAPN).isChecked
        // Unlike the Wi-Fi fields, a missing edit text here turns into the string "null", because
        // toString() is called on a nullable value.
        val apn = mBinding.csMobile.findViewById<TextInputLayout>(R.id.tilMobileConnectionAPN).editText?.text.toString()
        val username =
            mBinding.csMobile.findViewById<TextInputLayout>(R.id.tilMobileConnectionUsername).editText?.text.toString()
        val password =
            mBinding.csMobile.findViewById<TextInputLayout>(R.id.tilMobileConnectionPassword).editText?.text.toString()

        abbClient.writeMobileConnectionParams(
            mobileAuto,
            apn,
            username,
            password,
            object : AbbBluetoothResultListener<SetFourGModuleResponse> {
                override fun onSuccess(response: SetFourGModuleResponse) {
                    finishSettingConnection()
                }

                // Success, error and timeout all end in the completion dialog, so the outcome of
                // the write is not shown to the user. isConnecting is not reset on this path.
                override fun onError(response: SetFourGModuleResponse?) {
                    finishSettingConnection()
                }

                override fun onTimeout(response: SetFourGModuleResponse?) {
                    finishSettingConnection()
                }
            })
    }

    /**
     * Sets the Ethernet connection configuration on the charger based on the user's input.
     *
     */
    private fun setEthernetConnection() {
        val ethernetAuto = mBinding.csEthernet.findViewById<SwitchMaterial>(R.id.swEnableAutoConfigNetwork).isChecked
        val ipAddress = mBinding.csEthernet.findViewById<TextInputLayout>(R.id.tilIpAddress).editText?.text.toString()
        val maskAddress = mBinding.csEthernet.findViewById<TextInputLayout>(R.id.tilSubNetMask).editText?.text.toString()
        val gatewayAddress = mBinding.csEthernet.findViewById<TextInputLayout>(R.id.tilDefaultGateway).editText?.text.toString()
        val primaryDnsAddress = mBinding.csEthernet.findViewById<TextInputLayout>(R.id.tilPreferredDns).editText?.text.toString()

        val chargerTcpIpConfiguration = ChargerTcpIpConfiguration()

        // In DHCP mode the typed address fields are read but not sent.
        if (ethernetAuto) {
            chargerTcpIpConfiguration.type = ChargerTcpIpConfiguration.NetworkType.ETHERNET
            chargerTcpIpConfiguration.mode = ChargerTcpIpConfiguration.NetworkMode.DHCP
        } else {
            chargerTcpIpConfiguration.type = ChargerTcpIpConfiguration.NetworkType.ETHERNET
            chargerTcpIpConfiguration.mode = ChargerTcpIpConfiguration.NetworkMode.STATIC_IP
            chargerTcpIpConfiguration.ipAddress = ipAddress
            chargerTcpIpConfiguration.maskAddress = maskAddress
            chargerTcpIpConfiguration.gatewayAddress = gatewayAddress
            chargerTcpIpConfiguration.primaryDnsAddress = primaryDnsAddress
        }

        Log.d("ConnectionsFragment", "setEthernetConnection: ${chargerTcpIpConfiguration.toString()} ")

        abbClient.writeTcpIpConfiguration(chargerTcpIpConfiguration,
            object : AbbBluetoothResultListener<ConfigureChargerTcpIpConfigurationResponse> {
                override fun onSuccess(response: ConfigureChargerTcpIpConfigurationResponse) {
                    finishSettingConnection()
                    mViewModel.isConnecting.postValue(false)
                }

                override fun onError(response: ConfigureChargerTcpIpConfigurationResponse?) {
                    finishSettingConnection()
                    mViewModel.isConnecting.postValue(false)
                }

                override fun onTimeout(response: ConfigureChargerTcpIpConfigurationResponse?) {
                    finishSettingConnection()
                    mViewModel.isConnecting.postValue(false)
                }
            })
    }

    /**
     * Finalizes the connection configuration process by showing a dialog indicating completion.
     */
    fun finishSettingConnection(isOffline :Boolean = false) {
        // The dialog can't be dismissed. Its only button tears down the client and closes the
        // activity, which ends the add-charger flow.
        MaterialDialog(requireContext()).show {
            title(R.string.configuration_done)
            message(if (isOffline) R.string.configuration_done_offline_description else R.string.configuration_done_description)
            cancelable(false)
            positiveButton {
                abbClient.destroy()
                requireActivity().finish()
            }
        }
    }

    /**
     * Checks if the connected device supports static IP configuration.
     *
     * Fx devices always support it; otherwise the firmware version is compared
     * against the minimum version that supports it.
     *
     */
    private fun hasStaticIpSupport(fwVersion: String) =
        (mViewModel.charger.value?.isFxDevice == true) || ChargerCapabilitiesUtils.compareVersions(
            fwVersion, ChargerCapabilitiesUtils.V180
        )

    /**
     * Retrieves the current connection state of the charger by reading the network status.
     */
    private fun getConnectionState() {
        abbClient.readNetworkStatus(object : AbbBluetoothResultListener<CheckNetworkStatusResponse> {
            override fun onSuccess(response: CheckNetworkStatusResponse) {
                Logger.d(response)
                // The connection counts as enabled only when the result detail equals the success
                // code held by the view model.
                val isEnabled = response.resultTheDetail == mViewModel.networkStatusResponseSuccessCode
                val networkingMode = response.networkingMode

                when {
                    // A mode of 0 means offline. Each other mode owns a set of raw values. A value
                    // outside all of them leaves the sections unchanged, but still clears
                    // isConnecting.
                    networkingMode == 0 -> setOfflineConnectedState()
                    NetworkingMode.WIFI.values.contains(networkingMode) -> setWifiConnectedState(isEnabled)
                    NetworkingMode.ETHERNET.values.contains(networkingMode) -> setEthernetConnectedState(isEnabled)
                    NetworkingMode.MOBILE_CONNECTION.values.contains(networkingMode) -> setMobileConnectedState(isEnabled)
                }
                mViewModel.isConnecting.postValue(false)
            }

            // On error isConnecting is left as it was.
            override fun onError(response: CheckNetworkStatusResponse?) {
            }
        })
    }

    /**
     * Sets the offline connected state, configuring the appropriate collapsed setup view.
     */
    private fun setOfflineConnectedState() {
        setCSViewState(mBinding.csOffline, false)
    }

    /**
     * Establishes a Wi-Fi connected state based on the provided connection status.
     * Configures the Wi-Fi view and retrieves the current Wi-Fi configuration details.
     *
     * @param connectionEnabled A boolean indicating whether the Wi-Fi connection is enabled.
     * If true, the Wi-Fi connection is active; otherwise, it is disabled.
     */
    private fun setWifiConnectedState(connectionEnabled: Boolean) {
        setCSViewState(mBinding.csWiFi, connectionEnabled)
        abbClient.readWiFiConfiguration(object : AbbBluetoothResultListener<QueryWifiInfoResponse> {
            override fun onSuccess(response: QueryWifiInfoResponse) {
                Logger.d(response)
                // A null or empty SSID is ignored, so the previously stored SSID and the view stay
                // unchanged.
                response.ssid?.takeIf { it.isNotEmpty() }?.let { wifiSSID ->
                    connectedWiFiSSID = wifiSSID
                    mBinding.csWiFi.setConnectedWiFi(wifiSSID)
                }
            }

            override fun onError(response: QueryWifiInfoResponse?) {
            }
        })
    }

    /**
     * Sets the Ethernet connected state.
     * Updates the state of the Ethernet connection setup and queries the Ethernet connection if supported.
     *
     * @param connectionEnabled Indicates whether the Ethernet connection is enabled.
     */
    private fun setEthernetConnectedState(connectionEnabled: Boolean) {
        setCSViewState(mBinding.csEthernet, connectionEnabled)
        if (hasStaticIpSupport(abbClient.firmwareVersion)) queryEthernetConnection()
    }

    /**
     * Sets the Mobile connected state.
     * Updates the state of the Mobile connection setup and queries the Mobile connection.
     *
     * @param connectionEnabled Indicates whether the Mobile connection is enabled.
     */
    private fun setMobileConnectedState(connectionEnabled: Boolean) {
        setCSViewState(mBinding.csMobile, connectionEnabled)
        queryMobileConnection()
    }

    /**
     * Updates the state of the current connection setup view and ensures all other views are collapsed.
     * This function sets whether the current view is enabled for connection and its collapsed state.
     * All other views in the list are also set to a disabled and collapsed state.
     *
     * @param currentCSView The connection setup view to be updated.
     * @param connectionEnabled Indicates whether the connection is enabled for the current view.
     */
    private fun setCSViewState(currentCSView: ConnectionSetup, connectionEnabled: Boolean) {
        // The given section is expanded, and every other section is both collapsed and marked not
        // connected.
        currentCSView.setIsConnectionEnabled(connectionEnabled)
        currentCSView.setCollapsedState(false)
        connectionSetupViewList.filter { it != currentCSView }.forEach { connection ->
            connection.setIsConnectionEnabled(false)
            connection.setCollapsedState(true)
        }
    }

    /**
     * Retrieves the current status of the Wi-Fi connection by checking the connection status
     * with a timeout of three seconds.
     *
     * @return A Boolean value indicating whether the Wi-Fi connection is currently established.
     * Returns true if the connection is successful, false otherwise.
     */
    private suspend fun getWifiConnectionStatus(): Boolean = with(abbClient) {
        try {
            // Each status check is capped at 3 s. A timeout or any other exception counts as not
            // connected, so the polling loop keeps going instead of failing.
            withTimeout(3000) {
                checkWifiConnectionStatus()
            }
        } catch (e: Exception) {
            false
        }
    }

    fun showSetupFailedError() {
        requireContext().showInformativeDialog(R.string.connections_failed)
    }

    private fun showWifiTimeOutError() {
        requireContext().showInformativeDialog(
            R.string.wifi_time_out_message,
            null,
            R.string.wifi_time_out_title,
            null,
            false
        )
    }

    /**
     * Handles the result of the WiFi permission request. When all permissions are granted,
     * the WiFi manager is retrieved from the system services and the current connection information
     * is obtained. If the SSID is valid, it is set in the corresponding UI field for the WiFi setup.
     */
    private val requestWifiPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (!result.values.all { it }) return@registerForActivityResult
            wifiManager = requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ssid = wifiManager.connectionInfo.ssid!!
            // Android reports "<unknown ssid>" when no SSID is available. A real SSID comes
            // wrapped in double quotes, which are stripped before filling the field.
            val wifiConnected: Boolean = ssid.startsWith("<").not()

            if (wifiConnected) {
                mBinding.csWiFi.tilSsid.editText?.setText(ssid.replace("\"", ""))
            }
        }

    /**
     * The listeners are created once per fragment and reused for every enable or disable call.
     */
    private val enableConnectionResultListener by lazy {
        EnableConnectionResultListener(this)
    }
    private val disableConnectionResultListener by lazy {
        DisableConnectionResultListener(this)
    }

    private lateinit var wifiManager: WifiManager
    private var connectedWiFiSSID: String? = null

    private var isPollingWifiStatus = false

    private fun getModBusConfig() {
        // Tied to the fragment lifecycle, not the view lifecycle.
        lifecycleScope.launch {
            abbClient.getModbusConfiguration()
        }
    }

}
