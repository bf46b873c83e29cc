/*
 * Drives the energy-plan section against the simulated charger in range and checks what the
 * backend stores. Each test signs in, opens the section, edits fields, taps save and then polls
 * `price()` or the screen until the expected result appears. The helpers must run in order:
 * `openTimeOfUsePlan` first, then `pickHour`, which waits for each hour sheet to close so the next
 * pick cannot reach a stale sheet. `d` is closed after every test.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.bottom_sheet_modal.hour_picker.BsdHourPickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The energy plan (average price or time of use) is saved in the backend; time-of-use windows must not overlap. */
@RunWith(RobolectricTestRunner::class)
class EnergyPlanTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.close()

    /**
     * Fetches the backend's price record for the charger whose serial the app uses, as a raw JSON
     * string that the tests search for substrings.
     */
    private fun price() = d.app.get("api/v2/devices/${d.app.backend.charger(d.app.serial).id}/price")

    @Test
    fun anAveragePriceIsSavedInTheBackend() {
        d.signIn().openSection("Energy plan")
        // The plan counts as loaded only once the average price field shows "0"; the wait returns
        // the field itself, so it can then be edited.
        val average = d.until("the plan") { d.app.main.findViewById<EditText>(R.id.etEnergyPlanAveragePrice).takeIf { it.text.toString() == "0" } }
        average.setText("0.25")
        val currency = d.app.main.findViewById<AutoCompleteTextView>(R.id.actvEnergyPlanCurrency)
        d.click(R.id.actvEnergyPlanCurrency)
        // Selects the second entry of the currency dropdown; the test expects this to be stored as
        // currencyType 2 and shown as £/kWh.
        currency.listSelection = 1
        currency.performCompletion()
        d.click(R.id.btnSaveEnergyPlan)
        // Saving is asynchronous, so the test polls the backend until the new average price
        // arrives before it checks the other fields.
        d.until("the plan in the backend") { "\"averagePrice\":\"0.25\"" in price() }
        assertTrue(price(), listOf("\"open\":1", "\"currencyType\":2").all { it in price() })
        // The currency label updates after the save, so the test waits until it contains "£" and
        // then compares the whole text.
        assertEquals("£/kWh", d.until("the pound") { d.app.main.findViewById<TextView>(R.id.tvAveragePriceCurrency).text.toString().takeIf { "£" in it } })
    }

    @Test
    fun overlappingTimeOfUseWindowsAreRefusedAndSeparateOnesSaved() {
        openTimeOfUsePlan()
        // The windows are 22-07, 07-18 and 17-22, so mid-peak and on-peak overlap between 17:00
        // and 18:00 and the save must be refused.
        pickHour(R.id.actvStartTimeOffPeak, 22); pickHour(R.id.actvEndTimeOffPeak, 7)
        pickHour(R.id.actvStartTimeMidPeak, 7); pickHour(R.id.actvEndTimeMidPeak, 18)
        pickHour(R.id.actvStartTimeOnPeak, 17); pickHour(R.id.actvEndTimeOnPeak, 22)
        d.click(R.id.btnSaveEnergyPlan)
        assertEquals("The schedule is not valid.", d.until("the dialog") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() })
        ShadowDialog.getLatestDialog().dismiss()
        // After the refusal, the backend's price record must still carry id 0.
        assertTrue(price(), "\"id\":0" in price())

        // Moving the mid-peak end to 17 makes the three windows touch without overlapping: 22-07,
        // 07-17 and 17-22 cover the day end to end.
        pickHour(R.id.actvEndTimeMidPeak, 17)
        d.app.main.findViewById<EditText>(R.id.etEnergyPlanOnPeakPrice).setText("0.4")
        d.click(R.id.btnSaveEnergyPlan)
        d.until("the plan in the backend") { "\"open\":2" in price() }
        assertTrue(price(), listOf("\"offPeakEt\":\"07:00\"", "\"midPeakEt\":\"17:00\"", "\"onPeakPrice\":\"0.4\"").all { it in price() })
    }

    /** The hour picker has no arguments to come back with: after a rotation it is closed and the plan stays. */
    @Test
    fun anOpenHourPickerClosesOnRotation() {
        openTimeOfUsePlan()
        d.click(R.id.actvStartTimeOffPeak)
        d.until("the hour picker") { d.app.fragment<BsdHourPickerDialog>()?.view }
        d.app.rotate()
        d.until("the plan after the rotation, without the picker") {
            // Passes only when the picker fragment is gone and the save button is visible again,
            // so the plan survived the rotation.
            d.app.fragment<BsdHourPickerDialog>() == null && d.app.main.findViewById<View>(R.id.btnSaveEnergyPlan)?.isShown == true
        }
    }

    private fun openTimeOfUsePlan() {
        d.signIn().openSection("Energy plan")
        d.until("the plan") { d.app.main.findViewById<EditText>(R.id.etEnergyPlanAveragePrice).text.toString() == "0" }
        // The TabLayout's first child holds the tab views; clicking the one at index 1 switches to
        // the time-of-use plan that the callers fill in.
        val tabs = d.app.main.findViewById<TabLayout>(R.id.tlEnergyPlan)
        (tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(1).performClick()
    }

    private fun pickHour(field: Int, hour: Int) {
        d.click(field)
        // The sheet's view is taken only once it exists, because the fragment can be attached
        // before its view is created.
        val sheet = d.until("the hour picker") { d.app.fragment<BsdHourPickerDialog>()?.view }
        sheet.findViewById<NumberPicker>(R.id.numberPicker).value = hour
        sheet.findViewById<android.view.View>(R.id.btnOk).performClick()
        // Waiting for the sheet to close keeps the next `pickHour` call from finding this sheet
        // and writing into it.
        d.until("the picker to close") { d.app.fragment<BsdHourPickerDialog>() == null }
    }
}
