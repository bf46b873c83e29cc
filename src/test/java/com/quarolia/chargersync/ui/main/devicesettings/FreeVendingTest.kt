/*
 * Exercises free vending on the simulated charger: the main switch, saving a schedule, the
 * schedule switch and reactivating an older schedule. The charger's state is read through
 * `config()`, whose bit with value 4 the tests treat as free vending on, and `schedule()`, which
 * returns the simulator's schedule text. Stored schedules are checked through the backend's
 * schedules endpoint. Times are set through `pickTime`, which waits for the Material time picker
 * to open and to close.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.quarolia.chargersync.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Free vending and its schedules, written to the charger and stored in the backend. */
@RunWith(RobolectricTestRunner::class)
class FreeVendingTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.close()

    @Test
    fun freeVendingAndANewScheduleReachTheChargerAndTheBackend() {
        // The cable is unplugged first, because a plugged cable disables the controls (see the
        // second test).
        d.signIn { charger.plug(false) }.openSection("Free vending")
        d.click(R.id.swEnableFreeVending)
        // `and` binds tighter than `!=` in Kotlin, so this tests whether the bit with value 4 of
        // the charger's config is set.
        d.until("free vending on the charger") { d.charger.config() and 4 != 0 }

        pickTime(R.id.actvStartTime, 22)
        pickTime(R.id.actvEndTime, 6)
        d.click(R.id.btnSaveSchedule)
        // The window from 22:00 to 06:00 crosses midnight; the charger must still hold it as one
        // schedule.
        d.until("the schedule on the charger") { d.charger.schedule() == "1 22:00-06:00" }
        d.until("the schedule shown active with its switch on") {
            d.app.main.findViewById<CompoundButton>(R.id.swEnableFreeVendingSchedule).isChecked &&
                d.app.main.findViewById<View>(R.id.cvCurrentActiveSchedule).findViewById<ViewGroup>(R.id.cvActiveCard)
                    .let { (it.getChildAt(0) as TextView).text.toString() == "Active" }
        }
        val id = d.app.backend.charger(d.app.serial).id
        d.until("the schedule in the backend") { "\"startTime\":\"22:00\"" in d.app.get("api/v2/devices/$id/schedules") }
        // After saving, the start and end fields keep the picked times.
        assertEquals(listOf("22:00", "06:00"), listOf(R.id.actvStartTime, R.id.actvEndTime).map {
            d.app.main.findViewById<TextView>(it).text.toString() })

        // A second schedule leaves the first under the other schedules, from where it is activated again.
        pickTime(R.id.actvStartTime, 1)
        pickTime(R.id.actvEndTime, 4)
        d.click(R.id.btnSaveSchedule)
        d.until("the second schedule on the charger") { d.charger.schedule() == "1 01:00-04:00" }
        // The first schedule's row counts as ready only once it has a click listener and its "From
        // 22:00 until 06:00" text is on screen; clicking it opens a popup menu.
        d.until("the first schedule under the other schedules") {
            d.app.main.findViewById<RecyclerView>(R.id.rvOtherSchedules).getChildAt(0)
                ?.takeIf { it.hasOnClickListeners() && "From 22:00 until 06:00" in d.app.texts() }
        }.performClick()
        // Triggers the menu's activate action directly, as a tap on the item would.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.activateSchedule, 0)
        d.until("the first schedule on the charger again") { d.charger.schedule() == "1 22:00-06:00" }
    }

    @Test
    fun aPluggedCableBlocksChangesUntilItIsUnpluggedAndCheckedAgain() {
        d.signIn().openSection("Free vending")
        // With no unplug at sign-in, the cable is plugged and the main switch must be disabled.
        d.until("the cable info") { "Cable plugged in" in d.app.texts() }
        assertFalse(d.app.main.findViewById<View>(R.id.swEnableFreeVending).isEnabled)
        d.charger.plug(false)
        // Tapping the info card makes the app check the cable again; only then is the switch
        // usable.
        d.click(R.id.cvExtraDeviceSettingsInfo)
        d.click(R.id.swEnableFreeVending)
        d.until("free vending on the charger") { d.charger.config() and 4 != 0 }
        assertFalse("Cable plugged in" in d.app.texts())
    }

    @Test
    fun aScheduleNeedsDifferentTimesAndTheScheduleSwitchAnActiveSchedule() {
        d.signIn { charger.plug(false) }.openSection("Free vending")
        pickTime(R.id.actvStartTime, 8)
        pickTime(R.id.actvEndTime, 8)
        d.click(R.id.btnSaveSchedule)
        // Equal start and end times are refused with a dialog before anything is written.
        assertEquals("Start and end time must be different.", dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()

        // Turning the schedule switch on without an active schedule opens another dialog, and
        // neither the charger nor the backend gains a schedule.
        d.click(R.id.swEnableFreeVendingSchedule)
        d.until("the no-schedule dialog") { dialogMessage().takeIf { it == "Please check the schedule and try again." } }
        assertEquals("0", d.charger.schedule())
        assertEquals("[]", d.app.get("api/v2/devices/${d.app.backend.charger(d.app.serial).id}/schedules"))
    }

    /**
     * Returns null while no dialog is showing, so it can be used both in a wait and in a direct
     * assertion.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun pickTime(field: Int, hour: Int) {
        d.click(field)
        val picker = d.until("the time picker") { d.app.fragment<MaterialTimePicker>()?.takeIf { it.view != null } }
        picker.hour = hour
        picker.minute = 0
        // Only the hour is varied; the minute is always set to 0, so every picked time is a whole
        // hour.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        d.until("the picker to close") { d.app.fragment<MaterialTimePicker>() == null }
    }
}
