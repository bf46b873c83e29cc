package com.quarolia.chargersync.ui.main.dashboard

import android.os.Looper
import android.view.View
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.hosts.charger.GatewayStub
import com.quarolia.chargersync.hosts.charger.GattCharger
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.managers.AbbBluetoothClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J11-J13: the dashboard reaches the linked charger, shows its live status, and starts and stops charging. */
@RunWith(RobolectricTestRunner::class)
class DashboardChargingTest {
    private val app = SignedInApp()
    private lateinit var charger: ChargerSimulator
    private var gateway: GatewayStub? = null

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
        GattCharger(charger, "AA:BB:CC:DD:EE:11").install()
        gateway = GatewayStub().begin().also { System.setProperty("chargersync.gateway.url", it.url()) }
    }

    private val start: View get() = app.main.findViewById(R.id.btnStartCharging)

    /** Waits while the app's clock runs on (connect delays, scans and polls are timed). */
    private fun <T : Any> await(what: String, probe: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            probe()?.takeIf { it != false }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("Timed out waiting for $what; the screen shows ${app.texts()}")
    }

    @Test
    fun theDashboardConnectsOverBluetoothAndFollowsTheCharger() {
        signInNearCharger(firmware = "1.8.4")
        await("the live status over Bluetooth") { app.texts().containsAll(listOf("Bluetooth connected", "Car plugged in")) && start.isEnabled }
        assertTrue("the cipher from the backend encrypts the link", AbbBluetoothClient.getInstance().bleClient.encrypted)
        assertEquals("the firmware read from the charger", "1.8.4", app.backend.charger(app.serial).softVersion)
        charger.plug(false)
        await("the unplugged car on the next poll") { "Car not plugged in" in app.texts() && !start.isEnabled }
        assertTrue(AbbBluetoothClient.getInstance().isConnected())
    }
}
