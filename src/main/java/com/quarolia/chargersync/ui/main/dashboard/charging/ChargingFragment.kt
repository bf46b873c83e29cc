/*
 * Drives the charging dashboard screen for one charger that `abbClient` reaches over Bluetooth or
 * a websocket. The connection callbacks start a read chain. Firmware and time zone are updated,
 * the country code is checked, the smart meter is queried, and stored charge sessions are read and
 * uploaded. That upload then starts the status polling loop. Each loop runs network status, then
 * solar mode, then charging status, then power and channel configuration, then free vending, with
 * each listener firing the next read and the main-looper handler repeating the loop every 10
 * seconds while the fragment is resumed. Results go into the parent-scoped `dashboardViewModel`
 * (`chargeData`, `chargerStatus`, `connectionStatus`). Its observers compare against the cached
 * `currentChargerState` and `currentConnectionState` and re-render through `updateViews`, which
 * posts visibility flags and swaps the looping background video.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.RawRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.fragment.showSnackBar
import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.networking.Networking
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.constants.Constants
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.data.entities.ChargeData
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.DowngradeUpgradeRule
import com.quarolia.chargersync.data.entities.EnergyPlan
import com.quarolia.chargersync.data.entities.LocalSession
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.ConnectionStatus
import com.quarolia.chargersync.databinding.FragmentChargingBinding
import com.quarolia.chargersync.extenstions.showFirmwareUpgradeNotice
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.managers.AbbPermissionListener
import com.quarolia.chargersync.managers.SessionSyncService
import com.quarolia.chargersync.managers.toChargingMode
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.quarolia.chargersync.ui.bottom_sheet_modal.chargingmode.BsdChargingModeDialog
import com.quarolia.chargersync.ui.bottom_sheet_modal.confirmchargingmode.BsdConfirmChargingModeDialog
import com.quarolia.chargersync.ui.bottom_sheet_modal.retrychargingmode.BsdRetryChargingModeDialog
import com.quarolia.chargersync.ui.main.dashboard.DashboardFragment
import com.quarolia.chargersync.ui.main.dashboard.DashboardFragmentDirections
import com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel
import com.quarolia.chargersync.utils.ChargeSessionUtils
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils
import com.soldevel.bluetooth.library.common.ConnectMode
import com.soldevel.bluetooth.library.response.CheckNetworkStatusResponse
import com.soldevel.bluetooth.library.response.HistoryChargeRecordResponse
import com.soldevel.bluetooth.library.response.QueryActiveSolarEnergyModeConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryChargeModeResponse
import com.soldevel.bluetooth.library.response.QueryChargerConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryChargingRecordsWithSolarEnergyInfoResponse
import com.soldevel.bluetooth.library.response.QueryChargingStatusWithSolarEnergyInfoResponse
import com.soldevel.bluetooth.library.response.QueryDefaultSolarEnergyModeConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryDeviceConfigCapacitateResponse
import com.soldevel.bluetooth.library.response.QuerySmartMeterResponse
import com.soldevel.bluetooth.library.response.ReadStatusResponse
import com.soldevel.bluetooth.library.utils.ByteUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import java.util.BitSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChargingFragment : BaseBluetoothFragment<FragmentChargingBinding>() {

    companion object {
        fun newInstance() = ChargingFragment()
    }

    override val mViewModel: ChargingViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so charge data and both statuses are shared with
     * `DashboardFragment` rather than owned by this screen.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels({ requireParentFragment() })
    private var player: ExoPlayer? = null
    /**
     * Light-theme raw video last queued by `startNewTrack`; 0 means nothing is loaded, which
     * forces the next call to load a clip.
     */
    private var currentVideoSource: Int = 0
    /**
     * Dark-theme counterpart of `currentVideoSource`; both are written together so either theme
     * can skip a reload of the same clip.
     */
    private var currentNightVideoSource: Int = 0
    /**
     * Last connection status rendered; the observer returns early when a new value equals it, so
     * `updateViews` runs only on real changes.
     */
    private var currentConnectionState: ConnectionStatus = ConnectionStatus.NONE
    /**
     * Last charger status rendered; besides de-duplicating, `observeChargerStatus` reads it before
     * overwriting to detect a charge that just ended.
     */
    var currentChargerState: ChargerStatus = ChargerStatus.NONE
    /**
     * Carries the delayed polling runnables; `removeHandlerCallbacks` clears everything queued on
     * it, which is how polling is stopped.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Held so `closeDialogs` can dismiss it when the link drops.
     */
    private var chargingModeDialog: BsdChargingModeDialog? = null
    private var retryChargingModeDialog: BsdRetryChargingModeDialog? = null
    /**
     * Filled by its observer and read by `handleChargeData` for the cost; until it arrives the
     * cost is computed with a null plan.
     */
    private var energyPlan: EnergyPlan? = null
    /**
     * Used only to look up the symbol matching `energyPlan`'s currency type; a missing list or
     * match yields an empty symbol.
     */
    private var currencies: List<Currency>? = null

    /**
     * Denial of either runtime permissions or Bluetooth enabling ends in the same state:
     * disconnected status, polling stopped and grey video. Acceptance needs no action here.
     */
    override val permissionListener: AbbPermissionListener = object : AbbPermissionListener {
            override fun onPermissionsDenied() {
                handlePermissionDenied()
            }

            override fun onBleEnableDenied() {
                handlePermissionDenied()
            }

            override fun onBleEnableAccepted() {
            }

            override fun onPermissionAccepted() {
            }

        }

    /**
     * Connection lifecycle callbacks; both transport connects run the same session read, and the
     * disconnect handlers also dismiss any open charging mode dialogs.
     */
    override var connectionListener: AbbConnectionListener = object : AbbConnectionListener {
        override fun onConnecting() {
            // Set on every connect attempt; while it stays true, `onWebSocketDisconnected` ignores
            // websocket drops.
            mConnectionManager.isAutoSwitchEnabled = true
        }

        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
            // Takes the MAC address reported by the client for the device just connected.
            macAddress = abbClient.connectedDeviceMacAddress
            dashboardViewModel.connectionStatus.postValue(ConnectionStatus.BLUETOOTH_CONNECTED)
            // Starts the initial read chain, which ends by starting the polling loop.
            handleConnectedAndReadSessions()
            // The firmware notice check needs the device number; with no connected charger or
            // number it is skipped.
            dashboardViewModel.connectedCharger.value?.deviceNumber?.let {
                mViewModel.showFirmwareUpgradeNoticeIfNecessary(it)
            }
        }

        override fun onBleDisconnected() {
            handleDisconnectedState()
            closeDialogs()
        }

        override fun onWebSocketConnected() {
            handleConnectedAndReadSessions()
            dashboardViewModel.connectedCharger.value?.deviceNumber?.let {
                mViewModel.showFirmwareUpgradeNoticeIfNecessary(
                    it
                )
            }
        }

        override fun onWebSocketDisconnected() {
            // Only a websocket drop with auto switch disabled resets the screen.
            if (!mConnectionManager.isAutoSwitchEnabled) {
                handleDisconnectedState()
                closeDialogs()
            }
        }

        override fun onDeviceNotFound() {
            // Only posts the status; the video and flags follow through the connection status
            // observer.
            dashboardViewModel.connectionStatus.postValue(ConnectionStatus.DISCONNECTED)
        }

    }

    /**
     * Runs in `lifecycleScope`, so it is tied to the fragment rather than the view. `runCatching`
     * swallows failures of the firmware and time zone updates so the session read still runs. If a
     * required country code is missing, it navigates away instead and neither reads sessions nor
     * starts polling.
     */
    private fun handleConnectedAndReadSessions() {
        lifecycleScope.launch {
            runCatching {
                dashboardViewModel.connectedCharger.value?.id?.let {
                    mViewModel.updateChargerFirmwareVersion(
                        id = it, abbClient.firmwareVersion
                    )
                    mViewModel.updateTimeZone(it)
                }
            }

            if (isCountryCodeRequiredAndEmpty()) {
                handleCountryCodeEmptyAndRequired()
            } else {
                // Only updates `hasSolarCompatibleModbus`; it does not take part in the polling
                // chain.
                abbClient.querySmartMeter(querySmartMeter)
                // The stored charger is copied with `softVersion` replaced by the firmware version
                // the client reports, so the solar check follows the connected firmware.
                if (!ChargerCapabilitiesUtils.isSolarSupported(
                        dashboardViewModel.connectedCharger.value?.copy(
                            softVersion = abbClient.firmwareVersion
                        )
                    )
                ) {
                    // Either session listener calls `pollChargerStatusAndData(true)`, which is
                    // what starts polling after a connect.
                    abbClient.readChargeSessions(readAndUploadChargeSessions)
                } else {
                    abbClient.readChargeSessionsWithSolar(readAndUploadChargeSessionsWithSolar)
                }
            }
        }
    }

    /**
     * Step after the network status read: with the Solar flag on, it reads the default solar mode,
     * then the active mode, then charging status; otherwise it goes straight to charging status.
     */
    private fun handleNextRead() {
        if (FeatureFlag.Solar.isAvailable()) {
            abbClient.readSolarEnergyConfiguration(defaultSolarMode)
        } else {
            readChargingStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.dashboardViewModel = dashboardViewModel

        // The player is built before the observers are registered; observers call `startNewTrack`
        // through `player?.let` and would silently do nothing while it is null.
        setupExoPlayer()
        setListeners()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with `setupExoPlayer` in `onViewCreated`, so each view instance gets its own
        // player.
        releaseExoPlayer()
    }

    private fun setObservers() {
        observeConnectedChargerAndUser()

        observeChargerStatus()

        observeConnectionStatus()

        mViewModel.isDelayedCharging.observe(viewLifecycleOwner) {
            // INVISIBLE rather than GONE keeps the button's layout space.
            mBinding.btnSkipDelayedCharging.visibility = if (it) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        dashboardViewModel.energyPlan.observe(viewLifecycleOwner) {
            energyPlan = it
        }

        dashboardViewModel.currencies.observe(viewLifecycleOwner) {
            currencies = it
        }

        // A firmware rule change re-renders with the new rule passed explicitly instead of the
        // default parameter value.
        dashboardViewModel.newFirmwareUpdate.observe(viewLifecycleOwner) {
            updateViews(
                chargerStatus = dashboardViewModel.chargerStatus.value,
                connectionStatus = dashboardViewModel.connectionStatus.value,
                downgradeUpgradeRule = it
            )
        }

        dashboardViewModel.showChargingData.observe(viewLifecycleOwner) {
            if (it) {
                // Repeats the red wave choice made in `setupViews`; `startNewTrack` skips the
                // reload when that clip is already queued.
                player?.let { exo -> startNewTrack(exo, R.raw.red_wave, R.raw.red_wave_dark) }
            }
        }

        mViewModel.showFirmwareUpgradeNotice.observe(viewLifecycleOwner) {
            // The value is an id paired with a rule; the delay button does nothing beyond closing
            // the notice.
            it?.let { (_id, rule) ->
                context?.let { ctx ->
                    ctx.showFirmwareUpgradeNotice(
                        title = rule.title,
                        description = rule.content,
                        onUpgradeClick = {
                            (requireActivity() as MainActivity).navigateToDeviceSettingsSection(
                                DeviceSettingsSection.FIRMWARE.ordinal
                            )
                        },
                        onDelayClick = {},
                        upgradeButtonText = ctx.getString(R.string.dialog_firmware_upgrade_notice_btn_upgrade),
                        delayButtonText = ctx.getString(R.string.dialog_firmware_upgrade_notice_btn_delay),
                    )
                }
                // Called even when there is no context, so the notice is marked delivered whether
                // or not it was shown.
                mViewModel.showFirmwareUpgradeNoteDelivered(_id)
            }
        }
    }

    private fun setListeners() {
        (requireParentFragment() as DashboardFragment).setOnDisconnectedClickListener {
            // The device is refreshed from the connected charger before the old link is dropped.
            // `previousStatus` is reset and pending connect messages are removed, and then a
            // websocket connection is opened.
            dashboardViewModel.connectedCharger.value?.let { device = it }
            abbClient.previousStatus = Pair(null, 0)
            abbClient.removeAllConnectHandlerMessages()
            abbClient.disconnect()
            connectViaWebsocket()
        }

        mBinding.btnStartCharging.setOnClickListener {
            // Polling stops while the start request is in flight, so a poll result cannot
            // overwrite the loading state.
            removeHandlerCallbacks()
            mViewModel.isLoading(true)

            viewLifecycleOwner.lifecycleScope.launch {
                startChargingSession(this@ChargingFragment)
            }
        }

        mBinding.btnSkipDelayedCharging.setOnClickListener { view ->
            view.visibility = View.INVISIBLE
            removeHandlerCallbacks()
            abbClient.skipDelayedCharging(abbClient.abbWriteListener(onFailure = { view.visibility = View.VISIBLE },
                onSuccess = { handleStartCharging() })
            )
        }

        mBinding.btnStopCharging.setOnClickListener {
            removeHandlerCallbacks()
            mViewModel.isLoading(true)
            // Tells `observeChargerStatus` not to read and upload sessions when CHARGING ends
            // because of this stop; `onResume` clears the flag.
            mViewModel.stopChargingManually = true
            abbClient.stopCharging(
                this.stopChargingListener(mBinding)
            )
        }

        mBinding.btnAddCharger.setOnClickListener {
            findNavController().tryNavigate(DashboardFragmentDirections.actionDashboardFragmentToAddChargerActivity())
        }

        mBinding.cvMandatoryUpdate.setCtaListener {
            (requireActivity() as MainActivity).navigateToDeviceSettingsSection(
                DeviceSettingsSection.FIRMWARE.ordinal
            )
        }

        (requireParentFragment() as DashboardFragment).setOnChargingModeChangeListener {
            // The parent fragment owns the trigger, but the dialog and its results are handled
            // here.
            onChargingModeChangeClick()
        }

        mBinding.ivClose.setOnClickListener {
            dashboardViewModel.setShowConnectToInternetInformation(false)
        }
    }

    private fun onChargingModeChangeClick() {
        // With no charge data yet, defaults from `ChargeData()` preselect the dialog, and the
        // active mode takes precedence over the configured one.
        val data = dashboardViewModel.chargeData.value ?: ChargeData()
        chargingModeDialog = BsdChargingModeDialog(
            selectedMode = data.activeChargingMode ?: data.chargingMode
        ) { chargingMode, isSuccess ->
            isSuccess?.let {
                if (it) {
                    if (data.activeChargingMode != chargingMode && chargingMode == ChargingMode.MAX_POWER) {
                        // The confirmation sheet appears only while the stored reminder setting is
                        // on; the active mode is updated either way.
                        if (HawkManager.chargeModeChangedReminding) {
                            BsdConfirmChargingModeDialog().show(parentFragmentManager, null)
                        }
                        dashboardViewModel.updateChargeData { it.copy(activeChargingMode = chargingMode) }
                    }
                } else {
                    showRetryChargingModeDialog(chargingMode)
                }
            }
        }
        chargingModeDialog?.show(parentFragmentManager, null)
    }

    /**
     * A retry that succeeds records the mode as active; a failed retry shows a snackbar; a null
     * result does nothing.
     */
    private fun showRetryChargingModeDialog(chargingMode: ChargingMode) {
        retryChargingModeDialog =
            BsdRetryChargingModeDialog(selectedMode = chargingMode) { isRetrySuccess ->
                isRetrySuccess?.let {
                    if (it) {
                        dashboardViewModel.updateChargeData { data ->
                            data.copy(
                                activeChargingMode = chargingMode
                            )
                        }
                    } else {
                        showSnackBar(getString(R.string.active_charge_mode_unsuccessful))
                    }
                }
            }
        retryChargingModeDialog?.show(parentFragmentManager, null)
    }

    /**
     * Rebuilds `ChargeData` from defaults, keeping only `chargingMode`, `hasSolarPanels` and
     * `hasSolarCompatibleModbus`. Power, energy, cost, duration and the active mode are cleared.
     * Polling then resumes on the normal 10 second delay rather than instantly.
     */
    internal fun handleStartCharging() {
        dashboardViewModel.updateChargeData {
            ChargeData(
                chargingMode = it.chargingMode,
                hasSolarPanels = it.hasSolarPanels,
                hasSolarCompatibleModbus = it.hasSolarCompatibleModbus,
            )
        }
        pollChargerStatusAndData()
    }

    private fun observeConnectedChargerAndUser() {
        // Acts only when both charger and user are present.
        dashboardViewModel.connectedChargerAndUser.observe(viewLifecycleOwner) { (charger, user) ->
            if (user != null && charger != null) {
                this.user = user
                // The client is already bound to this charger id, so there is no reconnect: the
                // charger is confirmed, `device` is set, and the default MAC is used only when
                // none is known.
                if (abbClient.mDeviceId == charger.id) {
                    dashboardViewModel.checkCharger(charger.id) {
                        device = charger
                        if (macAddress == null) {
                            macAddress = Constants.DEFAULT_MAC_ADDRESS
                        }
                    }
                    return@observe
                }
                // This charger is already the current device, so there is nothing to switch.
                if (device?.id == charger.id) return@observe
                // Switching chargers: the status shows connecting and menu items are disabled
                // until the new connection takes over.
                dashboardViewModel.connectionStatus.postValue(ConnectionStatus.CONNECTING_TO_CHARGER)
                (activity as? MainActivity)?.toggleMenuItems(false)
                dashboardViewModel.checkCharger(charger.id) {
                    // Stale readings from the previous charger are cleared before the new one
                    // connects.
                    dashboardViewModel.updateChargeData { ChargeData() }
                    dashboardViewModel.chargerStatus.postValue(ChargerStatus.NONE)
                    device = charger
                    macAddress = Constants.DEFAULT_MAC_ADDRESS
                    if (abbClient.isConnected()) {
                        // `isConnectionSwitched` is set false before the old connection is
                        // destroyed.
                        mConnectionManager.isConnectionSwitched = false
                        abbClient.destroy(true)
                    }
                    viewLifecycleOwner.lifecycleScope.launch {
                        connectAfterSwitch(this@ChargingFragment)
                    }
                }
            }
        }
    }

    private fun observeChargerStatus() {
        dashboardViewModel.chargerStatus.observe(viewLifecycleOwner) {
            if (it == currentChargerState) return@observe
            // Detects a charge that ended on its own. Example: the cached state is CHARGING, the
            // new status is CHARGE_FINISHED and `stopChargingManually` is false, so sessions are
            // read and uploaded. Moving from CHARGING to ERROR, or any manual stop, skips the
            // read.
            if (currentChargerState == ChargerStatus.CHARGING && (it == ChargerStatus.IDLE || it == ChargerStatus.CHARGE_FINISHED || it == ChargerStatus.GUN_PLUGGED_IN) && !mViewModel.stopChargingManually) {
                // When `compareVersions` against V182 returns false, the plain session read is
                // used; otherwise the solar variant is used.
                if (!ChargerCapabilitiesUtils.compareVersions(abbClient.firmwareVersion, ChargerCapabilitiesUtils.V182)) {
                    abbClient.readChargeSessions(readAndUploadChargeSessions)
                } else {
                    abbClient.readChargeSessionsWithSolar(readAndUploadChargeSessionsWithSolar)
                }
            }
            // Assigned after the transition check so the check compares against the previous
            // status.
            currentChargerState = it
            updateViews(currentChargerState, dashboardViewModel.connectionStatus.value)
        }
    }

    private fun observeConnectionStatus() {
        dashboardViewModel.connectionStatus.observe(viewLifecycleOwner) {
            if (it == currentConnectionState) return@observe
            currentConnectionState = it
            updateViews(dashboardViewModel.chargerStatus.value, currentConnectionState)
        }
    }


    /**
     * The default rule is read from the view model at call time. If either status is null, the
     * screen renders as NONE/NONE.
     */
    private fun updateViews(
        chargerStatus: ChargerStatus?,
        connectionStatus: ConnectionStatus?,
        downgradeUpgradeRule: DowngradeUpgradeRule? = dashboardViewModel.newFirmwareUpdate.value
    ) {
        if (connectionStatus != null && chargerStatus != null) {
            setupViews(chargerStatus, connectionStatus, downgradeUpgradeRule)
        } else {
            setupViews(ChargerStatus.NONE, ConnectionStatus.NONE, downgradeUpgradeRule)
        }
    }

    /**
     * With `instant`, pending runnables are cleared, a read runs now and the next one is
     * scheduled. Otherwise a runnable runs after 10000 ms and reschedules itself only while
     * resumed; when the fragment is not resumed the loop ends until `onResume` restarts it. Each
     * non-instant call adds a runnable without clearing older ones.
     */
    private fun pollChargerStatusAndData(instant: Boolean = false) {
        if (instant) {
            removeHandlerCallbacks()
            startReadingData()
            pollChargerStatusAndData()
            return
        }
        mHandler.postDelayed(
            {
                if (isResumed) {
                    startReadingData()
                    pollChargerStatusAndData()
                }
            },
            10000
        )
    }

    private fun startReadingData() {
        // Only the first read; each later read is started by the previous listener's success or
        // failure callback.
        abbClient.readNetworkStatus(readNetworkStatus)
    }

    private fun readChargingStatus() {
        if (!ChargerCapabilitiesUtils.isSolarSupported(
                dashboardViewModel.connectedCharger.value?.copy(
                    softVersion = abbClient.firmwareVersion
                )
            )
        ) {
            abbClient.readChargingStatus(pollChargerStatusListener)
        } else {
            abbClient.readChargingStatusWithSolar(pollChargerStatusWithSolarEnergyListener)
        }
    }

    /**
     * In BLE mode the result is always BLUETOOTH_CONNECTED whatever the response says. Over
     * websocket the status comes from the networking mode and the internet flag. Other modes
     * re-post the current value, which may be null.
     */
    private val readNetworkStatus = abbClient.abbWriteListener<CheckNetworkStatusResponse> { response ->
        Log.d("TAG", "onSuccess: readNetworkStatus: $response");

        val status =
            when (abbClient.connectMode) {
                ConnectMode.BLE -> ConnectionStatus.BLUETOOTH_CONNECTED
                ConnectMode.WEBSOCKET -> ConnectionStatus.get(
                    response.networkingMode,
                    response.resultTheDetail == 512 // internetNetworkStatus
                )

                else -> dashboardViewModel.connectionStatus.value
            }
        dashboardViewModel.connectionStatus.postValue(status)
        handleNextRead()
    }

    /**
     * On failure the default mode is skipped and the chain goes to the active mode.
     */
    private val defaultSolarMode =
        abbClient.abbWriteListener<QueryDefaultSolarEnergyModeConfigurationResponse>(
            onFailure = { abbClient.readActiveSolarEnergyMode(activeSolarMode) }
        ) { response ->
            dashboardViewModel.updateChargeData {
                // Both modes fall back to MAX_POWER when the response has no control mode; an
                // active mode already set is kept; `hasSolarPanels` is true only for an explicit
                // true.
                it.copy(
                    chargingMode = response.data?.controlMode?.toChargingMode()
                        ?: ChargingMode.MAX_POWER,
                    activeChargingMode = it.activeChargingMode
                        ?: response.data?.controlMode?.toChargingMode() ?: ChargingMode.MAX_POWER,
                    hasSolarPanels = response.data?.isEnable == true
                )
            }
            abbClient.readActiveSolarEnergyMode(activeSolarMode)
        }

    /**
     * Overwrites the active mode only when the response carries one. Success and failure both
     * continue to `readChargingStatus`.
     */
    private val activeSolarMode =
        abbClient.abbWriteListener<QueryActiveSolarEnergyModeConfigurationResponse>(
            onFailure = { readChargingStatus() }
        ) { response ->
            response.data?.controlMode?.let { mode ->
                dashboardViewModel.updateChargeData {
                    it.copy(activeChargingMode = mode.toChargingMode())
                }
            }
            readChargingStatus()
        }

    private val pollChargerStatusListener =
        abbClient.abbWriteListener<ReadStatusResponse> { response ->
            Log.d("TAG", "onSuccess: pollChargerStatusListener: $response");
            // Loading is cleared on every status response, including the one that follows a start
            // or stop press.
            mViewModel.isLoading(false)
            // When not resumed, the result is dropped and the chain stops here; the configuration
            // and free vending reads for this cycle do not run.
            if (isResumed) {
                handleChargeData(ChargingStatus.fromReadChargerStatusResponse(response))
                abbClient.readDeviceConfigurationWithParams(
                    2, pollPowerPercentListener
                )
            }
        }

    private val pollChargerStatusWithSolarEnergyListener =
        abbClient.abbWriteListener<QueryChargingStatusWithSolarEnergyInfoResponse> { response ->
            mViewModel.isLoading(false)
            if (isResumed) {
                handleChargeData(ChargingStatus.fromReadChargerStatusWithSolarResponse(response))
                abbClient.readDeviceConfigurationWithParams(
                    2, pollPowerPercentListener
                )
            }
        }

    private val pollPowerPercentListener =
        abbClient.abbWriteListener<QueryChargerConfigurationResponse> { response ->
            Log.d("TAG", "onSuccess: pollPowerPercentListener: $response");
            // Only a 12 character raw value is parsed: the first 8 characters give the
            // enabled-channel bits and the last 4 give the power value. Any other length leaves
            // charge data untouched but the chain still continues.
            if (!TextUtils.isEmpty(response.rawContent) && response.rawContent.length == 12) {
                val enabledItems = StringBuffer()
                val enabledBits = BitSet.valueOf(
                    ByteUtils.stringToBytes(
                        response.rawContent.substring(0, 8)
                    )
                )
                // `BitSet.valueOf` numbers bits from the lowest bit of the first byte. If bits 0
                // and 2 are set, the text becomes "1, 3, " before the trailing separator is cut.
                for (i in 0 until enabledBits.size()) {
                    if (enabledBits[i]) {
                        enabledItems.append(i + 1).append(", ")
                    }
                }
                // Drop the trailing separator
                if (enabledItems.isNotEmpty()) {
                    enabledItems.delete(enabledItems.length - 2, enabledItems.length)
                }

                val powerPercent = StringBuffer()
                powerPercent.append(
                    ByteUtils.byte2Int(
                        ByteUtils.stringToBytes(
                            response.rawContent.substring(8, 12)
                        )
                    )
                )
                // The power value is stored as `maximumCurrentOutput`, and the channel text as
                // `channelInfo`; with no set bits `channelInfo` becomes empty.
                dashboardViewModel.updateChargeData {
                    it.copy(
                        maximumCurrentOutput = powerPercent.toString().toInt(),
                        channelInfo = enabledItems.toString()
                    )
                }
            }
            // Continues to the free vending check whether or not parsing happened.
            abbClient.readDeviceConfiguration(checkIfFreeVendingListener)
        }

    private val checkIfFreeVendingListener =
        abbClient.abbWriteListener<QueryDeviceConfigCapacitateResponse> { responseFreeVending ->
            if (abbClient.intToBitArray(responseFreeVending.config)[5] == 1) {
                dashboardViewModel.updateChargeData { it.copy(isFreeVendingActive = true) }
            } else {
                abbClient.readSchedule(abbClient.abbWriteListener<QueryChargeModeResponse> { response ->
                    val freeCharging = if (response.mode == 1) {
                        Logger.d(response)
                        ChargeSessionUtils.isTimeBetweenTwoTimes(response.startTime, response.endTime)
                    } else false
                    dashboardViewModel.updateChargeData { it.copy(isFreeVendingActive = freeCharging) }
                })
            }
        }

    private val readAndUploadChargeSessions =
        abbClient.abbWriteListener<HistoryChargeRecordResponse> { response ->
            pollChargerStatusAndData(true)
            // With a null list or no connected charger id, nothing is uploaded.
            response.list?.let { list ->
                dashboardViewModel.connectedCharger.value?.id?.let { chargerId ->
                    mViewModel.uploadSessions(
                        id = chargerId,
                        sessions = list.map {
                            LocalSession.fromChargeRecord(it)
                        }
                    )
                }
            }
        }

    private val readAndUploadChargeSessionsWithSolar =
        abbClient.abbWriteListener<QueryChargingRecordsWithSolarEnergyInfoResponse> { response ->
            pollChargerStatusAndData(true)
            response.records?.let { records ->
                dashboardViewModel.connectedCharger.value?.id?.let { chargerId ->
                    mViewModel.uploadSessions(
                        id = chargerId,
                        sessions = records.map {
                            LocalSession.fromChargeRecordWithSolar(it, chargerId)
                        }
                    )
                }
            }
        }

    /**
     * Turns the two statuses into view-model flags and picks the background video. Example:
     * connected and PAUSED gives no charging data, the charging mode shown, the connection status
     * shown and the charger status shown.
     */
    private fun setupViews(
        chargerStatus: ChargerStatus,
        connectionStatus: ConnectionStatus,
        upgradeRule: DowngradeUpgradeRule?
    ) {
        dashboardViewModel.showChargingData.postValue(
            connectionStatus.isConnected && chargerStatus == ChargerStatus.CHARGING
        )
        dashboardViewModel.showChargingMode.postValue(
            (connectionStatus.isConnected) && (chargerStatus == ChargerStatus.CHARGING || chargerStatus == ChargerStatus.PAUSED)
        )
        // Depends only on the charger status, so it is also true while disconnected.
        dashboardViewModel.showConnectionStatus.postValue(
            chargerStatus != ChargerStatus.CHARGING
        )
        dashboardViewModel.showChargerStatus.postValue(
            connectionStatus.isConnected && chargerStatus != ChargerStatus.CHARGING
        )

        mViewModel.isPausedState.postValue(
            connectionStatus.isConnected && chargerStatus.isInPausedState
        )

        mViewModel.isDelayedCharging.postValue(
            connectionStatus.isConnected && chargerStatus == ChargerStatus.RANDOM_DELAY_ACTIVE
        )

        postButtonVisibility(chargerStatus, connectionStatus, upgradeRule)

        // Video choice: red wave while connected and charging; red orbs for other connected states
        // except NO_DEVICES_FOUND; grey orbs otherwise.
        if (connectionStatus.isConnected && chargerStatus == ChargerStatus.CHARGING) {
            player?.let { exo ->
                startNewTrack(
                    exo,
                    R.raw.red_wave,
                    R.raw.red_wave_dark
                )
            }
        } else if (connectionStatus.isConnected && connectionStatus != ConnectionStatus.NO_DEVICES_FOUND) {
            player?.let { exo ->
                startNewTrack(
                    exo,
                    R.raw.red_orbs,
                    R.raw.red_orbs_dark
                )
            }
        } else {
            player?.let { exo ->
                startNewTrack(
                    exo,
                    R.raw.grey_orbs,
                    R.raw.grey_orbs_dark
                )
            }
        }
    }

    /**
     * `isPlugged` is nullable, so the `== true` and `== false` checks treat null as neither
     * plugged nor unplugged.
     */
    private fun postButtonVisibility(
        chargerStatus: ChargerStatus,
        connectionStatus: ConnectionStatus,
        upgradeRule: DowngradeUpgradeRule?
    ) {
        // Example: connected, GUN_PLUGGED_IN and plugged shows Start. The same state with
        // `isPlugged` null shows neither Start nor the disabled Start.
        mViewModel.showStartButton.postValue(
            connectionStatus.isConnected && chargerStatus.isPlugged == true
                    && listOf(
                ChargerStatus.RESERVED, ChargerStatus.GUN_PLUGGED_IN, ChargerStatus.CHARGE_FINISHED
            ).contains(chargerStatus)
                    && connectionStatus != ConnectionStatus.NONE
        )
        // The mandatory check reads the view model's current rule, not the `upgradeRule` parameter
        // used by the other two buttons.
        mViewModel.showStopButton.postValue(
            (dashboardViewModel.newFirmwareUpdate.value?.isMandatory != true) && connectionStatus.isConnected && (chargerStatus == ChargerStatus.CHARGING || (chargerStatus.isInPausedState && chargerStatus.isPlugged == true && !listOf(
                ChargerStatus.ERROR, ChargerStatus.RESERVED
            ).contains(chargerStatus)))
        )
        // A mandatory rule always shows the disabled Start. Otherwise it needs a known connection
        // state that is either not connected or has the gun reported unplugged.
        mViewModel.showStartDisabledButton.postValue(
            (upgradeRule?.isMandatory == true) || ((!connectionStatus.isConnected || chargerStatus.isPlugged == false) && connectionStatus != ConnectionStatus.NONE)
        )
    }

    /**
     * Any existing player is released first, so repeated calls do not leak players.
     * REPEAT_MODE_ONE loops the current clip, and the screen starts on grey orbs.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun setupExoPlayer() {
        if (player != null) {
            releaseExoPlayer()
        }
        player = ExoPlayer.Builder(requireContext()).build()
        mBinding.pvOrbs.player = player
        mBinding.pvOrbs.setShutterBackgroundColor(Color.TRANSPARENT)
        player?.repeatMode = Player.REPEAT_MODE_ONE

        player?.let {
            startNewTrack(
                it,
                R.raw.grey_orbs,
                R.raw.grey_orbs_dark
            )
        }
    }

    /**
     * The view is detached before release. The source ids are reset so the next `startNewTrack`
     * loads its clip even if it matches the last one.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun releaseExoPlayer() {
        mBinding.pvOrbs.player = null
        player?.release()
        player = null
        currentVideoSource = 0
        currentNightVideoSource = 0
    }

    /**
     * A mandatory firmware update forces grey orbs with a reload on every call. The clip is picked
     * by night mode and loaded only when it differs from the one stored for that theme, or when
     * forced. Example: red orbs is stored and the day theme is active, so another red orbs call is
     * skipped while red wave loads.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun startNewTrack(
        player: ExoPlayer,
        @RawRes lightVideo: Int,
        @RawRes darkVideo: Int,
        forceReload: Boolean = false
    ) {
        var lightVideoSource = lightVideo
        var darkVideoSource = darkVideo
        var forceReloadNew = forceReload
        if (dashboardViewModel.newFirmwareUpdate.value?.isMandatory == true) {
            lightVideoSource = R.raw.grey_orbs
            darkVideoSource = R.raw.grey_orbs_dark
            forceReloadNew = true
        }
        val uiMode =
            requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val videoSourceId =
            if (uiMode == Configuration.UI_MODE_NIGHT_YES) darkVideoSource else lightVideoSource
        if ((videoSourceId == darkVideoSource && currentNightVideoSource != videoSourceId)
            || (videoSourceId == lightVideoSource && currentVideoSource != videoSourceId) || forceReloadNew
        ) {
            Logger.d(currentVideoSource)
            Logger.d(videoSourceId)
            val source: Uri = RawResourceDataSource.buildRawResourceUri(videoSourceId)
            // New clips are appended to the playlist and earlier items are not removed;
            // `seekToNext` moves playback onto the appended clip.
            player.addMediaItem(MediaItem.fromUri(source))
            // A player that is already playing is not prepared again.
            if (!player.isPlaying) {
                player.prepare()
                player.playWhenReady = true
            }
            if (player.hasNextMediaItem()) {
                player.seekToNext()
            }
            // Both variants are stored so a later call in either theme can recognise the same
            // clip.
            currentVideoSource = lightVideoSource
            currentNightVideoSource = darkVideoSource
        }
    }

    /**
     * Posts disconnected, stops polling and shows the grey video without touching the connection
     * itself.
     */
    private fun handlePermissionDenied() {
        dashboardViewModel.connectionStatus.postValue(ConnectionStatus.DISCONNECTED)
        removeHandlerCallbacks()
        player?.let {
            startNewTrack(
                it,
                R.raw.grey_orbs,
                R.raw.grey_orbs_dark
            )
        }
    }

    /**
     * Skipped when the fragment is not added. `removeCallbacksAndMessages(null)` drops every
     * pending runnable and message on the handler, which ends the polling loop.
     */
    private fun removeHandlerCallbacks() {
        if (isAdded) {
            mHandler.removeMessages(0)
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Polling always stops; the video changes only while added. DISCONNECTED is posted only when
     * at least one charger is known, and with none the status is left as is.
     */
    private fun handleDisconnectedState() {
        removeHandlerCallbacks()
        if (isAdded) {
            player?.let {
                startNewTrack(
                    it,
                    R.raw.grey_orbs,
                    R.raw.grey_orbs_dark
                )
            }
        }
        if (!dashboardViewModel.chargers.value.isNullOrEmpty()) {
            dashboardViewModel.connectionStatus.postValue(ConnectionStatus.DISCONNECTED)
        }
    }

    /**
     * Compatible only when both the smart meter and local load management flags equal 1.
     */
    private val querySmartMeter = abbClient.abbWriteListener<QuerySmartMeterResponse> { response ->
        dashboardViewModel.updateChargeData {
            it.copy(
                hasSolarCompatibleModbus = response.smartMeter.enableSmartMeter == 1 && response.smartMeter.enableLocalLoadManagement == 1
            )
        }
    }

    /**
     * Returns true only for a connected charger that requires a country and has a null or empty
     * country code; no connected charger gives false.
     */
    private fun isCountryCodeRequiredAndEmpty(): Boolean {
        dashboardViewModel.connectedCharger.value?.let { connectedCharger ->
            if (connectedCharger.countryRequired && (dashboardViewModel.connectedCharger.value?.countryCode == null || dashboardViewModel.connectedCharger.value?.countryCode.isNullOrEmpty())) {
                return true
            }
        }
        return false
    }

    private fun closeDialogs() {
        chargingModeDialog?.dismiss()
        retryChargingModeDialog?.dismiss()
    }

    /**
     * Red orbs are shown behind the country confirmation screen opened for the client's current
     * device id.
     */
    private fun handleCountryCodeEmptyAndRequired() {
        player?.let {
            startNewTrack(
                it,
                R.raw.red_orbs,
                R.raw.red_orbs_dark
            )
        }
        findNavController().tryNavigate(
            DashboardFragmentDirections.actionDashboardFragmentToConfirmCountryFragment(
                abbClient.mDeviceId
            )
        )
    }

    private fun handleChargeData(chargingStatus: ChargingStatus) {
        // One title line per fault code, joined by newlines; no fault codes gives an empty title.
        val pausedTitle = chargingStatus.faultCodes.joinToString("\n") {
            getString(chargingStatus.status.getCorrectTitle(it))
        }
        mViewModel.pausedStateTitle.postValue(pausedTitle)
        // The subtitle variant depends only on whether fault code 4096 is present.
        mViewModel.pausedStateSubtitle.postValue(
            getString(
                chargingStatus.status.getCorrectSubTitle(
                    chargingStatus.faultCodes.contains(
                        4096
                    )
                )
            )
        )

        // Cost and the formatted duration are updated only while charging. "#.##" keeps at most
        // two decimals, so 3.456 becomes "3.46", and a space and the currency symbol follow (just
        // a trailing space when no symbol is found).
        if (chargingStatus.status == ChargerStatus.CHARGING) {
            val calculatedEnergyCost =
                ChargeSessionUtils.calculateChargeCost(
                    chargingStatus.energy, chargingStatus.duration, energyPlan
                )
            val costFormatter = DecimalFormat("#.##")
            val currencySymbol =
                currencies?.firstOrNull { currency -> currency.currencyType == energyPlan?.currencyType }?.symbol
                    ?: ""
            dashboardViewModel.updateChargeData {
                it.copy(
                    power = chargingStatus.power,
                    energy = chargingStatus.energy,
                    solarPercentage = chargingStatus.solarPercentage,
                    cost = "${costFormatter.format(calculatedEnergyCost)} $currencySymbol",
                    duration = ChargeSessionUtils.convertSeconds(
                        chargingStatus.duration, requireContext()
                    )
                )
            }
        } else if (chargingStatus.status.isNotInChargingSessionStates) {
            dashboardViewModel.updateChargeData {
                it.copy(activeChargingMode = null)
            }
        }
        // The posted status comes from the raw status code rather than `chargingStatus.status`,
        // and it reaches `observeChargerStatus` for transition detection.
        dashboardViewModel.chargerStatus.postValue(ChargerStatus.get(chargingStatus.statusCode))
    }

    override fun onPause() {
        super.onPause()
        // Stops polling; the runnable's own `isResumed` check covers one already running.
        removeHandlerCallbacks()
    }

    override fun onResume() {
        super.onResume()

        // Resetting this flag means a later end of charging triggers the session upload again.
        mViewModel.stopChargingManually = false
        (requireParentFragment() as DashboardFragment).setTitle(getString(R.string.dashboard))
        // Re-renders from the cached states, because the observers skip values equal to them.
        updateViews(currentChargerState, currentConnectionState)
        // With no chargers there is nothing to poll or reconnect.
        if (dashboardViewModel.chargers.value.isNullOrEmpty()) {
            return
        }
        if (abbClient.isConnected()) {
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching {
                    // After 3 seconds the session sync service imports the latest sessions;
                    // `runCatching` swallows failures such as the fragment no longer having a
                    // context.
                    delay(3000)
                    val intent = SessionSyncService.newIntent(
                        requireContext(),
                        SessionSyncService.IMPORT_LATEST
                    )
                    requireActivity().startService(intent)

                }
            }

            pollChargerStatusAndData(instant = true)
        } else {
            // Not connected and not connecting while both statuses hold known values: the screen
            // shows disconnected and the client disconnects instead of reconnecting.
            if (!abbClient.isConnecting && (dashboardViewModel.connectionStatus.value != ConnectionStatus.NONE && dashboardViewModel.chargerStatus.value != ChargerStatus.NONE) && (dashboardViewModel.chargers.value?.isEmpty() != true)) {
                dashboardViewModel.connectionStatus.postValue(ConnectionStatus.DISCONNECTED)
                abbClient.disconnect()
                return
            }
            // A connect that was pending when the fragment was last resumed is retried over
            // websocket.
            if (!abbClient.isConnected() && dashboardViewModel.connectionStatus.value == ConnectionStatus.CONNECTING_TO_CHARGER) {
                connectViaWebsocket()
            }
        }
    }

    override fun onError(throwable: Throwable) {
        // The snackbar is attached to the activity content view, and the default error text is
        // used when the throwable has no message.
        showSnackBar(
            message = throwable.message ?: getString(R.string.error_default),
            view = requireActivity().findViewById(android.R.id.content)
        )
        Logger.t("ChargingFragment").e(throwable, throwable.message ?: getString(R.string.error_default))
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Runs when the fragment is visible or becoming visible; the view model decides from the
        // app version name whether to open the rating sheet, and the menu is closed first.
        if ((isVisible || menuVisible) &&
            mViewModel.shouldShowInAppReview(Networking.versionName)
        ) {
            (requireActivity() as? MainActivity)?.closeMenu()
            findNavController().tryNavigate(DashboardFragmentDirections.actionDashboardFragmentToFeedbackRatingBottomSheetDialogFragment())
        }
    }

    internal fun showActionFailedToast() {
        Toast.makeText(
            requireContext(),
            getString(R.string.action_failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Layout inflated for `FragmentChargingBinding`.
     */
    override val layout: Int = R.layout.fragment_charging
}
