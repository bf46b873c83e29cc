/*
 * Tests the Charging mode section against a charger simulator with solar installed and a grid
 * meter from MAKER. The first test taps the identify button and builds the recorded identification
 * activity itself. It picks series, model and sub-model, then checks the charger's storage and the
 * backend's compatibility record. It then passes the activity's result back to the main screen and
 * selects smart solar. The other tests check that a stored meter that is not compatible keeps only
 * the speed mode enabled, and that firmware 1.8.0 shows Not supported.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter.IdentifyGridMeterActivity
import com.quarolia.chargersync.ui.views.ChargingModeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Grid-meter identification and the default charging mode, with the rules that keep solar modes off. */
@RunWith(RobolectricTestRunner::class)
class ChargingModeTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.close()

    @Test
    fun anIdentifiedGridMeterLetsTheDefaultModeReachTheCharger() {
        d.signIn { charger.solarInstalled(25); charger.gridMeterMaker(MAKER) }.openSection("Charging mode")
        d.until("the identify button") { "Identify grid meter" in d.app.texts() }
        d.click(R.id.btnSolarState)
        val started = d.until("the identification to start") { shadowOf(d.app.main).nextStartedActivityForResult }
        // Robolectric records the started activity instead of launching it, so the test builds and
        // sets it up from the recorded intent.
        val identify = Robolectric.buildActivity(IdentifyGridMeterActivity::class.java, started.intent).setup().get()
        pick(identify, R.id.rvSelectSeries, "GM")
        pick(identify, R.id.rvSelectmodel, "GM30")
        pick(identify, R.id.rvSelectSubModel, "GM30-100")
        d.until("the identification to finish") { identify.isFinishing }
        // Finishing the picks writes the maker and meter id to the charger's storage and marks the
        // charger solar-compatible on the backend.
        assertEquals("""{"manufacturer":"$MAKER","grid_meter_id":"7"}""", d.charger.storage())
        assertEquals("""{"solar":true}""", d.app.backend.charger(d.app.serial).compatibility.toString())

        // Hands the finished activity's result code and intent to the main screen, which the
        // recorded start alone never does.
        shadowOf(d.app.main).receiveResult(started.intent, shadowOf(identify).resultCode, shadowOf(identify).resultIntent)
        d.until("the grid meter to count as compatible") { "Identify grid meter" !in d.app.texts() }
        d.click(R.id.viewEcoMix)
        d.until("smart solar on the charger") { d.charger.defaultSolarMode() == 2 }
        d.until("smart solar selected") { d.app.main.findViewById<ChargingModeView>(R.id.viewEcoMix).modeSelected == true }
    }

    @Test
    fun aGridMeterWithoutSolarKeepsTheSolarModesOff() {
        d.signIn {
            charger.solarInstalled(25)
            charger.gridMeterMaker(MAKER)
            charger.storage("""{"manufacturer":"$MAKER","grid_meter_id":"9"}""")
        }.openSection("Charging mode")
        d.until("the not-compatible message") { "Your grid meter is not compatible with solar charging." in d.app.texts() }
        // Only the speed mode stays enabled; both solar modes are off.
        assertEquals(listOf(true, false, false), listOf(R.id.viewSpeed, R.id.viewEcoMix, R.id.viewSolar).map {
            d.app.main.findViewById<ChargingModeView>(it).isEnabled })
        assertFalse("Identify grid meter" in d.app.texts())
    }

    @Test
    fun firmwareBelow182WithoutA182UpgradeIsNotSupported() {
        d.signIn { charger.softVersion = "1.8.0"; charger.solarInstalled(25) }.openSection("Charging mode")
        d.until("the not-supported info") { "Not supported" in d.app.texts() }
        assertTrue(d.app.texts().toString(), "Update the charger's firmware to use this setting." in d.app.texts())
    }

    /** Clicks the row of the identification's list whose (partly blurred) name starts with [name]. */
    private fun pick(activity: Activity, list: Int, name: String) = d.until("$name in the list") {
        // firstOrNull takes the earliest laid-out row whose name starts with the prefix, and
        // returns null until such a row exists, which keeps the wait going.
        activity.findViewById<RecyclerView>(list)?.let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvModelName).text.startsWith(name) }
        }
    }.performClick()

    private companion object {
        /** The only maker whose grid meters the app asks to identify. */
        const val MAKER = "ABB"
    }
}
