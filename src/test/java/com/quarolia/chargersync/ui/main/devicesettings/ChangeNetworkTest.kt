package com.quarolia.chargersync.ui.main.devicesettings

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.views.ConnectionSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The charger's network connection is switched to Wi-Fi with the typed credentials. */
@RunWith(RobolectricTestRunner::class)
class ChangeNetworkTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.close()

    @Test
    fun wiFiCredentialsReachTheChargerWhichJoinsTheNetwork() {
        d.signIn().openSection("Connections")
        val wifi = openWiFi()
        wifi.tilSsid.editText!!.setText("HomeNet")
        wifi.tilPassword.editText!!.setText("secret-pass")
        d.click(R.id.btnFinishConnections)
        d.until("the configuration-done dialog") { "Configuration done" in dialogTexts() }
        assertEquals("1 HomeNet/secret-pass", d.charger.network())
    }

    @Test
    fun aBlankSsidIsRejectedWithNothingWrittenAndACorrectOneCanFollow() {
        d.signIn().openSection("Connections")
        val wifi = openWiFi()
        wifi.tilPassword.editText!!.setText("secret-pass")
        d.click(R.id.btnFinishConnections)
        d.until("the Wi-Fi time-out dialog") { "Wi-Fi connection timed out" in dialogTexts() }
        assertEquals("2 /", d.charger.network())
        // Dismissing the time-out dialog keeps dialogTexts from reading it again; the same fields
        // are then retried with the SSID filled in.
        ShadowDialog.getLatestDialog().dismiss()
        wifi.tilSsid.editText!!.setText("HomeNet")
        d.click(R.id.btnFinishConnections)
        d.until("the configuration-done dialog") { "Configuration done" in dialogTexts() }
        assertEquals("1 HomeNet/secret-pass", d.charger.network())
    }

    @Test
    fun firmwareBelow168CutsThePasswordTo32Characters() {
        // The firmware version is lowered both on the backend record and on the simulator, inside
        // the preparation that runs before the charger is installed.
        d.signIn { app.backend.charger(app.serial).softVersion = "1.6.5"; charger.softVersion = "1.6.5" }.openSection("Connections")
        val wifi = openWiFi()
        wifi.tilSsid.editText!!.setText("HomeNet")
        // A 40-character password, of which the charger must receive only the first 32.
        wifi.tilPassword.editText!!.setText("p".repeat(40))
        d.click(R.id.btnFinishConnections)
        d.until("the configuration-done dialog") { "Configuration done" in dialogTexts() }
        assertEquals("1 HomeNet/" + "p".repeat(32), d.charger.network())
    }

    @Test
    fun aStaticEthernetAddressOfASixteenBitNetworkIsAccepted() {
        d.signIn().openSection("Connections")
        val ethernet = d.app.main.findViewById<ConnectionSetup>(R.id.csEthernet)
        d.until("the charger's Ethernet state") { !ethernet.isCollapsed() }
        // Automatic configuration is switched off before the static values are typed into their
        // fields.
        ethernet.findViewById<CompoundButton>(R.id.swEnableAutoConfigNetwork).isChecked = false
        mapOf(R.id.etIpAddress to "10.0.5.20", R.id.etSubNetMask to "255.255.0.0", R.id.etDefaultGateway to "10.0.0.1",
            R.id.etPreferredDns to "10.0.0.1").forEach { (field, text) -> ethernet.findViewById<EditText>(field).setText(text) }
        // Runs pending main-looper work before the finish button's state is read.
        d.app.idle()
        assertTrue("the finish button takes the address", d.app.main.findViewById<View>(R.id.btnFinishConnections).isEnabled)
        d.click(R.id.btnFinishConnections)
        d.until("the configuration-done dialog") { "Configuration done" in dialogTexts() }
    }

    /** Waits for the charger's current (Ethernet) state, then opens the Wi-Fi section by its header. */
    private fun openWiFi(): ConnectionSetup {
        val wifi = d.app.main.findViewById<ConnectionSetup>(R.id.csWiFi)
        d.until("the charger's network state") {
            // An expanded Ethernet section and an enabled Wi-Fi switch are taken as the sign that
            // the charger's state has loaded.
            !d.app.main.findViewById<ConnectionSetup>(R.id.csEthernet).isCollapsed() && wifi.findViewById<View>(R.id.swConnection).isEnabled
        }
        wifi.findViewById<View>(R.id.llHeader).performClick()
        d.app.idle()
        return wifi
    }

    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: emptyList()

    /**
     * Walks the view tree depth-first, collecting the text of every TextView, subclasses such as
     * buttons included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
