/*
 * Lets the user turn automatic statistics export on or off and choose how many months each export
 * cycle covers, then saves that setting through the view model. The format comes from the
 * navigation arguments. The view model's autoExport value drives the period dropdown. Dropdown and
 * switch changes are posted back into the view model's LiveData, and the whole form is disabled
 * while loading is true.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import be.evrorio.core.extensions.fragment.showSnackBar
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.entities.AutoExport
import com.quarolia.chargersync.databinding.FragmentAutoExportBinding
import com.quarolia.chargersync.extenstions.deepForEach
import com.quarolia.chargersync.ui.base.AppBaseBindingVMFragment
import com.google.android.material.appbar.MaterialToolbar

class AutoExportFragment :
    AppBaseBindingVMFragment<FragmentAutoExportBinding>() {


    override val mViewModel by viewModels<AutoExportViewModel>()
    override val layout: Int = R.layout.fragment_auto_export

    private val args by navArgs<AutoExportFragmentArgs>()
    override
    val toolbar: MaterialToolbar
        get() = mBinding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigning the view model to the binding gives the layout access to mViewModel.
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        val times = requireActivity()
        // Dropdown rows follow enum order, so a row position equals an ExportTimePeriod ordinal,
        // which fromOrdinal relies on when a row is selected.
        val adapter = ArrayAdapter(times, R.layout.support_simple_spinner_dropdown_item,
            ExportTimePeriod.entries.map { getString(it.text) }.toList())
        mBinding.actvSelectTimePeriod.setAdapter(adapter)
        // Posts a copy with only enabled changed; if no export is loaded yet the current value is
        // null, so null is posted.
        mBinding.swEnableAutoExport.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.autoExport.postValue(mViewModel.autoExport.value?.copy(enabled = isChecked))
        }
        // While loading is true every form view is disabled, and it is enabled again when loading
        // turns false.
        mViewModel.loading.observe(viewLifecycleOwner) {
            toggleView(isViewEnabled = !it)
        }
    }

    private fun setListeners() {
        mBinding.btnSaveAutoExport.setOnClickListener {
            // An existing export keeps its other fields and only format and cycle are replaced;
            // with no selected period the cycle falls back to one month.
            mViewModel.autoExport.value?.let { autoExport ->
                val format = args.format
                val cycle = mViewModel.selectedTimePeriod.value?.months ?: 1
                mViewModel.updateAutoExport(
                        autoExport.copy(format = format, cycle = cycle)) {
                    showSnackBar(getString(R.string.saved_successfully))
                }
            } ?: run {
                // With no export yet, a new one is built for the current user, using id 0 when no
                // user is loaded; both branches show the same success snackbar from the save
                // callback.
                val format = args.format
                val cycle = mViewModel.selectedTimePeriod.value?.months ?: 1
                val userId = mViewModel.user.value?.id ?: 0
                mViewModel.updateAutoExport(AutoExport(userId = userId, cycle = cycle, format = format)) {
                    showSnackBar(getString(R.string.saved_successfully))
                }
            }

         }
        mBinding.actvSelectTimePeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 1 maps to THREE_MONTHS; an out-of-range position is clamped by
                // fromOrdinal rather than throwing.
                mViewModel.selectedTimePeriod.postValue(ExportTimePeriod.fromOrdinal(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val autoExport = mViewModel.autoExport
        // When a stored export arrives, the dropdown shows its cycle; a cycle with no matching
        // period, such as 2, selects ordinal 1, which is three months.
        autoExport.observe(viewLifecycleOwner) {
            it?.let { export ->
                val timePeriod = ExportTimePeriod.fromMonths(export.cycle ?: 1)
                mBinding.actvSelectTimePeriod.setSelection(timePeriod?.ordinal ?: 1)
            } ?: run {
                // A null export is replaced by a disabled default built from the current
                // selection, format and user; posting it triggers this observer again with a
                // non-null value, which then sets the dropdown.
                val selectedPeriod = mViewModel.selectedTimePeriod.value?.months ?: 1
                autoExport.postValue(AutoExport(enabled = false,
                    cycle = selectedPeriod, format = args.format,
                    userId = mViewModel.user.value?.id ?: 0, email = mViewModel.user.value?.authen ?: ""))
            }

        }
    }

    private fun toggleView(isViewEnabled: Boolean) {
        (mBinding.root as ViewGroup).deepForEach {
            // Views without an id (-1 is View.NO_ID) are left as they are.
            if (it.id == -1) return@deepForEach
            it.isEnabled = isViewEnabled
            it.isClickable = isViewEnabled
            it.isFocusable = isViewEnabled
        }
    }

    /**
     * Each period pairs a cycle length in months with the string resource shown in the dropdown.
     */
    enum class ExportTimePeriod(val months: Int, @StringRes val text: Int) {
        ONE_MONTH(1, R.string.one_month),
        THREE_MONTHS(3, R.string.three_months),
        SIX_MONTHS(6, R.string.six_months);

        companion object {
            fun fromOrdinal(ordinal: Int): ExportTimePeriod {
                // Clamps instead of failing: 5 gives SIX_MONTHS and -1 gives ONE_MONTH.
                return entries[ordinal.coerceIn(0, entries.size - 1)]
            }

            fun fromMonths(months: Int): ExportTimePeriod? {
                // Returns null for any month count not listed, for example 12.
                return entries.find { it.months == months }
            }
        }
    }
}
