/*
 * Robolectric tests run the dashboard against a simulated charger that LinkedCharger sets up, and
 * check charging rules. The rules covered are the gateway route out of Bluetooth range, skipping a
 * random start delay, solar-only mode, a mandatory firmware block, and a session ended by
 * unplugging. Each test builds LinkedCharger with options or a prepare block that configures the
 * simulator or backend before the app starts. It then drives the UI and waits on screen texts or
 * on the simulator's status.
 */
package com.quarolia.chargersync.ui.main.dashboard

import android.view.View
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.backend.BackendStub
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.ui.bottom_sheet_modal.chargingmode.BsdChargingModeDialog
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.dashboard.charging.summary.SessionSummaryFragment
import com.quarolia.chargersync.ui.main.waitTimed
import com.soldevel.bluetooth.library.common.ConnectMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The charging rules: the gateway path, the delayed start, the session's charging mode, what blocks a start, a session the car ends. */
@RunWith(RobolectricTestRunner::class)
class ChargingRulesTest {
    private val app = SignedInApp()
    /**
     * Because it is lateinit, reading it in tearDown throws if a test fails before assigning it.
     */
    private lateinit var linked: LinkedCharger

    @After
    fun tearDown() = linked.close()

    @Test
    fun outOfBluetoothRangeTheDashboardDrivesTheChargerThroughTheGateway() {
        // inRange = false installs no Bluetooth charger, so the charger can only be reached
        // through the online gateway.
        linked = LinkedCharger(app, inRange = false, online = true)
        app.waitTimed("the status through the gateway") { "Ethernet connected" in app.texts() }
        linked.startCharging()
        assertEquals(ConnectMode.WEBSOCKET, AbbBluetoothClient.getInstance().connectMode)
        // Moves the simulator's clock on by 20 minutes; the live energy and the 0h 20m summary
        // follow from it.
        linked.minutes += 20
        app.waitTimed("the live charging data") { app.texts().containsAll(listOf("7.36 kWh", "Stop charging")) }
        app.main.findViewById<View>(R.id.btnStopCharging).performClick()
        app.waitTimed("the session summary") { (app.currentFragment as? SessionSummaryFragment)?.takeIf { "0h 20m" in app.texts() } }
        assertEquals(ChargerSimulator.FINISHED, linked.sim.status())
    }

    @Test
    fun skippingTheRandomDelayStartsChargingAtOnce() {
        // The random delay is set on the simulator before sign-in, so Start leads to the
        // delayed-start screen instead of charging.
        linked = LinkedCharger(app) { sim.randomDelay(600) }
        app.waitTimed("the connected charger") { "Car plugged in" in app.texts() && linked.start.isEnabled }
        linked.start.performClick()
        val skip = app.waitTimed("the delayed start") {
            app.main.findViewById<View>(R.id.btnSkipDelayedCharging).takeIf { it.isShown && "Delayed charging" in app.texts() }
        }
        skip.performClick()
        // Skipping must make the simulator itself charge, not just change the screen.
        app.waitTimed("charging without the delay") { linked.sim.status() == ChargerSimulator.CHARGING }
    }

    @Test
    fun solarOnlyForTheSessionHoldsChargingWhileTheSunIsDown() {
        linked = LinkedCharger(app) { sim.solarInstalled(40) }
        linked.startCharging()
        app.waitTimed("the charging mode card") { app.main.findViewById<View>(R.id.cvChangeChargingMode).takeIf { it.isShown } }.performClick()
        // The sheet is a dialog fragment, so the view is looked up in its own view instead of in
        // app.main.
        app.waitTimed("the charging mode sheet") { app.fragment<BsdChargingModeDialog>()?.view?.findViewById<View>(R.id.viewSolar) }.performClick()
        // With solar set up on the simulator, choosing solar for the session leaves the charger in
        // SUSPENDED_EVSE, shown as Current too low.
        app.waitTimed("the charger holding the session") { linked.sim.status() == ChargerSimulator.SUSPENDED_EVSE && "Current too low" in app.texts() }
    }

    @Test
    fun aMandatoryFirmwareUpdateBlocksStart() {
        linked = LinkedCharger(app) {
            // The same string is set as the backend charger's hardware version and as the firmware
            // record's, which ties the mandatory 1.9.0 firmware to this charger's model and
            // hardware.
            val hardware = "V1.2-" + app.serial
            app.backend.charger(app.serial).hardwareVersion = hardware
            app.backend.addFirmware(BackendStub.Firmware().apply { model = sim.model; hardwareVersion = hardware; version = "1.9.0"; mandatory = true })
        }
        app.waitTimed("the mandatory update card") { app.texts().containsAll(listOf("Car plugged in", "Firmware update required")) }
        // The card appears with the car plugged in, yet Start stays disabled.
        assertFalse(linked.start.isEnabled)
    }

    @Test
    fun aSessionTheCarEndsIsReadFromTheChargerAndUploaded() {
        linked = LinkedCharger(app)
        linked.startCharging()
        linked.minutes += 10
        app.waitTimed("the session on the dashboard") { "Stop charging" in app.texts() }
        // Unplugging ends the session from the charger's side, not through the app.
        linked.sim.plug(false)
        app.waitTimed("the unplugged car") { "Car not plugged in" in app.texts() }
        val sessions = "api/v2/devices/${app.backend.charger(app.serial).id}/sessions?page=0"
        // A duration of 600 seconds equals the 10 minutes the clock was moved, so the uploaded
        // session spans the whole charge.
        app.waitTimed("the session in the backend") { app.get(sessions).takeIf { "\"duration\":600" in it } }
        assertTrue(app.get(sessions).contains("\"chargeFinishReason\":\"13\""))
    }
}
