/*
 * Lets the user switch free vending and a free-vending time schedule on a charger, and keep a list
 * of stored schedules, talking to the charger through an AbbBluetoothClient taken from the parent
 * DeviceSettingsFragment. A switch change, a schedule row click or a save first reads the charging
 * status; if a cable is plugged in, no write is sent and CABLE_INSERTED is reported to the parent
 * view model, which disables the whole screen. onResume wires the client, callbacks, observers,
 * adapter and listeners, then loads the initial data: stored schedules, the free-vending bit from
 * the device configuration, and the charger's schedule mode. The isCheckedProgrammatically flag is
 * shared by both switch listeners and setCheckedSilently, so that state pushed from the charger
 * does not trigger writes back to it. LiveData flags for loading and for each in-flight action
 * drive toggleView, which enables or disables the screen or a single card.
 */
package com.quarolia.chargersync.ui.main.devicesettings.freevending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.ScheduleAdapter
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.DeviceSettingsInfo
import com.quarolia.chargersync.databinding.FragmentFreeVendingBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.managers.AbbConnectionListener
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragment
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel
import com.soldevel.bluetooth.library.response.QueryChargeModeResponse
import com.soldevel.bluetooth.library.response.QueryDeviceConfigCapacitateResponse
import com.soldevel.bluetooth.library.response.ReadStatusResponse
import com.soldevel.bluetooth.library.response.SetChargeModeResponse
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.orhanobut.logger.Logger
import java.util.Locale

/**
 * Holds no device state of its own beyond the switch flag; the view models keep the state, and the
 * parent fragment owns the client and the cable and connection events.
 */
class FreeVendingFragment : AppBaseBindingVMFragment<FragmentFreeVendingBinding>() {
    override val layout: Int
        get() = R.layout.fragment_free_vending

    /**
     * Assigned in onCreateView and scoped to this fragment; the layout binds to it.
     */
    override lateinit var mViewModel: FreeVendingViewModel
    /**
     * Scoped to the parent fragment, so extraInfo, such as CABLE_INSERTED, is shared with it.
     */
    lateinit var parentViewModel: DeviceSettingsViewModel
    /**
     * Starts true so that any switch change before the initial load finishes is ignored; it is
     * cleared by each switch listener after it runs and by every onFinished callback of
     * getInitialData.
     */
    private var isCheckedProgrammatically = true
    /**
     * Set on every onResume from the parent fragment, so it must not be used before the first
     * resume.
     */
    lateinit var abbClient: AbbBluetoothClient

    /**
     * Given to the parent in onResume; a new BLE or WebSocket connection reloads all charger data,
     * while a disconnect or a missing device only ends the loading state.
     */
    private val connectionListener = object : AbbConnectionListener {
        override fun onBleConnected(showNoSecureConnectionPopUpDialog: Boolean) {
            getInitialData {
                mViewModel.isLoading(false)
                isCheckedProgrammatically = false
            }
        }

        override fun onBleDisconnected() {
            mViewModel.isLoading(false)
        }

        override fun onWebSocketConnected() {
            getInitialData {
                mViewModel.isLoading(false)
                isCheckedProgrammatically = false
            }
        }

        override fun onWebSocketDisconnected() {
            mViewModel.isLoading(false)
        }

        override fun onConnecting() {}

        override fun onDeviceNotFound() {
            mViewModel.isLoading(false)
        }
    }

    /**
     * Lazy, so the adapter is built on first use in setUpAdapter or the isScheduleEnabled
     * observer, after abbClient and the view models exist.
     */
    private val scheduleAdapter by lazy {
        // A row click marks the schedule open = 1 before the status check, activates it through
        // the view model, then writes its times to the charger; a null time is sent as an empty
        // string. If a cable is plugged, loading is not cleared here; the extraInfo observer
        // clears it when CABLE_INSERTED arrives.
        ScheduleAdapter(onRowClicked = {
            it.open = 1
            mViewModel.isLoading(true)
            abbClient.readChargingStatus(object : AbbBluetoothResultListener<ReadStatusResponse> {
                // Reached only after the status read succeeds; a status that ChargerStatus.get
                // does not map counts as unplugged.
                override fun onSuccess(response: ReadStatusResponse) {
                    val status = ChargerStatus.get(response.statusCode)
                    if (status?.isPlugged == true) {
                        parentViewModel.setExtraInfo(DeviceSettingsInfo.CABLE_INSERTED)
                    } else
                        mViewModel.activateSchedule(it) {
                            abbClient.setSchedule(
                                it.startTime ?: "",
                                it.endTime ?: "",
                                object :
                                    AbbBluetoothResultListener<QueryChargeModeResponse> {
                                    override fun onSuccess(response: QueryChargeModeResponse) {
                                        mViewModel.isLoading(false)
                                    }

                                    override fun onError(response: QueryChargeModeResponse?) {
                                        mViewModel.isLoading(false)
                                        showActionFailedToast()
                                    }
                                })
                        }
                }

                // A failed status read only ends loading; the row keeps the open = 1 set above.
                override fun onError(response: ReadStatusResponse?) {
                    mViewModel.isLoading(false)
                }
            })
        }, onTrashClicked = {
            mViewModel.deleteSchedule(it)
        })

    }

    /**
     * The superclass call must run first, because it creates mBinding, which is used below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(FreeVendingViewModel::class.java)
        parentViewModel =
            ViewModelProvider(requireParentFragment()).get(DeviceSettingsViewModel::class.java)
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    private fun setupViews() {
        // Runs for user taps and for setCheckedSilently alike; the flag tells them apart, and the
        // last line of the listener clears it, so each silent change is skipped exactly once.
        mBinding.swEnableFreeVending.setOnCheckedChangeListener { _, isChecked ->
            if (!isCheckedProgrammatically) {
                // Changes made while not resumed, for example during state restore, are neither
                // sent nor rolled back.
                if (isResumed) {
                    // Disables only the free-vending card through its observer until one of the
                    // callbacks below posts false.
                    mViewModel.isFreeVendingBeingEnabled.postValue(true)
                    abbClient.readChargingStatus(object : AbbBluetoothResultListener<ReadStatusResponse> {
                        override fun onSuccess(response: ReadStatusResponse) {
                            val status = ChargerStatus.get(response.statusCode)
                            val isPlugged = status?.isPlugged == true
                            if (isPlugged) {
                                mViewModel.isFreeVendingBeingEnabled.postValue(false)
                                // With a cable in, the switch is forced off, whatever the user
                                // chose.
                                mBinding.swEnableFreeVending.setCheckedSilently(false)
                                parentViewModel.setExtraInfo(DeviceSettingsInfo.CABLE_INSERTED)

                            } else
                                abbClient.enableOrDisableFreeVending(isChecked, object : AbbBluetoothResultListener<QueryDeviceConfigCapacitateResponse> {
                                    // Free vending and the schedule exclude each other, so a
                                    // successful write also turns the schedule state and switch
                                    // off.
                                    override fun onSuccess(response: QueryDeviceConfigCapacitateResponse) {
                                        mViewModel.isScheduleEnabled.postValue(false)
                                        mViewModel.isFreeVendingEnabled.postValue(isChecked)

                                        mViewModel.isFreeVendingBeingEnabled.postValue(false)
                                        mBinding.swEnableFreeVendingSchedule.setCheckedSilently(false)
                                    }

                                    override fun onError(response: QueryDeviceConfigCapacitateResponse?) {
                                        Logger.d(response)
                                        mViewModel.isFreeVendingBeingEnabled.postValue(false)
                                        // Puts the switch back to where it was before the tap,
                                        // without another device call.
                                        mBinding.swEnableFreeVending.setCheckedSilently(!isChecked)
                                        showActionFailedToast()
                                    }
                                })
                        }

                        override fun onError(response: ReadStatusResponse?) {
                            mViewModel.isFreeVendingBeingEnabled.postValue(false)
                            mBinding.swEnableFreeVending.setCheckedSilently(!isChecked)
                            showActionFailedToast()
                        }
                    })
                }
            }
            // Consumes a pending silent change; for a user tap the flag is already false.
            isCheckedProgrammatically = false
        }

        // Same pattern as the free-vending switch, but turning it on sends the active stored
        // schedule and turning it off calls disableSchedule.
        mBinding.swEnableFreeVendingSchedule.setOnCheckedChangeListener { _, isChecked ->
            if (!isCheckedProgrammatically) {
                if (isResumed) {
                    mViewModel.isScheduleBeingEnabled.postValue(true)
                    abbClient.readChargingStatus(object : AbbBluetoothResultListener<ReadStatusResponse> {
                        override fun onSuccess(response: ReadStatusResponse) {
                            val status = ChargerStatus.get(response.statusCode)
                            val isPlugged = status?.isPlugged == true
                            if (isPlugged) {
                                mViewModel.isScheduleBeingEnabled.postValue(false)
                                mBinding.swEnableFreeVendingSchedule.setCheckedSilently(false)
                                parentViewModel.setExtraInfo(DeviceSettingsInfo.CABLE_INSERTED)
                            } else if (isChecked) {
                                // The schedule to send is the first one with open == 1; the list
                                // only shows rows with open == 2, so this one is not shown there.
                                val scheduleToSend =
                                    mViewModel.schedules.value?.firstOrNull { it.open == 1 }
                                if (scheduleToSend != null)
                                    // On success, both switches are set silently one after the
                                    // other; each setChecked runs its listener at once, which
                                    // clears the flag, so the second call sets it again for its
                                    // own switch.
                                    abbClient.setSchedule(
                                        scheduleToSend.startTime ?: "",
                                        scheduleToSend.endTime ?: "",
                                        object :
                                            AbbBluetoothResultListener<QueryChargeModeResponse> {
                                            override fun onSuccess(response: QueryChargeModeResponse) {
                                                mViewModel.isScheduleBeingEnabled.postValue(false)
                                                mViewModel.isScheduleEnabled.postValue(true)
                                                mViewModel.isFreeVendingEnabled.postValue(false)
                                                mBinding.swEnableFreeVending.setCheckedSilently(
                                                    false
                                                )
                                            }

                                            override fun onError(response: QueryChargeModeResponse?) {
                                                mViewModel.isScheduleBeingEnabled.postValue(false)
                                                mBinding.swEnableFreeVendingSchedule.setCheckedSilently(
                                                    false
                                                )
                                                showActionFailedToast()
                                            }
                                        })
                                else {
                                    // No schedule is marked open == 1, so nothing is sent; the
                                    // switch goes back off only when the user taps OK, since the
                                    // dialog can't be cancelled.
                                    mViewModel.isScheduleBeingEnabled.postValue(false)
                                    MaterialAlertDialogBuilder(requireContext())
                                        .setTitle(R.string.set_schedule_error)
                                        .setMessage(R.string.set_schedule_error_description)
                                        .setNeutralButton(R.string.ok) { _, _ ->
                                            mBinding.swEnableFreeVendingSchedule.setCheckedSilently(
                                                false
                                            )
                                        }.setCancelable(false).show()
                                }
                            } else
                                abbClient.disableSchedule(object :
                                    AbbBluetoothResultListener<SetChargeModeResponse> {
                                    override fun onSuccess(response: SetChargeModeResponse) {
                                        mViewModel.isScheduleBeingEnabled.postValue(false)
                                        mViewModel.isScheduleEnabled.postValue(false)
                                        // The switch is forced off on success; a failure turns
                                        // it back on.
                                        mBinding.swEnableFreeVendingSchedule.setCheckedSilently(
                                            false
                                        )
                                    }

                                    // Turns the switch back on, because disabling failed on the
                                    // charger.
                                    override fun onError(response: SetChargeModeResponse?) {
                                        mViewModel.isScheduleBeingEnabled.postValue(false)
                                        mBinding.swEnableFreeVendingSchedule.setCheckedSilently(
                                            true
                                        )
                                        showActionFailedToast()
                                    }
                                })
                        }

                        // A failed status read reverts the switch but shows no toast, unlike the
                        // other error paths.
                        override fun onError(response: ReadStatusResponse?) {
                            mViewModel.isScheduleBeingEnabled.postValue(false)
                            mBinding.swEnableFreeVendingSchedule.setCheckedSilently(!isChecked)
                        }
                    })
                }
            }
            isCheckedProgrammatically = false
        }

        mBinding.btnSaveSchedule.setOnClickListener {
            // Plain text comparison, so "08:00" against "08:00" is rejected before any device
            // call; "08:00" against "20:00" passes, whichever is earlier.
            if (mBinding.actvStartTime.text.toString() == mBinding.actvEndTime.text.toString())
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.set_schedule_error)
                    .setMessage(R.string.start_and_end_time_different)
                    .setNeutralButton(R.string.ok) { _, _ ->
                    }.setCancelable(false).show()
            else {
                // Disables the schedule card while the status read, the save and the write are in
                // flight.
                mViewModel.isScheduleBeingEnabled.postValue(true)
                abbClient.readChargingStatus(object : AbbBluetoothResultListener<ReadStatusResponse> {
                    override fun onSuccess(response: ReadStatusResponse) {
                        val status = ChargerStatus.get(response.statusCode)
                        val isPlugged = status?.isPlugged == true
                        if (isPlugged) {
                            parentViewModel.setExtraInfo(DeviceSettingsInfo.CABLE_INSERTED)
                            mViewModel.isScheduleBeingEnabled.postValue(false)
                        } else
                            mViewModel.deviceId.value?.let { deviceId ->
                                mViewModel.createSchedule(
                                    deviceId,
                                    mBinding.actvStartTime.text.toString(),
                                    mBinding.actvEndTime.text.toString()
                                ) {
                                    // Runs after createSchedule's callback and reads the times
                                    // again from the text fields.
                                    abbClient.setSchedule(
                                        mBinding.actvStartTime.text.toString(),
                                        mBinding.actvEndTime.text.toString(),
                                        object :
                                            AbbBluetoothResultListener<QueryChargeModeResponse> {
                                            // The new schedule is now active on the charger, so
                                            // free vending is switched off in the view model and
                                            // on screen.
                                            override fun onSuccess(response: QueryChargeModeResponse) {
                                                mViewModel.isScheduleBeingEnabled.postValue(false)
                                                mViewModel.isScheduleEnabled.postValue(true)
                                                mViewModel.isFreeVendingEnabled.postValue(false)
                                                mBinding.swEnableFreeVending.setCheckedSilently(false)
                                                mBinding.swEnableFreeVendingSchedule.setCheckedSilently(true)
                                            }

                                            // The schedule stays stored through createSchedule
                                            // even though the charger rejected it.
                                            override fun onError(response: QueryChargeModeResponse?) {
                                                mViewModel.isScheduleBeingEnabled.postValue(false)
                                                showActionFailedToast()
                                            }
                                        })
                                }
                            }
                    }

                    override fun onError(response: ReadStatusResponse?) {
                        showActionFailedToast()
                        mViewModel.isScheduleBeingEnabled.postValue(false)
                    }
                })
            }
        }
        // Called on every setupViews, so the pickers' click listeners are replaced on each resume.
        initTimePickers()
    }

    /**
     * Both fields open a 24-hour picker and write the time as zero-padded HH:mm with Locale.US, so
     * hour 7 and minute 5 give "07:05", whatever the device locale.
     */
    private fun initTimePickers() {
        mBinding.actvStartTime.setOnClickListener { _ ->
            val timePicker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setTitleText(getString(R.string.set_start_time))
                .build()
            // The confirm listener is added after show; it still fires, because it is only invoked
            // when the user taps the positive button.
            timePicker.show(childFragmentManager, timePicker.tag)
            timePicker.addOnPositiveButtonClickListener {
                mBinding.actvStartTime.setText(
                    String.format(
                        Locale.US,
                        "%02d:%02d",
                        timePicker.hour,
                        timePicker.minute
                    )
                )
                // Enables Save as soon as both fields hold a time.
                validateNewSchedule()
            }
        }
        mBinding.actvEndTime.setOnClickListener { _ ->
            val timePicker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setTitleText(getString(R.string.set_end_time))
                .build()
            timePicker.show(childFragmentManager, timePicker.tag)
            timePicker.addOnPositiveButtonClickListener {
                mBinding.actvEndTime.setText(
                    String.format(
                        Locale.US,
                        "%02d:%02d",
                        timePicker.hour,
                        timePicker.minute
                    )
                )
                validateNewSchedule()
            }
        }
    }

    /**
     * Chains four steps in order: post the device id, load stored schedules, read the device
     * configuration, then read the charger's schedule. onFinished runs on every branch; when a
     * schedule matches, it runs only after activateSchedule calls back.
     */
    private fun getInitialData(onFinished: () -> Unit) {
        // postValue delivers later, so getSchedules receives the id directly rather than through
        // deviceId.
        mViewModel.deviceId.postValue(abbClient.mDeviceId)
        mViewModel.getSchedules(abbClient.mDeviceId) {
            abbClient.readDeviceConfiguration(object :
                AbbBluetoothResultListener<QueryDeviceConfigCapacitateResponse> {
                override fun onSuccess(response: QueryDeviceConfigCapacitateResponse) {
                    // The free-vending state is element 5 of the array that intToBitArray returns
                    // for the config value; 1 means on.
                    mBinding.swEnableFreeVending.setCheckedSilently(
                        abbClient.intToBitArray(response.config)[5] == 1
                    )
                    mViewModel.isFreeVendingEnabled.postValue(
                        abbClient.intToBitArray(
                            response.config
                        )[5] == 1
                    )

                    abbClient.readSchedule(object :
                        AbbBluetoothResultListener<QueryChargeModeResponse> {
                        override fun onSuccess(response: QueryChargeModeResponse) {
                            // Mode 1 means the schedule is on; set silently, so no write is sent
                            // back.
                            mBinding.swEnableFreeVendingSchedule.setCheckedSilently(response.mode == 1)
                            mViewModel.isScheduleEnabled.postValue(response.mode == 1)

                            // Stored schedule matching the charger's times that is not yet marked as active
                            val scheduleRepresentedInCharger = mViewModel.schedules.value?.firstOrNull {
                                // Matching on both times, for example a stored "22:00" to "06:00"
                                // against the same pair on the charger, marks that schedule
                                // active; one already at open == 1 is skipped.
                                it.startTime == response.startTime && it.endTime == response.endTime && it.open != 1
                            }
                            scheduleRepresentedInCharger?.let { schedule ->
                                schedule.open = 1
                                mViewModel.activateSchedule(schedule) {
                                    onFinished()
                                }
                            } ?: onFinished()
                        }

                        // A failed read leaves the schedule switch as it was and still ends the
                        // load.
                        override fun onError(response: QueryChargeModeResponse?) {
                            onFinished()
                        }
                    })
                }

                // If the configuration read fails, the schedule is not read at all.
                override fun onError(response: QueryDeviceConfigCapacitateResponse?) {
                    onFinished()
                }
            })
        }
    }

    private fun setObservers() {
        // The whole screen is enabled only when loading has ended and the parent reports no extra
        // info such as CABLE_INSERTED.
        mViewModel.loading.observe(viewLifecycleOwner) {
            toggleView(
                !it && parentViewModel.extraInfo.value == DeviceSettingsInfo.NONE
            )
        }
        mViewModel.isFreeVendingBeingEnabled.observe(viewLifecycleOwner) {
            // While the full load runs, the in-flight flags do not re-enable their card over the
            // disabled screen.
            if (mViewModel.loading.value != true)
                toggleView(
                    !it,
                    mBinding.cvFreeVending
                )
        }
        mViewModel.isScheduleBeingEnabled.observe(viewLifecycleOwner) {
            if (mViewModel.loading.value != true)
                toggleView(
                    !it,
                    mBinding.cvFreeVendingSchedule
                )
        }
        mViewModel.isScheduleEnabled.observe(viewLifecycleOwner) {
            // Rows react to clicks only while the schedule mode is on.
            scheduleAdapter.clickable = it
        }
        mViewModel.schedules.observe(viewLifecycleOwner) {
            // Only schedules with open == 2 are listed; the active one, open == 1, is kept out.
            scheduleAdapter.submitList(
                it.filter { it.open == 2 }
            )
        }
        parentViewModel.extraInfo.observe(viewLifecycleOwner) {
            // Any extra info ends loading and disables everything; going back to NONE enables the
            // screen unless a load is still running.
            if (it != DeviceSettingsInfo.NONE) {
                mViewModel.isLoading(false)
                toggleView(false)
            } else if (mViewModel.loading.value != true)
                toggleView(true)
        }
    }

    private fun setUpAdapter() {
        // Uses the lazy adapter, so it is created here on the first resume if no observer touched
        // it first.
        with(mBinding.rvOtherSchedules) {
            adapter = scheduleAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Walks the view tree depth first and sets isEnabled on every view. The container fades to 0.3
     * alpha only when the root is toggled, so disabling just cvFreeVending leaves its opacity
     * unchanged.
     */
    private fun toggleView(isViewEnabled: Boolean, view: View = mBinding.root) {
        view.isEnabled = isViewEnabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount)
                toggleView(isViewEnabled, view.getChildAt(i))
        }
        if (view == mBinding.root)
            mBinding.clFreeVendingContainer.alpha = if (isViewEnabled) 1.0f else 0.3f
    }

    // Changes the checked state so that the change listener skips its device calls
    fun CompoundButton.setCheckedSilently(checked: Boolean) {
        // The flag is set only on a real change, because CompoundButton does not call its listener
        // when the state stays the same; setting it anyway would swallow the user's next tap.
        if (isChecked != checked) {
            isCheckedProgrammatically = true
            isChecked = checked
        }
    }

    /**
     * Only checks that both fields are filled; equal times are caught when Save is pressed.
     */
    private fun validateNewSchedule() {
        mBinding.btnSaveSchedule.isEnabled =
            mBinding.actvStartTime.text.toString().isNotEmpty() && mBinding.actvEndTime.text.toString().isNotEmpty()
    }

    /**
     * Runs the whole setup on each resume, because the client and the parent's callbacks are
     * released or may change while paused.
     */
    override fun onResume() {
        super.onResume()
        // The cast fails unless the parent is a DeviceSettingsFragment.
        val parent = requireParentFragment() as DeviceSettingsFragment
        abbClient = parent.bleClient
        // Once the cable is removed, the charger is read again so the switches show its state.
        parent.setOnCableUnplugged {
            getInitialData {
                mViewModel.isLoading(false)
                isCheckedProgrammatically = false
            }
        }
        parent.setConnectionListenerPerDeviceSettingsSection(connectionListener)
        // Loading is set before the observers attach, so the screen starts disabled.
        mViewModel.isLoading(true)
        setObservers()
        setUpAdapter()
        setupViews()
        // Clears in-flight flags left from before a pause, so neither card stays disabled.
        mViewModel.isFreeVendingBeingEnabled.postValue(false)
        mViewModel.isScheduleBeingEnabled.postValue(false)

        // The initial load starts only with no cable; with a cable, CABLE_INSERTED disables the
        // screen and the switches stay as they were.
        abbClient.readChargingStatus(object : AbbBluetoothResultListener<ReadStatusResponse> {
            override fun onSuccess(response: ReadStatusResponse) {
                // A reply arriving after the fragment paused is ignored.
                if (isResumed) {
                    val status = ChargerStatus.get(response.statusCode)
                    val isPlugged = status?.isPlugged == true
                    if (isPlugged) {
                        mViewModel.isLoading(false)
                        isCheckedProgrammatically = false
                        parentViewModel.setExtraInfo(DeviceSettingsInfo.CABLE_INSERTED)
                    } else
                        getInitialData {
                            mViewModel.isLoading(false)
                            isCheckedProgrammatically = false
                        }
                }
            }

            // On a status error, loading ends and the switches are unlocked without any charger
            // data.
            override fun onError(response: ReadStatusResponse?) {
                mViewModel.isLoading(false)
                isCheckedProgrammatically = false
            }
        })
    }

    /**
     * Removes the unplug callback so the parent doesn't reload data into a paused fragment;
     * onResume sets it again.
     */
    override fun onPause() {
        super.onPause()
        (requireParentFragment() as DeviceSettingsFragment).setOnCableUnplugged(null)
    }

    /**
     * Shared by every failed write; requireContext throws if the fragment is no longer attached
     * when a late callback arrives.
     */
    fun showActionFailedToast() {
        Toast.makeText(requireContext(), getString(R.string.action_failed), Toast.LENGTH_SHORT)
            .show()
    }
}
