/*
 * Shows one charger's settings as a horizontal tab strip kept in step with a ViewPager2 that the
 * user cannot swipe; the page list is read live from AbbBluetoothClient's section list. Connection
 * callbacks, page changes and LiveData observers all write one DeviceSettingsInfo value in the
 * view model. That value dims the pager and decides what a tap on the info card does: switch to
 * Bluetooth, reconnect, re-read the cable status or move the strip to the firmware tab. Tabs in
 * tabsWithBluetoothRequired need a BLE link, tabs in tabsWithoutConnectionRequired need no link,
 * and every other tab accepts any live connection. An optional extra listener receives some
 * connection events after this fragment has handled them.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.extensions.view.addDivider
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.DeviceSettingsSectionAdapter
import com.quarolia.chargersync.constants.Constants
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.databinding.FragmentDeviceSettingsBinding
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.managers.AbbPermissionListener
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.quarolia.chargersync.utils.ChargeSessionUtils
import com.soldevel.bluetooth.library.common.ConnectMode
import com.soldevel.bluetooth.library.response.ReadStatusResponse
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DeviceSettingsFragment : BaseBluetoothFragment<FragmentDeviceSettingsBinding>() {
    override val layout: Int
        get() = R.layout.fragment_device_settings

    override val mViewModel: DeviceSettingsViewModel by viewModels()
    /**
     * Receives forwarded connection events, but not all of them: onDeviceNotFound is never
     * forwarded, disconnects are skipped while extraInfo is CHARGER_SWITCH, and a web socket
     * disconnect is forwarded only on tabs that do not need Bluetooth.
     */
    private var extraConnectionListener: AbbConnectionListener? = null
    /**
     * Invoked by onCableInserted when a fresh status read shows that no cable is plugged in.
     */
    private var onCableUnplugged: (() -> Unit)? = null
    /**
     * Stored as enum ordinals and compared with pager positions and selectedTab, so a match relies
     * on a section's pager position being equal to its ordinal.
     */
    private val tabsWithBluetoothRequired = listOf(
        DeviceSettingsSection.FIRMWARE.ordinal,
        DeviceSettingsSection.CONNECTIONS.ordinal
    )

    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    // these are tabs that doesnt require that charger connected
    private val tabsWithoutConnectionRequired = listOf(
        DeviceSettingsSection.ENERGY_PLAN.ordinal,
        DeviceSettingsSection.SUPPORT.ordinal
    )

    /**
     * Only a denial needs handling here: it stops the loading indicator that the info-card tap or
     * a reconnect turned on.
     */
    override val permissionListener: AbbPermissionListener =
        object : AbbPermissionListener {
            override fun onPermissionAccepted() {

            }

            override fun onPermissionsDenied() {
                mViewModel.isLoading(false)
            }

            override fun onBleEnableAccepted() {

            }

            override fun onBleEnableDenied() {
                mViewModel.isLoading(false)
            }

        }

    override val connectionListener: AbbConnectionListener =
        object : AbbConnectionListener {
            override fun onConnecting() {
                // Auto switching is turned on before the event is forwarded, so the extra listener
                // sees the flag already set.
                mConnectionManager.isAutoSwitchEnabled = true
                extraConnectionListener?.onConnecting()
            }

            // The available tabs depend on the connected charger, so they are checked again and
            // the strip is resubmitted; deviceSettingsSections reads the client's list on each
            // access, so the new list takes effect at once.
            override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
                mViewModel.isLoading(false)
                mViewModel.connectedChargerAndUser.value?.first?.let {
                    AbbBluetoothClient.getInstance().checkAndUpdateAvailableSettingTabs(it)
                    deviceSettingsSectionAdapter.submitList(deviceSettingsSections)
                }
                mViewModel.setExtraInfo(DeviceSettingsInfo.NONE)
                extraConnectionListener?.onBleConnected(showNoSecureConnectionPopUpDialog)
            }

            override fun onBleDisconnected() {
                // During a charger switch, destroyAndSwitchIfConnected drops the link on purpose,
                // so that disconnect is not reported as a lost connection.
                if (mViewModel.extraInfo.value != DeviceSettingsInfo.CHARGER_SWITCH) {
                    extraConnectionListener?.onBleDisconnected()
                    // Both branches do the same thing: unless ignoreDisconnect is true (null
                    // counts as false), loading stops and CONNECTION_LOST is shown.
                    conditionalBluetoothRequired(
                        mViewModel.selectedTab.value ?: 0,
                        bluetoothRequired = {
                            if (mViewModel.ignoreDisconnect.value != true) {
                                mViewModel.isLoading(false)
                                mViewModel.setExtraInfo(DeviceSettingsInfo.CONNECTION_LOST)
                            }
                        }, bluetoothNotRequired = {
                            if (mViewModel.ignoreDisconnect.value != true) {
                                mViewModel.isLoading(false)
                                mViewModel.setExtraInfo(DeviceSettingsInfo.CONNECTION_LOST)
                            }
                        })
                }
            }

            // A web socket link does not satisfy Bluetooth tabs, so on the firmware or connections
            // tab the card still asks for Bluetooth.
            override fun onWebSocketConnected() {
                mViewModel.isLoading(false)
                conditionalBluetoothRequired(
                    mViewModel.selectedTab.value ?: 0, bluetoothRequired = {
                        mViewModel.setExtraInfo(DeviceSettingsInfo.BLUETOOTH_REQUIRED)
                    },
                    bluetoothNotRequired = {
                        mViewModel.setExtraInfo(DeviceSettingsInfo.NONE)
                    }
                )
                extraConnectionListener?.onWebSocketConnected()
            }

            // On a Bluetooth tab the web socket drop is expected after BLUETOOTH_REQUIRED was
            // shown, so a BLE connection is started instead of reporting the loss.
            override fun onWebSocketDisconnected() {
                if (mViewModel.extraInfo.value != DeviceSettingsInfo.CHARGER_SWITCH) {
                    conditionalBluetoothRequired(
                        mViewModel.selectedTab.value ?: 0, bluetoothRequired = {
                            // we changed to Bluetooth after we said that bluetooth is required
                            changeToBluetooth()
                        },
                        bluetoothNotRequired = {
                            mViewModel.setExtraInfo(DeviceSettingsInfo.CONNECTION_LOST)
                            extraConnectionListener?.onWebSocketDisconnected()
                        }
                    )
                }
            }

            // Handled locally only; the extra listener is not told.
            override fun onDeviceNotFound() {
                mViewModel.isLoading(false)
                mViewModel.setExtraInfo(DeviceSettingsInfo.CONNECTION_LOST)
            }

        }

    fun getExtraConnectionListener(): AbbConnectionListener? {
        return extraConnectionListener
    }

    fun setExtraConnectionListener(extraConnectionListener: AbbConnectionListener?) {
        this.extraConnectionListener = extraConnectionListener
    }

    fun getOnCableUnplugged(): (() -> Unit)? {
        return onCableUnplugged
    }

    fun setOnCableUnplugged(onCableUnplugged: (() -> Unit)?) {
        this.onCableUnplugged = onCableUnplugged
    }

    /**
     * A tap on a strip item moves the pager, with animation, to that section's index in the
     * current list.
     */
    private val deviceSettingsSectionAdapter: DeviceSettingsSectionAdapter by lazy {
        DeviceSettingsSectionAdapter {
            val scrollPosition = deviceSettingsSections.indexOf(it)
            mBinding.vpDeviceSettings.setCurrentItem(scrollPosition, true)
        }
    }

    /**
     * Read again on every access, so the pager count, the strip and every index lookup follow
     * whatever checkAndUpdateAvailableSettingTabs last stored.
     */
    private val deviceSettingsSections: List<DeviceSettingsSection>
        get() = AbbBluetoothClient.getInstance().deviceSettingsSectionList

    private fun setUpObservers() {
        observeExtraInfo()
        observeConnectedChargerAndUser()
        observeUpgradeForCharger()
    }

    private fun observeExtraInfo() {
        // Dims the pager when a mandatory upgrade is pending and the firmware tab is not selected,
        // or when any info is shown on a tab that needs a connection. Example: CONNECTION_LOST on
        // SUPPORT with no mandatory upgrade leaves full opacity. The click listener is replaced on
        // each emission, so a tap acts on the latest value.
        mViewModel.extraInfo.observe(viewLifecycleOwner) { deviceSettingsExtraInfo ->
            val isMandatoryUpdateShown =
                mViewModel.upgradeForCharger.value?.isMandatory == true && mViewModel.selectedTab.value != DeviceSettingsSection.FIRMWARE.ordinal

            updateAlphaOfDeviceSettingsViewPager(
                isMandatoryUpdateShown ||
                        (deviceSettingsExtraInfo != DeviceSettingsInfo.NONE && !tabsWithoutConnectionRequired.contains(
                            mViewModel.selectedTab.value
                        ))
            )
            mBinding.cvExtraDeviceSettingsInfo.setOnClickListener {
                // Loading is turned on before the branch; each branch below clears it, either
                // directly or through its callbacks.
                mViewModel.isLoading(true)
                when (deviceSettingsExtraInfo) {
                    DeviceSettingsInfo.BLUETOOTH_REQUIRED -> {
                        changeToBluetooth()
                    }

                    DeviceSettingsInfo.CONNECTION_LOST -> {
                        onConnectionLost()
                    }

                    DeviceSettingsInfo.CABLE_INSERTED -> {
                        onCableInserted()
                    }

                    DeviceSettingsInfo.CABLE_UNPLUGGED, DeviceSettingsInfo.SESSION_ACTIVE -> {
                        // The first callback is ignored. Plugged in with an active session gives
                        // SESSION_ACTIVE, plugged in without one gives NONE, and an unplugged
                        // cable or a null response gives CABLE_UNPLUGGED.
                        abbClient.readChargingStatus({ },
                            { response ->
                                val cableIsPlugged = response?.isPlugged == true
                                val newCableStatus = when {
                                    cableIsPlugged && response != null && ChargeSessionUtils.activeSession(response) -> {
                                        DeviceSettingsInfo.SESSION_ACTIVE
                                    }

                                    cableIsPlugged -> {
                                        DeviceSettingsInfo.NONE
                                    }

                                    else -> {
                                        DeviceSettingsInfo.CABLE_UNPLUGGED
                                    }
                                }
                                mViewModel.setExtraInfo(newCableStatus)
                                mViewModel.isLoading(false)
                            })
                    }

                    // Only the tab strip is marked and scrolled to FIRMWARE here; the pager
                    // position is not changed by this branch.
                    DeviceSettingsInfo.UNSUPPORTED -> {
                        // Update the selected section to FIRMWARE
                        deviceSettingsSectionAdapter.setSelectedSection(DeviceSettingsSection.FIRMWARE.ordinal)
                        // Scroll to the FIRMWARE section
                        mBinding.rvDeviceSettingsSections.scrollToPosition(DeviceSettingsSection.FIRMWARE.ordinal)
                        mViewModel.isLoading(false)
                    }

                    else -> {

                    }
                }

            }
        }
    }

    private fun observeConnectedChargerAndUser() {
        // The subtitle uses the alias when it is non-empty and the device number otherwise. A new
        // charger counts as a switch only when a user is present and the client's device id
        // differs from it.
        mViewModel.connectedChargerAndUser.observe(viewLifecycleOwner) { (charger, user) ->
            toolbar.subtitle = charger?.aliasNumber?.takeIf { it.isNotEmpty() } ?: charger?.deviceNumber
            if (charger != null) {
                device = charger

                val selectedSection = mViewModel.selectedTab.value ?: 0

                if (user != null && abbClient.mDeviceId != charger.id) {

                    // don't set CHARGER_SWITCH if this tab needs no connection
                    if (!tabsWithoutConnectionRequired.contains(selectedSection)) {
                        // Set before the disconnect below, so the disconnect callbacks that follow
                        // see CHARGER_SWITCH and do not report CONNECTION_LOST.
                        mViewModel.setExtraInfo(DeviceSettingsInfo.CHARGER_SWITCH)
                    }

                    this.user = user
                    macAddress = Constants.DEFAULT_MAC_ADDRESS

                    // disconnect from current charger
                    destroyAndSwitchIfConnected()

                    // connect with the new charger
                    conditionalBluetoothRequired(
                        selectedSection,
                        bluetoothRequired = {
                            changeToBluetooth()
                        },
                        bluetoothNotRequired = {
                            connectViaWebsocket()
                        }
                    )
                } else if (abbClient.mDeviceId == charger.id && macAddress == null) {
                    // Same charger as the client but no MAC yet: the default MAC is filled in so
                    // later connects have one.
                    macAddress = Constants.DEFAULT_MAC_ADDRESS
                }
            }
        }
    }

    private fun observeUpgradeForCharger() {
        mViewModel.upgradeForCharger.observe(viewLifecycleOwner) {
            // Recomputes only the mandatory-upgrade part of the dimming rule; the extraInfo
            // observer applies the full rule.
            updateAlphaOfDeviceSettingsViewPager(it?.isMandatory == true && mViewModel.selectedTab.value != DeviceSettingsSection.FIRMWARE.ordinal)
        }
    }

    /**
     * The old BLE link is dropped first. If the web socket cannot start, the user and the last
     * device are loaded and the connect is tried once more; when either is null, nothing else
     * happens.
     */
    private fun onConnectionLost() {
        bleClient.disconnect()
        conditionalBluetoothRequired(
            mViewModel.selectedTab.value ?: 0,
            bluetoothRequired = {
                changeToBluetooth()
            },
            bluetoothNotRequired = {
                if (!connectViaWebsocket()) {
                    // websocket connection couldn't be started, so load the user and last device first
                    mViewModel.getUser { user ->
                        if (user != null) {
                            mViewModel.getLastConnectedDevice { device ->
                                if (device != null) {
                                    this.user = user
                                    this.device = device
                                    macAddress = Constants.DEFAULT_MAC_ADDRESS
                                    connectViaWebsocket()
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Unknown status codes count as not plugged in. Plugged in clears loading. Unplugged
     * re-evaluates the current tab, which also clears loading, and then notifies onCableUnplugged.
     */
    private fun onCableInserted() {
        abbClient.readChargingStatus(object : AbbBluetoothResultListener<ReadStatusResponse> {
            override fun onSuccess(response: ReadStatusResponse) {
                val cableIsPlugged = ChargerStatus.get(response.statusCode)?.isPlugged ?: false
                if (cableIsPlugged) {
                    mViewModel.isLoading(false)
                } else {
                    mViewModel.selectedTab.value?.let { checkIfStateChanged(it) }
                    onCableUnplugged?.invoke()
                }
            }

            override fun onTimeout(response: ReadStatusResponse?) {
                // Defers to the interface's default handling and leaves loading unchanged.
                super.onTimeout(response)
            }

            override fun onError(response: ReadStatusResponse?) {
                mViewModel.isLoading(false)
            }
        })
    }

    private fun destroyAndSwitchIfConnected() {
        if (abbClient.isConnected()) {
            // The switched flag is cleared before destroy(true), and only when a link exists; with
            // no link, nothing is torn down.
            mConnectionManager.isConnectionSwitched = false
            abbClient.destroy(true)
        }
    }

    private fun updateAlphaOfDeviceSettingsViewPager(shouldShowAlpha: Boolean) {
        // 0.3 means dimmed because of a blocking message; 1 means normal.
        mBinding.vpDeviceSettings.alpha = if (shouldShowAlpha) 0.3f else 1f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.viewModel = mViewModel

        mBinding.ivSwitchCharger.setOnClickListener {
            findNavController().tryNavigate(DeviceSettingsFragmentDirections.actionDeviceSettingsFragmentToChargerDialog())
        }
        // The strip is filled before the observers start, so the first extraInfo or charger
        // emission has sections to work with.
        deviceSettingsSectionAdapter.submitList(deviceSettingsSections)

        setUpObservers()
        setUpListeners()
        getModBusConfig()
        setUpAdapter()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view lifecycle is at least CREATED; collectLatest drops work
            // for an older value when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                abbClient.localControllerConfigured.collectLatest {
                    mViewModel.setLocalControllerConfigured(it)
                }
            }
        }
        // Registered without a lifecycle owner, so onDestroyView has to remove it.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)

    }

    /**
     * Public alias of abbClient.
     */
    val bleClient get() = abbClient

    private fun getModBusConfig() {
        // Launched in the view's lifecycle scope, so the work is tied to this view instance.
        viewLifecycleOwner.lifecycleScope.launch {
            bleClient.getModbusConfiguration()
        }
    }

    private fun setUpAdapter() {
        mBinding.rvDeviceSettingsSections.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = deviceSettingsSectionAdapter
            addDivider(
                R.drawable.divider_transparent,
                (layoutManager as LinearLayoutManager).orientation
            )

        }

        val adapter = DeviceSettingsFragmentAdapter(childFragmentManager, lifecycle)

        mBinding.vpDeviceSettings.run {
            this.adapter = adapter
            // Keeps up to 10 pages on each side alive, and turning swipes off means pages change
            // only through setCurrentItem from strip taps, the CTA, setDestination or the saved
            // section.
            offscreenPageLimit = 10
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Mapping each section to its indexOf yields the indices 0 to size-1, so any
                    // position below size is kept as it is. Example: with 4 sections, position 2
                    // stays 2. Only a position outside that range falls back to position + 1,
                    // which the clamp below can cut to the last index.
                    val scrollPosition = if (deviceSettingsSections.map {
                            deviceSettingsSections.indexOf(
                                it
                            )
                        }.contains(position)) {
                        position
                    } else {
                        position + 1
                    }
                    val actualScrollPosition =
                        if (deviceSettingsSections.size < adapter.itemCount && position >= deviceSettingsSections.size) deviceSettingsSections.size - 1 else scrollPosition
                    deviceSettingsSectionAdapter.setSelectedSection(actualScrollPosition)
                    mBinding.rvDeviceSettingsSections.scrollToPosition(actualScrollPosition)
                    // postValue is asynchronous, so the position is passed straight to
                    // checkIfStateChanged instead of being read back from selectedTab.
                    mViewModel.selectedTab.postValue(actualScrollPosition)
                    checkIfStateChanged(actualScrollPosition)
                }
            })
        }

        // this gets the selected section from a field in HawkManager and when it is not 0 it navigates to it
        Handler(Looper.getMainLooper()).postDelayed({
            // Zero means no saved section. After the 200 ms delay the pager jumps there without
            // animation, and the value is reset so the jump happens only once.
            if (HawkManager.selectedSettingsSection != 0) {
                mBinding.vpDeviceSettings.setCurrentItem(
                    HawkManager.selectedSettingsSection,
                    false
                )
                HawkManager.selectedSettingsSection = 0
            }
        }, 200)
    }

    private fun setUpListeners() {
        // The mandatory-update CTA jumps to the firmware page without animation, and that page is
        // not dimmed.
        mBinding.cvMandatoryUpdate.setCtaListener {
            mBinding.vpDeviceSettings.setCurrentItem(DeviceSettingsSection.FIRMWARE.ordinal, false)
        }
    }

    /**
     * Skipped while a connection is in progress, so a passing state is not shown. The order sets
     * the priority: a Bluetooth tab outside BLE mode gets BLUETOOTH_REQUIRED even with a live web
     * socket; otherwise no link on a tab that needs one gives CONNECTION_LOST. Example: SUPPORT
     * while disconnected gives NONE.
     */
    private fun checkIfStateChanged(position: Int) {
        if (abbClient.isConnecting) {
            return
        }

        val isTabRequiringBluetooth = tabsWithBluetoothRequired.contains(position)
        val isTabRequiringNoConnection = tabsWithoutConnectionRequired.contains(position)

        when {
            isTabRequiringBluetooth && abbClient.connectMode != ConnectMode.BLE -> {
                // Tab requires Bluetooth but current mode is not BLE
                mViewModel.setExtraInfo(DeviceSettingsInfo.BLUETOOTH_REQUIRED)
            }

            !abbClient.isConnected() && !isTabRequiringNoConnection -> {
                // No active connection, and the tab does not allow for absence of connection
                mViewModel.setExtraInfo(DeviceSettingsInfo.CONNECTION_LOST)
            }

            else -> {
                mViewModel.setExtraInfo(DeviceSettingsInfo.NONE)
            }
        }

        mViewModel.isLoading(false)
    }


    /**
     * Enabled from the start; the empty handler consumes every back press while this view exists.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //do nothing so that the back button is disabled
            }
        }


    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, back presses would stay blocked after the view is gone, and each recreated
        // view would add another callback.
        onBackPressedCallback.remove()
    }

    /**
     * An inner class, so its count and pages come from the fragment's live section list rather
     * than from a copy.
     */
    inner class DeviceSettingsFragmentAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return deviceSettingsSections.size
        }

        override fun createFragment(position: Int): Fragment {
            return deviceSettingsSections[position].fragment
        }
    }

    fun setDestination(position: Int) {
        mBinding.vpDeviceSettings.apply {
            // Posted on the pager with a 100 ms delay and animated.
            postDelayed({ setCurrentItem(position, true) }, 100)
        }
    }

     /**
      * Tears down the current link and marks the connection as switched before asking for
      * permissions for a new BLE connection. The number and id below come from whatever device
      * holds when these lines run; the lookup's callback only updates device. A null device gives
      * an empty number and id 0.
      */
     fun changeToBluetooth() {
        abbClient.destroy()
        mConnectionManager.isConnectionSwitched = true
        mViewModel.getLastConnectedDevice { charger ->
            if (charger != null) {
                device = charger
            }
        }
        val deviceNumber = device?.deviceNumber ?: ""
        abbClient.mDeviceNumber = deviceNumber
        abbClient.mDeviceId = device?.id ?: 0
        mConnectionManager.requestPermissions()
    }

    private fun conditionalBluetoothRequired(
        position: Int,
        bluetoothRequired: () -> Unit = {},
        bluetoothNotRequired: () -> Unit = {}
    ) {
        // Every position outside tabsWithBluetoothRequired takes the second branch, including tabs
        // that need no connection at all.
        if (tabsWithBluetoothRequired.contains(position)) {
            bluetoothRequired()
        } else {
            bluetoothNotRequired()
        }
    }

    fun setConnectionListenerPerDeviceSettingsSection(deviceSettingSectionConnectionListener: AbbConnectionListener) {
        this.extraConnectionListener = deviceSettingSectionConnectionListener
        // Installs this fragment's own listener on the connection manager again, so events reach
        // it first and are then passed to the new extra listener.
        mConnectionManager.connectionListener = connectionListener
    }
}
