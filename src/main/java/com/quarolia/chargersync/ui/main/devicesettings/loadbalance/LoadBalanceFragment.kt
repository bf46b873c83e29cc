/*
 * Shows and edits a charger's load-balancing settings: a default charging current slider and a
 * list of scheduled current-limit time slots. Each load runs as a chain of client callbacks: a
 * system-info query decides whether load balancing is supported, then the power-control read fills
 * the slider and its range, then the plan read fills the list. The chain starts from onResume and
 * again each time the parent's connection callbacks report a BLE or WebSocket connection. Both
 * view models and the country-specific schedule field are shared by these callbacks. Edits go back
 * to the charger as power-control writes or plan deletions, and each is followed by a fresh read.
 */
package com.quarolia.chargersync.ui.main.devicesettings.loadbalance

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.LoadBalancePlan
import com.quarolia.chargersync.adapters.LoadBalancePlanAdapter
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.data.mappers.mapToPlan
import com.quarolia.chargersync.data.mappers.mapToScheduledLimitRange
import com.quarolia.chargersync.databinding.FragmentLoadBalanceBinding
import com.quarolia.chargersync.extenstions.show2ActionDialog
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragmentDirections
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils
import com.quarolia.chargersync.utils.findNavController
import com.quarolia.chargersync.utils.tryNavigate
import com.soldevel.bluetooth.library.model.PowerControl
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange
import com.soldevel.bluetooth.library.response.PowerControlResponse
import com.soldevel.bluetooth.library.response.QueryPowerControlResponse
import com.soldevel.bluetooth.library.response.QuerySmartMeterResponse
import com.soldevel.bluetooth.library.response.QuerySysInfoResponse
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.BitSet

class LoadBalanceFragment : AppBaseBindingVMFragment<FragmentLoadBalanceBinding>() {

    override val mViewModel: LoadBalanceViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so connection state, the connected charger and the extra-info
     * banner state are shared with DeviceSettingsFragment.
     */
    private val parentViewModel: DeviceSettingsViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )

    companion object {
        // Result key that the time-slot dialog posts under. Any result on it makes this fragment
        // read the plans again.
        const val DIALOG_RESULT_KEY_TIME_SLOT = "DIALOG_RESULT_KEY_TIME_SLOT"
    }

    /**
     * Assigned from the parent's bleClient in onResume. Any use before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var abbClient: AbbBluetoothClient

    /**
     * These two bounds are not reassigned here. They seed the slider range, and the minimum is
     * passed to the time-slot dialog.
     */
    private var minimumOutputCurrent: Int = 6 // Default
    private var maximumOutputCurrent: Int = 80 // Default

    /**
     * False until the slider's first emission after a reset has been skipped. Only later values
     * are written to the charger.
     */
    var initialSliderValueSet = false

    /**
     * Registered with the parent on each resume. Connection callbacks restart the load chain, and
     * disconnections only clear the spinner.
     */
    private val connectionListener: AbbConnectionListener = object : AbbConnectionListener {
        override fun onDeviceNotFound() = Unit
        // With no stored device, system info is queried directly. With a stored device, its
        // country code, if any, is used to load country parameters first, so
        // countrySpecificSchedule is ready before the plan list is built.
        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
            mViewModel.isLoading(true)
            parentViewModel.getLastConnectedDevice {
                if (it == null) {
                    if (abbClient.isConnected() && isResumed) abbClient.querySystemInfo(firmwareListener)
                    else mViewModel.isLoading(false)
                }
                it?.let {
                    // The device lookup is asynchronous, so the connection and resume state are
                    // checked again before any charger call.
                    if (!abbClient.isConnected() || !isResumed) {
                        mViewModel.isLoading(false)
                        return@getLastConnectedDevice
                    }
                    // Only the BLE path stores the rated current. It is the fallback maximum
                    // passed to the time-slot dialog when no max output current has been read.
                    mViewModel.chargerRatedCurrent = it.ratedCurrent.toInt()
                    if (it.countryCode == null) abbClient.querySystemInfo(firmwareListener)
                    it.countryCode?.let { countryCode ->
                        mViewModel.getCountrySpecificParameters(countryCode, it.regionCode) {
                            abbClient.querySystemInfo(firmwareListener)
                        }
                    }
                }
            }
        }

        override fun onBleDisconnected() {
            mViewModel.isLoading(false)
        }

        override fun onWebSocketConnected() {
            // Same flow as onBleConnected, except that the rated current is not stored.
            mViewModel.isLoading(true)
            parentViewModel.getLastConnectedDevice {
                if (it == null) {
                    if (abbClient.isConnected() && isResumed) abbClient.querySystemInfo(firmwareListener)
                    else mViewModel.isLoading(false)
                }
                it?.let {
                    if (!abbClient.isConnected() || !isResumed) {
                        mViewModel.isLoading(false)
                        return@getLastConnectedDevice
                    }
                    if (it.countryCode == null) abbClient.querySystemInfo(firmwareListener)
                    it.countryCode?.let { countryCode ->
                        mViewModel.getCountrySpecificParameters(countryCode, it.regionCode) {
                            abbClient.querySystemInfo(firmwareListener)
                        }
                    }
                }
            }
        }

        override fun onWebSocketDisconnected() {
            mViewModel.isLoading(false)
        }

        override fun onConnecting() = Unit
    }

    private fun setFragmentResultListener() {
        // Registered on the activity's fragment manager with the view lifecycle as owner, so it is
        // removed when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            DIALOG_RESULT_KEY_TIME_SLOT,
            viewLifecycleOwner
        ) { _, _ ->
            abbClient.readLoadBalancingPlans(loadBalancePlansListener)
        }
    }

    private fun setupViews() {
        mBinding.apply {
            // The dialog gets the read max output current, or the rated current if none. A default
            // of -1 means no default current has been read yet.
            btnAddTimeSlot.setOnClickListener {
                val action =
                    DeviceSettingsFragmentDirections.actionDeviceSettingsFragmentToTimeSlotDialog(
                        mViewModel.maxOutputCurrent.value ?: mViewModel.chargerRatedCurrent,
                        minimumOutputCurrent,
                        mViewModel.defaultChargingCurrent.value ?: -1
                    )
                findNavController().tryNavigate(action)
            }

            tvRemoveAllTimeSlots.setOnClickListener {
                // The title and body switch to the country-specific wording once a country or
                // region schedule has been loaded, even if it did not match any plan.
                val title = if (countrySpecificSchedule.isNullOrEmpty())
                    R.string.delete_all_time_slots_title else
                    R.string.delete_all_country_specific_time_slots_title
                val message = if (countrySpecificSchedule.isNullOrEmpty())
                    R.string.delete_all_time_slots_body else
                    R.string.delete_all_country_specific_time_slots_body
                requireContext().show2ActionDialog(
                    messageText = message,
                    titleText = title,
                    positiveText = R.string.confirm,
                    negativeText = R.string.cancel
                ) {
                    mViewModel.isLoading(true)
                    // Every currently shown plan, country-specific or not, is converted back to a
                    // charger time range and sent for deletion.
                    val newList =
                        mViewModel.loadBalancePlans.value?.map { it.timeRange.mapToScheduledLimitRange() }
                            ?: emptyList()
                    abbClient.deleteLoadBalancingPlan(
                        newList,
                        object : AbbBluetoothResultListener<ScheduledLimitResponse> {
                            override fun onSuccess(response: ScheduledLimitResponse) {
                                // The plans are read again 2000 ms later on the main thread, and
                                // the spinner stays on until that read finishes.
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed(
                                    {
                                        abbClient.readLoadBalancingPlans(loadBalancePlansListener)
                                    },
                                    2000
                                )
                            }

                            override fun onError(response: ScheduledLimitResponse?) {
                                mViewModel.isLoading(false)
                                showActionFailedToast()
                            }
                        }
                    )
                }
            }
        }
    }

    private fun setObservers() {
        // Every post to loadBalancePlans, including the empty list for a charger with no ranges,
        // replaces the adapter contents.
        mViewModel.loadBalancePlans.observe(viewLifecycleOwner) {
            loadBalancePlanAdapter.submitList(it)
        }
        mViewModel.country.observe(viewLifecycleOwner) {
            it?.let {
                // The schedule is kept so loadBalancePlansListener can flag matching charger
                // ranges as country-specific.
                countrySpecificSchedule =
                    mViewModel.mapPlanToTimeRanges(it.parameters?.schedule?.plan ?: emptyList())
            }
            // Both country and region write the same schedule, so whichever emits last wins. A
            // null country emission leaves the previous schedule in place but still posts false.
            mViewModel.hasCountrySpecific.postValue(it != null && countrySpecificSchedule != null)
        }

        mViewModel.region.observe(viewLifecycleOwner) {
            it?.let {
                countrySpecificSchedule =
                    mViewModel.mapPlanToTimeRanges(it.parameters?.schedule?.plan ?: emptyList())
            }
            // True if either region or country is present and a schedule has been mapped. A null
            // region keeps the flag when the country is still set.
            mViewModel.hasCountrySpecific.postValue((it != null || mViewModel.country.value != null) && countrySpecificSchedule != null)
        }
        parentViewModel.extraInfo.observe(viewLifecycleOwner) {
            // Any extra-info state other than NONE (for example UNSUPPORTED) replaces this view's
            // content state, so the spinner is cleared.
            if (it != DeviceSettingsInfo.NONE) {
                mViewModel.isLoading(false)
            }
        }
        observeDefaultChargingCurrent()
        observeMaxOutPutCurrent()
    }

    private val firmwareListener = object : AbbBluetoothResultListener<QuerySysInfoResponse> {
        override fun onSuccess(response: QuerySysInfoResponse) {
            // The connected charger is copied with the firmware version just read, so the support
            // check uses the live version rather than the stored one.
            val chargerInfo = parentViewModel.connectedCharger.value?.copy(
                softVersion = response.softVersion
            )
            if (ChargerCapabilitiesUtils.isLoadBalanceSupported(chargerInfo)) {
                abbClient.readPowerPercent(powerControlListener)
            } else {
                mViewModel.isLoading(false)
                // Sets the parent's UNSUPPORTED state. onResume then skips the system-info query
                // until that state changes.
                parentViewModel.setExtraInfo(DeviceSettingsInfo.UNSUPPORTED)
            }
        }

        override fun onError(response: QuerySysInfoResponse?) {
            mViewModel.isLoading(false)
            showActionFailedToast()
        }
    }
    private val powerControlWriteListener =
        object : AbbBluetoothResultListener<PowerControlResponse> {
            override fun onError(response: PowerControlResponse?) {
                showActionFailedToast()
                // Shows the charger's current again without powerControlListener's write-back,
                // so a charger that keeps refusing writes is not written to again.
                abbClient.readPowerPercent(object : AbbBluetoothResultListener<QueryPowerControlResponse> {
                    override fun onSuccess(response: QueryPowerControlResponse) {
                        mViewModel.setDefaultChargingCurrent(response.powerControl.outputCurrent)
                    }
                })
            }

            override fun onSuccess(response: PowerControlResponse) {

            }
        }
    private val powerControlListener =
        object : AbbBluetoothResultListener<QueryPowerControlResponse> {
            override fun onSuccess(response: QueryPowerControlResponse) {
                Logger.d(response.powerControl)
                // Currents under 6 are raised to 6 and written back on port 0x00. For example, a
                // reported 4 is written as 6, and because the same object is changed, 6 is also
                // what the view model receives below.
                if (response.powerControl.outputCurrent < 6) {
                    response.powerControl.apply {
                        port = 0x00
                        outputCurrent = 6
                        writePowerControl(this)
                    }
                }
                mViewModel.setMaxOutputCurrent(response.powerControl.maxOutputCurrent)
                mViewModel.setDefaultChargingCurrent(response.powerControl.outputCurrent)

                // The plans are read after the currents on both success and error, so the list is
                // always loaded and the spinner cleared.
                abbClient.readLoadBalancingPlans(loadBalancePlansListener)
            }

            override fun onError(response: QueryPowerControlResponse?) {
                showActionFailedToast()
                abbClient.readLoadBalancingPlans(loadBalancePlansListener)
            }
        }
    private val smartMeterListener = object : AbbBluetoothResultListener<QuerySmartMeterResponse> {
        override fun onSuccess(response: QuerySmartMeterResponse) {
            // Smart-meter enablement is stored as a boolean. Only a value of 1 counts as enabled.
            mViewModel.hasSmartMeterEnabled.postValue(response.smartMeter.enableSmartMeter == 1)
        }

        override fun onError(response: QuerySmartMeterResponse?) {
            // A failed or empty response reads as disabled.
            mViewModel.hasSmartMeterEnabled.postValue(response?.smartMeter?.enableSmartMeter == 1)

        }
    }

    /**
     * Each write reports through powerControlWriteListener, so a failed write shows a toast and
     * refreshes the displayed current.
     */
    fun writePowerControl(powerControl: PowerControl) {
        abbClient.writePowerControl(powerControl, powerControlWriteListener)
    }

    val loadBalancePlansListener = object :
        AbbBluetoothResultListener<ScheduledLimitResponse> {
        override fun onSuccess(response: ScheduledLimitResponse) {
            Logger.d(response)
            // A charger range is country-specific only if all four of weekdays, from, to and limit
            // equal an entry in countrySpecificSchedule. A null schedule marks every plan as not
            // country-specific.
            response.ranges?.let { ranges ->
                mViewModel.loadBalancePlans.postValue(ranges.map { timeRange ->
                    val isCountrySpecific = countrySpecificSchedule?.find {
                        it.weekdays == timeRange.weekdays &&
                                it.from == timeRange.from &&
                                it.to == timeRange.to &&
                                it.limit == timeRange.limit
                    } != null
                    val plan = LoadBalancePlan(mapToPlan(timeRange), isCountrySpecific)
                    plan
                })
            } ?: mViewModel.loadBalancePlans.postValue(emptyList())
            mViewModel.isLoading(false)
        }

        override fun onError(response: ScheduledLimitResponse?) {
            mViewModel.isLoading(false)
        }
    }

    private fun setUpAdapter() {
        mBinding.rvLoadBalancePlans.apply {
            adapter = loadBalancePlanAdapter

            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Created once per fragment instance and reused when setUpAdapter runs again on later resumes.
     */
    private val loadBalancePlanAdapter: LoadBalancePlanAdapter by lazy {
        LoadBalancePlanAdapter(onPlanClicked = { plan ->
            if (abbClient.isConnected()) {
                val action =
                    DeviceSettingsFragmentDirections.actionDeviceSettingsFragmentToTimeSlotDialog(
                        mViewModel.maxOutputCurrent.value ?: mViewModel.chargerRatedCurrent,
                        minimumOutputCurrent,
                        defaultCurrent = mViewModel.defaultChargingCurrent.value
                            ?: -1,
                        plan = plan
                    )
                findNavController().tryNavigate(action)
            } else {
                showActionFailedToast()
            }
        })
    }

    /**
     * Holds the most recent country or region schedule. It is null until one of them emits a
     * non-null value.
     */
    private var countrySpecificSchedule: List<ScheduledLimitTimeRange>? = null

    private fun observeDefaultChargingCurrent() {
        // distinctUntilChanged stops a repeated value from setting the slider again.
        mViewModel.defaultChargingCurrent.distinctUntilChanged().observe(viewLifecycleOwner) {
            mBinding.slDefaultChargingSpeed.currentValue = it
        }
    }

    private fun observeMaxOutPutCurrent() {
        mViewModel.maxOutputCurrent.distinctUntilChanged().observe(viewLifecycleOwner) {
            // When the max equals the minimum of 6, the range holds only one value, so the slider
            // is disabled.
            mBinding.slDefaultChargingSpeed.isSliderEnabled = it != minimumOutputCurrent
            mBinding.slDefaultChargingSpeed.maxValue = it
            setDefaultChargingSpeedLimitText(it!!)
        }
    }

    private fun setDefaultChargingSpeedLimitText(maxOutputCurrent: Int) {
        // Formats the range text with the fixed minimum and the charger's max, for example 6 and
        // 32.
        mBinding.tvDefaultChargingSpeedDescription.text = getString(
            R.string.default_charging_speed_description,
            minimumOutputCurrent,
            maxOutputCurrent
        )
    }

    private fun initSliderValues() {
        // Clearing the flag makes the slider's next emission, which is this reset value, count as
        // its initial value, so it is not written to the charger.
        initialSliderValueSet = false
        mBinding.slDefaultChargingSpeed.maxValue = maximumOutputCurrent
        mBinding.slDefaultChargingSpeed.currentValue = minimumOutputCurrent
        mBinding.slDefaultChargingSpeed.minValue = minimumOutputCurrent
    }

    override fun onResume() {
        super.onResume()
        val deviceSettings = requireParentFragment() as DeviceSettingsFragment
        mBinding.root.requestLayout()
        // A CABLE_INSERTED banner is cleared on return so it does not block the content.
        if (parentViewModel.extraInfo.value == DeviceSettingsInfo.CABLE_INSERTED) {
            parentViewModel.setExtraInfo(DeviceSettingsInfo.NONE)
        }
        abbClient = deviceSettings.bleClient
        deviceSettings.setConnectionListenerPerDeviceSettingsSection(connectionListener)
        initSliderValues()
        setupViews()
        setUpAdapter()
        setObservers()
        // When already connected, country parameters are fetched so countrySpecificSchedule is set
        // before plans are matched. That path also queries system info.
        if (abbClient.isConnected()) {
            parentViewModel.getLastConnectedDevice {
                it?.let {
                    if (!abbClient.isConnected() || !isResumed) {
                        mViewModel.isLoading(false)
                        return@getLastConnectedDevice
                    }
                    it.countryCode?.let { countryCode ->
                        mViewModel.getCountrySpecificParameters(countryCode, it.regionCode) {
                            abbClient.querySystemInfo(firmwareListener)
                        }
                    }
                }
            }
        }
        // UNSUPPORTED and CONNECTION_LOST skip the load. In every other state the spinner is shown
        // and the chain starts from the system-info query.
        if (parentViewModel.extraInfo.value != DeviceSettingsInfo.UNSUPPORTED &&
            parentViewModel.extraInfo.value != DeviceSettingsInfo.CONNECTION_LOST
        ) {
            mViewModel.isLoading(true)
            abbClient.querySystemInfo(firmwareListener)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        setFragmentResultListener()
        mBinding.slDefaultChargingSpeed.setLifeCycleOwner(viewLifecycleOwner)
        // The collector restarts on each resume. The slider's flow gives its current value first,
        // and that value is skipped by the check below.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mBinding.slDefaultChargingSpeed.currentValueStateFlow
                    .collectLatest { value ->
                        // The first emission is the slider's initial value and is not written to the charger
                        if (!initialSliderValueSet) {
                            initialSliderValueSet = true
                            return@collectLatest
                        }
                        // The view model is updated before the write, so the UI shows the new
                        // value even if the write then fails.
                        mViewModel.setDefaultChargingCurrent(value)
                        PowerControl().apply {
                            port = 0x00
                            outputCurrent = value
                        }.let { writePowerControl(it) }
                    }
            }
        }
    }

    /**
     * Sets bit i of the result for each set bit i of the BitSet, up to length(), which is one past
     * its highest set bit. For example, bits {0, 2} give 5.
     */
    fun BitSet.toInt(): Int {
        var value = 0
        for (i in 0 until this.length()) {
            if (this[i]) {
                value = value or (1 shl i)
            }
        }
        return value
    }

    override val layout: Int get() {
        return R.layout.fragment_load_balance
    }

    private fun showActionFailedToast() {
        // Uses requireContext, so it must only run while the fragment is attached.
        Toast.makeText(requireContext(), getString(R.string.action_failed), Toast.LENGTH_SHORT)
            .show()
    }
}
