/*
 * A collapsible panel for setting up one connection type. The caller sets the type, firmware flag
 * and other values, and each is written into data-binding variables. A header click or
 * setCollapsedState expands or collapses the content. Text watchers, auto-config toggles and
 * expansion all run checkValidity. checkValidity reports the result through validEntry, so the
 * host can enable or disable its own controls. Validation depends on the current connectionType
 * and fwVersionHighEnough, so the host should set these before the user types.
 */
package com.quarolia.chargersync.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolia.chargersync.data.enums.ConnectionType
import com.quarolia.chargersync.databinding.ConnectionSetupBinding
import com.quarolia.chargersync.utils.ConnectionValidatorUtil
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ConnectionSetup @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    private val mBinding: ConnectionSetupBinding

    /**
     * Starts true to match llContentContainer being hidden in init. mBinding.isCollapsed is only
     * set later, by setCollapsed.
     */
    private var isCollapsed: Boolean = true

    var tilSsid: TextInputLayout
    var tilPassword: TextInputLayout

    var btnPhoneWifi: Button

    /**
     * Called with true or false after every validity check. The default does nothing.
     */
    var validEntry: (Boolean) -> Unit = {}

    /**
     * Lazy because mBinding is only assigned in the init block below. Building these lists in a
     * plain initializer would read mBinding before it is assigned.
     */
    private val mobileConnectionEtList by lazy {
        listOf(
            mBinding.viewMobile.etMobileConnectionAPN,
            mBinding.viewMobile.etMobileConnectionUsername,
            mBinding.viewMobile.etMobileConnectionPassword,
        )
    }
    private val ethernetConnectionEtList by lazy {
        listOf(
            mBinding.viewEthernet.etIpAddress,
            mBinding.viewEthernet.etSubNetMask,
            mBinding.viewEthernet.etDefaultGateway,
            mBinding.viewEthernet.etPreferredDns,
        )
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ConnectionSetupBinding.inflate(inflater, this, true)
        mBinding.llContentContainer.visibility = View.GONE
        tilSsid = mBinding.viewWifi.tilSsid
        tilPassword = mBinding.viewWifi.tilPassword
        btnPhoneWifi = mBinding.viewWifi.btnPhoneWifi
    }

    private fun setCollapsed(value: Boolean) {
        isCollapsed = value
        mBinding.isCollapsed = value
    }

    fun setConnectionType(type: ConnectionType) {
        mBinding.connectionType = type
        // Wifi and any other type get no field watchers here. checkValidity reports them as always
        // valid.
        when (type) {
            ConnectionType.MOBILE -> setupMobileView()
            ConnectionType.ETHERNET -> setupEthernetView()
            else -> {}
        }
    }

    private fun setupAutoConfigToggle(toggle: SwitchMaterial, etList: List<EditText>) {
        toggle.setOnClickListener { checkValidity() }
        // Every text change in these fields runs checkValidity again.
        checkValidityOnList(etList)
    }

    private fun setupMobileView() {
        setupAutoConfigToggle(mBinding.viewMobile.swEnableAutoConfigAPN, mobileConnectionEtList)
    }

    private fun setupEthernetView() {
        // Below the firmware threshold, the Ethernet fields get no watchers and are treated as
        // valid.
        if (!mBinding.fwVersionHighEnough) return
        setupAutoConfigToggle(
            mBinding.viewEthernet.swEnableAutoConfigNetwork,
            ethernetConnectionEtList,
        )
    }

    private fun checkValidity() {
        when (mBinding.connectionType) {
            ConnectionType.MOBILE -> checkMobileValidity()

            ConnectionType.ETHERNET -> ethernetValidation()

            else -> validEntry(true)
        }
    }

    /**
     * Example: APN "x", user "", password "p" is invalid. APN "x", user "", password "" is valid.
     * A blank APN is always invalid unless auto-config is on.
     */
    private fun checkMobileValidity(): Unit = with(mBinding.viewMobile) {
        if (swEnableAutoConfigAPN.isChecked) {
            validEntry(true)
            return
        }

        val apn = etMobileConnectionAPN.text?.toString() ?: ""
        val user = etMobileConnectionUsername.text?.toString() ?: ""
        val pw = etMobileConnectionPassword.text?.toString() ?: ""

        val entryIsValid = !(apn.isBlank() || (pw.isNotBlank() && user.isBlank()))
        validEntry(entryIsValid)
    }

    private fun ethernetValidation() {
        if (!mBinding.fwVersionHighEnough) {
            validEntry(true)
            return
        }

        if (mBinding.viewEthernet.swEnableAutoConfigNetwork.isChecked) {
            validEntry(true)
        } else {
            // All four fields must be non-blank before the addresses themselves are checked.
            for (et in ethernetConnectionEtList) {
                if (et.text.isNullOrBlank()) {
                    validEntry(false)
                    return
                }
            }

            validateEthernetInput()
        }
    }

    private fun validateEthernetInput() = with(mBinding.viewEthernet) {
        val ip = etIpAddress.text?.toString() ?: ""
        val subMask = etSubNetMask.text?.toString() ?: ""
        val gateWay = etDefaultGateway.text?.toString() ?: ""
        val dns = etPreferredDns.text?.toString() ?: ""

        val networkAddress = ConnectionValidatorUtil.NetworkAddress(
            ip,
            subMask,
            gateWay,
            dns,
        )

        // ConnectionValidatorUtil decides whether the four values form a valid network setup.
        val entryIsValid = ConnectionValidatorUtil.checkEthernetValidity(networkAddress)
        validEntry(entryIsValid)
    }

    fun setIsEnabled(isEnabled: Boolean) {
        mBinding.swConnection.isEnabled = isEnabled
    }

    fun setIsConnectionEnabled(isEnabled: Boolean) {
        mBinding.isConnectionEnabled = isEnabled
    }

    fun setAmountOfWifiPasswordCharacters(amount: Int) {
        mBinding.amountOfWifiPasswordCharacters = amount
    }

    /**
     * The header only expands the panel. Clicks are ignored while swConnection is disabled or the
     * panel is already open. So the listener is only called with false, and collapsing is left to
     * setCollapsedState.
     */
    fun setOnCollapsedStateChanged(listener: (Boolean) -> Unit) {
        mBinding.llHeader.setOnClickListener {
            if (!mBinding.swConnection.isEnabled) {
                return@setOnClickListener
            }

            if (!isCollapsed) {
                return@setOnClickListener
            }

            // setCollapsed must run first, because toggleVisibility and the listener read the new
            // isCollapsed.
            setCollapsed(!isCollapsed)
            toggleVisibility()
            listener(isCollapsed)
        }
    }

    /**
     * Unlike a header click, this works in both directions and does not call the listener.
     */
    fun setCollapsedState(state: Boolean) {
        setCollapsed(state)
        toggleVisibility()
    }

    fun isCollapsed() = isCollapsed

    /**
     * Only shows the already-set-up block. Nothing here hides it again.
     */
    fun setConnectedWiFi(ssid: String) {
        mBinding.viewWifi.clWifiAlreadySetup.visibility = View.VISIBLE
        mBinding.viewWifi.tvWifiName.text = ssid
    }

    fun setFwVersionHighEnough(fwVersionHighEnough: Boolean) {
        mBinding.fwVersionHighEnough = fwVersionHighEnough
        // Re-runs Ethernet setup, so the watchers are attached once the firmware is known to be
        // high enough.
        setupEthernetView()
    }

    private fun toggleVisibility() {
        // Keeps the switch in step with expansion: checked means expanded.
        mBinding.swConnection.isChecked = !isCollapsed
        mBinding.llContentContainer.visibility = if (isCollapsed) View.GONE else View.VISIBLE
        // Revalidates, so validEntry matches the form that is now shown or hidden.
        checkValidity()
    }

    private fun checkValidityOnList(list: List<EditText>) {
        list.forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    checkValidity()
                }
            })
        }
    }

    @Suppress("SameParameterValue", "unused")
    private fun slideVisibility(view: View, visibility: Int, durationTime: Long = 300) {
        val slide = Slide(Gravity.BOTTOM).apply {
            duration = durationTime
            addTarget(view)
        }
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, slide)
        view.visibility = visibility
    }
}
