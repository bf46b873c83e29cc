/*
 * Combined bar-and-line chart of charging trends: energy values become bars on the right axis and
 * cost values become a line on the left axis. updateTrendsData stores both series from one
 * DeviceTrends, along with the currency symbol and trend type, then invalidateData rebuilds the
 * chart data, axis ranges, formatters and marker. The showBarData and showLineData flags filter
 * the series through the visible getters and also trigger a rebuild. X positions are list indices,
 * and the X formatter maps each index back to its model's date string, parsed according to the
 * trend type.
 */
package com.quarolia.chargersync.ui.views.charts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.constants.TrendType
import com.quarolia.chargersync.data.entities.DeviceTrends
import com.quarolia.chargersync.data.entities.GraphModel
import com.quarolia.chargersync.repositories.CurrencyRepository
import com.quarolia.chargersync.ui.views.CustomMarkerView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

@Suppress("unused")
class ChargeStatisticsChart : CombinedChart {

    /**
     * In every constructor the property initialisers run after the super call and before
     * initChart, so initChart sees them set.
     */
    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initChart()
    }

    /**
     * Both lists come from the same trends list, so index i in each refers to the same date.
     */
    private var barGraphModels: List<GraphModel> = emptyList()
    private var lineGraphModels: List<GraphModel> = emptyList()

    /**
     * Recomputed on every read, so a change to either flag shows up at once in the data, the axes,
     * the marker and the X labels.
     */
    private val visibleBarGraphModels: List<GraphModel> get() = if(showBarData) barGraphModels else emptyList()
    private val visibleLineGraphModels: List<GraphModel> get() = if(showLineData) lineGraphModels else emptyList()

    var showBarData: Boolean = true
        set(value) {
            field = value
            invalidateData()
        }
    var showLineData: Boolean = true
        set(value) {
            field = value
            invalidateData()
        }

    private var currencySymbol: String = ""
    private var trendType: TrendType = TrendType.WEEK

    private val inputFormat = TimeFormats.DATE_API.asSimpleDateFormat()
    private val inputFormatWorkaround = TimeFormats.DATE_API_WORKAROUND.asSimpleDateFormat()
    private val xAxisFormatWeek = TimeFormats.DATE_DAY_NAME.asSimpleDateFormat()
    private val outputFormatMonth = TimeFormats.DATE_DAY_MONTH.asSimpleDateFormat()
    private val outputFormatYear = TimeFormats.DATE_MONTH.asSimpleDateFormat()

    private fun initChart() {

        description.isEnabled = false

        setBackgroundColor(ContextCompat.getColor(context, R.color.chartBackground))
        setDrawGridBackground(false)
        setDrawBarShadow(false)
        setScaleEnabled(false)
        setTouchEnabled(true)
        setHighlightFullBarEnabled(false)

        // Multiplies 10 by the screen density, so on a density of 3 the value passed is 30.
        extraBottomOffset = 10f * context.resources.displayMetrics.density

        //legend
        legend.isEnabled = false

        // Bars are drawn first so the cost line stays visible on top of them.
        drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE,
        )

        //xAxis
        val xAxis = xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.gridColor = ContextCompat.getColor(context, R.color.chartAxisColor)
        xAxis.textColor = ContextCompat.getColor(context, R.color.chartAxisColor)
    }

    fun updateTrendsData(
        trends: DeviceTrends,
        trendType: TrendType
    ) {
        // A null trends list leaves both series empty rather than failing.
        barGraphModels = trends.trends?.map {
            GraphModel(
                it.date,
                it.energy
            )
        } ?: emptyList()
        lineGraphModels = trends.trends?.map {
            GraphModel(
                it.date,
                it.cost
            )
        } ?: emptyList()

        // An unknown currency id gives an empty symbol, so cost labels end with only a trailing
        // space.
        currencySymbol = CurrencyRepository.getCurrencyById(trends.currencyType)?.symbol ?: ""
        this.trendType = trendType

        invalidateData()
    }

    private fun invalidateData() {
        val combinedData = CombinedData()

        combinedData.setData(generateBarData(visibleBarGraphModels))
        combinedData.setData(generateLineData(visibleLineGraphModels))

        // The formatter is swapped on every rebuild so its trend type matches the current one.
        xAxis.valueFormatter = null
        xAxis.valueFormatter = MyXAxisFormatter(trendType)

        // Pads a quarter unit on each side so the first and last bars, 0.3 wide, are not cut off;
        // with 7 points the axis runs from -0.25 to 6.25.
        xAxis.axisMaximum = combinedData.xMax + 0.25f
        xAxis.axisMinimum = combinedData.xMin - 0.25f

        updateLeftAxis()
        updateRightAxis()

        // The marker gets the same kWh values as the bars, so it has no values while bars are
        // hidden.
        marker = createCustomMarker(visibleBarGraphModels)

        data = combinedData
        invalidate()
    }

    private fun createCustomMarker(barData: List<GraphModel>): CustomMarkerView {
        return CustomMarkerView(
            context,
            R.layout.custom_marker_view,
            barData.map {
                // Going through toString gives BigDecimal the float's printed digits, not its
                // binary expansion; 12345 becomes 12.345 and then 12.34 under HALF_EVEN.
                BigDecimal((it.value / 1000).toString())
                    .setScale(2, RoundingMode.HALF_EVEN)
                    .toFloat()
            }.toMutableList()
        )
    }

    private fun updateLeftAxis() {
        //left axis
        axisLeft.setDrawAxisLine(false)
        // Cost labels use two decimals in the default locale, e.g. 3.5 with symbol "$" becomes "
        // 3.50 $".
        axisLeft.valueFormatter = MyLeftYaxisFormatter(currencySymbol)
        axisLeft.gridColor = ContextCompat.getColor(context, R.color.chartAxisColor)
        axisLeft.textColor = ContextCompat.getColor(context, R.color.chartAxisColor)

        // The left axis shows labels and grid only while the cost line is visible, with five
        // evenly spaced labels starting at zero.
        if (visibleLineGraphModels.isNotEmpty()) {
            axisLeft.setDrawLabels(true)
            axisLeft.setDrawGridLines(true)
            axisLeft.axisMinimum = 0f
            axisLeft.setLabelCount(5, true)
        } else {
            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawLabels(false)
        }
    }

    private fun updateRightAxis() {
        axisRight.setDrawAxisLine(false)
        axisRight.valueFormatter = MyRightYaxisFormatter()
        axisRight.gridColor = ContextCompat.getColor(context, R.color.chartAxisColor)
        axisRight.textColor = ContextCompat.getColor(context, R.color.chartAxisColor)

        // Same rule as the left axis, keyed to the visible energy bars.
        if (visibleBarGraphModels.isNotEmpty()) {
            axisRight.setDrawLabels(true)
            axisRight.setDrawGridLines(true)
            axisRight.axisMinimum = 0f
            axisRight.setLabelCount(5, true)
        } else {
            axisRight.setDrawGridLines(false)
            axisRight.setDrawLabels(false)
        }
    }

    private fun generateLineData(lineList: List<GraphModel>): LineData {
        // X is the list index and Y is the raw cost; the set is bound to the left axis below.
        val lineEntries = lineList.mapIndexed { i, it ->
            Entry(i.toFloat(), it.value)
        }

        val lineDataSet = LineDataSet(lineEntries, "Cost graph")
        lineDataSet.color = resources.getColor(R.color.chartAxisColor, null)
        lineDataSet.lineWidth = 2.0f
        lineDataSet.circleRadius = 3.0f
        lineDataSet.fillColor = resources.getColor(R.color.chartAxisColor, null)
        lineDataSet.setCircleColor(resources.getColor(R.color.chartAxisColor, null))
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.valueTextSize = 10f
        lineDataSet.valueTextColor = ContextCompat.getColor(context, R.color.chartAxisColor)

        lineDataSet.axisDependency = YAxis.AxisDependency.LEFT

        val lineData = LineData()
        lineData.addDataSet(lineDataSet)

        return lineData
    }

    private fun generateBarData(barList: List<GraphModel>): BarData {
        // Energy is divided by 1000 before plotting, matching the kwh unit that the right axis
        // formatter appends.
        val barEntries = barList.mapIndexed { i, it ->
            BarEntry(
                i.toFloat(),
                (it.value / 1000)
            )
        }

        val colorStart = ContextCompat.getColor(context, R.color.cardinal50Percent)
        val colorEnd = ContextCompat.getColor(context, R.color.cardinal)

        val barDataSet = BarDataSet(barEntries, "Energy graph")
        barDataSet.setGradientColor(colorStart, colorEnd)
        barDataSet.valueTextColor = Color.BLACK
        barDataSet.valueTextSize = 10f
        barDataSet.axisDependency = YAxis.AxisDependency.RIGHT

        barDataSet.setDrawValues(false)

        return BarData(barDataSet).also {
            // Bar width is in X units, so each bar covers 0.3 of the gap between neighbouring
            // indices.
            it.barWidth = 0.3f
        }
    }

    inner class MyLeftYaxisFormatter(private val currencySymbol: String) :
        IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val formatedValue = String.format("%.2f", value)
            return " $formatedValue $currencySymbol"
        }
    }

    inner class MyRightYaxisFormatter : IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // One decimal plus the kwh string, e.g. 12.34 becomes "12.3 " followed by that string.
            val formatedValue = String.format("%.1f", value)
            return "$formatedValue ${resources.getString(R.string.kwh)}"
        }
    }

    inner class MyXAxisFormatter(private val trendType: TrendType) : IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // Labels fall on whole numbers because granularity is 1, and rounding maps each value
            // to its model index, e.g. 3.0 to 3.
            val index = value.roundToInt()
            // The line series is used when visible and the bar series otherwise; both share the
            // same dates, so either gives the label.
            val dataModels =  if(visibleLineGraphModels.isEmpty()) visibleBarGraphModels else visibleLineGraphModels

            // Indices past the end of the list, such as positions in the axis padding, get an
            // empty label.
            return if (dataModels.size > index) {
                when (trendType) {
                    TrendType.WEEK -> {
                        val dateValue = dataModels[index].name
                        val date = inputFormat.parse(dateValue)
                        xAxisFormatWeek.format(date!!)
                    }
                    TrendType.MONTH -> {
                        val dateValue = dataModels[index].name
                        val date = inputFormat.parse(dateValue)
                        outputFormatMonth.format(date!!)
                    }
                    TrendType.YEAR -> {
                        // Tries the regular date format first and, on an exception or null result,
                        // the alternative format; if both fail the label is an empty string and
                        // the stack traces are printed.
                        val date = try {
                            val dateValue = dataModels[index].name
                            inputFormat.parse(dateValue)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        } ?: try {
                            val dateValue = dataModels[index].name
                            inputFormatWorkaround.parse(dateValue)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        date?.let { outputFormatYear.format(it) } ?: ""
                    }
                }
            } else ""
        }
    }

}
