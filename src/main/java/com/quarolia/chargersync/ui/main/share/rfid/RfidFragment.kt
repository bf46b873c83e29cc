/*
 * Shows the RFID cards whitelisted on the selected charger and lets the user open, add or delete
 * them through the shared charger client (`abbClient`). A connect event or view creation calls
 * `scanForRfidCards`, which runs `RFIDSyncManager.sync` in the view model scope and hands the card
 * serials to `mViewModel`. `cardsLive` is observed, sorted and submitted to the adapter. Deletion
 * chains three callback-based client calls, each wrapped as a suspend call with a 3-second
 * timeout: read the plug status, delete the card, then re-read the whitelist.
 * `mViewModel.isLoading` is switched on when a flow starts and switched off on its exit paths,
 * though some failure dialogs leave it on until the user answers.
 */
package com.quarolia.chargersync.ui.main.share.rfid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import be.evrorio.core.extensions.fragment.showSnackBar
import be.evrorio.core.extensions.libraries.getInformation
import be.evrorio.core.extensions.navigation.tryNavigate
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.RfidCardAdapter
import com.quarolia.chargersync.constants.Constants
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.databinding.FragmentRfidBinding
import com.quarolia.chargersync.extenstions.showDialogBluetoothConnectionLost
import com.quarolia.chargersync.extenstions.showDialogCMDFailed
import com.quarolia.chargersync.extenstions.showDialogDisconnectCable
import com.quarolia.chargersync.extenstions.showInformativeDialog
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.managers.DefaultAbbPermissionListener
import com.quarolia.chargersync.managers.RFIDSyncManager
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.soldevel.bluetooth.library.response.QueryCardResponse
import com.soldevel.bluetooth.library.response.ReadStatusResponse
import com.soldevel.bluetooth.library.response.SetWhiteListResponse
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.orhanobut.logger.Logger
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class RfidFragment : BaseBluetoothFragment<FragmentRfidBinding>() {

    override val mViewModel: RfidViewModel by viewModels()

    override val layout: Int = R.layout.fragment_rfid
    override val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override val permissionListener = DefaultAbbPermissionListener

    /**
     * Both a BLE connect and a websocket connect trigger a fresh card scan. Every other connection
     * event is ignored.
     */
    override val connectionListener: AbbConnectionListener = object : AbbConnectionListener {
        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
            scanForRfidCards()
        }

        override fun onWebSocketConnected() {
            scanForRfidCards()
        }
        override fun onWebSocketDisconnected() {}

        override fun onBleDisconnected() {}
        override fun onDeviceNotFound() {}
        override fun onConnecting() {}
    }

    /**
     * A card click navigates only when the card has a serial number. A delete click first asks for
     * confirmation and only then starts `deleteCard`.
     */
    private val cardsAdapter: RfidCardAdapter by lazy {
        RfidCardAdapter(
            onCardClick = {
                it.serialNumber?.let { serialNumber ->
                    findNavController().tryNavigate(
                        RfidFragmentDirections.actionRfidFragmentToCardDetailsFragment(
                            serialNumber
                        )
                    )
                }
            },
            onDeleteClick = {
                showDeletionDialog {
                    deleteCard(it)
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `super.onCreateView` runs before `mBinding` is used here. Its return value is discarded,
        // and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.viewModel = mViewModel
        // The switch-charger icon starts hidden, so the click listener set on it in
        // `initListeners` only matters if the icon is shown elsewhere.
        mBinding.ivSwitchCharger.visibility = View.GONE
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConnectedDevice()
        initListeners()
        // This scan also runs from the connection listener. A client that is already connected
        // therefore gets scanned at view creation, and again on each later connect event.
        scanForRfidCards()
        initCardsList()
    }

    /**
     * The local helpers turn callback-style client commands into suspend calls. Both retry dialogs
     * re-enter `deleteCard`, so a retry always starts again from the connection and plug checks.
     */
    private fun deleteCard(card: RfidCard) {
        suspend fun isChargerPlugged(): Boolean? {
            // `withTimeoutOrNull` yields null if no callback arrives within 3000 ms. The result is
            // therefore true (plugged), false (not plugged) or null (timeout, error or unknown
            // status).
            return withTimeoutOrNull(3000) {
                suspendCancellableCoroutine { continuation ->
                    abbClient.readChargingStatus(object : AbbBluetoothResultListener<ReadStatusResponse> {
                        override fun onSuccess(response: ReadStatusResponse) {
                            // `ChargerStatus.get` may return no status for an unrecognised code,
                            // and the caller then treats that as a failure.
                            val status = ChargerStatus.get(response.statusCode)
                            continuation.resume(status?.isPlugged)
                        }

                        override fun onError(response: ReadStatusResponse?) {
                           continuation.resume(null)
                        }

                        override fun onTimeout(response: ReadStatusResponse?) {
                            continuation.resume(null)
                        }
                    })
                }
            }
        }

        // Returns a three-way result: true for success, false when the device reports an error,
        // and null for a timeout. A card without a serial number is sent as an empty string.
        suspend fun deleteRfidCard(card: RfidCard): Boolean? {
            return withTimeoutOrNull(3000) {
                suspendCancellableCoroutine { continuation ->
                    abbClient.deleteRfidCards(
                        listOf(card.serialNumber ?: ""),
                        object : AbbBluetoothResultListener<SetWhiteListResponse> {
                            override fun onSuccess(response: SetWhiteListResponse) {
                                continuation.resume(true)
                            }

                            override fun onError(response: SetWhiteListResponse?) {
                                continuation.resume(false)
                            }

                            override fun onTimeout(response: SetWhiteListResponse?) {
                                continuation.resume(null)
                            }
                        })
                }
            }
        }

        // Returns success with the device's serial list, where a missing list becomes empty. An
        // error gives a failure, and a timeout gives null.
        suspend fun refreshList(): Result<List<String>>? {
            return withTimeoutOrNull(3000) {
                suspendCancellableCoroutine { continuation ->
                    abbClient.readRFIDCards(object : AbbBluetoothResultListener<QueryCardResponse> {
                        override fun onSuccess(response: QueryCardResponse) {
                            // The `?:` turns a missing `cardList` into an empty list, so a null
                            // list still counts as a successful read.
                            continuation.resume(Result.success(response.cardList?: listOf()))
                        }

                        override fun onError(response: QueryCardResponse?) {
                            continuation.resume(Result.failure(Exception("error")))
                        }

                        override fun onTimeout(response: QueryCardResponse?) {
                            continuation.resume(null)
                        }
                    })
                }
            }
        }

        // Asks the user to unplug the cable. "Try again" reruns the whole deletion, while "no"
        // only clears the loading state.
        fun showPluggedRetryDialog(card: RfidCard) {
            requireContext().showDialogDisconnectCable(
                onTryAgain = {
                    deleteCard(card)
                },
                onClickNo = {
                   mViewModel.isLoading(false)
                },
            )
        }

        fun showFailedDialog(card: RfidCard) {
            requireContext().showDialogCMDFailed(
                onTryAgain = {
                    deleteCard(card)
                },
                onClickNo = {
                    mViewModel.isLoading(false)
                },
            )
        }

        // 1. check if charger is plugged in
        // 2. if yes, ask to unplug the cable and retry
        // 3. if no, delete the card
        // 4. if success, refresh the list

        mViewModel.vmScope.launch {
            // The failed-dialog paths below do not clear loading themselves. It stays on until the
            // user picks "no", or until a retry re-enters `deleteCard`.
            mViewModel.isLoading(true)

            // With no connection, the failure dialog is shown without sending any command.
            if(!abbClient.isConnected()){
                showFailedDialog(card)
                return@launch
            }

            val isChargerPlugged = isChargerPlugged()

            Logger.d("isChargerPlugged: $isChargerPlugged")

            // Null (timeout, error or unknown status) is handled as a failure and true asks for
            // unplugging, so only a confirmed false reaches the delete command.
            when(isChargerPlugged){
                null ->{
                    showFailedDialog(card)
                }
                true -> {
                    showPluggedRetryDialog(card)
                }

                else -> {
                    val isDeleted = deleteRfidCard(card)
                    Logger.d("deleteRfidCard: $isDeleted")
                    // Null from a timeout offers a retry, whereas false from a device error only
                    // shows a snackbar and ends loading.
                    when(isDeleted){
                        null -> {
                            showFailedDialog(card)
                        }
                        false ->{
                            val message = getString(R.string.error_unable_to_remove_x, card.name)
                            showSnackBar(message)
                            mViewModel.isLoading(false)
                        }

                        else -> {
                            // After a successful delete, the whitelist is read back from the
                            // device so the view model reflects the charger's actual state.
                            val refreshList = refreshList()

                            when {
                                refreshList == null -> {
                                    showFailedDialog(card)
                                }

                                // The card may already be gone from the device here, yet the user
                                // still sees the "unable to remove" message because the re-read
                                // failed.
                                refreshList.isFailure -> {
                                    mViewModel.isLoading(false)
                                    val message = getString(R.string.error_unable_to_remove_x, card.name)
                                    showSnackBar(message)
                                }

                                else -> {
                                    // The device list is applied first, then the card is removed
                                    // locally. The success dialog names the card by its name, or
                                    // its serial, or else shows nothing.
                                    mViewModel.updateCardsListFromDevice(refreshList.getOrThrow())
                                    mViewModel.removeCard(card) {
                                        requireContext().showInformativeDialog(
                                            text = getString(R.string.remove_rfid_card_success, card.name ?: card.serialNumber ?: ""),
                                        )
                                    }
                                    mViewModel.isLoading(false)
                                }
                            }

                        }
                    }

                }
            }

        }
    }

    /**
     * Cards are sorted newest first by `updatedAt`, falling back to `createdAt`, parsed as
     * `DATE_TIME_API_WITH_T` in `Locale.US`. A null or unparsable date becomes 0L, so such cards
     * sink to the bottom. Ties sort by serial ascending; for example, two undated cards "A1" and
     * "B2" appear as A1 then B2, and a null serial comes before both.
     */
    private fun initCardsList() {
        mBinding.rvRfidCards.apply {
            adapter = cardsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        mViewModel.cardsLive.observe(viewLifecycleOwner) {
            cardsAdapter.submitList(
                it.sortedWith(
                    compareByDescending<RfidCard> { card -> runCatching { TimeFormats.DATE_TIME_API_WITH_T.asSimpleDateFormat(Locale.US).parse(card.updatedAt ?: card.createdAt).time }.getOrNull()?:0L }.thenBy { card -> card.serialNumber }
                )
            )
        }

    }

    /**
     * Loading is set before the connection check. When disconnected, "try again" starts a
     * websocket connection, whose connect callback runs this scan again.
     */
    private fun scanForRfidCards() {
        mViewModel.isLoading(true)
        if (abbClient.isConnected()) {
            getAndReadRfidCards(
                onSuccess = {
                    mViewModel.updateCardsListFromDevice(it)
                    mViewModel.isLoading(false)
                },
                onError = {
                    showSnackBar(getString(R.string.error_read_rfid_cards))
                    mViewModel.isLoading(false)
                }
            )
        } else {
            requireContext().showDialogBluetoothConnectionLost(
                onTryAgain = {
                    mViewModel.isLoading(false)
                    connectViaWebsocket()
                },
                onClickNo = {
                    mViewModel.isLoading(false)
                },
            )
        }
    }

    /**
     * The result comes from `RFIDSyncManager.sync`, not from a direct client call. `onError` is
     * given no details about the failure.
     */
    private fun getAndReadRfidCards(onSuccess: (List<String>) -> Unit, onError: () -> Unit) {
        mViewModel.vmScope.launch {
            val result = RFIDSyncManager.sync()
            if (result.isSuccess) {
                onSuccess(result.getOrThrow())
            } else {
                onError()
            }
        }
    }

    private fun initListeners() {
        mBinding.ivSwitchCharger.setOnClickListener {
            findNavController().tryNavigate(RfidFragmentDirections.actionRfidFragmentToChargerDialog())
        }

        mBinding.btnAddCard.setOnClickListener {
            // A null live value counts as zero cards. Once the count reaches
            // `RfidCard.maxNrOfCards`, only an information dialog is shown.
            val nrOfCards = mViewModel.cardsLive.value?.size ?: 0
            if (nrOfCards >= RfidCard.maxNrOfCards) {
                requireActivity().getInformation(
                    R.string.unable_to_add_card,
                    R.string.unable_to_add_card_description
                )
                return@setOnClickListener
            }

            // When connected, the plug state is checked before the add screen opens. "Try again"
            // clicks this same button again (`it`), so the card limit is checked once more.
            if (AbbBluetoothClient.getInstance().isConnected()) {
                abbClient.readChargingStatus(object :
                    AbbBluetoothResultListener<ReadStatusResponse> {
                    override fun onSuccess(data: ReadStatusResponse) {
                        val status = ChargerStatus.get(data.statusCode)
                        val isPlugged = status?.isPlugged
                        // An unknown status yields null, which is not true, so the add screen
                        // opens, unlike the delete flow, which treats null as a failure.
                        if (isPlugged == true) {
                            requireContext().showDialogDisconnectCable(
                                onTryAgain = {
                                    it.callOnClick()
                                },
                                onClickNo = {
                                    mViewModel.isLoading(false)
                                },
                            )
                        } else {
                            findNavController().tryNavigate(RfidFragmentDirections.actionRfidFragmentToAddCardFragment())
                        }
                    }

                    // A failed status read is ignored: no dialog appears and no navigation
                    // happens.
                    override fun onError(response: ReadStatusResponse?) {}
                })
                return@setOnClickListener
            }

            // Without a connection, the add screen opens with no plug check.
            findNavController().tryNavigate(RfidFragmentDirections.actionRfidFragmentToAddCardFragment())

        }

    }

    /**
     * Each emission is a device and user pair, and the handler either keeps the current charger or
     * switches to a new one and reconnects.
     */
    private fun observeConnectedDevice() {
        mViewModel.connectedChargerAndUser.observe(viewLifecycleOwner) {
            val (device, user) = it

            // The handler stops early when the user or device is missing, or when the device
            // already matches `this.device` or the client's device id.
            if (user == null || device == null || this.device?.id == device.id || abbClient.mDeviceId == device.id) {
                // When the client already targets this device, the charger is rechecked, and
                // `device` plus a placeholder MAC (only if none is set) are filled in its
                // callback.
                if (device != null && abbClient.mDeviceId == device.id) {
                    mViewModel.checkCharger(device.id) {
                        this.device = device
                        // placeholder mac address
                        if (macAddress == null) this.macAddress = Constants.DEFAULT_MAC_ADDRESS
                    }
                }

                return@observe
            }

            // different device, populate user and device
            this.user = user
            this.device = device
            // The subtitle falls back to `deviceNumber` when the alias is empty. For example,
            // alias "" shows the device number, while a null alias leaves the subtitle null.
            mBinding.toolbar.subtitle = device.aliasNumber?.ifEmpty { device.deviceNumber }
            this.device = device
            // placeholder mac address
            macAddress = Constants.DEFAULT_MAC_ADDRESS

            // reset ble and re-check connection
            if (abbClient.isConnected()) {
                // The connection is torn down before reconnecting, with `isConnectionSwitched`
                // cleared first. The websocket connect that follows then triggers a scan through
                // the listener.
                mConnectionManager.isConnectionSwitched = false
                abbClient.destroy(true)
            }

            connectViaWebsocket()
        }
    }


    /**
     * The dialog cannot be dismissed by touching outside it, so only "yes" (which runs
     * `onPositive`) or "cancel" closes it.
     */
    private fun showDeletionDialog(onPositive: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.dialog_delete_title)
            .setPositiveButton(R.string.yes) { _, _ ->
                onPositive()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }
}
