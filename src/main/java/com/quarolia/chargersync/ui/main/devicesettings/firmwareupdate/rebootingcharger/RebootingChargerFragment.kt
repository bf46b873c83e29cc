/*
 * Waits for a charger to come back online, then tries to reconnect to it over Bluetooth or the
 * websocket, depending on the bleOnly navigation argument. The charger-and-user observer starts
 * this once: after the charger passes checkChargerExists, it waits 15 seconds and calls
 * reconnectToCharger. A successful connection, whether found by the retry loop or reported by
 * either listener callback, stores the connected MAC address and leaves the screen. If every
 * attempt fails, an error dialog is shown, and it also navigates back.
 */
package com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.rebootingcharger

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.Constants
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.ConnectionStatus
import com.quarolia.chargersync.databinding.FragmentRebootingChargerBinding
import com.quarolia.chargersync.extenstions.showConnectionErrorDialog
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.managers.AbbPermissionListener
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RebootingChargerFragment : BaseBluetoothFragment<FragmentRebootingChargerBinding>() {

    companion object {
        /**
         * The loop keeps going while tries is at most this value, so up to six connect attempts
         * are made.
         */
        const val RETRY_ATTEMPTS = 5
    }

    private val args: RebootingChargerFragmentArgs by navArgs()
    override val mViewModel: RebootingChargerViewModel by viewModels()
    override val layout: Int = R.layout.fragment_rebooting_charger

    /**
     * Set when the delayed reconnect is scheduled, so later emissions of the charger-and-user pair
     * do not start a second sequence.
     */
    private var initialTryToConnectIsStarted = false

    override val permissionListener: AbbPermissionListener = object : AbbPermissionListener {
        override fun onPermissionAccepted() {
            // Both acceptance callbacks restart the full reconnect sequence after a 250 ms pause,
            // and both denial callbacks leave the screen.
            lifecycleScope.launch {
                delay(250)
                reconnectToCharger()
            }
        }

        override fun onPermissionsDenied() {
            findNavController().popBackStack()
        }

        override fun onBleEnableAccepted() {
            lifecycleScope.launch {
                delay(250)
                reconnectToCharger()
            }
        }

        override fun onBleEnableDenied() {
            findNavController().popBackStack()
        }
    }

    override val connectionListener: AbbConnectionListener = object : AbbConnectionListener {
        override fun onConnecting() {
            mConnectionManager.isAutoSwitchEnabled = true
        }

        // A connection on either transport counts as a successful reconnect.
        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
            handleSuccessfulReconnect()
        }

        override fun onWebSocketConnected() {
            handleSuccessfulReconnect()
        }

        override fun onDeviceNotFound() {
        }

        override fun onBleDisconnected() {
        }

        override fun onWebSocketDisconnected() {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        setUpObservers()

    }

    private fun setUpObservers() {

        // Nothing happens until both user and charger are non-null.
        mViewModel.connectedChargerAndUser.observe(viewLifecycleOwner) { (charger, user) ->
            if (initialTryToConnectIsStarted) return@observe
            user?.let {
                if (charger != null) {
                    mViewModel.connectionStatus.postValue(ConnectionStatus.CONNECTING_TO_CHARGER)
                    this.user = it
                    mViewModel.checkChargerExists(charger.id) {
                        mViewModel.chargerStatus.postValue(ChargerStatus.NONE)
                        device = charger
                        // Without BLE the connection runs over the websocket, so a placeholder MAC address is used
                        macAddress = if (args.bleOnly) abbClient.connectedDeviceMacAddress else Constants.DEFAULT_MAC_ADDRESS
                        lifecycleScope.launch {
                            initialTryToConnectIsStarted = true
                            // This 15 second wait comes before reconnectToCharger's own one-minute
                            // wait before its first attempt.
                            delay(15000)
                            reconnectToCharger()
                        }
                    }
                }
            }
        }

    }

    /**
     * Worked timing: tries starts at 0, so the outer check passes whenever the client is
     * disconnected. After 60 s, each pass makes one attempt and, if the client is still
     * disconnected and tries is at most 5, waits another 60 s. The loop stops at tries = 6.
     */
    private suspend fun reconnectToCharger() {
        var tries = 0
        if (!abbClient.isConnected() && tries <= RETRY_ATTEMPTS) {
            delay(60000L)
            do {
                if (abbClient.isConnected()) break
                if (args.bleOnly) connectViaBluetooth() else connectViaWebsocket()
                tries++
                if (!abbClient.isConnected() && tries <= RETRY_ATTEMPTS) {
                    delay(60000L)
                }
            } while (!abbClient.isConnected() && tries <= RETRY_ATTEMPTS)
        }

        // Also true if the client was already connected on entry, in which case no attempt is
        // made.
        if (abbClient.isConnected()) {
            handleSuccessfulReconnect()
        } else {
            showConnectionErrorDialog(requireContext(), false) {
                findNavController().popBackStack()
            }
        }
    }

    private fun handleSuccessfulReconnect() {
        // Replaces the address assigned in the observer with the one the client actually connected
        // to.
        macAddress = abbClient.connectedDeviceMacAddress
        findNavController().popBackStack()
    }
}
