/*
 * Manages the Bluetooth side of a charger connection for one activity. It keeps one manager, bound
 * to the activity it was last created for. Connection events from the shared Bluetooth client go
 * first to a default listener, which toggles menu items and shows firmware dialogs, and then to an
 * optional caller listener. When the web socket drops and auto switch is on, it scans for the
 * device whose name matches the client's device number and connects to it. If Bluetooth is off or
 * permissions are missing, a chain of activity result launchers runs first, and
 * isConnectionSwitched records that a scan should follow once permissions are granted.
 */
package com.quarolia.chargersync.managers

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quarolia.chargersync.R
import com.quarolia.chargersync.extenstions.openFileFromUrl
import com.quarolia.chargersync.extenstions.show2ActionDialog
import com.quarolia.chargersync.extenstions.show3ActionDialog
import com.quarolia.chargersync.extenstions.showInformativeDialog
import com.quarolia.chargersync.extenstions.startWeb
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.soldevel.bluetooth.library.listener.LESearchListener
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from create, which also registers the
 * activity result launchers against the given activity.
 */
class AbbConnectionManager private constructor(val activity: FragmentActivity) {
    companion object {
        @Volatile
        private var instance: AbbConnectionManager? = null
        @Volatile
        private var currentActivity: FragmentActivity? = null

        fun create(activity: FragmentActivity): AbbConnectionManager {
            // A new manager is built when none exists or a different activity is passed; passing
            // the same activity again reuses the existing manager and its launchers.
            if (instance == null || activity != currentActivity) {
                synchronized(AbbConnectionManager::class.java) {
                    // The previous manager's client is destroyed before the new manager is built,
                    // so the new manager's init runs after that teardown.
                    instance?.mBluetoothClient?.destroy()
                    instance = AbbConnectionManager(activity)
                        .apply {
                            // currentActivity is set only after the constructor and init finish,
                            // so get returns null for the new activity while init is still
                            // running.
                            currentActivity = activity
                        }
                }
            }

            // The permission listener is kept only while a switch is pending, so a permission
            // result that is still in flight can still reach it; otherwise callers must set it
            // again after create.
            if (!instance!!.isConnectionSwitched)
                instance!!.permissionListener = null

            instance!!.connectionListener = null
            return instance!!
        }

        /**
         * Returns the manager only for the exact activity it was created for; any other activity
         * gets null.
         */
        fun get(activity: FragmentActivity): AbbConnectionManager? {
            return if (activity == currentActivity) {
                instance
            } else {
                null
            }
        }
    }

    var permissionListener: AbbPermissionListener? = null
    var connectionListener: AbbConnectionListener? = null
    /**
     * The non-null assertion makes construction throw if the client singleton is null.
     */
    private val mBluetoothClient = AbbBluetoothClient.getInstance()!!
    /**
     * Set to true when auto switch has to ask for permissions. It is cleared on any denial, or
     * once the scan has been started from the permission result.
     */
    var isConnectionSwitched = false
    var isAutoSwitchEnabled = true
    /**
     * Reset when each scan starts and set on a name match; onDeviceNotFound fires only while this
     * is still false.
     */
    private var isDeviceFound = false

    // Default connection listener
    private val defaultConnectionListener: AbbConnectionListener = object : AbbConnectionListener {
        override fun onConnecting() {
            toggleMenuItems(false)

            // Any scan still running is stopped as soon as a connection attempt begins.
            mBluetoothClient.stopSearchForBluetoothDevices()
            connectionListener?.onConnecting()
        }

        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
            toggleMenuItems(true)

            if (showNoSecureConnectionPopUpDialog) {
                activity.show2ActionDialog(
                    messageText = R.string.dialog_body_insecure_bluetooth_firmware,
                    positiveText = R.string.go_to_form,
                    negativeText = R.string.ignore,
                    positiveClicked = { activity.startWeb("https://support.example/charger-support/") },
                )
            }

            // The firmware lookup runs in the activity's lifecycleScope, so it is cancelled when
            // the activity is destroyed and its dialogs never appear on a dead activity.
            activity.lifecycleScope.launch {
                ChargerCapabilitiesUtils.getFirmwareInfo(
                    deviceSerialNumber = mBluetoothClient.mDeviceId,
                    onNewSecureFirmware = { isNewFirmware ->
                        if (isNewFirmware && !mBluetoothClient.bleClient.encrypted) {
                            activity.showInformativeDialog(
                                messageText = R.string.dialog_body_new_secure_firmware,
                            )
                        }
                    },
                    onSafetyFirmware = { isSafetyFirmware ->
                        if (isSafetyFirmware) {
                            activity.show3ActionDialog(
                                title = R.string.dialog_body_new_safety_and_compliance_firmware,
                                buttonText1 = R.string.go_to_release_note,
                                buttonText2 = R.string.go_to_user_guide,
                                buttonText3 = R.string.ok,
                                onClick1 = {
                                    activity.openFileFromUrl("https://docs.example/public/release-notes.pdf")
                                },
                                onClick2 = { activity.startWeb("https://guides.example/mobile-app/#/lessons/firmware") },
                                onClick3 = { },
                            )
                        }
                    },
                    onNoInternet = { }
                )

            }

            // Forwarded right away: launch does not wait, so the caller hears of the connection
            // before any firmware dialog appears.
            connectionListener?.onBleConnected(showNoSecureConnectionPopUpDialog)
        }

        override fun onBleDisconnected() {
            toggleMenuItems(false)

            connectionListener?.onBleDisconnected()
        }

        override fun onWebSocketConnected() {
            toggleMenuItems(true)

            connectionListener?.onWebSocketConnected()
        }

        override fun onWebSocketDisconnected() {
            toggleMenuItems(false)

            // With auto switch on, the caller does not get onWebSocketDisconnected; a Bluetooth
            // scan or the permission flow starts instead.
            if (isAutoSwitchEnabled)
                handleAutoSwitch()
            else
                connectionListener?.onWebSocketDisconnected()
        }

        // Left empty; the scan paths call connectionListener.onDeviceNotFound directly.
        override fun onDeviceNotFound() {
        }

        private fun toggleMenuItems(isEnabled: Boolean) {
            // The menu is toggled only when the host activity is MainActivity; other hosts are
            // ignored.
            val mainActivity = activity as? MainActivity
            mainActivity?.toggleMenuItems(isEnabled)
        }
    }

    // Bluetooth device scanner listener
    private val bluetoothSearchListener = object : LESearchListener {
        // isDeviceFound is reset at the start of each scan, so a match from an earlier scan does
        // not count.
        override fun onStart() {
            mBluetoothClient.isSearching = true
            isDeviceFound = false
        }

        override fun onFounded(device: BluetoothDevice?, scanResult: ByteArray?) {
            // Only a device whose advertised name equals the client's device number counts; any
            // other result is ignored.
            if (device == null || device.name != mBluetoothClient.mDeviceNumber)
                return

            isDeviceFound = true
            // The scan is stopped before connecting by address, so the scan does not keep running
            // during the connection.
            mBluetoothClient.stopSearchForBluetoothDevices()
            mBluetoothClient.connectBluetoothDevice(device.address)
        }

        // Both stop and timeout go through stopSearching, which reports not found only when no
        // match was seen.
        override fun onStop() {
            stopSearching()
        }

        override fun onTimeout() {
            stopSearching()
        }
    }

    /**
     * The launchers are nullable so destroy can drop them; every launch goes through a safe call
     * and does nothing once they are null.
     */
    private var requestBluetoothEnable: ActivityResultLauncher<Intent>? = null
    private var requestBluetoothSearchPermissions: ActivityResultLauncher<Array<String>>? = null
    private var requestBluetoothConnect: ActivityResultLauncher<String>? = null

    /**
     * init resets the client's connecting flag, replaces any listener set by an earlier manager,
     * and registers the launchers. androidx requires that registration to happen before the
     * activity is started, so create must be called early in the activity's lifecycle.
     */
    init {
        mBluetoothClient.isConnecting = false
        mBluetoothClient.abbConnectionListener = defaultConnectionListener
        initRequesters()
    }

    /**
     * If Bluetooth is on and permissions are granted, the scan starts now. Otherwise the switch is
     * marked pending, and the search permission result starts the same scan later.
     */
    private fun handleAutoSwitch() {
        if (arePermissionsAlreadyGranted()) {
            mBluetoothClient.searchBluetoothDevicesWithListener(
                duration = 15000,
                timeOutCallback = {
                    if (!isDeviceFound)
                        connectionListener?.onDeviceNotFound()
                },
                listener = bluetoothSearchListener
            )
        } else {
            // Set before requestPermissions, so the permission result callback knows to start the
            // scan.
            isConnectionSwitched = true
            requestPermissions()
        }
    }

    private fun stopSearching() {
        mBluetoothClient.stopSearchForBluetoothDevices()

        if (!isDeviceFound)
            connectionListener?.onDeviceNotFound()
    }

    private fun initRequesters(){
        initBTSearchPermissionRequest()
        initBTEnableRequest()
        initBTConnectRequest()
    }

    /**
     * Any denied entry fails the whole request. For example, granting fine location but denying
     * BLUETOOTH_SCAN reports onPermissionsDenied and clears the pending switch. An empty result,
     * as delivered when the request is interrupted, also counts as a denial.
     */
    private fun initBTSearchPermissionRequest() {
        requestBluetoothSearchPermissions = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            if (results.isEmpty()) {
                isConnectionSwitched = false
                permissionListener?.onPermissionsDenied()
                return@registerForActivityResult
            }

            if (results.isNotEmpty()) {
                for ((_, value) in results) {
                    if (value) {
                        continue
                    } else {
                        isConnectionSwitched = false
                        permissionListener?.onPermissionsDenied()
                        return@registerForActivityResult
                    }
                }
            }

            // The scan starts here only for a request that came from auto switch. After a manual
            // requestPermissions call, a full grant only triggers onPermissionAccepted.
            if (isConnectionSwitched) {
                mBluetoothClient.searchBluetoothDevicesWithListener(
                    duration = 15000,
                    timeOutCallback = {
                        if (!isDeviceFound)
                            connectionListener?.onDeviceNotFound()
                    },
                    listener = bluetoothSearchListener
                )

                isConnectionSwitched = false
            }

            permissionListener?.onPermissionAccepted()
        }
    }

    /**
     * Once the user enables Bluetooth, the flow moves on to the same search permission request
     * that requestPermissions builds. onBleEnableAccepted fires right after that launch, before
     * its result arrives.
     */
    private fun initBTEnableRequest(){
        requestBluetoothEnable = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK){
                isConnectionSwitched = false
                permissionListener?.onBleEnableDenied()
                return@registerForActivityResult
            }

            val permissions = arrayListOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            // From Android 12 (API S), scanning and connecting need the runtime permissions
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.addAll(
                    arrayListOf<String>(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT

                    )
                )
            }

            requestBluetoothSearchPermissions?.launch(permissions.toTypedArray())

            permissionListener?.onBleEnableAccepted()
        }
    }

    /**
     * Step one of the flow on Android 12 and later: the enable intent needs BLUETOOTH_CONNECT
     * there. A denial is reported as onBleEnableDenied, not onPermissionsDenied.
     */
    private fun initBTConnectRequest(){
        requestBluetoothConnect = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission())
        { accepted: Boolean ->
            if (!accepted) {
                isConnectionSwitched = false
                permissionListener?.onBleEnableDenied()
                return@registerForActivityResult
            }

            requestBluetoothEnable?.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    /**
     * After this, every launcher call is skipped by its safe call; the registrations stay with the
     * activity.
     */
    fun destroy() {
        requestBluetoothConnect = null
        requestBluetoothEnable = null
        requestBluetoothSearchPermissions = null
    }

    /**
     * There are three paths. If Bluetooth is on, rationale dialogs may show and then the search
     * permissions are requested. If it is off below API S, the enable intent comes first. If it is
     * off on S or later, the connect permission comes first, then enabling, then the search
     * permissions.
     */
    fun requestPermissions(){
        if (mBluetoothClient.isBleEnable()) {
            // These show a dialog only when shouldShowRequestPermissionRationale is true for a
            // permission, which happens after an earlier denial; the system request below is
            // launched either way.
            requestLocationPermissions()
            requestBluetoothPermissions()

            val permissions = arrayListOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.addAll(
                    arrayListOf<String>(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT

                    )
                )
            }

            // A failure to launch is only printed, and no listener is told about it.
            try {
                requestBluetoothSearchPermissions?.launch(permissions.toTypedArray())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            requestBluetoothEnable?.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        else {
            requestBluetoothConnect?.launch(Manifest.permission.BLUETOOTH_CONNECT)

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_CONNECT))
                showPermissionRequestDialog(R.string.bluetooth_permissions_required)
        }
    }

    private fun requestLocationPermissions(){
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION))
            showPermissionRequestDialog(R.string.location_permissions_required)
    }

    private fun requestBluetoothPermissions(){
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_SCAN) ||
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_CONNECT))
            showPermissionRequestDialog(R.string.bluetooth_permissions_required)
    }

    /**
     * The message string is formatted with the app name. Settings opens this app's details page
     * without notifying any listener, while Close reports onPermissionsDenied.
     */
    private fun showPermissionRequestDialog(messageText: Int) {
        MaterialDialog(activity).show {
            message(
                text = activity.getString(
                    messageText,
                    activity.getString(R.string.app_name)
                )
            )
            positiveButton(R.string.settings) {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)

                it.dismiss()
            }
            negativeButton(R.string.close) {
                it.dismiss()

                permissionListener?.onPermissionsDenied()
            }
        }
    }

    /**
     * True only when Bluetooth is on and both location permissions are granted, plus scan and
     * connect on API S and later. For example, on API 30 with Bluetooth on and location granted,
     * the result is true whatever the Bluetooth permissions are.
     */
    private fun arePermissionsAlreadyGranted(): Boolean {
        return (
                mBluetoothClient.isBleEnable() &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                            (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(
                                        activity,
                                        Manifest.permission.BLUETOOTH_CONNECT
                                    ) == PackageManager.PERMISSION_GRANTED)
                    )
    }

}
