/*
 * Walks the add-charger flow end to end. A signed-in user with no linked charger is redirected
 * into AddChargerActivity, picks the simulated charger from the Bluetooth scan, and enters its PIN
 * and a name. The user then sets the country and Wi-Fi, with checks against both the backend and
 * the simulator along the way. Every step waits with waitTimed, so scans, delays and polls on the
 * main looper's clock can run.
 */
package com.quarolia.chargersync.ui.addcharger

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.backend.BackendStub
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.hosts.charger.GattCharger
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.waitTimed
import com.quarolia.chargersync.ui.views.ConnectionSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new user adds the charger near by over Bluetooth, sets its country and Wi-Fi, and finds it on the dashboard. */
@RunWith(RobolectricTestRunner::class)
class AddChargerTest {
    private val app = SignedInApp()
    private var adding: ActivityController<AddChargerActivity>? = null

    /** Leaving the flow ends its Bluetooth link, so that the next test meets no charger of this one. */
    @After
    fun tearDown() {
        // The controller is null when the test failed before the flow was built, and then only the
        // app is closed.
        adding?.pause()?.stop()?.destroy()
        app.close()
    }

    @Test
    fun aNewUserFindsTheChargerNearByLinksItSetsItUpAndSeesItOnTheDashboard() {
        lateinit var sim: ChargerSimulator
        app.signIn(linkCharger = false) {
            sim = ChargerSimulator(backend.addCharger(serial, BackendStub.DEFAULT_PIN))
            // The MAC is built from the serial's last four digits. For 0003 the value is 3, so 3
            // shr 8 = 0 and 3 and 255 = 3, giving AA:BB:CC:00:03:02; 0300 gives 01:2C in the same
            // two places.
            GattCharger(sim, serial.takeLast(4).toInt().let { "AA:BB:CC:%02X:%02X:02".format(it shr 8, it and 255) }).install()
        }
        // With no charger linked, MainActivity starts another activity, and its intent is reused
        // to build the add-charger screen.
        val redirect = app.waitTimed("the first-run redirect") { shadowOf(app.main).nextStartedActivity }
        val adding = Robolectric.buildActivity(AddChargerActivity::class.java, redirect).setup().also { this.adding = it }.get()
        // The list counts as ready only once the serial shows on the screen, and its first row is
        // the one clicked.
        app.waitTimed("the charger in the scan") {
            adding.findViewById<RecyclerView>(R.id.rvBluetoothDevices)?.takeIf { app.serial in app.texts(adding) }
        }.getChildAt(0).performClick()
        adding.findViewById<View>(R.id.btnConnect).performClick()
        app.waitTimed("the PIN screen") { adding.findViewById<EditText>(R.id.otpPinCode) }.setText(BackendStub.DEFAULT_PIN)
        assertTrue("the serial comes from the charger", app.serial in app.texts(adding))
        adding.findViewById<View>(R.id.btnEnterPin).performClick()
        app.waitTimed("the name screen") { adding.findViewById<EditText>(R.id.etName) }.setText("Garage")
        // The name is only sent once the Bluetooth client reports a link; the location step that
        // follows is the one offered on such a link.
        app.waitTimed("the Bluetooth link") { AbbBluetoothClient.getInstance().isConnected() }
        adding.findViewById<View>(R.id.btnChangeName).performClick()
        app.waitTimed("the location step, offered on a Bluetooth link") { "Charger location" in app.texts(adding) }
        assertTrue(AbbBluetoothClient.getInstance().bleClient.encrypted)
        assertEquals("Garage", app.backend.charger(app.serial).aliasNumber)
        assertTrue(app.get("api/v2/devices").contains(app.serial))
        adding.findViewById<View>(R.id.etChargerLocation).performClick()
        // Only laid-out rows are children of the RecyclerView, so Belgium has to be among the rows
        // on screen to be found.
        app.waitTimed("Belgium in the countries") {
            adding.findViewById<RecyclerView>(R.id.rvCountries)?.let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
                ?.firstOrNull { "Belgium (BE)" in texts(it) }
        }.performClick()
        app.waitTimed("Belgium chosen") { adding.findViewById<View>(R.id.btnSelectCountry)?.takeIf { it.isEnabled } }.performClick()
        val wifi = app.waitTimed("the connections step") { adding.findViewById<ConnectionSetup>(R.id.csWiFi) }
        assertEquals("BE", app.backend.charger(app.serial).countryCode)
        sim.plug(false)
        // The Wi-Fi header is clicked before the SSID and password fields are filled.
        wifi.findViewById<View>(R.id.llHeader).performClick()
        wifi.tilSsid.editText!!.setText("HomeNet")
        wifi.tilPassword.editText!!.setText("wifi-pass-1")
        adding.findViewById<View>(R.id.btnFinishConnections).performClick()
        app.waitTimed("the configuration done dialog") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { "Configuration done" in texts(it.window!!.decorView) } }
            .getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(adding.isFinishing)
        assertTrue(sim.online())
        assertEquals("1 HomeNet/wifi-pass-1", sim.network())
        app.waitTimed("the new charger on the dashboard") { "Garage" in app.texts() }
    }

    /**
     * Unlike SignedInApp.texts, this walk keeps hidden views and blank texts; the country rows and
     * the dialog are read through it.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
