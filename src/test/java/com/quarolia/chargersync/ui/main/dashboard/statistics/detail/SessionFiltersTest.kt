/*
 * Checks that the statistics detail's filters narrow what it shows: the card filter on the graph
 * and its export, the company filter on the activities, and a custom period picked on the calendar
 * sheet. The open helper seeds the fake backend with a price, two cards and two sessions a day
 * apart, and tags the older session as company car when asked. It then opens the statistics tab
 * and taps one of its cards into the detail. Results are read from the chart's highest bar through
 * energy, from the list rows, or from the mailed export. A last test checks the custom filter's
 * trend type directly.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.detail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.components.YAxis
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.TrendType
import com.quarolia.chargersync.constants.chipfilters.TimeFilters
import com.quarolia.chargersync.ui.bottom_sheet_modal.export.BsdExportDialog
import com.quarolia.chargersync.ui.bottom_sheet_modal.session_filter.BsdSessionFilterRfidCardDialog
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.dashboard.statistics.StatisticsFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.ExportStatisticsFragment
import com.quarolia.chargersync.ui.views.charts.ChargeStatisticsChart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.kizitonwose.calendar.view.CalendarView
import com.quarolia.chargersync.ui.bottom_sheet_modal.time_period.BsdTimePeriodDialog
import java.time.Duration
import java.time.YearMonth
import java.time.ZoneId

/** The card and company filters of the statistics detail narrow the graph, its export and the activities. */
@RunWith(RobolectricTestRunner::class)
class SessionFiltersTest {
    private val app = SignedInApp()
    private val yesterday = System.currentTimeMillis() / 1000 - 86400

    @After
    fun tearDown() = app.close()

    /**
     * Signs in at 0.25 €/kWh with two sessions: 10 kWh on card AAA [yesterday], 4 kWh on card BBB the day before (tagged
     * company car when [company]); opens the statistics detail by the dashboard's card [card].
     */
    private fun open(card: Int, company: Boolean = false, yesterday: Long = this.yesterday) {
        app.signIn {
            // The charger's backend id appears in every seeded path and, with seq and start time,
            // in the session key used below.
            val id = backend.charger(serial).id
            postJson("api/v2/devices/$id/price", """{"open":1,"averagePrice":"0.25","currencyType":1}""")
            for ((serialNumber, name) in listOf("AAA" to "Card A", "BBB" to "Card B"))
                // Each card's serialNumber is what a session's userIdContent refers to, tying
                // session 1 to Card A and session 2 to Card B.
                postJson("api/v2/rfid-cards", """{"deviceId":$id,"serialNumber":"$serialNumber","name":"$name"}""")
            // The energies 10000 and 4000 are the 10 and 4 kWh the graph reports; at 0.25 the
            // second session costs 1.00, the value the company filter test looks for.
            postJson("api/v2/devices/$id/sessions", """{"sessions":[""" +
                """{"seq":1,"startTime":$yesterday,"duration":3600,"chargeElectricity":10000,"userIdContent":"AAA"},""" +
                """{"seq":2,"startTime":${yesterday - 86400},"duration":3600,"chargeElectricity":4000,"userIdContent":"BBB"}]}""")
            // The session is addressed by charger id, seq 2 and start time, matching the second
            // seeded session.
            if (company) postJson("api/v2/sessions/$id-2-${yesterday - 86400}", """{"isCompanyCarSession":true}""")
        }
        app.waitFor("the dashboard's pager") { app.main.findViewById<ViewPager2>(R.id.vpFragments) }.currentItem = 1
        // Waits for the newer session's 10.00 kWh on the tab before tapping the card, so the
        // detail opens on loaded data.
        app.waitFor("the statistics tab") { app.fragment<StatisticsFragment>()?.view?.takeIf { it.isShown && "10.00 kWh" in app.texts() } }
            .findViewById<View>(card).performClick()
    }

    @Test
    fun oneCardNarrowsTheGraphAndTheExport() {
        open(R.id.cvContainerGraph)
        val graph = app.waitFor("the graph of both sessions") {
            // With both sessions in the graph the highest bar is the 10 kWh one; the export button
            // must be visible as well.
            app.fragment<GraphFragment>()?.view?.takeIf { energy(it) == 10f && it.findViewById<View>(R.id.btnExport).isShown }
        }
        graph.findViewById<View>(R.id.cpRfid).performClick()
        // Both card rows must be laid out before one is picked.
        val sheet = app.waitFor("the card sheet") { app.fragment<BsdSessionFilterRfidCardDialog>()?.view?.findViewById<RecyclerView>(R.id.rvActive)?.takeIf { it.childCount == 2 } }
        (0 until 2).map { sheet.getChildAt(it).findViewById<CheckBox>(R.id.cbItem) }.first { it.text == "Card B" }.performClick()
        // The sheet is looked up again to find its confirm button, rather than reusing the list
        // view held from inside it.
        app.fragment<BsdSessionFilterRfidCardDialog>()!!.requireView().findViewById<View>(R.id.tvOk).performClick()
        // Only card BBB's 4 kWh bar remains after filtering.
        app.waitFor("card BBB's session alone") { energy(graph) == 4f }
        graph.findViewById<View>(R.id.btnExport).performClick()
        app.waitFor("the export sheet") { app.fragment<BsdExportDialog>()?.view }.findViewById<View>(R.id.btnExport).performClick()
        // The sheet's export button leads to the export screen, whose own export button sends the
        // mail.
        app.waitFor("the export screen") { (app.currentFragment as? ExportStatisticsFragment)?.view }.findViewById<View>(R.id.btnExport).performClick()
        val mail = app.waitFor("the mailed export") { app.backend.mails(app.email).firstOrNull() }
        // The export covers only the filtered session: its count is 1 and the attachment contains
        // BBB.
        check(mail.body().startsWith("1 charging sessions") && "BBB" in String(mail.attachment())) { mail.body() }
    }

    @Test
    fun theCompanyFilterListsOnlyCompanyCarSessions() {
        open(R.id.cvContainer, company = true)
        // Without a filter both seeded sessions are listed.
        val list = app.waitFor("both sessions") {
            app.fragment<ActivitiesFragment>()?.view?.findViewById<RecyclerView>(R.id.rvActivities)?.takeIf { it.childCount == 2 }
        }
        app.fragment<ActivitiesFragment>()!!.requireView().findViewById<View>(R.id.cpCompany).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Row 1 of the company options is the one picked here; the wait below shows it keeps only
        // company-car sessions.
        app.waitFor("the company filters") { dialog.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1) }
            .findViewById<View>(R.id.rbItem).performClick()
        dialog.findViewById<View>(R.id.tvOk).performClick()
        app.waitFor("the company-car session alone") {
            // 1.00 € is the 4 kWh company-car session at 0.25, so the single remaining row must be
            // that session.
            list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tvCostValue).text == "1.00 €"
        }
    }

    @Test
    fun aCustomPeriodIsPickedFromTheCalendar() {
        val month = YearMonth.now().minusMonths(1)
        // The sessions fall on the 15th and 14th of last month at noon, outside the current week.
        open(R.id.cvContainerGraph, yesterday = month.atDay(15).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond())
        // Zero energy means neither session shows in the default weekly view.
        val graph = app.waitFor("the week's graph") { app.fragment<GraphFragment>()?.view?.takeIf { energy(it) == 0f } }
        graph.findViewById<View>(R.id.cpTimePeriod).performClick()
        val options = ShadowDialog.getLatestDialog()
        // Row 3 of the time filters is the custom period, which opens the calendar sheet.
        app.waitFor("the time filters") { options.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(3) }
            .findViewById<View>(R.id.rbItem).performClick()
        options.findViewById<View>(R.id.tvOk).performClick()
        val sheet = app.waitFor("the calendar") { app.fragment<BsdTimePeriodDialog>()?.view }
        val confirm = sheet.findViewById<View>(R.id.btnConfirm)
        // Both buttons stay disabled until a range is picked.
        check(!confirm.isEnabled && !sheet.findViewById<View>(R.id.btnOk).isEnabled) { "nothing picked yet" }
        check(sheet.findViewById<TextView>(R.id.tvTimePeriod).text == "Custom period")
        sheet.findViewById<View>(R.id.ivCalendarPrevious).performClick()
        // Runs the main looper two seconds ahead so the calendar's move to the previous month can
        // settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val calendar = sheet.findViewById<CalendarView>(R.id.calendarView)
        app.waitFor("last month in the calendar") { calendar.findFirstVisibleMonth()?.yearMonth == month }
        // Picking 20 then 10 restarts the selection at the earlier day instead of closing a range,
        // so confirm stays off.
        for (d in listOf(20, 10)) day(calendar, d).performClick()
        check(!confirm.isEnabled) { "an earlier day starts the period again" }
        // Days 10 to 20 now form the range, which covers both sessions (the 14th and 15th), so the
        // highest bar is again 10 kWh.
        day(calendar, 20).performClick()
        check(confirm.isEnabled) { "both ends picked" }
        confirm.performClick()
        // Idle lets the confirmed range apply before OK passes the period to the graph.
        app.idle()
        sheet.findViewById<View>(R.id.btnOk).performClick()
        app.waitFor("the custom period's sessions") {
            // The custom date label begins with the range's first day, 10.
            energy(graph) == 10f && graph.findViewById<TextView>(R.id.tvCustomDate).text.startsWith("10 ")
        }
    }

    /** A custom period of two years asks for yearly trends, as the last year's filter does, not weekly ones. */
    @Test
    fun aLongCustomPeriodIsShownByYear() =
        check(TimeFilters.CustomTimeFilter("2023-01-01", "2024-12-31").trendType == TrendType.YEAR)

    /** The calendar's cell of [dayOfMonth] in the month it shows. */
    private fun day(calendar: CalendarView, dayOfMonth: Int): View {
        // The child whose left edge lies in the calendar's left half is taken as the shown month,
        // skipping months laid out off screen on either side.
        val month = (0 until calendar.childCount).map { calendar.getChildAt(it) }.first { it.left >= 0 && it.left < calendar.width / 2 }
        // Flattens the month's view tree into its leaf views.
        fun cells(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it)) } else listOf(v)
        // Returns the parent of the matching day text, which is the cell that takes the click.
        return cells(month).first { it.id == R.id.tvDayText && (it as TextView).text == "$dayOfMonth" }.parent as View
    }

    /** The highest energy bar of the graph, in kWh. */
    private fun energy(graph: View) =
        graph.findViewById<ChargeStatisticsChart>(R.id.ccStatistics).data?.barData?.getYMax(YAxis.AxisDependency.RIGHT)
}
