/*
 * Robolectric tests put a simulated charger in Bluetooth range and check what the app does once it
 * connects: asking for and storing a missing country, and exchanging sessions with the backend.
 * signInNearCharger signs in with a prepare block and runs the test's own setup last. That block
 * sets the backend charger's country, builds a ChargerSimulator on it, installs a GattCharger for
 * it, and repoints the SDK scanner's adapter. texts collects the text of every TextView under a
 * view, so a single list row can be matched by its label.
 */
package com.quarolia.chargersync.ui.main.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.hosts.charger.GattCharger
import com.quarolia.chargersync.repositories.SessionRepository
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.dashboard.charging.confirmcountry.ConfirmCountryFragment
import com.soldevel.bluetooth.library.search.BluetoothSearcher
import com.soldevel.bluetooth.library.search.le.BluetoothLESearcher
import com.soldevel.bluetooth.library.utils.BluetoothUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the app does with a charger in Bluetooth range once it connects. */
@RunWith(RobolectricTestRunner::class)
class ConnectedChargerTest {
    private val app = SignedInApp()
    /**
     * Assigned inside signInNearCharger; the tests drive and read the simulated charger through
     * it.
     */
    private lateinit var charger: ChargerSimulator

    @After
    fun tearDown() = app.close()

    private fun signInNearCharger(country: String?, before: SignedInApp.() -> Unit = {}) = app.signIn {
        backend.charger(serial).countryCode = country
        charger = ChargerSimulator(backend.charger(serial))
        GattCharger(charger, "AA:BB:CC:DD:EE:21").install()
        // The SDK's scanner keeps the Bluetooth adapter it met first, i.e. that of an earlier test's app.
        BluetoothSearcher::class.java.getDeclaredField("mBluetoothAdapter").apply { isAccessible = true }
            .set(BluetoothLESearcher.getInstance(), BluetoothUtils.getBluetoothAdapter())
        // before runs last inside the same signIn block, after the charger and the scanner are in
        // place.
        before()
    }

    /**
     * Walks ViewGroups depth first. An EditText counts as a TextView, and views that are neither
     * add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aChargerWithoutItsCountryAsksForItAndKeepsTheChoice() {
        // A null countryCode on the backend charger is what leads the app to
        // ConfirmCountryFragment.
        signInNearCharger(country = null)
        app.waitInTime("the country confirmation", 40000) { app.currentFragment as? ConfirmCountryFragment }
        assertFalse("nothing is chosen yet", app.main.findViewById<View>(R.id.btnSelectCountry).isEnabled)
        app.main.findViewById<View>(R.id.etChargerLocation).performClick()
        app.waitInTime("Belgium in the countries") {
            // Only the rows currently laid out are searched, so the block yields null until
            // Belgium is among the visible children.
            app.main.findViewById<RecyclerView>(R.id.rvCountries)?.let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
                ?.firstOrNull { "Belgium (BE)" in texts(it) }
        }.performClick()
        val select = app.waitInTime("Belgium chosen") {
            // The button must be enabled and the chosen country shown before it is tapped.
            app.main.findViewById<View>(R.id.btnSelectCountry)?.takeIf { it.isEnabled && app.texts().any { t -> t.startsWith("Belgium") } }
        }
        select.performClick()
        app.waitInTime("the dashboard") { app.currentFragment as? DashboardFragment }
        // The choice is stored on the backend as the code BE.
        assertEquals("BE", app.backend.charger(app.serial).countryCode)
    }

    @Test
    fun aChargeThatEndsAtTheChargerGoesUpAndTheBackendsSessionsComeDown() {
        // Two days ago in epoch seconds; for example, now = 1,000,000 gives 827,200, and the
        // second uploaded session starts one day later at 913,600.
        val older = System.currentTimeMillis() / 1000 - 2 * 86400
        // Both sessions are uploaded before the app starts, so the backend already holds them when
        // the charger connects.
        signInNearCharger(country = "BE") { uploadSession(older, 3600, 7); uploadSession(older + 86400, 3600, 5) }
        val id = app.backend.charger(app.serial).id
        app.waitInTime("the plugged-in car over Bluetooth", 40000) {
            app.main.findViewById<View>(R.id.btnStartCharging)?.takeIf { it.isEnabled && app.texts().containsAll(listOf("Bluetooth connected", "Car plugged in")) }
        }.performClick()
        app.waitInTime("the charger charging") { charger.status() == ChargerSimulator.CHARGING }
        app.waitInTime("the app showing the charge", 30000) { app.main.findViewById<View>(R.id.btnStopCharging).isShown }
        charger.plug(false)
        val sessions = app.waitInTime("the charger's session on the backend", 30000) {
            // Splitting on "orderId" yields one more part than occurrences, so size 4 means three
            // sessions: the two uploaded ones plus the charge the app uploads.
            app.get("api/v2/devices/$id/sessions?page=0").takeIf { it.split("\"orderId\"").size == 4 }
        }
        // The two uploaded sessions' ids end in their older values after id-1-, so the one id that
        // differs is the new charge; single throws unless exactly one such id remains.
        val charged = Regex("\"orderId\":\"($id-1-\\d+)\"").findAll(sessions).map { it.groupValues[1] }
            .single { it != "$id-1-$older" && it != "$id-1-${older + 86400}" }
        // Both the new charge and one of the pre-uploaded sessions must reach the app's local
        // session store, which shows sessions move both up to the backend and down from it.
        for (orderId in listOf(charged, "$id-1-$older")) {
            app.waitInTime("session $orderId in the app") { runBlocking { SessionRepository.sessionDao.findByIdAsync(orderId) } }
        }
    }
}
