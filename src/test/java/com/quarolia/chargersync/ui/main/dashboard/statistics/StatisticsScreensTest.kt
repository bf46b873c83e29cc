package com.quarolia.chargersync.ui.main.dashboard.statistics

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.bottom_sheet_modal.export.BsdExportDialog
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.detail.ActivityFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.graphs.GraphFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.ExportStatisticsFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.export.auto.AutoExportFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17 to J21: the statistics tab, a session's detail with the company-car tag, the export and the auto-export. */
@RunWith(RobolectricTestRunner::class)
class StatisticsScreensTest {
    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    /** Signs in with one session of 10 kWh yesterday and opens the dashboard's statistics tab. */
    private fun openStatistics(): StatisticsFragment {
        app.signIn { uploadSession(System.currentTimeMillis() / 1000 - 86400, 3600, 10) }
        app.waitFor("the dashboard's pager") { app.main.findViewById<ViewPager2>(R.id.vpFragments) }.currentItem = 1
        return app.waitFor("the statistics with the week's energy") {
            app.fragment<StatisticsFragment>()?.takeIf { it.view?.isShown == true && "10.0" in app.texts().joinToString() }
        }
    }

    @Test
    fun aSessionOfTheActivitiesIsTaggedAsCompanyCar() {
        openStatistics().requireView().findViewById<View>(R.id.cvContainer).performClick()
        val list = app.waitFor("the session in the activities") {
            app.fragment<ActivitiesFragment>()?.view?.findViewById<RecyclerView>(R.id.rvActivities)?.takeIf { it.childCount > 0 }
        }
        list.getChildAt(0).performClick()
        val detail = app.waitFor("the session's detail") { app.fragment<ActivityFragment>()?.view }
        detail.findViewById<View>(R.id.cbSessionCharging).performClick()
        app.waitFor("the tag in the backend") {
            app.get("api/v2/devices/${app.backend.charger(app.serial).id}/sessions").contains("\"isCompanyCarSession\":1")
        }
    }

    private fun openExportScreen() {
        openStatistics().requireView().findViewById<View>(R.id.cvContainerGraph).performClick()
        app.waitFor("the graph's export button") {
            app.fragment<GraphFragment>()?.view?.findViewById<View>(R.id.btnExport)?.takeIf { it.isShown }
        }.performClick()
        val sheet = app.waitFor("the export sheet") { app.fragment<BsdExportDialog>()?.view }
        sheet.findViewById<View>(R.id.rbPdf).performClick()
        sheet.findViewById<View>(R.id.btnExport).performClick()
        app.waitFor("the export screen") { app.currentFragment as? ExportStatisticsFragment }
    }

    @Test
    fun theSessionsAreExportedAsPdf() {
        openExportScreen()
        app.main.findViewById<View>(R.id.btnExport).performClick()
        app.waitFor("the mailed export") { app.backend.mails(app.email).firstOrNull { it.attachmentName().endsWith(".pdf") } }
        app.waitFor("the graphs again") { app.currentFragment !is ExportStatisticsFragment }
    }

    @Test
    fun autoExportIsSaved() {
        openExportScreen()
        app.main.findViewById<View>(R.id.tvSetAutoExports).performClick()
        val auto = app.waitFor("the loaded auto-export settings") {
            (app.currentFragment as? AutoExportFragment)?.view?.takeIf { !it.findViewById<View>(R.id.pbLoading).isShown }
        }
        val enable = auto.findViewById<CompoundButton>(R.id.swEnableAutoExport)
        enable.performClick()
        app.waitFor("the switch on") { enable.isChecked }
        auto.findViewById<View>(R.id.btnSaveAutoExport).performClick()
        app.waitFor("the saved auto-export") {
            app.get("api/v2/devices/${app.backend.charger(app.serial).id}/sessions/auto-export").contains("\"enabled\":true")
        }
    }
}
