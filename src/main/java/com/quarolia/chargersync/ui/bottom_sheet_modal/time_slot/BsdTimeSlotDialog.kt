/*
 * Runs a bottom sheet that creates, edits or deletes one load-balancing time slot. The user picks
 * start and end times with a 24-hour picker, repeat days with chips and a current limit on a
 * slider. Those values are pushed into BsdTimeSlotViewModel, whose state supplies the plan at save
 * time. Save checks the values, then asks AbbBluetoothClient to add a new range or swap the old
 * range for the new one. Overlaps come back as a list dialog plus inline chip errors. On success
 * the sheet waits two seconds, posts a fragment result and pops itself, while cancel and back
 * always go through a discard-changes confirmation.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.time_slot

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.Plan
import com.quarolia.chargersync.data.mappers.mapToPlan
import com.quarolia.chargersync.data.mappers.mapToScheduledLimitRange
import com.quarolia.chargersync.databinding.BottomSheetDialogTimeSlotBinding
import com.quarolia.chargersync.extenstions.show2ActionDialog
import com.quarolia.chargersync.extenstions.showInformativeDialog
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment
import com.quarolia.chargersync.ui.main.devicesettings.loadbalance.LoadBalanceFragment
import com.quarolia.chargersync.utils.TimeUtils
import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange
import com.soldevel.bluetooth.library.response.ScheduledLimitResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.BitSet
import java.util.Locale

class BsdTimeSlotDialog : BottomSheetDialogBindingVMFragment<BottomSheetDialogTimeSlotBinding>() {
    /**
     * Fetched as a singleton in onViewCreated; because it is lateinit, no client call may run
     * before the view exists.
     */
    private lateinit var abbClient: AbbBluetoothClient
    /**
     * plan is null when adding a new slot and set when editing; defaultCurrent, userSettableMin
     * and userSettableMax feed the slider and its label.
     */
    private val args: BsdTimeSlotDialogArgs by navArgs()

    override val layout: Int
        get() = R.layout.bottom_sheet_dialog_time_slot
    override val mViewModel: BsdTimeSlotViewModel by viewModels { BsdTimeSlotViewModelFactory(this) }

    /**
     * The sheet opens fully expanded, cannot be dragged, and ignores outside touches and plain
     * cancel, so the user can leave only through the confirmation in preventBackPress or after a
     * finished save or delete.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The back key is consumed on both key-down and key-up, but the confirmation opens only on
        // ACTION_UP, so one press shows one dialog; other keys return false and keep their default
        // handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) preventBackPress()
            true
        }
        dialog.window?.setDimAmount(0.4f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        abbClient = AbbBluetoothClient.getInstance()
        mBinding.viewModel = mViewModel
        // Giving the slider the view lifecycle owner ties anything it observes to the view, not
        // the fragment instance.
        mBinding.sliderLimit.setLifeCycleOwner(viewLifecycleOwner)

        // The callback is bound to this fragment's lifecycle and handles back presses sent through
        // the activity dispatcher, alongside the dialog key listener above.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            preventBackPress()
        }

        setListeners()
        setupSliderLabels()
        setDefaultChargingSpeedLimitText(args.userSettableMax)
    }

    private fun setListeners() {
        mBinding.btnCancel.setOnClickListener {
            preventBackPress()
        }
        setTimePickerListeners()

        // Any chip change hides the old overlap error and resends the checked days. Each chip
        // group child must be a LinearLayout whose first child is the Chip, or the casts throw.
        mBinding.chipGroup.setCustomChipCheckedChangeListener { _, _ ->
            mBinding.tvOverlappingDaysError.isVisible = false
            val checkedDays: Sequence<Chip> = mBinding.chipGroup.children
                .map { (it as LinearLayout)[0] as Chip }
                .filter { it.isChecked }
            val checkedOrder: List<Int> =
                mBinding.chipGroup.getCustomCheckedIdsSortedByChildOrder(mBinding.chipGroup).toList()

            mViewModel.setPlanRepeatDays(checkedDays, checkedOrder)
        }

        setSaveTimeSlotListener()
        setRemoveTimeSlotListener()
    }

    private fun setRemoveTimeSlotListener() {
        mBinding.clRemoveTimeSlot.setOnClickListener {
            // Only an existing plan can be removed; with no plan argument the click does nothing.
            val plan = args.plan ?: return@setOnClickListener
            val isCountrySpecific = plan.isCountrySpecific

            // Country-specific slots get their own confirmation title and body.
            val title = if (!isCountrySpecific) {
                R.string.delete_time_slot_title
            } else {
                R.string.delete_country_specific_time_slot_title
            }

            val description = if (!isCountrySpecific) {
                R.string.delete_time_slot_body
            } else {
                R.string.delete_country_specific_time_slot_body
            }

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(R.string.confirm) { _, _ ->

                    mViewModel.isLoading(true)
                    mViewModel.state.value.also {
                        deleteTimeSlot(plan.timeRange) {
                            // Posting to the main looper runs the loading reset and dismissal on
                            // the UI thread, 2000 ms after the delete succeeds.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    mViewModel.isLoading(false)
                                    dismiss()
                                }, 2000
                            )
                        }
                    }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }


    /**
     * Set save time slot listener for when the save button is pressed.
     * */
    private fun setSaveTimeSlotListener() {
        // Every branch that stops without contacting the device clears the loading flag it set
        // here.
        mBinding.btnSaveTimeSlot.setOnClickListener {
            mViewModel.isLoading(true)

            // The state value holds the plan built from the user's picks; a limit below 6, the
            // slider minimum set in setupSliderLabels, ends the save with no message.
            mViewModel.state.value.also { loadBalancePlan ->
                if (mBinding.sliderLimit.currentValue < 6) {
                    mViewModel.isLoading(false)
                    return@setOnClickListener
                }

                // Both times are the "HH:mm" strings written by the time pickers.
                val startTime = loadBalancePlan.timeRange.from
                // The two TimeUtils checks reject the pair with separate error dialogs, and
                // neither dialog sends anything to the device.
                val endTime = loadBalancePlan.timeRange.to

                if (TimeUtils.isSameTimeString(startTime, endTime)) {
                    mViewModel.isLoading(false)
                    requireContext().show2ActionDialog(
                        messageText = R.string.start_and_end_time_different,
                        titleText = R.string.set_schedule_error,
                        positiveClicked = { },
                    )
                } else if (TimeUtils.isToSmallerThenFromString(startTime, endTime)) {
                    mViewModel.isLoading(false)
                    requireContext().showInformativeDialog(
                        messageText = R.string.start_lower_then_end_time,
                        titleText = R.string.set_schedule_error,
                        cancelable = false,
                    )
                } else {
                    // The new range takes the weekdays from the state, both times converted by
                    // TimeUtils.timeAsIntInSeconds and the slider value narrowed to a Byte.
                    val newSchedule = ScheduledLimitTimeRange(
                        loadBalancePlan.timeRange.weekdays,
                        TimeUtils.timeAsIntInSeconds(loadBalancePlan.timeRange.from),
                        TimeUtils.timeAsIntInSeconds(loadBalancePlan.timeRange.to),
                        mBinding.sliderLimit.currentValue.toByte()
                    )

                    // A stored range means editing, so the old range is removed and the new one
                    // added in a single update call; without one, the range is added.
                    val oldSchedule: ScheduledLimitTimeRange? =
                        args.plan?.timeRange?.mapToScheduledLimitRange()

                    if (oldSchedule != null) {
                        updateTimeSlot(newSchedule, oldSchedule)
                    } else {
                        addTimeSlot(newSchedule)
                    }
                }
            }
        }
    }

    /**
     * OK pops the back stack and discards all edits, and Cancel keeps the sheet open. The dialog
     * is not cancelable, so one of the two must be chosen.
     */
    private fun preventBackPress() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.cancel)
            .setMessage(R.string.throw_away_changes)
            .setPositiveButton(R.string.ok) { _, _ ->
                findNavController().popBackStack()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }.setCancelable(false).show()
    }

    /**
     * Country-specific schedules get the same range only when args.plan is flagged
     * country-specific; otherwise null is passed.
     */
    private fun addTimeSlot(newSchedule: ScheduledLimitTimeRange) {
        abbClient.setNewLoadBalancingPlan(
            schedules = listOf(newSchedule),
            countrySpecificSchedules = if (args.plan?.isCountrySpecific == true) listOf(
                newSchedule
            ) else null,
            object : AbbBluetoothResultListener<ScheduledLimitResponse> {
                override fun onSuccess(response: ScheduledLimitResponse) {
                    // After 2000 ms on the main looper, loading is cleared, the result is posted
                    // for LoadBalanceFragment and the sheet pops.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            mViewModel.isLoading(false)
                            setFragmentResult()
                            findNavController().popBackStack()
                        }, 2000
                    )
                }

                // An error only clears loading; no message is shown here.
                override fun onError(errorMessage: ScheduledLimitResponse?) {
                    mViewModel.isLoading(false)
                }
            },
            overlappingErrorAction = { overlappingSchedules: Array<ScheduledLimitTimeRange> ->
                setDaysError(overlappingSchedules.toList())

                val overlappingSchedulesDescription: MutableList<String> = overlappingSchedules.map {
                    // Each overlapping range becomes a Plan so its from, to and repeat text fill
                    // one list item. A footnote is appended last, and loading clears only when OK
                    // is pressed; setDaysError has already marked the days inline.
                    val plan = mapToPlan(it)
                    getString(R.string.overlapping_schedule, plan.from, plan.to, plan.formatRepeat())
                }.toMutableList()

                val countrySpecificExplanationString =
                    getString(R.string.overlapping_schedules_footnote)

                overlappingSchedulesDescription.add(countrySpecificExplanationString)

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.load_balance_plan_overlaps_description)
                    .setItems(overlappingSchedulesDescription.toTypedArray(), null)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        mViewModel.isLoading(false)
                        dialog.dismiss()
                    }.setCancelable(false).show()
            },
            countrySpecificErrorAction = MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.overwrite_country_specific)
                .setMessage(R.string.overwrite_country_specific_description)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    mViewModel.isLoading(false)
                    // Cancelling the country-specific overwrite prompt clears loading so the form
                    // can be used again.
                    dialog.dismiss()
                },
        )
    }

    /**
     * Same result handling as addTimeSlot, but the device gets both the range to remove and the
     * range to add.
     */
    private fun updateTimeSlot(
        newScheduledLimitTimeRange: ScheduledLimitTimeRange,
        oldScheduledLimitTimeRange: ScheduledLimitTimeRange
    ) {
        abbClient.updateLoadBalancingPlan(
            schedulesToAdd = listOf(newScheduledLimitTimeRange),
            schedulesToRemove = listOf(oldScheduledLimitTimeRange),
            countrySpecificSchedules =
            if (args.plan?.isCountrySpecific == true) listOf(
                newScheduledLimitTimeRange
            ) else null,
            object : AbbBluetoothResultListener<ScheduledLimitResponse> {
                override fun onSuccess(response: ScheduledLimitResponse) {
                    // The success path matches the add flow: a 2000 ms delay, then clear loading,
                    // post the result and pop.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            mViewModel.isLoading(false)
                            setFragmentResult()
                            findNavController().popBackStack()
                        }, 2000
                    )
                }

                override fun onError(errorMessage: ScheduledLimitResponse?) {
                    mViewModel.isLoading(false)
                }
            },
            overlappingErrorAction = { overlappingSchedules: Array<ScheduledLimitTimeRange> ->
                setDaysError(overlappingSchedules.toList())

                val overlappingSchedulesDescription = overlappingSchedules.map {
                    // The overlap dialog is built exactly as in addTimeSlot, with one item per
                    // overlapping range plus the footnote.
                    val plan = mapToPlan(it)
                    getString(R.string.overlapping_schedule, plan.from, plan.to, plan.formatRepeat())
                }.toMutableList()

                val countrySpecificExplanationString =
                    getString(R.string.overlapping_schedules_footnote)

                overlappingSchedulesDescription.add(countrySpecificExplanationString)

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.load_balance_plan_overlaps_description)
                    .setItems(overlappingSchedulesDescription.toTypedArray(), null)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        mViewModel.isLoading(false)
                        dialog.dismiss()
                    }.setCancelable(false).show()
            },
            countrySpecificErrorAction = MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.overwrite_country_specific)
                .setMessage(R.string.overwrite_country_specific_description)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    mViewModel.isLoading(false)
                    // Dismisses the overwrite prompt after loading is cleared.
                    dialog.dismiss()
                },
        )
    }

    /**
     * The bundle is empty because LoadBalanceFragment only needs the key, set on the activity's
     * fragment manager, to learn that slots changed.
     */
    private fun setFragmentResult() {
        // Set a flag/result to indicate successful update
        requireActivity().supportFragmentManager.setFragmentResult(
            LoadBalanceFragment.DIALOG_RESULT_KEY_TIME_SLOT,
            Bundle()
        )
    }

    /**
     * Sends a one-item list to delete. On success the result is posted before the caller's
     * onSuccess runs; on failure loading clears and a short toast appears.
     */
    private fun deleteTimeSlot(
        timeSlotToDelete: Plan,
        onSuccess: () -> Unit
    ) {
        abbClient.deleteLoadBalancingPlan(
            listOf(timeSlotToDelete.mapToScheduledLimitRange()),
            object : AbbBluetoothResultListener<ScheduledLimitResponse> {
                override fun onSuccess(response: ScheduledLimitResponse) {
                    setFragmentResult()
                    onSuccess()
                }

                override fun onError(data: ScheduledLimitResponse?) {
                    mViewModel.isLoading(false)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.action_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * The slider range is 6 to args.userSettableMax. The start value is the edited plan's limit,
     * or defaultCurrent for a new slot.
     */
    private fun setupSliderLabels() {
        val slider = mBinding.sliderLimit
        slider.minValue = 6
        val planCurrent: Int = args.plan?.timeRange?.limit?.toInt() ?: args.defaultCurrent
        slider.currentValue = planCurrent
        slider.maxValue = args.userSettableMax

        // The default marker is shown only when the slider's defaultValue is not -1 at this point,
        // and it is then set to defaultCurrent.
        if (slider.defaultValue != -1) {
            slider.defaultValueVisible = true
            slider.defaultValue = args.defaultCurrent
        }
    }


    /**
     * Each picker writes its text field and updates only its own half of the ViewModel time,
     * passing null for the other.
     */
    private fun setTimePickerListeners() {
        mBinding.actvStartTime.setOnClickListener {
            showTimePicker(R.string.set_start_time) { hour, minute ->
                val timeSlotTime = String.format(Locale.US, "%02d:%02d", hour, minute)
                // For example, hour 9 and minute 5 give "09:05"; Locale.US keeps the digits ASCII
                // whatever the device locale.
                mBinding.actvStartTime.setText(timeSlotTime)
                mViewModel.setTime(timeSlotTime, null)
            }
        }

        mBinding.actvEndTime.setOnClickListener {
            showTimePicker(R.string.set_end_time) { hour, minute ->
                val timeSlotTime = String.format(Locale.US, "%02d:%02d", hour, minute)
                mBinding.actvEndTime.setText(timeSlotTime)
                mViewModel.setTime(null, timeSlotTime)
            }
        }
    }

    /**
     * The picker is owned by the child fragment manager. The callback fires only on the positive
     * button, so dismissing it leaves the time unchanged.
     */
    private fun showTimePicker(titleRes: Int, onTimeSelected: (hour: Int, minute: Int) -> Unit) {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setTitleText(getString(titleRes))
            .build()
        picker.show(childFragmentManager, picker.tag)

        picker.addOnPositiveButtonClickListener {
            onTimeSelected(picker.hour, picker.minute)
        }
    }

    /**
     * Builds one description per overlapping range, then joins them with "', '" into the error
     * format; two ranges A and B give "A', 'B" for the string to wrap.
     */
    private fun setDaysError(overlappingSchedules: List<ScheduledLimitTimeRange>) {
        val overlappingSchedulesDescription = overlappingSchedules.map {
            val overlappingSchedule = mapToPlan(it)
            getString(
                R.string.overlapping_schedule,
                overlappingSchedule.from,
                overlappingSchedule.to,
                overlappingSchedule.formatRepeat()
            )
        }
        val overlappingSchedulesDescriptionString: String = overlappingSchedulesDescription.let {
            getString(R.string.overlapping_days_error, it.joinToString("', '"))
        }

        // Each overlapping range maps to the list of days it repeats on.
        val overlappingDays = overlappingSchedules.map {
            mapToPlan(it).repeatForDays.toDaysList()
        }

        // Flattening and deduplicating keeps first-seen order, so [Mon, Tue] and [Tue, Wed] give
        // [Mon, Tue, Wed].
        val nonOverlappingDaysList = overlappingDays.flatten().toSet().toList()

        /**
         * Show error message
         * */
        mBinding.tvOverlappingDaysError.text = overlappingSchedulesDescriptionString
        mBinding.tvOverlappingDaysError.isVisible = true

        // The chips are read the same way as in the chip listener, but the overlapping days are
        // also passed so the ViewModel receives them.
        val checkedDays: Sequence<Chip> = mBinding.chipGroup.children
            .map { (it as LinearLayout)[0] as Chip }
            .filter { it.isChecked }

        val checkedOrder: List<Int> =
            mBinding.chipGroup.getCustomCheckedIdsSortedByChildOrder(mBinding.chipGroup).toList()
        mViewModel.setPlanRepeatDays(checkedDays, checkedOrder, nonOverlappingDaysList)
        // Requests a redraw of the chip group from any thread after the days are updated.
        mBinding.chipGroup.postInvalidate()
    }

    /**
     * The label shows args.userSettableMin and the passed maximum, which onViewCreated sets to
     * args.userSettableMax.
     */
    private fun setDefaultChargingSpeedLimitText(maxOutputCurrent: Int) {
        mBinding.tvLimitSliderLabel.text = getString(
            R.string.default_charging_speed_description,
            args.userSettableMin,
            maxOutputCurrent
        )
    }

    /**
     * Each set bit i adds 2^i; for example, bits 0 and 2 give 1 or 4 = 5, and an empty BitSet has
     * length 0 and gives 0.
     */
    fun BitSet.toInt(): Int {
        var value = 0
        for (i in 0 until this.length()) {
            if (this.get(i)) {
                value = value or (1 shl i)
            }
        }
        return value
    }
}
