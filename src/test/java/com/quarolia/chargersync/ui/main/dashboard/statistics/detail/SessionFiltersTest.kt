package com.quarolia.chargersync.ui.main.dashboard.statistics.detail

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.components.YAxis
import com.quarolia.chargersync.R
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
import org.robolectric.shadows.ShadowDialog

/** J18-J20: the card and company filters of the statistics detail narrow the graph, its export and the activities. */
@RunWith(RobolectricTestRunner::class)
class SessionFiltersTest {
    private val app = SignedInApp()
    private val yesterday = System.currentTimeMillis() / 1000 - 86400

    @After
    fun tearDown() = app.close()

    /**
     * Signs in at 0.25 €/kWh with two sessions: 10 kWh on card AAA yesterday, 4 kWh on card BBB the day before (tagged
     * company car when [company]); opens the statistics detail by the dashboard's card [card].
     */
    private fun open(card: Int, company: Boolean = false) {
        app.signIn {
            val id = backend.charger(serial).id
            postJson("api/v2/devices/$id/price", """{"open":1,"averagePrice":"0.25","currencyType":1}""")
            for ((serialNumber, name) in listOf("AAA" to "Card A", "BBB" to "Card B"))
                postJson("api/v2/rfid-cards", """{"deviceId":$id,"serialNumber":"$serialNumber","name":"$name"}""")
            postJson("api/v2/devices/$id/sessions", """{"sessions":[""" +
                """{"seq":1,"startTime":$yesterday,"duration":3600,"chargeElectricity":10000,"userIdContent":"AAA"},""" +
                """{"seq":2,"startTime":${yesterday - 86400},"duration":3600,"chargeElectricity":4000,"userIdContent":"BBB"}]}""")
            if (company) postJson("api/v2/sessions/$id-2-${yesterday - 86400}", """{"isCompanyCarSession":true}""")
        }
        app.waitFor("the dashboard's pager") { app.main.findViewById<ViewPager2>(R.id.vpFragments) }.currentItem = 1
        app.waitFor("the statistics tab") { app.fragment<StatisticsFragment>()?.view?.takeIf { it.isShown && "10.00 kWh" in app.texts() } }
            .findViewById<View>(card).performClick()
    }

    @Test
    fun oneCardNarrowsTheGraphAndTheExport() {
        open(R.id.cvContainerGraph)
        val graph = app.waitFor("the graph of both sessions") {
            app.fragment<GraphFragment>()?.view?.takeIf { energy(it) == 10f && it.findViewById<View>(R.id.btnExport).isShown }
        }
        graph.findViewById<View>(R.id.cpRfid).performClick()
        val sheet = app.waitFor("the card sheet") { app.fragment<BsdSessionFilterRfidCardDialog>()?.view?.findViewById<RecyclerView>(R.id.rvActive)?.takeIf { it.childCount == 2 } }
        (0 until 2).map { sheet.getChildAt(it).findViewById<CheckBox>(R.id.cbItem) }.first { it.text == "Card B" }.performClick()
        app.fragment<BsdSessionFilterRfidCardDialog>()!!.requireView().findViewById<View>(R.id.tvOk).performClick()
        app.waitFor("card BBB's session alone") { energy(graph) == 4f }
        graph.findViewById<View>(R.id.btnExport).performClick()
        app.waitFor("the export sheet") { app.fragment<BsdExportDialog>()?.view }.findViewById<View>(R.id.btnExport).performClick()
        app.waitFor("the export screen") { (app.currentFragment as? ExportStatisticsFragment)?.view }.findViewById<View>(R.id.btnExport).performClick()
        val mail = app.waitFor("the mailed export") { app.backend.mails(app.email).firstOrNull() }
        check(mail.body().startsWith("1 charging sessions") && "BBB" in String(mail.attachment())) { mail.body() }
    }

    @Test
    fun theCompanyFilterListsOnlyCompanyCarSessions() {
        open(R.id.cvContainer, company = true)
        val list = app.waitFor("both sessions") {
            app.fragment<ActivitiesFragment>()?.view?.findViewById<RecyclerView>(R.id.rvActivities)?.takeIf { it.childCount == 2 }
        }
        app.fragment<ActivitiesFragment>()!!.requireView().findViewById<View>(R.id.cpCompany).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        app.waitFor("the company filters") { dialog.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1) }
            .findViewById<View>(R.id.rbItem).performClick()
        dialog.findViewById<View>(R.id.tvOk).performClick()
        app.waitFor("the company-car session alone") {
            list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tvCostValue).text == "1.00 €"
        }
    }

    /** The highest energy bar of the graph, in kWh. */
    private fun energy(graph: View) =
        graph.findViewById<ChargeStatisticsChart>(R.id.ccStatistics).data?.barData?.getYMax(YAxis.AxisDependency.RIGHT)
}
