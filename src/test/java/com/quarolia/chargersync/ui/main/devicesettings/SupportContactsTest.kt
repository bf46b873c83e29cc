/*
 * Opens device settings → Support and checks the charger's support contacts shown on screen,
 * including that a missing installer does not show as "Contact null". Tapping the FAQ link must
 * start an activity whose data is the FAQ address.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import com.quarolia.chargersync.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Device settings → Support shows the charger's support contacts and opens the FAQ. */
@RunWith(RobolectricTestRunner::class)
class SupportContactsTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.close()

    @Test
    fun supportShowsTheChargersContactsAndOpensTheFaq() {
        d.signIn().openSection("Support")
        // Waits until the contacts have loaded, then checks the remaining texts in one go.
        d.until("the contacts") { "support@support.example" in d.app.texts() }
        assertTrue(d.app.texts().toString(), d.app.texts().containsAll(listOf("ChargerSync",
            "Contact Customer support (ChargerSync) for support.", "+32 2 000 00 00")))
        assertFalse("no installer shows no null", d.app.texts().any { it.startsWith("Contact null") })
        d.click(R.id.tvGoToFAQ)
        // Robolectric records started activities instead of running them, so the link is checked
        // through the recorded intent's data.
        assertEquals("https://support.example/faq/", shadowOf(d.app.main).nextStartedActivity.dataString)
    }
}
