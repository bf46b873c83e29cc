package com.quarolia.chargersync.ui.main.devicesettings

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.hosts.charger.GattCharger
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.ui.main.SignedInApp
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test driver for the device-settings and RFID jobs: the user's charger (the simulator) is in Bluetooth range, the user
 * signs in, the dashboard connects to it, and the drawer's Device settings opens a section by a tap on its tab.
 */
class ChargerInRange(val app: SignedInApp = SignedInApp()) {
    lateinit var charger: ChargerSimulator

    fun signIn(prepare: ChargerInRange.() -> Unit = {}): ChargerInRange {
        app.signIn {
            backend.charger(serial).countryCode = "BE"
            charger = ChargerSimulator(backend.charger(serial))
            prepare()
            GattCharger(charger, "AA:BB:CC:DD:10:%02X".format(serial.takeLast(2).toInt())).install()
        }
        until("the dashboard to connect over Bluetooth") { "Bluetooth connected" in app.texts() }
        return this
    }

    /** Waits while the app's clock runs on, so that its delays and debounces pass. */
    fun <T : Any> until(what: String, probe: () -> T?): T = app.waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        probe()
    }

    fun openSection(title: String) {
        app.openFromDrawer(R.id.deviceSettingsFragment)
        fun at() = AbbBluetoothClient.getInstance().deviceSettingsSectionList.indexOfFirst { it.parseTitle(app.main) == title }
        val tab = until("the $title tab") {
            app.main.findViewById<RecyclerView>(R.id.rvDeviceSettingsSections)?.takeIf { at() >= 0 }?.let { strip ->
                // Swipes the strip along to the tab, as a user does when it is off the screen.
                strip.scrollToPosition(at())
                strip.findViewHolderForAdapterPosition(at())?.itemView
            }
        }
        tab.performClick()
        until("the $title page") { app.main.findViewById<ViewPager2>(R.id.vpDeviceSettings).currentItem == at() }
    }

    /** Closes the screens and the app's link to the charger, which the SDK's singletons would otherwise keep. */
    fun close() {
        app.close()
        AbbBluetoothClient.getInstance().destroy()
        app.idle()
    }

    fun click(id: Int) {
        until("view $id") { app.main.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        app.idle()
    }
}
