/*
 * Shared Bluetooth plumbing for charger screens. It watches the adapter state, owns an
 * AbbConnectionManager wired to the subclass listeners, and starts Bluetooth or websocket sessions
 * on the shared AbbBluetoothClient. A receiver registered in onViewCreated forwards adapter
 * shutdown to the manager's connection listener, and onDestroy unregisters it. The manager is
 * built in onViewCreated and rebuilt on each onResume. The connect methods read macAddress, device
 * and user, which subclasses must fill in first.
 */
package com.quarolia.chargersync.ui.base

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.managers.AbbConnectionManager
import com.quarolia.chargersync.managers.AbbPermissionListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@Suppress("MissingPermission")
abstract class BaseBluetoothFragment<T : ViewDataBinding> : AppBaseBindingVMFragment<T>() {

    /**
     * Fetched from getInstance on every access rather than stored in the fragment.
     */
    val abbClient: AbbBluetoothClient
        get() = AbbBluetoothClient.getInstance()

    var devices: MutableList<BluetoothDevice> = mutableListOf()
    var devicesLiveData = MutableLiveData<List<BluetoothDevice>>(listOf())
    open var macAddress: String? = null
    open var device: Charger? = null
    open var user: User? = null

    private val mReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )
                when (state) {
                    // Both off and turning off count as a disconnect. On, turning on, and the
                    // ERROR default used when the extra is missing are all ignored.
                    BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF -> {
                        // The manager is read at receive time, so this reaches whichever listener
                        // the latest onResume installed.
                        val connectionListener = mConnectionManager.connectionListener
                        connectionListener?.onBleDisconnected()
                    }
                    else -> {}
                }
            }
        }
    }

    open val permissionListener: AbbPermissionListener? get() = null

    open val connectionListener: AbbConnectionListener? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        requireActivity().registerReceiver(mReceiver, filter)

        mConnectionManager = AbbConnectionManager.create(requireActivity())
        mConnectionManager.permissionListener = permissionListener
        mConnectionManager.connectionListener = connectionListener
    }

    override fun onResume() {
        super.onResume()
        // Drops the selected charger when the shared client holds no usable device, for example an
        // id of 0 or a blank number.
        if(abbClient.mDeviceId == 0 || abbClient.mDeviceNumber.isBlank()) device = null
        mConnectionManager = AbbConnectionManager.create(requireActivity())
        mConnectionManager.permissionListener = permissionListener
        mConnectionManager.connectionListener = connectionListener
    }

    lateinit var mConnectionManager: AbbConnectionManager

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering throws if the receiver is not registered or the fragment is detached. Here
        // the error is only printed.
        try {
            requireActivity().unregisterReceiver(mReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun connectViaBluetooth(): Boolean {
        // This is true only when the device number, device id and MAC address are all set. It
        // reports that a connection was started, not that it succeeded.
        val isConnected =
            device?.deviceNumber != null && device?.id != null && macAddress != null
        if (isConnected) {
            abbClient.initBluetoothConnection(
                macAddress!!,
                device?.deviceNumber!!,
                device?.id!!
            )
        }
        return isConnected
    }

    fun connectViaWebsocket(): Boolean {
        // This also needs a user. The user's authen and sessionId must be non-null too, because
        // the !! calls below throw otherwise.
        val isConnected =
            device?.deviceNumber != null && device?.id != null && macAddress != null && user != null
        if (isConnected) {
            abbClient.initDeviceConnection(
                macAddress!!,
                device?.deviceNumber!!,
                device?.id!!,
                user?.authen!!,
                user?.sessionId!!
            )
            abbClient.connectRemoteControl()
        }
        return isConnected
    }

    fun showDialogTurnOnBluetooth() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.bluetooth_connection)
            .setMessage(R.string.bluetooth_connection_description)
            .setPositiveButton(R.string.ok) { _, _ ->
                mConnectionManager.requestPermissions()
            }
            .setCancelable(false)
            .show()
    }

    override fun onError(throwable: Throwable) {
        val message = throwable.message
        // Errors with a message containing "Connection" are not passed on.
        if (message == null || !message.contains("Connection")) {
            super.onError(throwable)
        }
    }
}
