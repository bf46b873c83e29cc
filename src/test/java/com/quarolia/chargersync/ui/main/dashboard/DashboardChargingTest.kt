package com.quarolia.chargersync.ui.main.dashboard

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.hosts.charger.GatewayStub
import com.quarolia.chargersync.hosts.charger.GattCharger
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.SessionSyncService
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.dashboard.charging.summary.SessionSummaryFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.StatisticsFragment
import com.quarolia.chargersync.ui.main.dashboard.statistics.detail.activities.ActivitiesFragment
import com.quarolia.chargersync.ui.main.waitTimed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.function.LongSupplier

/** The dashboard reaches the linked charger, shows its live status, starts and stops charging, and sums the session up. */
@RunWith(RobolectricTestRunner::class)
class DashboardChargingTest {
    private val app = SignedInApp()
    private lateinit var linked: LinkedCharger

    @After
    fun tearDown() = linked.close()

    @Test
    fun theDashboardConnectsOverBluetoothAndFollowsTheCharger() {
        linked = LinkedCharger(app) { sim.softVersion = "1.8.4" }
        app.waitTimed("the live status over Bluetooth") { app.texts().containsAll(listOf("Bluetooth connected", "Car plugged in")) && linked.start.isEnabled }
        assertTrue("the cipher from the backend encrypts the link", AbbBluetoothClient.getInstance().bleClient.encrypted)
        assertEquals("the firmware read from the charger", "1.8.4", app.backend.charger(app.serial).softVersion)
        linked.sim.plug(false)
        app.waitTimed("the unplugged car on the next poll") { "Car not plugged in" in app.texts() && !linked.start.isEnabled }
        assertTrue(AbbBluetoothClient.getInstance().isConnected())
    }

    @Test
    fun startingAndStoppingChargesTheCarAndShowsTheSessionSummary() {
        linked = LinkedCharger(app)
        linked.startCharging()
        linked.minutes += 30
        app.waitTimed("the live charging data") { app.texts().containsAll(listOf("22.08 kW", "11.04 kWh", "30 min", "32 A", "Stop charging")) }
        app.main.findViewById<View>(R.id.btnStopCharging).performClick()
        app.waitTimed("the session summary") { (app.currentFragment as? SessionSummaryFragment)?.takeIf { "11.04 kWh" in app.texts() } }
        assertTrue(app.texts().containsAll(listOf("0h 30m", "Release cable")))
        assertEquals(ChargerSimulator.FINISHED, linked.sim.status())
        val uploaded = app.get("api/v2/devices/${app.backend.charger(app.serial).id}/sessions?page=0")
        assertTrue(uploaded, uploaded.contains("\"duration\":1800") && uploaded.contains("\"energy\":11040.0"))
    }

    /** The refresh icon of the activities imports the whole history; a charger that holds no records ends it at once. */
    @Test
    fun theFullHistoryImportOfAChargerWithNoRecordsEnds() {
        linked = LinkedCharger(app)
        app.waitTimed("the connected charger") { "Car plugged in" in app.texts() }
        app.main.findViewById<ViewPager2>(R.id.vpFragments).currentItem = 1
        app.waitTimed("the statistics tab") { app.fragment<StatisticsFragment>()?.view?.findViewById<View>(R.id.cvContainer)?.takeIf { it.isShown } }.performClick()
        app.waitTimed("the activities") { app.fragment<ActivitiesFragment>()?.view?.findViewById<View>(R.id.ivRefreshActivities)?.takeIf { it.isShown } }.performClick()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .last { it.getStringExtra(SessionSyncService.IMPORT_TYPE) == SessionSyncService.IMPORT_ALL }
        val service = Robolectric.buildService(SessionSyncService::class.java, started).create().get()
        val running = mutableListOf<Boolean>()
        service.isRunning.observeForever { running += it }
        service.onStartCommand(started, 0, 1)
        app.waitTimed("the import to end") { running.takeLast(2) == listOf(true, false) }
    }

    /**
     * The user has a time-of-use energy plan at one price the whole day; half a minute after Start, the dashboard's
     * estimated cost is the energy charged so far times that price, whatever the time of day.
     */
    @Test
    fun halfAMinuteOfChargingCostsItsEnergyAtTheHourlyPrice() {
        linked = LinkedCharger(app) {
            app.postJson("api/v2/devices/${app.backend.charger(app.serial).id}/price", """{"open":2,"currencyType":1,""" +
                """"onPeakSt":"00:00","onPeakEt":"08:00","onPeakPrice":"2","midPeakSt":"08:00","midPeakEt":"16:00",""" +
                """"midPeakPrice":"2","offPeakSt":"16:00","offPeakEt":"00:00","offPeakPrice":"2"}""")
        }
        linked.startCharging()
        val started = linked.sim.clock.asLong
        linked.sim.clock = LongSupplier { started + 30_000 }
        val cost = app.waitTimed("half a minute's charge with its cost") {
            app.main.findViewById<TextView>(R.id.tvTotalCostValue).takeIf { "0.18 kWh" in app.texts() && it.text.endsWith("€") }
        }
        assertEquals("0.184 kWh at 2 €/kWh", "0.37 €", cost.text.toString())
    }
}

/**
 * Signs [app] in with its linked charger simulated: in Bluetooth range unless [inRange] is false, reachable through the
 * gateway only when [online]. [prepare] runs before the app starts; [minutes] moves the charger's clock on.
 */
internal class LinkedCharger(val app: SignedInApp, inRange: Boolean = true, online: Boolean = false, prepare: LinkedCharger.() -> Unit = {}) {
    lateinit var sim: ChargerSimulator
    private lateinit var gateway: GatewayStub
    var minutes = 0
    val start: View get() = app.main.findViewById(R.id.btnStartCharging)

    init {
        app.signIn {
            backend.charger(serial).countryCode = "BE"
            sim = ChargerSimulator(backend.charger(serial))
            val t0 = System.currentTimeMillis()
            sim.clock = LongSupplier { t0 + minutes * 60_000L }
            prepare()
            if (inRange) GattCharger(sim, serial.takeLast(4).toInt().let { "AA:BB:CC:%02X:%02X:01".format(it shr 8, it and 255) }).install()
            gateway = (if (online) GatewayStub(sim) else GatewayStub()).begin()
            System.setProperty("chargersync.gateway.url", gateway.url())
        }
    }

    /** Waits for the live status, taps Start and waits until the charger charges. */
    fun startCharging() {
        app.waitTimed("the connected charger") { "Car plugged in" in app.texts() && start.isEnabled }
        start.performClick()
        app.waitTimed("the charger charging") { sim.status() == ChargerSimulator.CHARGING }
    }

    /** Closes the screens and the app's link, so that the next test meets no charger of this one. */
    fun close() {
        app.close()
        AbbBluetoothClient.getInstance().destroy()
        app.idle()
        gateway.end()
    }
}
