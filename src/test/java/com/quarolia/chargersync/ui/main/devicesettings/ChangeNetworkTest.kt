package com.quarolia.chargersync.ui.main.devicesettings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.views.ConnectionSetup
import org.junit.After
import org.junit.Assert.assertEquals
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
        ShadowDialog.getLatestDialog().dismiss()
        wifi.tilSsid.editText!!.setText("HomeNet")
        d.click(R.id.btnFinishConnections)
        d.until("the configuration-done dialog") { "Configuration done" in dialogTexts() }
        assertEquals("1 HomeNet/secret-pass", d.charger.network())
    }

    @Test
    fun firmwareBelow168CutsThePasswordTo32Characters() {
        d.signIn { app.backend.charger(app.serial).softVersion = "1.6.5"; charger.softVersion = "1.6.5" }.openSection("Connections")
        val wifi = openWiFi()
        wifi.tilSsid.editText!!.setText("HomeNet")
        wifi.tilPassword.editText!!.setText("p".repeat(40))
        d.click(R.id.btnFinishConnections)
        d.until("the configuration-done dialog") { "Configuration done" in dialogTexts() }
        assertEquals("1 HomeNet/" + "p".repeat(32), d.charger.network())
    }

    /** Waits for the charger's current (Ethernet) state, then opens the Wi-Fi section by its header. */
    private fun openWiFi(): ConnectionSetup {
        val wifi = d.app.main.findViewById<ConnectionSetup>(R.id.csWiFi)
        d.until("the charger's network state") {
            !d.app.main.findViewById<ConnectionSetup>(R.id.csEthernet).isCollapsed() && wifi.findViewById<View>(R.id.swConnection).isEnabled
        }
        wifi.findViewById<View>(R.id.llHeader).performClick()
        d.app.idle()
        return wifi
    }

    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: emptyList()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
