/*
 * Lets the user download and install charger firmware packages, running separate update and
 * downgrade tracks that each step through FirmwareState values held in the view model. On each
 * resume it clears old rules, registers a connection listener with the parent fragment and, when a
 * BLE link is up, queries system info so the view model can look for a rule. A download runs on
 * the IO dispatcher and posts byte counts to a main-looper Handler. That Handler sets the
 * percentage and, once the counts match, either installs at once or marks the track
 * ReadyToInstall. Both checking and installing first read the charging status and stop while a
 * cable is plugged. The parent view model's extra info disables the whole view tree whenever it is
 * not NONE.
 */
package com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.fragment.showSnackBar
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.data.enums.FirmwareState
import com.quarolia.chargersync.databinding.FragmentFirmwareUpdateBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragmentDirections
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel
import com.soldevel.bluetooth.library.common.ConnectMode
import com.soldevel.bluetooth.library.response.QuerySysInfoResponse
import com.soldevel.bluetooth.library.response.ReadStatusResponse
import com.soldevel.bluetooth.library.response.RemoteUpgradeResponse
import java.io.File
import java.io.FileOutputStream
import java.net.ConnectException
import java.net.URL
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirmwareUpdateFragment :
    AppBaseBindingVMFragment<FragmentFirmwareUpdateBinding>() {
    override val layout: Int
        get() = R.layout.fragment_firmware_update
    override val mViewModel: FirmwareUpdateViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so extraInfo written here is the same instance the parent
     * fragment holds.
     */
    private val parentViewModel: DeviceSettingsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    internal val abbClient by lazy { AbbBluetoothClient.getInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        setListeners()
        setUpObservers()
    }

    /**
     * The download target and the installer's file path both come from this string, so they match
     * only while it is built the same way; for an update with files dir /x it gives
     * "/x/UpgradePackage/".
     */
    private fun getUpgradeDowngradePath(isForUpdate: Boolean) = "${requireContext().getExternalFilesDir(null)}/${if (isForUpdate) "UpgradePackage" else "DowngradePackage"}/"

    private fun downloadUpdate(isForUpdate: Boolean) {
        // Set before the coroutine starts, so the UI shows Downloading at once.
        mViewModel.setFirmwareUpgradeDowngradeState(isForUpdate, FirmwareState.Downloading)
        val upgradeDowngradeName = getUpgradeDowngradePath(isForUpdate)
        val handler = getHandlerForDownload(isForUpdate)

        lifecycleScope.launch(Dispatchers.IO) {
            // The rule is read when the coroutine runs; if the rule, its package info or its url
            // is null, nothing is downloaded.
            val upgradeDowngradeFile = if (isForUpdate) {
                mViewModel.firmwareUpdateRule.value
            } else {
                mViewModel.firmwareDowngradeRule.value
            }
            upgradeDowngradeFile?.packageInfo?.url?.let { link ->
                downloadFile(link, upgradeDowngradeName, isForUpdate) { totalBytesCopied, fileSize ->
                    handler.sendMessage(handler.obtainMessage(0, Pair(totalBytesCopied, fileSize)))
                }
            }
        }
    }

    private fun getHandlerForDownload(isForUpdate: Boolean) =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // The Longs arrive boxed in an untyped Pair, so they are read back through
                // toString().toLong().
                val (totalBytesCopied, fileSize) = msg.obj as Pair<*, *>
                val fileSizeBytes = fileSize.toString().toLong()
                // Example: 4096 of 8192 bytes gives 50; with an unknown length (-1) it gives 0
                // until downloadFile's final call passes the total as both values, which then
                // gives 100.
                val percentage =
                    if (fileSizeBytes > 0) (totalBytesCopied.toString().toLong() * 100 / fileSizeBytes).toInt() else 0

                mViewModel.setFirmwareUpgradeDowngradeState(isForUpdate, FirmwareState.Downloading)
                mViewModel.updatePercentage(isForUpdate, percentage)

                // Boxed Longs compared with == use equals. With a known length this holds on the
                // last chunk, and with an unknown length only on the extra call after the loop.
                if (totalBytesCopied == fileSize) {
                    onDownloadFinished(isForUpdate)
                }
            }
        }

    private fun onDownloadFinished(isForUpdate: Boolean) {
        // Auto-install applies only to updates; downgrades and other updates wait for the user to
        // press the button in ReadyToInstall.
        if (isForUpdate && mViewModel.firmwareUpdateRule.value?.packageInfo?.autoInstall == true) {
            installUpdateOrDowngrade(true)
        } else {
            mViewModel.setFirmwareUpgradeDowngradeState(isForUpdate, FirmwareState.ReadyToInstall)
        }
    }

    /**
     * Expects the package already written at getUpgradeDowngradePath; every call, including
     * retries, first rechecks the charging status.
     */
    internal fun installUpdateOrDowngrade(isForUpdate: Boolean) {
        mViewModel.isLoading(true)
        abbClient.readChargingStatus(object : AbbBluetoothResultListener<ReadStatusResponse> {
            override fun onSuccess(value: ReadStatusResponse) {
                // A status code that ChargerStatus.get does not map counts as unplugged, so the
                // install goes ahead.
                val validValue = ChargerStatus.get(value.statusCode)?.isPlugged == true
                if (validValue) {
                    mViewModel.isLoading(false)
                    // Installing with a cable plugged is refused; the extraInfo observer set in
                    // onResume then disables the view.
                    parentViewModel.setExtraInfo(DeviceSettingsInfo.CABLE_INSERTED)
                } else {
                    mViewModel.isLoading(false)
                    when (
                        val upgradeRule = if (isForUpdate) {
                            mViewModel.firmwareUpdateRule.value
                        } else {
                            mViewModel.firmwareDowngradeRule.value
                        }
                    ) {
                        // With no rule or no package info the install silently stops; loading was
                        // already cleared above.
                        null -> return
                        else -> {
                            if (upgradeRule.packageInfo == null) return
                            else {
                                val path = getUpgradeDowngradePath(isForUpdate)
                                val filePath = File(path).absolutePath

                                // The charger receives the rule's version and checksum along with
                                // the local package path.
                                abbClient.startRemoteUpgrade(
                                    upgradeRule.version,
                                    upgradeRule.packageInfo.checksum,
                                    filePath,
                                    object : AbbBluetoothResultListener<RemoteUpgradeResponse> {
                                        override fun onSuccess(value: RemoteUpgradeResponse) {
                                            // Code 0 means finished, 10000 carries progress and
                                            // 1000 means started; any other code goes to the
                                            // branch below.
                                            when (value.code) {
                                                0 -> {
                                                    mViewModel.setUpgradeDowngradeCompleted(
                                                        upgradeRule,
                                                        isForUpdate
                                                    ) {
                                                        // Runs as the completion callback after the view
                                                        // model records the finished rule.
                                                        findNavController().navigate(
                                                            DeviceSettingsFragmentDirections.actionDeviceSettingsFragmentToRebootingChargerFragment(
                                                                true
                                                            )
                                                        )
                                                    }
                                                }

                                                10000 -> {
                                                    mViewModel.updateUpgradeDowngradeProgress(
                                                        value,
                                                        isForUpdate
                                                    )
                                                }

                                                1000 -> {
                                                    mViewModel.setUpgradeDowngradeStarted(
                                                        isForUpdate
                                                    )
                                                }

                                                else -> {
                                                    // Any other code: cancel and start the installation again
                                                    abbClient.cancelRemoteUpgrade()
                                                    // Percentage goes back to 0 before the restart, so
                                                    // progress starts again from zero.
                                                    mViewModel.updatePercentage(isForUpdate, 0)
                                                    // The new call reads the charging status again
                                                    // before restarting.
                                                    installUpdateOrDowngrade(isForUpdate)
                                                }
                                            }
                                        }

                                        override fun onError(value: RemoteUpgradeResponse?) {
                                            // Only the percentage is reset; the track's state is
                                            // not changed here.
                                            mViewModel.updatePercentage(isForUpdate, 0)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }

            override fun onError(value: ReadStatusResponse?) {
                // On a status read error nothing is installed; only the spinner is cleared.
                mViewModel.isLoading(false)
            }
        })
    }

    /**
     * Blocks the calling thread while it connects and copies, so it is only called from the IO
     * coroutine in downloadUpdate.
     */
    internal fun downloadFile(
        link: String,
        path: String,
        isUpdate: Boolean,
        progress: ((totalBytesCopied: Long, fileSize: Long) -> Unit)? = null
    ) {
        try {
            val url = URL(link)
            val urlConnection = url.openConnection().apply {
                connect()
            }
            // -1 when the server sends no content length, which the check after the loop handles.
            val fileSize = urlConnection.contentLengthLong
            urlConnection.getInputStream().use { input ->
                FileOutputStream(File(path)).use { output ->
                    val data = ByteArray(8_192)
                    var totalBytesCopied = 0L
                    // read returns -1 at end of stream; a 0-byte read just loops again.
                    var bytesRead = input.read(data)
                    while (bytesRead >= 0) {
                        output.write(data, 0, bytesRead)
                        totalBytesCopied += bytesRead
                        progress?.invoke(totalBytesCopied, fileSize)
                        bytesRead = input.read(data)
                    }
                    // With an unknown length, one more report passes the total as both values, so
                    // the handler sees equal counts and finishes.
                    if (fileSize < 0) progress?.invoke(totalBytesCopied, totalBytesCopied)
                }
            }
        } catch (e: Exception) {
            // Connection and DNS failures show the internet error; any other exception shows its
            // message, or the default string when it has none.
            when (e) {
                is ConnectException, is UnknownHostException -> {
                    showSnackBar(getString(R.string.internet_connection_error))
                }
                else -> {
                    showSnackBar(e.message ?: getString(R.string.error_default))
                }
            }
            // Puts the track back to ReadyToDownload so the button offers the download again.
            mViewModel.setFirmwareUpgradeDowngradeState(
                isUpdate,
                FirmwareState.ReadyToDownload
            )
        }
    }

    /**
     * Does nothing while either track is downloading or installing, so a reconnect does not wipe
     * progress in flight.
     */
    private fun refreshData() {
        if (mViewModel.firmwareUpdateState.value == FirmwareState.Downloading) {
            return
        }
        if (mViewModel.firmwareUpdateState.value == FirmwareState.Installing) {
            return
        }
        if (mViewModel.firmwareDowngradeState.value == FirmwareState.Downloading) {
            return
        }
        if (mViewModel.firmwareDowngradeState.value == FirmwareState.Installing) {
            return
        }
        // Both tracks go back to CheckForUpdate before the version query.
        mViewModel.setFirmwareUpdateState(FirmwareState.CheckForUpdate)
        mViewModel.setFirmwareStateDowngrade(FirmwareState.CheckForUpdate)

        mViewModel.isLoading(true)

        abbClient.querySystemInfo(object : AbbBluetoothResultListener<QuerySysInfoResponse> {
            override fun onSuccess(value: QuerySysInfoResponse) {
                mBinding.tvCurrentFirmwareVersion.text =
                    getString(R.string.current_firmware_version, value.getSoftVersion())

                // The charger's reported version goes to the view model, which decides whether an
                // update or downgrade rule exists.
                mViewModel.checkForUpdate(value.getSoftVersion())
            }

            override fun onError(value: QuerySysInfoResponse?) {
                mViewModel.isLoading(false)
                // A failed query tears down the client connection.
                abbClient.destroy()
            }

        })
    }

    private fun setListeners() {
        mBinding.btnDownloadOrUpdateFirmware.setOnClickListener {
            // Each state maps to the next step; other states such as Downloading or Installing
            // ignore clicks.
            when (mViewModel.firmwareUpdateState.value) {
                FirmwareState.CheckForUpdate -> {
                    readChargingStatusBeforeCheckingForUpdate()
                }
                FirmwareState.ReadyToDownload -> {
                    downloadUpdate(true)
                }
                FirmwareState.ReadyToInstall -> {
                    installUpdateOrDowngrade(true)
                }
                else -> {}
            }
        }
        mBinding.btnDownloadOrDowngradeFirmware.setOnClickListener {
            // The downgrade button has no CheckForUpdate branch; only the update button starts a
            // check.
            when (mViewModel.firmwareDowngradeState.value) {
                FirmwareState.ReadyToDownload -> {
                    downloadUpdate(false)
                }
                FirmwareState.ReadyToInstall -> {
                    installUpdateOrDowngrade(false)
                }
                else -> {}
            }
        }
        mBinding.tvReturnToOlderVersion.setOnClickListener {
            mViewModel.updateShownDowngradeOption(true)
        }
    }

    /**
     * Uses the same cable check as installUpdateOrDowngrade, then calls checkForUpdate without a
     * version argument.
     */
    private fun readChargingStatusBeforeCheckingForUpdate() {
        mViewModel.isLoading(true)
        abbClient.readChargingStatus(object : AbbBluetoothResultListener<ReadStatusResponse> {
            override fun onSuccess(value: ReadStatusResponse) {
                val validValue = ChargerStatus.get(value.statusCode)?.isPlugged == true
                if (validValue) {
                    mViewModel.isLoading(false)
                    parentViewModel.setExtraInfo(DeviceSettingsInfo.CABLE_INSERTED)
                } else {
                    mViewModel.checkForUpdate()
                }
            }

            override fun onError(value: ReadStatusResponse?) {
                mViewModel.isLoading(false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Rules and the downgrade option are reset on every resume, so a rule from an earlier
        // visit is not acted on again.
        mViewModel.clearUpgradeDowngradeRules()
        mViewModel.updateShownDowngradeOption(false)
        (requireParentFragment() as DeviceSettingsFragment).setConnectionListenerPerDeviceSettingsSection(
            connectionListener
        )
        // onResume can run many times for one view, so old observers are removed first to avoid
        // stacking duplicates.
        parentViewModel.extraInfo.removeObservers(viewLifecycleOwner)
        parentViewModel.extraInfo.observe(viewLifecycleOwner) { info ->
            toggleView(info == DeviceSettingsInfo.NONE)
        }
        // Only a live BLE link refreshes here; a WebSocket link refreshes through
        // onWebSocketConnected in the listener.
        if (abbClient.isConnected() && abbClient.connectMode == ConnectMode.BLE) {
            refreshData()
        }
    }

    /**
     * Walks the tree depth first; for a layout holding two buttons, three views change their
     * enabled flag.
     */
    private fun toggleView(isViewEnabled: Boolean, view: View = mBinding.root) {
        view.isEnabled = isViewEnabled
        if (view is ViewGroup) {
            view.forEach {
                toggleView(isViewEnabled, it)
            }
        }
    }

    private fun setUpObservers() {
        // distinctUntilChanged keeps a repeated equal rule from starting a second download.
        mViewModel.firmwareUpdateRule.distinctUntilChanged().observe(viewLifecycleOwner) { rule ->
            if (rule?.version == AbbBluetoothClient.getInstance().firmwareVersion) return@observe
            // areEqual is true only when the rule asks for auto-install; a rule matching the
            // client's current firmware version has already returned above.
            val areEqual = rule?.packageInfo?.autoInstall == true
            if (areEqual) {
                downloadUpdate(true)
            }
        }

        // These observers do nothing, but they keep each LiveData counted as observed while the
        // view lives.
        mViewModel.firmwareUpdateState.observe(viewLifecycleOwner) { }
        mViewModel.firmwareDowngradeRule.observe(viewLifecycleOwner) { }
        mViewModel.firmwareDowngradeState.observe(viewLifecycleOwner) { }
    }

    /**
     * Connect events refresh the data, while disconnect and device-not-found only clear the
     * spinner; onConnecting does nothing.
     */
    private val connectionListener = object : AbbConnectionListener {
        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
            refreshData()
        }
        override fun onBleDisconnected() {
            mViewModel.isLoading(false)
        }
        override fun onWebSocketConnected() {
            refreshData()
        }
        override fun onWebSocketDisconnected() {
            mViewModel.isLoading(false)
        }
        override fun onDeviceNotFound() {
            mViewModel.isLoading(false)
        }
        override fun onConnecting() {
        }
    }
}
