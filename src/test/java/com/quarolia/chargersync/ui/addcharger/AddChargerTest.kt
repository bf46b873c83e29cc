package com.quarolia.chargersync.ui.addcharger

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.backend.BackendStub
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.hosts.charger.GattCharger
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.waitTimed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J22: a new user adds the charger near by over Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class AddChargerTest {
    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aNewUserFindsTheChargerNearByLinksItAndConnectsToIt() {
        app.signIn(linkCharger = false) {
            GattCharger(ChargerSimulator(backend.addCharger(serial, BackendStub.DEFAULT_PIN)), "AA:BB:CC:DD:EF:%02X".format(serial.takeLast(2).toInt())).install()
        }
        val redirect = app.waitTimed("the first-run redirect") { shadowOf(app.main).nextStartedActivity }
        val adding = Robolectric.buildActivity(AddChargerActivity::class.java, redirect).setup().get()
        app.waitTimed("the charger in the scan") {
            adding.findViewById<RecyclerView>(R.id.rvBluetoothDevices)?.takeIf { app.serial in app.texts(adding) }
        }.getChildAt(0).performClick()
        adding.findViewById<View>(R.id.btnConnect).performClick()
        app.waitTimed("the PIN screen") { adding.findViewById<EditText>(R.id.otpPinCode) }.setText(BackendStub.DEFAULT_PIN)
        assertTrue("the serial comes from the charger", app.serial in app.texts(adding))
        adding.findViewById<View>(R.id.btnEnterPin).performClick()
        app.waitTimed("the name screen") { adding.findViewById<EditText>(R.id.etName) }.setText("Garage")
        app.waitTimed("the Bluetooth link") { AbbBluetoothClient.getInstance().isConnected() }
        adding.findViewById<View>(R.id.btnChangeName).performClick()
        app.waitTimed("the location step, offered on a Bluetooth link") { "Charger location" in app.texts(adding) }
        assertTrue(AbbBluetoothClient.getInstance().bleClient.encrypted)
        assertEquals("Garage", app.backend.charger(app.serial).aliasNumber)
        assertTrue(app.get("api/v2/devices").contains(app.serial))
    }
}
