/*
 * Drives the dashboard's charger-switch sheet end to end under Robolectric. A second charger is
 * linked to the signed-in account and the sheet is opened twice. After each confirmation the test
 * reads the repository's last-connected device to see which charger the app settled on. The first
 * pass confirms with the current charger still selected, so the Bluetooth link must survive and
 * the sheet must close. The second pass ticks the other row, so the dashboard must then show the
 * second serial.
 */
package com.quarolia.chargersync.ui.main.dashboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.ui.bottom_sheet_modal.chargers.BsdChargerDialog
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.devicesettings.ChargerInRange
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The charger sheet of the dashboard switches the active charger. */
@RunWith(RobolectricTestRunner::class)
class SwitchChargerTest {
    private val app = SignedInApp()
    /**
     * Built on the same app instance, so sign-in, the simulated charger and the Bluetooth link all
     * belong to app, and closing the driver in tearDown closes the app too.
     */
    private val inRange = ChargerInRange(app)

    @After
    fun tearDown() = inRange.close()

    /**
     * Reads through the DAO inside a blocking coroutine and yields null when the DAO finds no
     * last-connected device.
     */
    private fun lastConnected() = runBlocking { ChargerRepository.chargerDao.findLastConnectedDeviceAsync()?.deviceNumber }

    @Test
    fun theSheetSwitchesToTheOtherChargerAndKeepsTheCurrentOne() {
        // The second serial differs from the first only in the replaced digits, so the two rows
        // can be told apart by their serial text.
        val second = app.serial.replace("1234567", "7654321")
        // The link is made in the sign-in preparation, which runs before the simulated charger is
        // installed for Bluetooth.
        inRange.signIn { app.linkCharger(second) }
        app.waitInTime("the first charger on the dashboard") { app.serial in app.texts() }
        app.main.findViewById<View>(R.id.tvSwitchCharger).performClick()
        val sheet = app.waitInTime("the charger sheet with both chargers") {
            // The sheet counts only once its list has laid out both rows; a shown sheet with an
            // empty or partial list keeps the wait going.
            app.fragment<BsdChargerDialog>()?.view?.takeIf { it.findViewById<RecyclerView>(R.id.rvRadioButtonChargers).childCount == 2 }
        }
        val rows = sheet.findViewById<RecyclerView>(R.id.rvRadioButtonChargers)
        // Row 0 must be the current charger and row 1 the linked one; each row view is read
        // directly as a TextView.
        assertEquals("unnamed chargers go by serial", listOf(app.serial, second), (0..1).map { (rows.getChildAt(it) as TextView).text.toString() })
        sheet.findViewById<View>(R.id.btnOk).performClick()
        // Lets the main looper run the confirmation's work before the link and the sheet are
        // checked.
        app.idle()
        assertTrue("picking the current charger keeps its Bluetooth link", AbbBluetoothClient.getInstance().isConnected())
        assertEquals("and closes the sheet", null, app.fragment<BsdChargerDialog>())
        assertEquals(app.serial, lastConnected())

        app.main.findViewById<View>(R.id.tvSwitchCharger).performClick()
        val again = app.waitInTime("the charger sheet again") {
            app.fragment<BsdChargerDialog>()?.view?.takeIf { it.findViewById<RecyclerView>(R.id.rvRadioButtonChargers).childCount == 2 }
        }
        // Row 1 is the second charger, as the first pass asserted.
        again.findViewById<RecyclerView>(R.id.rvRadioButtonChargers).getChildAt(1).performClick()
        again.findViewById<View>(R.id.btnOk).performClick()
        app.waitInTime("the second charger on the dashboard") { second in app.texts() && app.fragment<BsdChargerDialog>() == null }
        assertEquals(second, lastConnected())
    }
}
