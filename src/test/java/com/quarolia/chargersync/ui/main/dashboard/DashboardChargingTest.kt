package com.quarolia.chargersync.ui.main.dashboard

import android.view.View
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.hosts.charger.GatewayStub
import com.quarolia.chargersync.hosts.charger.GattCharger
import com.quarolia.chargersync.hosts.keystore.AndroidKeyStoreStandIn
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.dashboard.charging.summary.SessionSummaryFragment
import com.quarolia.chargersync.ui.main.waitTimed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.function.LongSupplier

/** J11-J13: the dashboard reaches the linked charger, shows its live status, starts and stops charging, and sums the session up. */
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
            AndroidKeyStoreStandIn.install()
            backend.charger(serial).countryCode = "BE"
            sim = ChargerSimulator(backend.charger(serial))
            val t0 = System.currentTimeMillis()
            sim.clock = LongSupplier { t0 + minutes * 60_000L }
            prepare()
            if (inRange) GattCharger(sim, "AA:BB:CC:DD:EE:%02X".format(serial.takeLast(2).toInt())).install()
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

    fun close() {
        app.close()
        gateway.end()
    }
}
