/*
 * Lets the user edit a device's energy plan as either one average price or three time-of-use
 * periods, and save it. onCreateView gets the view models, onViewCreated starts observers, and
 * onResume wires click handlers. When the view model's data arrives, the observer fills the
 * currency dropdown and installs a tab listener that shows one pricing section and writes the tab
 * choice into the plan. Currency, tab and time edits change the same plan object that the save
 * button later reads from mViewModel.data and sends to updateEnergyPlan.
 */
package com.quarolia.chargersync.ui.main.devicesettings.energyplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.view.forEach
import androidx.lifecycle.ViewModelProvider
import be.evrorio.core.extensions.fragment.hideKeyboard
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.extenstions.deepForEach
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.quarolia.chargersync.ui.bottom_sheet_modal.hour_picker.BsdHourPickerDialog
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsViewModel
import com.quarolia.chargersync.utils.ChargeSessionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.quarolia.chargersync.databinding.FragmentEnergyPlanBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EnergyPlanFragment :
    AppBaseBindingVMFragment<FragmentEnergyPlanBinding>() {

    /**
     * Obtained from the parent fragment's ViewModelProvider, so this instance is shared with the
     * parent rather than owned by this fragment.
     */
    private lateinit var parentViewModel: DeviceSettingsViewModel
    override lateinit var mViewModel: EnergyPlanViewModel
    /**
     * Kept so the previous listener can be removed each time data is emitted again.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    override val layout: Int get() {
        return R.layout.fragment_energy_plan
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewModel = ViewModelProvider(this)[EnergyPlanViewModel::class.java]
        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        parentViewModel = ViewModelProvider(requireParentFragment())[DeviceSettingsViewModel::class.java]
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    private fun setObservers() {
        // While loading is true, the whole view tree is disabled and dimmed by toggleView.
        mViewModel.loading.observe(viewLifecycleOwner) {
            toggleView(isViewEnabled = !it)
        }
        mBinding.apply {
            mViewModel.data.observe(viewLifecycleOwner) {
                data ->
                    val plan = data.first ?: return@observe
                    mViewModel.selectedCurrency.postValue(data.second?.firstOrNull { it.currencyType == plan.currencyType })

                    // An empty list is used when no currencies came with the data, so the dropdown
                    // is simply empty.
                    actvEnergyPlanCurrency.setAdapter(
                        ArrayAdapter(requireActivity(), R.layout.support_simple_spinner_dropdown_item,
                            data.second ?: emptyList<Currency>()))
                    // The false argument sets the text without triggering the adapter's filtering,
                    // so the full list stays available in the dropdown.
                    actvEnergyPlanCurrency.setText(data.second?.firstOrNull {
                        it.currencyType == plan.currencyType
                    }?.toString() ?: "", false)
                    actvEnergyPlanCurrency.setOnItemClickListener { parent, _, position, id ->
                        plan.currencyType = (parent.getItemAtPosition(position) as Currency).currencyType!!
                        mViewModel.selectedCurrency.postValue(parent.getItemAtPosition(position) as Currency)
                        this@EnergyPlanFragment.hideKeyboard()
                    }

                    // Without this removal every data emission would add another listener, and all
                    // of them would run on each tab change.
                    tabListener?.let { tlEnergyPlan.removeOnTabSelectedListener(it) }
                    tabListener = object:TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            hideKeyboard()
                            clTimeOfUsePricing.deepForEach {
                                it.clearFocus()
                                // Position 1 is the time-of-use tab and position 0 the
                                // average-pricing tab; the hidden section's views are disabled and
                                // lose focus.
                                it.isClickable = tab?.position == 1
                                it.isEnabled = tab?.position == 1
                            }
                            clAveragePricing.deepForEach {
                                it.clearFocus()
                                it.isClickable = tab?.position == 0
                                it.isEnabled = tab?.position == 0
                            }
                            clTimeOfUsePricing.visibility = if (tab?.position == 0) View.GONE else View.VISIBLE
                            clTimeOfUsePricing.forEach {
                                it.visibility = if (tab?.position == 0) View.GONE else View.VISIBLE
                            }

                            clAveragePricing.visibility = if (tab?.position == 0) View.VISIBLE else View.GONE
                            clAveragePricing.forEach {
                                it.visibility = if (tab?.position == 0) View.VISIBLE else View.GONE
                            }

                            // Maps tab position to the plan's open value: tab 0 stores 1 and tab 1
                            // stores 2.
                            plan.open = if (tab?.position == 0) 1 else 2
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            /*no-op*/
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            /*no-op*/
                        }

                    }.also { tlEnergyPlan.addOnTabSelectedListener(it) }
                    // Reverses the mapping above, so open = 2 selects tab index 1.
                    tlEnergyPlan.selectTab(tlEnergyPlan.getTabAt(plan.open - 1))
            }
        }

    }

    private fun setupViews() {
        mBinding.apply {

            // Opening the dropdown on focus and on click lets the currency be chosen without
            // typing.
            actvEnergyPlanCurrency.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    (v as AutoCompleteTextView).showDropDown()
                }
            }
            actvEnergyPlanCurrency.setOnClickListener {
                (it as AutoCompleteTextView).showDropDown()
            }

            // Each of the six start and end fields opens the same hour picker, which writes back
            // into that field.
            actvStartTimeOnPeak.setOnClickListener {
                openEnergyPlanTimePicker(it as AppCompatAutoCompleteTextView)
            }
            actvStartTimeMidPeak.setOnClickListener {
                openEnergyPlanTimePicker(it as AppCompatAutoCompleteTextView)
            }
            actvStartTimeOffPeak.setOnClickListener {
                openEnergyPlanTimePicker(it as AppCompatAutoCompleteTextView)
            }
            actvEndTimeOnPeak.setOnClickListener {
                openEnergyPlanTimePicker(it as AppCompatAutoCompleteTextView)
            }
            actvEndTimeMidPeak.setOnClickListener {
                openEnergyPlanTimePicker(it as AppCompatAutoCompleteTextView)
            }
            actvEndTimeOffPeak.setOnClickListener {
                openEnergyPlanTimePicker(it as AppCompatAutoCompleteTextView)
            }

            btnSaveEnergyPlan.setOnClickListener {
                // Reads which tab is visible to decide whether the time-of-use times need
                // validating.
                when (tlEnergyPlan.selectedTabPosition) {
                    0 -> {
                        // With no connected device id, nothing is saved and no message is shown.
                        if (mViewModel.connectedDevice.value?.id != null) {
                            mViewModel.updateEnergyPlan(
                                mViewModel.connectedDevice.value!!.id!!,
                                mViewModel.data.value?.first!!
                            )
                        }
                    }
                    else -> {
                        // Any exception during validation or the save call, such as a missing or
                        // unparsable time, is caught and shown as the same schedule error dialog.
                        try {
                            if (isTimeOfUseValid())
                                mViewModel.updateEnergyPlan(
                                    mViewModel.connectedDevice.value!!.id!!,
                                    mViewModel.data.value?.first!!
                                )
                            else
                                showSetScheduleError()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showSetScheduleError()
                        }
                    }
                }
            }
        }
    }

    private fun showSetScheduleError() {
        // Not cancelable, so the user must press OK to dismiss it.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.set_schedule_error)
            .setMessage(R.string.schedule_not_valid)
            .setNeutralButton(R.string.ok) { _, _ ->
                /* no-op */
            }
            .setCancelable(false)
            .show()
    }

    private fun openEnergyPlanTimePicker(view: AppCompatAutoCompleteTextView) {
        // Starts the picker at the hour before the colon: "07:00" gives 7, while empty or
        // non-numeric text gives 0. A picked hour 7 is written back as "7:00".
        BsdHourPickerDialog(view.text.split(':').firstOrNull()?.toIntOrNull() ?: 0) {
            view.setText("$it:00")
        }.show(childFragmentManager, "hour_picker")
    }

    private fun isTimeOfUseValid(): Boolean {
        // Builds start/end pairs for the off-peak, mid-peak and on-peak periods; a null time makes
        // !! throw, which the save handler catches. With no plan the result is false.
        return mViewModel.data.value?.first?.run {
            val list = listOf(
                timeToInt(offPeakSt)!! to timeToInt(offPeakEt)!!,
                timeToInt(midPeakSt)!! to timeToInt(midPeakEt)!!,
                timeToInt(onPeakSt)!! to timeToInt(onPeakEt)!!
            )
            areTimeRangesUnique(list)
        } ?: false

    }

    private fun areTimeRangesUnique(
        entries: List<Pair<Date, Date>>
    ): Boolean {

        // Each period's start and end hour and minute are turned into a list of ints by
        // ChargeSessionUtils.convertTime2List; the ranges count as unique when intersectLists
        // finds no shared value.
        return intersectLists(entries.toList().map {
            val startCalendar = Calendar.getInstance().apply {
                time = it.first
            }
            val endCalendar = Calendar.getInstance().apply {
                time = it.second
            }

            ChargeSessionUtils.convertTime2List(
                startCalendar.get(Calendar.HOUR_OF_DAY),
                startCalendar.get(Calendar.MINUTE),
                endCalendar.get(Calendar.HOUR_OF_DAY),
                endCalendar.get(Calendar.MINUTE)
            )
        }).not()
    }

    /**
     * Returns true at the first pair of different indices i and j whose lists share a value, and
     * false if no checked pair overlaps.
     */
    private fun intersectLists(lists: List<Iterable<Int>>): Boolean {
        for (i in lists.indices) {
            for (j in lists.indices.minus(1)) {
                if (i != j && lists[j].intersect(lists[i].toSet()).isNotEmpty()) return true
            }
        }
        return false
    }

    private fun timeToInt(time: String?): Date? {
        // Returns null for a null time; text that does not match HH:mm makes parse throw instead.
        return SimpleDateFormat("HH:mm").parse(time ?: return null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are registered once the view exists and stop
        // when it is destroyed.
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        mBinding.root.requestLayout()
        // Runs on every resume; each setter replaces the previous listener, so handlers are not
        // stacked.
        setupViews()
    }

    /**
     * Sets the enabled state recursively on the view and all its descendants, starting from the
     * root.
     */
    private fun toggleView(isViewEnabled: Boolean, view: View = mBinding.root) {
        view.isEnabled = isViewEnabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount)
                toggleView(isViewEnabled, view.getChildAt(i))
        }
        if (view == mBinding.root)
            // Only the outermost call, the one on the root, changes the container's alpha, fading
            // it to 0.3 while disabled.
            mBinding.cvEnergyPlanContainer.alpha = if (isViewEnabled) 1f else 0.3f
    }

}
