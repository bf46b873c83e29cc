package com.quarolia.chargersync.ui.main.devicesettings

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import com.quarolia.chargersync.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J25: free vending and its schedules, written to the charger and stored in the backend. */
@RunWith(RobolectricTestRunner::class)
class FreeVendingTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.app.close()

    @Test
    fun freeVendingAndANewScheduleReachTheChargerAndTheBackend() {
        d.signIn { charger.plug(false) }.openSection("Free vending")
        d.click(R.id.swEnableFreeVending)
        d.until("free vending on the charger") { d.charger.config() and 4 != 0 }

        pickTime(R.id.actvStartTime, 22)
        pickTime(R.id.actvEndTime, 6)
        d.click(R.id.btnSaveSchedule)
        d.until("the schedule on the charger") { d.charger.schedule() == "1 22:00-06:00" }
        val id = d.app.backend.charger(d.app.serial).id
        d.until("the schedule in the backend") { "\"startTime\":\"22:00\"" in d.app.get("api/v2/devices/$id/schedules") }
        assertEquals(listOf("22:00", "06:00"), listOf(R.id.actvStartTime, R.id.actvEndTime).map {
            d.app.main.findViewById<android.widget.TextView>(it).text.toString() })
    }

    private fun pickTime(field: Int, hour: Int) {
        d.click(field)
        val picker = d.until("the time picker") { d.app.fragment<MaterialTimePicker>()?.takeIf { it.view != null } }
        picker.hour = hour
        picker.minute = 0
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        d.until("the picker to close") { d.app.fragment<MaterialTimePicker>() == null }
    }
}
