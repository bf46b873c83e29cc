/*
 * Exercises the statistics tab and the screens it leads to: the detail graph with its time filter,
 * the activities list with a session's company-car toggle, the export sheet and screen, and the
 * auto-export settings. Each of the five tests starts from openStatistics, either directly or
 * through openExportScreen. That helper seeds the fake backend with a price and one session, then
 * moves the dashboard pager to the statistics page. Results are checked through on-screen texts
 * and views and, for writes, through backend GETs or mails, each polled with waitFor until it
 * holds.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics

import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.SessionPagingAdapter
import com.quarolia.chargersync.ui.bottom_sheet_modal.export.BsdExportDialog
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail.ActivityFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.ExportStatisticsFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto.AutoExportFragment
import com.quarolia.chargersync.ui.views.charts.ChargeStatisticsChart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId

/** The statistics tab, the graphs' filters, a session's company-car tag, the export and the auto-export. */
@RunWith(RobolectricTestRunner::class)
class StatisticsScreensTest {
    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    /** Signs in with an energy plan of 0.25 €/kWh and one session of 10 kWh and 1 h (yesterday unless given), opens the statistics tab. */
    private fun openStatistics(start: Long = System.currentTimeMillis() / 1000 - 86400): StatisticsFragment {
        // At the posted average price of 0.25, the 10 kWh session comes to 2.50, the cost the
        // tests look for on screen.
        app.signIn {
            postJson("api/v2/devices/${backend.charger(serial).id}/price", """{"open":1,"averagePrice":"0.25","currencyType":1}""")
            uploadSession(start, 3600, 10)
        }
        // Page 1 of the pager is the statistics page; it is set as soon as the pager exists.
        app.waitFor("the dashboard's pager") { app.main.findViewById<ViewPager2>(R.id.vpFragments) }.currentItem = 1
        return app.waitFor("the statistics with the last activity") {
            // The fragment counts only once it is shown and the last activity's energy text is on
            // screen, so later lookups see loaded data.
            app.fragment<StatisticsFragment>()?.takeIf { it.view?.isShown == true && "10.00 kWh" in app.texts() }
        }
    }

    @Test
    fun theStatisticsTabShowsTheWeekTotalsAndTheLastActivity() {
        val view = openStatistics().requireView()
        app.waitFor("the week's totals and the last session's cost and duration") {
            // All expected texts come from the one seeded session: 10 kWh, 10 × 0.25 = 2.50 in
            // cost, and 3600 s shown as 1h 0m.
            app.texts().containsAll(listOf("10.000", "2.50", "2.50 €", "1h 0m"))
        }
        // Spinner position 1 switches the week's bars to cost, so the highest bar becomes the
        // session's 2.50.
        view.findViewById<Spinner>(R.id.sDpLastWeek).setSelection(1)
        app.waitFor("the week's bars in cost") { view.findViewById<BarChart>(R.id.bcLastWeek).data?.getYMax(YAxis.AxisDependency.LEFT) == 2.5f }
    }

    @Test
    fun theGraphsFollowTheTimeFilter() {
        // The 2nd of last month at noon, local time, is always outside the current week but inside
        // last month.
        val lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(2).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        openStatistics(lastMonth).requireView().findViewById<View>(R.id.cvContainerGraph).performClick()
        val graph = app.waitFor("the week's graph") {
            app.fragment<GraphFragment>()?.view?.takeIf { it.isShown && it.findViewById<ChargeStatisticsChart>(R.id.ccStatistics).data != null }
        }
        val export = graph.findViewById<View>(R.id.btnExport)
        // The export button stays hidden while the shown period holds no session.
        app.waitFor("no session last week, nothing to export") { !export.isShown }
        graph.findViewById<View>(R.id.cpTimePeriod).performClick()
        // The time filter opens as a plain dialog, so it is reached through Robolectric's
        // latest-dialog record rather than by fragment lookup.
        val sheet = ShadowDialog.getLatestDialog()
        // Row 1 of the filter list is the choice that the check below reads back as Last month.
        app.waitFor("the time filters") { sheet.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1) }
            .findViewById<View>(R.id.rbItem).performClick()
        sheet.findViewById<View>(R.id.tvOk).performClick()
        app.waitFor("last month's session in the graph") {
            export.isShown && graph.findViewById<TextView>(R.id.cpTimePeriod).text == "Last month"
        }
    }

    @Test
    fun aSessionOfTheActivitiesIsTaggedAsCompanyCar() {
        openStatistics().requireView().findViewById<View>(R.id.cvContainer).performClick()
        // Session order ids start with the charger's backend id and a dash, which identifies the
        // seeded session in the paging adapter's snapshot.
        val charger = app.backend.charger(app.serial).id
        val list = app.waitFor("the session in the activities") {
            app.fragment<ActivitiesFragment>()?.view?.findViewById<RecyclerView>(R.id.rvActivities)?.takeIf {
                it.childCount == 1 && (it.adapter as SessionPagingAdapter).snapshot().firstOrNull()?.orderId?.startsWith("$charger-") == true
            }
        }
        list.getChildAt(0).performClick()
        val detail = app.waitFor("the session's energy, cost and duration") {
            app.fragment<ActivityFragment>()?.view?.takeIf { app.texts().containsAll(listOf("10.00 kWh", "2.50 €", "1h 0m")) }
        }
        // Ticking the box sends the tag; the wait then reads the sessions back from the backend
        // until the flag shows as 1.
        detail.findViewById<View>(R.id.cbSessionCharging).performClick()
        app.waitFor("the tag in the backend") {
            app.get("api/v2/devices/${app.backend.charger(app.serial).id}/sessions").contains("\"isCompanyCarSession\":1")
        }
    }

    /** From the week's graph through the export sheet, with PDF picked, to the export screen. */
    private fun openExportScreen(): View {
        openStatistics().requireView().findViewById<View>(R.id.cvContainerGraph).performClick()
        app.waitFor("the graph's export button") {
            app.fragment<GraphFragment>()?.view?.findViewById<View>(R.id.btnExport)?.takeIf { it.isShown }
        }.performClick()
        val sheet = app.waitFor("the export sheet") { app.fragment<BsdExportDialog>()?.view }
        // PDF is picked here, which is why the export screen and the mailed attachment are
        // expected to be PDF.
        sheet.findViewById<View>(R.id.rbPdf).performClick()
        sheet.findViewById<View>(R.id.btnExport).performClick()
        // The export screen is found as the current fragment rather than by type among all
        // fragments.
        return app.waitFor("the export screen") { (app.currentFragment as? ExportStatisticsFragment)?.view }
    }

    @Test
    fun theSessionsAreExportedAsPdf() {
        val screen = openExportScreen()
        // The failure message lists every text on screen, to show what was there instead.
        check(app.texts().containsAll(listOf("Last week", "pdf"))) { app.texts() }
        screen.findViewById<View>(R.id.btnExport).performClick()
        // The export arrives as a mail to the signed-in address; only a mail whose attachment name
        // ends in .pdf counts.
        val mail = app.waitFor("the mailed export") { app.backend.mails(app.email).firstOrNull { it.attachmentName().endsWith(".pdf") } }
        // The body starts with the session count, here the single seeded session.
        check(mail.body().startsWith("1 charging sessions")) { mail.body() }
        // After exporting, the app must leave the export screen.
        app.waitFor("the graphs again") { app.currentFragment !is ExportStatisticsFragment }
    }

    @Test
    fun autoExportIsSaved() {
        val export = openExportScreen()
        // A disabled auto-export with cycle 3 is stored before the screen opens, so the screen has
        // existing settings to load rather than starting blank.
        app.postJson("api/v2/devices/${app.backend.charger(app.serial).id}/sessions/auto-export", """{"enabled":false,"cycle":3}""")
        export.findViewById<View>(R.id.tvSetAutoExports).performClick()
        // The stored 3 months shown and the screen enabled: the settings are loaded and can be changed.
        val auto = app.waitFor("the loaded auto-export settings, the screen enabled") {
            (app.currentFragment as? AutoExportFragment)?.view?.takeIf {
                it.findViewById<Spinner>(R.id.actvSelectTimePeriod).selectedItemPosition == 1 &&
                    it.findViewById<View>(R.id.swEnableAutoExport).isEnabled
            }
        }
        val enable = auto.findViewById<CompoundButton>(R.id.swEnableAutoExport)
        // The switch flips through a click, and the wait covers any later update of its checked
        // state.
        enable.performClick()
        app.waitFor("the switch on") { enable.isChecked }
        // Position 2 of the period spinner is expected to be saved as cycle 6; idle lets the
        // selection settle before saving.
        auto.findViewById<Spinner>(R.id.actvSelectTimePeriod).setSelection(2)
        app.idle()
        auto.findViewById<View>(R.id.btnSaveAutoExport).performClick()
        app.waitFor("the saved auto-export") {
            app.get("api/v2/devices/${app.backend.charger(app.serial).id}/sessions/auto-export").let {
                // All three fields must appear in the same response: enabled now true, the pdf
                // format picked on the sheet, and the new cycle.
                it.contains("\"enabled\":true") && it.contains("\"format\":\"pdf\"") && it.contains("\"cycle\":6")
            }
        }
        app.waitFor("the saved message") { "Saved successfully" in app.texts() }
    }
}
