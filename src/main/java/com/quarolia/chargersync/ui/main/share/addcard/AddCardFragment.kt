/*
 * Drives a screen that registers an RFID card on a charger. It connects to the selected charger,
 * asks it to read a card, then validates a name and an optional e-mail before saving. Connection
 * callbacks feed a boolean state flow, which the action button and startSearching read before they
 * talk to the charger. The view model's state moves through Idle, Searching, Found or Failed, and
 * Saved, and the button's action depends on that state. While the state is Found, both the toolbar
 * navigation icon and system back are suppressed.
 */
package com.quarolia.chargersync.ui.main.share.addcard

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.fragment.showSnackBar
import be.evrorio.core.extensions.view.setErrorLayout
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.Constants
import com.quarolia.chargersync.databinding.FragmentAddCardBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.managers.DefaultAbbPermissionListener
import com.quarolia.chargersync.ui.base.BaseBluetoothFragment
import com.soldevel.bluetooth.library.response.ActiveAddCardResponse
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import com.thedeadpixelsociety.passport.Functions
import com.thedeadpixelsociety.passport.Passport
import com.thedeadpixelsociety.passport.TextInputLayoutValidator
import com.thedeadpixelsociety.passport.notEmpty
import com.thedeadpixelsociety.passport.passport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class AddCardFragment : BaseBluetoothFragment<FragmentAddCardBinding>() {
    override val toolbar: MaterialToolbar get() = mBinding.toolbar
    override val layout: Int = R.layout.fragment_add_card
    override val mViewModel: AddCardViewModel by viewModels()
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private var navigationIcon: Drawable? = null

    /**
     * Seeded from the client's current connection so the button works before any callback arrives;
     * tryEmit on a MutableStateFlow never suspends and always takes the value.
     */
    private val chargerConnected = MutableStateFlow(AbbBluetoothClient.getInstance().isConnected())

    override val permissionListener: DefaultAbbPermissionListener = DefaultAbbPermissionListener

    /**
     * BLE and websocket events write the same flag, so whichever link reports last decides it;
     * onConnecting leaves it unchanged.
     */
    override val connectionListener: AbbConnectionListener = object : AbbConnectionListener {
        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
            chargerConnected.tryEmit(true)
        }

        override fun onBleDisconnected() {
            chargerConnected.tryEmit(false)
        }

        override fun onWebSocketConnected() {
            chargerConnected.tryEmit(true)
        }

        override fun onWebSocketDisconnected() {
            chargerConnected.tryEmit(false)
        }

        override fun onDeviceNotFound() {
            chargerConnected.tryEmit(false)
        }

        override fun onConnecting() {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        // Kept so initObserver can put the icon back after clearing it while a card is Found.
        navigationIcon = mBinding.toolbar.navigationIcon

        initListeners()
        observeConnectedDevice()
        initObserver()

        // Registered on the activity's dispatcher without a lifecycle owner, so it must be removed
        // by hand in onDestroyView.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is blocked while a found card is shown
                if (mViewModel.state.value?.isFound() != true) {
                    findNavController().navigateUp()
                }
            }
        }.also { callback ->
            activity?.onBackPressedDispatcher?.addCallback(callback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the callback would stay on the activity after the view is gone and keep
        // intercepting back presses.
        onBackPressedCallback.remove()
    }

    private fun initListeners(): TextWatcher {
        mBinding.btnAction.setOnClickListener {
            // When disconnected, every press only shows the snackbar. When connected, Failed or
            // Idle starts a search, Found saves, and Searching, Saved or a null state navigates
            // up.
            when (chargerConnected.value) {
                true -> {
                    when (mViewModel.state.value) {
                        AddCardState.Failed, AddCardState.Idle -> startSearching()
                        AddCardState.Found -> saveCard()
                        else -> findNavController().navigateUp()
                    }
                }

                else -> {
                    showSnackBar(getString(R.string.bluetooth_failed_description))
                }
            }
        }

        // Clears the name error on any edit so an old validation message does not linger after the
        // user corrects it.
        val nameWatcher = mBinding.etName.addTextChangedListener(afterTextChanged = {
            mBinding.tilName.setErrorLayout(null)
        })
        return nameWatcher
    }

    private fun saveCard() {
        val v: Passport = validator()
        // The save runs only if both field rules pass, and Saved is set only from the save's
        // completion callback.
        if (v.validate(requireActivity())) {
            mViewModel.saveCard {
                mViewModel.setState(AddCardState.Saved)
            }
        }
    }

    private fun startSearching() {
        // This check is repeated so the client call is guarded even if the method is reached from
        // elsewhere.
        if (chargerConnected.value) {
            mViewModel.setState(AddCardState.Searching)
            // On success the card number is copied into serialNumber before Found is set, so the
            // card is filled once the Found state is observed. A timeout only runs the listener's
            // default, and the state is left as Searching.
            abbClient.addRFIDCards(10, object : AbbBluetoothResultListener<ActiveAddCardResponse> {
                override fun onError(response: ActiveAddCardResponse?) {
                    mViewModel.setState(AddCardState.Failed)
                }

                override fun onSuccess(response: ActiveAddCardResponse) {
                    Logger.d(response)
                    mViewModel.updateRfidCard { card ->
                        card.copy(serialNumber = response.cardNumber)
                    }
                    mViewModel.setState(AddCardState.Found)
                }

                override fun onTimeout(response: ActiveAddCardResponse?) {
                    super.onTimeout(response)
                }
            })
        } else {
            showSnackBar(getString(R.string.bluetooth_failed_description))
        }
    }

    private fun validator(): Passport {
        return passport {
            // Writes into Passport's shared default map on every call, so TextInputLayout fields
            // are checked through TextInputLayoutValidator.
            Passport.DEFAULT_VALIDATORS[TextInputLayout::class.java] = { TextInputLayoutValidator() }

            rules(mBinding.tilName) {
                notEmpty(getString(R.string.validation_not_empty))
            }

            // The e-mail field is optional; it is only checked once something is entered
            rules(mBinding.tilEmail) {
                // An empty input returns true and passes. Any other text, such as "abc", is
                // accepted or rejected by Functions.email.
                rule({ input -> if (input.isNotEmpty()) Functions.email(input) else true },
                    { getString(R.string.validation_email) })
            }
        }
    }

    private fun observeConnectedDevice() {
        // Each emitted charger sets the subtitle to its alias, or to deviceNumber when the alias
        // is null or empty. It also stamps the charger id onto the card being built.
        mViewModel.connectedDevice.observe(viewLifecycleOwner) {
            it?.let { charger ->
                toolbar.subtitle = charger.aliasNumber.takeIf { alias ->
                    alias.isNullOrEmpty().not()
                } ?: charger.deviceNumber

                mViewModel.updateRfidCard { card ->
                    card.copy(deviceId = charger.id)
                }

                // The user is loaded first only when the client is disconnected and its
                // connectedDeviceId differs. That path fills the base fields and uses the default
                // MAC before connecting. If the user is null, nothing connects.
                if (!abbClient.isConnected() && abbClient.connectedDeviceId != charger.id) {
                    mViewModel.getUser { user ->
                        user?.let {
                            this.user = user
                            device = charger
                            macAddress = Constants.DEFAULT_MAC_ADDRESS
                            connectViaWebsocket()
                        }
                    }
                } else {
                    connectViaWebsocket()
                }
            }
        }
    }

    private fun initObserver() {
        // The collection only logs each connection value and runs while the view lifecycle is at
        // least created.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            chargerConnected.collectLatest {
                Log.d("@@@", "$it")
            }
        }

        // The icon is hidden exactly when the state is Found, which matches the back callback that
        // refuses navigation in that state.
        mViewModel.state.observe(viewLifecycleOwner) { state ->
            mBinding.toolbar.navigationIcon = if (state == AddCardState.Found) null else navigationIcon
        }
    }
}
