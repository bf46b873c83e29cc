package com.quarolia.chargersync.ui.main.dashboard

import android.view.View
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.hosts.charger.GatewayStub
import com.quarolia.chargersync.hosts.charger.GattCharger
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.waitTimed
import com.quarolia.chargersync.ui.main.dashboard.charging.summary.SessionSummaryFragment
import com.quarolia.chargersync.managers.AbbBluetoothClient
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
    private lateinit var charger: ChargerSimulator
    private var gateway: GatewayStub? = null
    /** The charger's clock runs with the test: minutes are added to move it on. */
    private var minutes = 0

    @After
    fun tearDown() {
        app.close()
        gateway?.end()
    }

    /** Signs in with the linked charger in Bluetooth range; the gateway does not know it (it is offline). */
    private fun signInNearCharger(firmware: String? = null) = app.signIn {
        backend.charger(serial).countryCode = "BE"
        charger = ChargerSimulator(backend.charger(serial))
        firmware?.let { charger.softVersion = it }
        val t0 = System.currentTimeMillis()
        charger.clock = LongSupplier { t0 + minutes * 60_000L }
        GattCharger(charger, "AA:BB:CC:DD:EE:%02X".format(serial.takeLast(2).toInt())).install()
        gateway = GatewayStub().begin().also { System.setProperty("chargersync.gateway.url", it.url()) }
    }

    @Test
    fun startingAndStoppingChargesTheCarAndShowsTheSessionSummary() {
        signInNearCharger()
        app.waitTimed("the connected charger") { "Car plugged in" in app.texts() && start.isEnabled }
        start.performClick()
        app.waitTimed("the charger charging") { charger.status() == ChargerSimulator.CHARGING }
        minutes += 30
        app.waitTimed("the live charging data") { app.texts().containsAll(listOf("22.08 kW", "11.04 kWh", "30 min", "32 A", "Stop charging")) }
        app.main.findViewById<View>(R.id.btnStopCharging).performClick()
        app.waitTimed("the session summary") { (app.currentFragment as? SessionSummaryFragment)?.takeIf { "11.04 kWh" in app.texts() } }
        assertTrue(app.texts().containsAll(listOf("0h 30m", "Release cable")))
        assertEquals(ChargerSimulator.FINISHED, charger.status())
        val uploaded = app.get("api/v2/devices/${app.backend.charger(app.serial).id}/sessions?page=0")
        assertTrue(uploaded, uploaded.contains("\"duration\":1800") && uploaded.contains("\"energy\":11040.0"))
    }

    private val start: View get() = app.main.findViewById(R.id.btnStartCharging)

    @Test
    fun theDashboardConnectsOverBluetoothAndFollowsTheCharger() {
        signInNearCharger(firmware = "1.8.4")
        app.waitTimed("the live status over Bluetooth") { app.texts().containsAll(listOf("Bluetooth connected", "Car plugged in")) && start.isEnabled }
        assertTrue("the cipher from the backend encrypts the link", AbbBluetoothClient.getInstance().bleClient.encrypted)
        assertEquals("the firmware read from the charger", "1.8.4", app.backend.charger(app.serial).softVersion)
        charger.plug(false)
        app.waitTimed("the unplugged car on the next poll") { "Car not plugged in" in app.texts() && !start.isEnabled }
        assertTrue(AbbBluetoothClient.getInstance().isConnected())
    }
}
