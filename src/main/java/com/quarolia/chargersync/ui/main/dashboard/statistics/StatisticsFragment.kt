/*
 * Shows last week's charging trends as a bar chart on the dashboard, with a spinner that switches
 * the chart between duration, cost and energy. The dashboard view model, shared with the parent
 * fragment, supplies currencies and chargers, and each connected-charger change makes the
 * statistics view model reload sessions and trends. When trends arrive, the observer posts weekly
 * totals and calls initBarChart, which rebuilds barList, turns it into bar entries, and sets up
 * the axes and marker. The axis formatters read barList and the trend flags each time they draw,
 * so labels follow whichever data was built most recently.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics

import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import be.evrorio.core.extensions.navigation.tryNavigate
import be.evrorio.core.ui.base.BaseBindingVMFragment
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.GraphModel
import com.quarolia.chargersync.databinding.FragmentStatisticsBinding
import com.quarolia.chargersync.ui.charts.RoundedBarChartRenderer
import com.quarolia.chargersync.ui.main.dashboard.DashboardFragmentDirections
import com.quarolia.chargersync.ui.main.dashboard.DashboardViewModel
import com.quarolia.chargersync.ui.views.CustomMarkerView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import java.math.RoundingMode
import java.util.Date
import kotlin.math.roundToInt

class StatisticsFragment : BaseBindingVMFragment<FragmentStatisticsBinding>() {

    /**
     * Assigned in onCreateView and scoped to this fragment, so it must not be used before that
     * call.
     */
    override lateinit var mViewModel: StatisticsViewModel
    /**
     * Taken from the parent fragment's view model store, so this fragment sees the same instance
     * as the dashboard.
     */
    private lateinit var dashboardViewModel: DashboardViewModel

    /**
     * MyAxisFormatter tries this format first and inputFormatWorkaround only if it fails;
     * dayNameFormat renders the label.
     */
    val inputFormat: SimpleDateFormat =
        TimeFormats.DATE_API.asSimpleDateFormat()
    val inputFormatWorkaround: SimpleDateFormat =
        TimeFormats.DATE_API_WORKAROUND.asSimpleDateFormat()
    val dayNameFormat: SimpleDateFormat =
        TimeFormats.DATE_DAY_NAME.asSimpleDateFormat()

    /**
     * Rebuilt by getBarList before every redraw, and each item's index equals its bar's x value,
     * which is how MyAxisFormatter finds the date for a label.
     */
    private var barList = ArrayList<GraphModel>()
    /**
     * Loaded in onViewCreated. Position 0 selects duration, position 1 selects cost, and any other
     * position selects energy.
     */
    var dpLastWeekItems = arrayOf<String>()
    /**
     * Currency symbol used in cost labels. It stays empty when currencies has no match or has not
     * been loaded yet.
     */
    var currencyType = ""

    /**
     * Null until the first emission, so trends that arrive before it give an empty symbol.
     */
    private var currencies: List<Currency>? = null

    override val layout: Int = R.layout.fragment_statistics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(StatisticsViewModel::class.java)
        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        dashboardViewModel = ViewModelProvider(requireParentFragment()).get(
            DashboardViewModel::class.java
        )

        mBinding.viewModel = mViewModel
        mBinding.dashboardViewModel = dashboardViewModel
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads sessions on every return to the foreground. The empty lambda ignores the
        // completion callback.
        mViewModel.getLastSessions { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dashboardViewModel.currencies.observe(viewLifecycleOwner) {
            currencies = it
        }

        dashboardViewModel.chargers.observe(viewLifecycleOwner) {
            // Both cards navigate to the same detail destination, passing 1 from the summary card
            // and 0 from the graph card, but only while at least one charger exists.
            if (it != null && it.isNotEmpty()) {
                mBinding.cvContainer.setOnClickListener {
                    findNavController().tryNavigate(
                        DashboardFragmentDirections.actionDashboardFragmentToStatisticsDetailFragment(
                            1
                        )
                    )
                }
                mBinding.cvContainerGraph.setOnClickListener {
                    findNavController().tryNavigate(
                        DashboardFragmentDirections.actionDashboardFragmentToStatisticsDetailFragment(
                            0
                        )
                    )
                }
            } else {
                // With no chargers, taps on either card do nothing.
                mBinding.cvContainer.setOnClickListener(null)
                mBinding.cvContainerGraph.setOnClickListener(null)
            }
        }

        // LiveData also delivers the current value when observation starts, so this usually loads
        // sessions and trends once when the view is created.
        dashboardViewModel.connectedCharger.observe(viewLifecycleOwner) {
            mViewModel.getLastSessions { }
            mViewModel.getAllTrends { }
        }

        // Reset so the spinner's first selection callback differs from the stored value, which
        // sets the trend flags and draws the chart.
        mViewModel.selectedDpValue = ""
        dpLastWeekItems = resources.getStringArray(R.array.dpLastWeekItems)
        mViewModel.lastWeekDeviceTrends.observe(viewLifecycleOwner) {
            if (it != null) {
                // Matches the trend's currencyType against the known currencies and takes that
                // currency's symbol, falling back to empty.
                currencyType =
                    currencies?.find { currency -> currency.currencyType == it.currencyType }?.symbol
                        ?: ""
                mViewModel.weekCostCurrency.postValue(currencyType)
                // Null when trends is null, and 0 for an empty list.
                mViewModel.totalWeekCost.postValue(it.trends?.map { it.cost }?.sum())
                mViewModel.totalWeekEnergy.postValue(it.trends?.map { it.energy }?.sum())
                initBarChart()
            }
        }
        // The adapter is attached before the listener is set, so the spinner's initial selection
        // callback reaches the listener after layout.
        setAdapters()
        setListeners()
    }

    /***
     * Bar Chart
     */
    private fun initBarChart() {
        mBinding.apply {
            // Must run before generateBarData, because the entries and marker values are derived
            // from barList.
            getBarList()
            val barData: BarData = generateBarData()

            // Setup Renderer to create rounded corners
            val renderer = RoundedBarChartRenderer(
                bcLastWeek, bcLastWeek.animator, bcLastWeek.viewPortHandler
            )

            // The corner radius is applied only while a context is available.
            context?.resources?.let { renderer.setRadius(it.getDimension(R.dimen.button_corner_radius)) }
            bcLastWeek.renderer = renderer
            bcLastWeek.setScaleEnabled(false)
            bcLastWeek.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.chartBackground
                )
            )
            bcLastWeek.setDrawGridBackground(false)
            bcLastWeek.setDrawBarShadow(false)
            bcLastWeek.setTouchEnabled(false)
            bcLastWeek.setHighlightFullBarEnabled(false)
            bcLastWeek.extraBottomOffset = 10f // additional space below the graph

            bcLastWeek.axisRight.isEnabled = false
            bcLastWeek.legend.isEnabled = false
            bcLastWeek.description.isEnabled = false

            // labels on the x-axis
            val xAxis = bcLastWeek.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.valueFormatter = MyAxisFormatter()
            // A granularity of 1 gives one label per whole index, which lines each label up with a
            // single bar.
            xAxis.granularity = 1f
            xAxis.textColor = ContextCompat.getColor(
                requireContext(), R.color.defaultTextColor
            )
            xAxis.setDrawLabels(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            // Padding of 0.4 on each side covers half the 0.7 bar width. For example, x values
            // 0..6 give an axis from -0.4 to 6.4, so the outer bars are not clipped.
            xAxis.axisMaximum = barData.xMax + 0.4f
            xAxis.axisMinimum = barData.xMin - 0.4f

            // labels on the y-axis
            val leftAxis = bcLastWeek.axisLeft
            leftAxis.setDrawAxisLine(false)
            leftAxis.axisMinimum = 0f
            // Forces exactly five evenly spaced labels from 0 up to the axis maximum.
            leftAxis.setLabelCount(5, true)
            leftAxis.textColor = ContextCompat.getColor(
                requireContext(),
                R.color.defaultTextColor
            )

            leftAxis.valueFormatter = MyYaxisFormatter()
            leftAxis.setDrawGridLines(true)

            // Marker values mirror the bars. Duration stays raw, cost is rounded to two places,
            // and energy is divided by 1000 and then rounded, so 1234 becomes 1.23.
            val marker: CustomMarkerView = if (mBinding.viewModel?.isDurationTrend?.value == true) {
                CustomMarkerView(
                    requireContext(),
                    R.layout.custom_marker_view,
                    barList.map { it.value }.toMutableList(),
                    "",
                    isDuration = true
                )
            } else if (mBinding.viewModel?.isCostTrend?.value == true) {
                CustomMarkerView(
                    requireContext(),
                    R.layout.custom_marker_view,
                    barList.map { it.value.toBigDecimal().setScale(2, RoundingMode.HALF_EVEN).toFloat() }.toMutableList(),
                    resources.getString(R.string.cost)
                )
            } else {
                CustomMarkerView(
                    requireContext(),
                    R.layout.custom_marker_view,
                    barList.map { (it.value / 1000).toBigDecimal().setScale(2, RoundingMode.HALF_EVEN).toFloat() }.toMutableList(),
                    resources.getString(R.string.energy)
                )
            }

            bcLastWeek.marker = marker
            bcLastWeek.data = null
            bcLastWeek.data = barData
            // Redraws the chart with the new renderer, axes, marker and data.
            bcLastWeek.invalidate()
        }
    }

    /***
     * Generates the bar data for the chart, to display the bar chart on the view
     * @return The Bar data.
     */
    private fun generateBarData(): BarData {
        mBinding.apply {
            val entries = ArrayList<BarEntry>()
            // The x value is the list index i, which keeps bars and MyAxisFormatter labels in
            // step.
            barList.forEachIndexed { i, barItem ->

                val barEntry = when {
                    viewModel?.isCostTrend?.value == true -> {
                        BarEntry(
                            i.toFloat(),
                            barItem.value
                        )
                    }
                    viewModel?.isDurationTrend?.value == true -> {
                        BarEntry(
                            i.toFloat(),
                            barItem.value
                        )
                    }
                    else -> {
                        // Energy is divided by 1000 to match the kWh label on the y-axis, so 2500
                        // becomes 2.5. Cost and duration are plotted unchanged.
                        BarEntry(
                            i.toFloat(),
                            barItem.value / 1000
                        )
                    }
                }
                entries.add(barEntry)
            }

            // Bars are filled with a gradient from dodger_blue to red. Value text is hidden, so
            // the marker is the only place numbers appear.
            val d = BarDataSet(entries, "Bar DataSet").apply {
                setGradientColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dodger_blue
                    ),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )
                valueTextColor = Color.BLACK
                valueTextSize = 10f
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawValues(false)
            }

            return BarData(d).apply {
                // A width of 0.7 leaves a gap of 0.3 between neighbouring bars, which are spaced 1
                // apart.
                barWidth = 0.7f
            }
        }
    }

    private fun setListeners() {
        mBinding.apply {
            sDpLastWeek.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    idLong: Long
                ) {
                    // The chart is redrawn only when the selection actually changes, but
                    // selectedDpValue is updated on every callback.
                    if (dpLastWeekItems[position] != viewModel?.selectedDpValue) {
                        // Both flags are false for any position other than 0 or 1, which sends
                        // every branch below to energy.
                        viewModel?.isDurationTrend?.value = dpLastWeekItems[position] == dpLastWeekItems[0]
                        viewModel?.isCostTrend?.value = dpLastWeekItems[position] == dpLastWeekItems[1]
                        // refresh chart
                        initBarChart()
                    }
                    viewModel?.selectedDpValue = dpLastWeekItems[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }
    }

    private fun getBarList() {
        mBinding.apply {
            barList.clear()
            // With no trends loaded, barList stays empty and the chart shows no bars.
            viewModel?.lastWeekDeviceTrends?.value?.trends?.forEach {
                when {
                    // Duration is checked before cost, matching the order used in
                    // MyYaxisFormatter.
                    viewModel?.isDurationTrend?.value == true -> {
                        barList.add(GraphModel(name = it.date, value = it.duration.toFloat()))
                    }
                    viewModel?.isCostTrend?.value == true -> {
                        barList.add(GraphModel(name = it.date, value = it.cost))
                    }
                    else -> {
                        barList.add(GraphModel(name = it.date, value = it.energy))
                    }
                }
            }
        }
    }

    private fun setAdapters() {
        mBinding.apply {
            val dpLastWeekAdapter =
                ArrayAdapter(requireActivity(), R.layout.spinner_item, dpLastWeekItems)
            sDpLastWeek.adapter = dpLastWeekAdapter
        }
    }

    companion object {
        /**
         * Creates a fragment with no arguments.
         */
        fun newInstance() = StatisticsFragment()
    }

    inner class MyAxisFormatter : IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            var date: Date? = null
            // Rounds the axis value to the nearest bar index, so 3.0 maps to barList[3].
            val index = value.roundToInt()

            if (index < barList.size) {
                try {
                    date = inputFormat.parse(barList[index].name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Reached when the first format threw or returned null. The workaround format gets
                // one more try.
                if (date == null) {
                    try {
                        date = inputFormatWorkaround.parse(barList[index].name)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // unparseable dates get an empty label
                return date?.let { dayNameFormat.format(it) } ?: ""
            }
            // Axis values at or beyond the last bar get no label.
            return ""
        }
    }

    inner class MyYaxisFormatter : IndexAxisValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // Rounds to two decimal places and shadows the parameter, so every branch below uses
            // the rounded value.
            val value = value.toBigDecimal().setScale(2, RoundingMode.HALF_EVEN)
            return when {
                mBinding.viewModel?.isDurationTrend?.value == true -> {
                    // Treats the value as seconds. For example, 5400 gives hours 1 and minutes 30.
                    val duration = value.toInt()
                    val hours = duration / 3600
                    val minutes = duration % 3600 / 60

                    String.format(
                        requireContext().getString(
                            R.string.format_duration_h_m
                        ), hours, minutes
                    )
                }
                // A value of 12.5 renders as "12.50" followed by the symbol. When currencyType is
                // empty, only a trailing space remains.
                mBinding.viewModel?.isCostTrend?.value == true -> {
                    "$value $currencyType"
                }
                else -> {
                    "$value ${resources.getString(R.string.kwh)}"
                }
            }
        }
    }
}
