/*
 * Shows a charging-trend chart that the user narrows by company, RFID card and time period through
 * three filter chips, and starts an export with the current filters. The fragment binds a
 * fragment-scoped GraphViewModel to the layout and then observes three sources. The first is a
 * saved-state "startEndTime" entry that the time-period dialog writes back. The second is
 * deviceTrends, which drives both the chart and a has-data flag. The third is the view model's
 * mediator. A chip tap opens either a single-choice bottom sheet or an RFID card sheet, and the
 * chosen filter goes to the matching view-model setter.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.ui.base.BaseBindingVMFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.SessionFilterSingleChoiceAdapter
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.constants.TrendType
import com.quarolia.chargersync.constants.chipfilters.CompanyFilters
import com.quarolia.chargersync.constants.chipfilters.IChipFilter
import com.quarolia.chargersync.constants.chipfilters.RfidFilters
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import com.quarolia.chargersync.data.entities.CustomDate
import com.quarolia.chargersync.databinding.DialogSessionFilterBinding
import com.quarolia.chargersync.databinding.FragmentGraphBinding
import com.quarolia.chargersync.extenstions.asDateTime
import com.quarolia.chargersync.ui.bottom_sheet_modal.session_filter.BsdSessionFilterRfidCardDialog
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.StatisticsDetailFragmentDirections
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.ExportStatisticsFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView

class GraphFragment : BaseBindingVMFragment<FragmentGraphBinding>() {
    /**
     * Parses API date strings, both those returned by the time-period dialog and the trend dates
     * read on export.
     */
    private val inputFormat = TimeFormats.DATE_API.asSimpleDateFormat()
    private val exportFormat = TimeFormats.DATE_TIME_API.asSimpleDateFormat()
    /**
     * Renders each end of a custom range for the "start - end" label shown in customDates.
     */
    private val outputFormatCustomDates = TimeFormats.DATE_DD_MMM_YYYY.asSimpleDateFormat()

    override val layout: Int = R.layout.fragment_graph
    override lateinit var mViewModel: GraphViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // mViewModel is lateinit, so it must be assigned here before the binding or any observer
        // touches it.
        mViewModel = ViewModelProvider(this)[GraphViewModel::class.java]

        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // The time-period dialog hands back its result through this back-stack entry's
        // "startEndTime" key. createOptionDialog posts null to the same key, which is why null is
        // skipped below.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CustomDate>("startEndTime")
            ?.observe(viewLifecycleOwner) {
                it ?: return@observe

                // If either date parses to null, the whole update is dropped, so the label and the
                // filter are never set from half a range.
                val startTime = inputFormat.parse(it.startTime)?.time?.asDateTime() ?: return@observe
                val endTime = inputFormat.parse(it.endTime)?.time?.asDateTime() ?: return@observe

                mViewModel.customDates.value =
                    "${startTime.millis.let { outputFormatCustomDates.format(it) }} - ${
                        endTime.millis.let { outputFormatCustomDates.format(it) }
                    }"

                // The filter keeps the raw API strings, not the parsed times, so the same strings
                // can be sent back to the dialog as defaults later.
                val filter = TimeFilters.CustomTimeFilter(it.startTime, it.endTime)
                mViewModel.setTimeFilter(filter)
            }

        mViewModel.deviceTrends.observe(viewLifecycleOwner) {
            it ?: return@observe

            // The flag is true only if at least one trend has nonzero cost, energy and duration
            // together. A trend with energy 5 but cost 0 counts as empty. A null trends list gives
            // false.
            mViewModel.doesTrendsHaveData.postValue(it.trends?.any { trend ->
                trend.cost != 0F &&
                    trend.energy != 0F &&
                    trend.duration != 0
            } == true)
            // The chart falls back to a weekly layout while no time filter is set.
            mBinding.ccStatistics.updateTrendsData(
                it,
                mViewModel.timeFilter.value?.trendType ?: TrendType.WEEK
            )
        }

        mViewModel.mediatorLiveData.observe(viewLifecycleOwner) {
            // observed only so the mediator's sources stay active
        }
    }

    private fun setListeners() {
        // One listener serves all three chips. The tapped view's id picks the filter list and its
        // text becomes the dialog title.
        val onChipClickListener =
            View.OnClickListener {
                // The chosen filter is routed by its runtime type. Custom time instead navigates
                // to the time-period dialog, seeded with the current start and end dates, or empty
                // strings when none exist.
                createOptionDialog(
                    buttonId = it.id,
                    dialogTitle = (it as Button).text.toString(),
                    onSelectedListener = { filter ->
                        when (filter) {
                            is TimeFilters -> {
                                mViewModel.setTimeFilter(filter)
                            }

                            is RfidFilters -> {
                                mViewModel.setRfidFilter(filter)
                            }

                            is CompanyFilters -> {
                                mViewModel.setCompanyFilter(filter)
                            }
                        }
                    },
                    customTimeAction = {
                        findNavController().tryNavigate(
                            StatisticsDetailFragmentDirections.actionStatisticsDetailFragmentToTimePeriodDialog(
                                mViewModel.timeFilter.value?.startDate ?: "",
                                mViewModel.timeFilter.value?.endDate ?: ""
                            )
                        )
                    }
                )
            }

        mBinding.cpCompany.setOnClickListener(onChipClickListener)
        mBinding.cpRfid.setOnClickListener(onChipClickListener)
        mBinding.cpTimePeriod.setOnClickListener(onChipClickListener)
        // The cost box toggles the chart's line series and the energy box toggles its bar series.
        mBinding.cbCost.setOnCheckedChangeListener { _, b ->
            mBinding.ccStatistics.showLineData = b
        }
        mBinding.cbEnergy.setOnCheckedChangeListener { _, b ->
            mBinding.ccStatistics.showBarData = b
        }
        mBinding.btnExport.setOnClickListener {
            // The button is disabled and re-enabled within the same click. Navigation happens only
            // when there is at least one trend.
            mBinding.btnExport.isEnabled = false
            val trends = mViewModel.deviceTrends.value?.trends
            if (!trends.isNullOrEmpty()) {
                val startTime = inputFormat.parse(trends.first().date)?.time
                val endTime = inputFormat.parse(trends.last().date)?.time
                // The time filter defaults to AllFilter. The company value is looked up in
                // COMPANY_FILTER and passed as its navigation int, or 0 when there is no filter or
                // no match.
                findNavController().tryNavigate(
                    StatisticsDetailFragmentDirections.actionStatisticsDetailFragmentToExportDialog(
                        rfidCardId = mViewModel.rfidFilter.value?.tag,
                        timeFilter = mViewModel.timeFilter.value ?: TimeFilters.AllFilter,
                        companyFilter = ExportStatisticsFragment.COMPANY_FILTER.get(mViewModel.companyFilter.value?.filterValue)?.navigationValue
                            ?: 0
                    )
                )
            }
            mBinding.btnExport.isEnabled = true
        }
    }

    private fun createOptionDialog(
        buttonId: Int,
        dialogTitle: String,
        onSelectedListener: (IChipFilter) -> Unit,
        customTimeAction: () -> Unit,
    ) {
        // For the RFID chip, the list is assigned inside the getLocalCards callback rather than
        // directly.
        var filters: List<IChipFilter> = emptyList()
        if (buttonId == R.id.cpRfid) {
            mViewModel.getLocalCards {
                filters = it
            }
        } else {
            filters = if (buttonId == R.id.cpTimePeriod) {
                mViewModel.timeFilters
            } else {
                mViewModel.companyFilters
            }
        }
        // Any chip id other than RFID or time period is treated as the company chip.
        val selectedFilter: IChipFilter? =
            when (buttonId) {
                R.id.cpRfid -> {
                    mViewModel.rfidFilter.value
                }

                R.id.cpTimePeriod -> {
                    mViewModel.timeFilter.value
                }

                else -> {
                    mViewModel.companyFilter.value
                }
            }
        val customTimePeriod =
            selectedFilter is TimeFilters.CustomTimeFilter

        // Clearing the stored pair means the observer receives null and ignores it, rather than
        // re-applying the previous custom range.
        if (customTimePeriod) {
            // reset previous selected dates
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CustomDate>("startEndTime")
                ?.postValue(null)
        }

        // A custom time filter is marked by the last index of timeFilters. Otherwise the position
        // comes from equality lookup, so a selection not in the list gives -1 and no entry is
        // marked.
        val selectedPosition =
            if (customTimePeriod) {
                mViewModel.timeFilters.lastIndex
            } else {
                filters.indexOf(selectedFilter)
            }

        // An RFID selection gets its own card sheet. Every other case uses the list dialog below.
        if (selectedFilter is RfidFilters) {
            BsdSessionFilterRfidCardDialog(
                selectedFilter = selectedFilter,
                onSelectedListener = BsdSessionFilterRfidCardDialog.OnSelectedListener {
                    onSelectedListener.invoke(it)
                }
            ).show(parentFragmentManager, null)
        } else {
            val dialog =
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.MATCH_PARENT)).apply {
                    cornerRadius(
                        literalDp = 16f
                    )
                }

            DialogSessionFilterBinding.inflate(
                LayoutInflater.from(
                    context
                )
            ).run {
                val adapter =
                    SessionFilterSingleChoiceAdapter()
                val mLayoutManager =
                    LinearLayoutManager(
                        this@GraphFragment.context,
                        RecyclerView.VERTICAL,
                        false
                    )

                title = dialogTitle

                tvOk.setOnClickListener {
                    // The adapter position indexes the same filters list that was submitted below.
                    // An out-of-range or -1 position does nothing and leaves the dialog open.
                    val selectedFilter =
                        filters.getOrNull(adapter.currentPosition) ?: return@setOnClickListener
                    if (selectedFilter is TimeFilters.CustomTimeFilter) {
                        customTimeAction.invoke()
                    } else {
                        onSelectedListener.invoke(selectedFilter)
                    }
                    dialog.dismiss()
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }

                recyclerView.adapter = adapter
                recyclerView.layoutManager = mLayoutManager
                // Each row pairs the filter's label text with its tag, or "" when the tag is null.
                adapter.submitList(
                    selectedPosition,
                    filters.map {
                        (
                            dialog.context.getString(it.label) to (
                                it.tag
                                    ?: ""
                                )
                            )
                    }.toList()
                )

                dialog.customView(view = root)

                // The maximum peek height makes the sheet open at full height rather than partly
                // collapsed.
                dialog.setPeekHeight(literal = Int.MAX_VALUE)

                dialog.show()
            }
        }
    }

}
