/*
 * Robolectric tests open the linked charger from the charger list, then check its details, its
 * removal and its rename against the stub backend. openDetail signs in, opens the list from the
 * drawer, taps the first row, and waits until ChargerDetailFragment shows the charger's serial;
 * both tests start from there.
 */
package com.quarolia.chargersync.ui.main.chargers

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.chargerdetail.ChargerDetailFragment
import com.quarolia.chargersync.ui.chargerdetail.editcharger.EditChargerFragment
import com.quarolia.chargersync.ui.main.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The charger list, a charger's details, its removal and the edit of its name. */
@RunWith(RobolectricTestRunner::class)
class ChargersScreensTest {
    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    private fun openDetail() {
        app.signIn()
        app.openFromDrawer(R.id.chargersFragment)
        val list = app.waitFor("the linked charger in the list") {
            // The safe call covers the list not yet being found, and the list counts only once it
            // has at least one child.
            app.main.findViewById<RecyclerView>(R.id.rvChargers)?.takeIf { it.childCount > 0 }
        }
        list.getChildAt(0).performClick()
        // Waiting for the serial, not just the fragment, makes sure the details have loaded before
        // anything is read.
        app.waitFor("the charger's details") {
            (app.currentFragment as? ChargerDetailFragment)?.takeIf { app.serial in app.texts() }
        }
    }

    @Test
    fun theDetailsShowTheChargerAndRemovingItUnlinksIt() {
        openDetail()
        assertTrue(app.texts().containsAll(listOf("Charger details", "WB22", "Maximum current", "32 A", "22 kW", "3")))
        app.main.findViewById<View>(R.id.btnDeleteCharger).performClick()
        (app.waitFor("the confirmation") { ShadowDialog.getLatestDialog() } as MaterialDialog)
            .getActionButton(WhichButton.POSITIVE).performClick()
        app.waitFor("the chargers list without the charger") {
            (app.currentFragment as? ChargersFragment)?.takeIf { app.serial !in app.texts() }
        }
        // An empty JSON array from the backend shows the charger is unlinked, not only hidden from
        // the list.
        assertEquals("[]", app.get("api/v2/devices"))
    }

    @Test
    fun editingTheNameSavesIt() {
        openDetail()
        app.main.findViewById<View>(R.id.pabChargerLocation).performClick()
        app.waitFor("the edit screen") { app.currentFragment as? EditChargerFragment }
        // The wait holds until btnSave is enabled, which the test takes as the charger having
        // loaded into the form.
        app.waitFor("the loaded charger") { app.main.findViewById<View>(R.id.btnSave)?.takeIf { it.isEnabled } }
        app.main.findViewById<EditText>(R.id.etDeviceName).setText("Garage")
        app.main.findViewById<View>(R.id.btnSave).performClick()
        app.waitFor("the details with the new name") {
            (app.currentFragment as? ChargerDetailFragment)?.takeIf { "Garage" in app.texts() }
        }
        // The name typed into etDeviceName is stored as the backend charger's aliasNumber.
        assertEquals("Garage", app.backend.charger(app.serial).aliasNumber)
    }
}
