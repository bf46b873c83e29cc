package com.quarolia.chargersync.ui.main.devicesettings

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.timepicker.MaterialTimePicker
import com.quarolia.chargersync.R
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.ui.bottom_sheet_modal.time_slot.BsdTimeSlotDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The default charging speed and a time slot of the load-balancing plan reach the charger. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // a tall screen: the page does not scroll, its list of time slots sits below the fold
class LoadBalancingTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.close()

    @Test
    fun theDefaultSpeedAndANewTimeSlotReachTheCharger() {
        d.signIn().openSection("Load balancing")
        val speed = d.app.main.findViewById<View>(R.id.slDefaultChargingSpeed).findViewById<EditText>(R.id.etLimit)
        d.until("the charger's default speed") { speed.text.toString() == "32" }
        speed.setText("16")
        d.until("the new default speed on the charger") { d.charger.powerLimit() == 16 }

        addMondaySlot()
        assertEquals(listOf("1 08:00-17:00 10"), d.charger.ranges())
        val plans = d.app.main.findViewById<RecyclerView>(R.id.rvLoadBalancePlans)
        val row = d.until("the time slot in the list") {
            plans.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { d.app.fragment<BsdTimeSlotDialog>() == null }
                ?.let { v -> listOf(R.id.tvDays, R.id.tvTime, R.id.tvLimit).map { v.findViewById<TextView>(it).text.toString() } }
                ?.takeIf { it[1].isNotEmpty() }
        }
        assertEquals(listOf("M", "08:00-17:00", "10 A"), row)
    }

    /**
     * The user opens a stored slot, moves its end time, then removes the slot instead of saving: the charger must drop
     * the slot it holds, not look for the edited one, and the list must no longer show it.
     */
    @Test
    fun removingAnEditedTimeSlotDeletesTheStoredOne() {
        d.signIn().openSection("Load balancing")
        addMondaySlot()
        val plans = d.app.main.findViewById<RecyclerView>(R.id.rvLoadBalancePlans)
        d.until("the time slot in the list") {
            plans.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { d.app.fragment<BsdTimeSlotDialog>() == null }
        }.performClick()
        val sheet = d.until("the time-slot sheet") { d.app.fragment<BsdTimeSlotDialog>()?.view }
        pickTime(sheet.findViewById(R.id.actvEndTime), 18)
        sheet.findViewById<View>(R.id.clRemoveTimeSlot).performClick()
        d.until("the delete prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        d.until("the sheet to close") { d.app.fragment<BsdTimeSlotDialog>() == null }
        assertEquals(emptyList<String>(), d.charger.ranges())
        d.until("the list without the slot") { plans.adapter?.takeIf { it.itemCount == 0 } }
    }

    /** Adds a slot from the add button: Mondays 08:00-17:00 at 10 A, and waits for it on the charger. */
    private fun addMondaySlot() {
        d.click(R.id.btnAddTimeSlot)
        val sheet = d.until("the time-slot sheet") { d.app.fragment<BsdTimeSlotDialog>()?.view }
        pickTime(sheet.findViewById(R.id.actvStartTime), 8)
        pickTime(sheet.findViewById(R.id.actvEndTime), 17)
        sheet.findViewById<View>(R.id.chipGroup).findViewById<Chip>(R.id.chipDay).performClick()
        sheet.findViewById<View>(R.id.sliderLimit).findViewById<EditText>(R.id.etLimit).setText("10")
        sheet.findViewById<View>(R.id.btnSaveTimeSlot).performClick()
        d.until("the time slot on the charger") { d.charger.ranges().isNotEmpty() }
    }

    private fun pickTime(field: View, hour: Int) {
        field.performClick()
        val picker = d.until("the time picker") { d.app.fragment<MaterialTimePicker>()?.takeIf { it.view != null } }
        picker.hour = hour
        picker.minute = 0
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        d.until("the picker to close") { d.app.fragment<MaterialTimePicker>() == null }
    }
}
