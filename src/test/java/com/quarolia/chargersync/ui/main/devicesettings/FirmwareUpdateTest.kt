/*
 * Checks that the firmware section installs the offered upgrade on the simulated charger only
 * while no cable is plugged. Both tests first run `downloadTheUpgrade`, which presses the same
 * button twice: once to download, then it reads "Install". They then compare the version held by
 * the charger and by the backend.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import android.widget.TextView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate.rebootingcharger.RebootingChargerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend's upgrade is downloaded and installed on the charger over Bluetooth; a plugged cable blocks it. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.close()

    @Test
    fun theOfferedUpgradeIsDownloadedAndInstalledOnTheCharger() {
        // Unplugs the cable before sign-in, so the install is allowed.
        d.signIn { charger.plug(false) }.openSection("Firmware")
        downloadTheUpgrade()
        d.click(R.id.btnDownloadOrUpdateFirmware)
        d.until("the rebooting screen") { d.app.currentFragment as? RebootingChargerFragment }
        // The charger and the backend must both report the new version once the rebooting screen
        // shows.
        assertEquals("1.9.0", d.charger.softVersion)
        assertEquals("1.9.0", d.app.backend.charger(d.app.serial).softVersion)
        assertTrue(d.app.texts().toString(), "The charger will reboot to apply the new settings." in d.app.texts())
    }

    @Test
    fun aPluggedCableBlocksTheInstall() {
        // Without an unplug in sign-in, the charger starts with a cable plugged in, which this
        // test relies on.
        d.signIn().openSection("Firmware")
        downloadTheUpgrade()
        d.click(R.id.btnDownloadOrUpdateFirmware)
        d.until("the cable info") { "Cable plugged in" in d.app.texts() }
        // Because the cable blocked the install, both sides keep the old version.
        assertEquals("1.8.2", d.charger.softVersion)
        assertEquals("1.8.2", d.app.backend.charger(d.app.serial).softVersion)
    }

    private fun downloadTheUpgrade() {
        val button = d.app.main.findViewById<TextView>(R.id.btnDownloadOrUpdateFirmware)
        // Waits for both the offered version text and the button label, since the label changes
        // only after the offer has loaded.
        d.until("the offered upgrade") { "Version 1.9.0" in d.app.texts() && button.text == "Download" }
        assertTrue(d.app.texts().toString(), "Current firmware version: 1.8.2" in d.app.texts())
        d.click(R.id.btnDownloadOrUpdateFirmware)
        // After the download, the same button reads "Install"; callers press it next.
        d.until("the download") { "Downloaded" in d.app.texts() && button.text == "Install" }
    }
}
