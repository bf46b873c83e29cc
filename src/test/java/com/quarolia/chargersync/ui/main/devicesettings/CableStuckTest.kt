/*
 * Drives the Cable section of Device settings against the charger simulator. With the cable stuck,
 * the release button unlocks the charger. While the charger charges, the button stays disabled and
 * the lock holds. The session summary's release button leads to the same page. Each test signs in
 * through ChargerInRange and waits with until, which advances the main looper between probes.
 */
package com.quarolia.chargersync.ui.main.devicesettings

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.charger.ChargerSimulator
import com.quarolia.chargersync.ui.main.dashboard.charging.summary.SessionSummaryFragment
import com.quarolia.chargersync.ui.main.devicesettings.cableStuck.CableStuckFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cable that the charger's e-lock keeps is released from Device settings > Cable, also reached from the session summary. */
@RunWith(RobolectricTestRunner::class)
class CableStuckTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.close()

    @Test
    fun releaseCableUnlocksTheChargersELock() {
        // The cable is stuck in the sign-in preparation, before the simulated charger is installed
        // for Bluetooth.
        d.signIn { charger.cableStuck() }.openSection("Cable")
        // The wait returns the button only once enabled, so the click never lands on a button
        // still disabled while the status loads.
        d.until("the release button") { page().findViewById<View>(R.id.btnSaveEnergyPlan).takeIf { it.isEnabled } }.performClick()
        d.until("the cable released") { "The cable is released. You can now remove it." in d.app.texts() }
        assertFalse(d.charger.locked())
    }

    @Test
    fun theReleaseIsDisabledWhileTheChargerCharges() {
        d.signIn()
        d.click(R.id.btnStartCharging)
        d.until("the charger charging") { d.charger.status() == ChargerSimulator.CHARGING }
        d.openSection("Cable")
        d.until("the charger's status read") { d.app.fragment<CableStuckFragment>()?.takeIf { it.isResumed && it.mViewModel.loading.value == false &&
            DataBindingUtil.findBinding<ViewDataBinding>(it.requireView())?.hasPendingBindings() == false } }
        assertFalse(page().findViewById<View>(R.id.btnSaveEnergyPlan).isEnabled)
        assertTrue(d.charger.locked())
    }

    @Test
    fun theSessionSummaryLeadsToTheCableRelease() {
        d.signIn()
        d.click(R.id.btnStartCharging)
        d.click(R.id.btnStopCharging)
        d.until("the session summary") { d.app.currentFragment as? SessionSummaryFragment }
        // The cable sticks only after the session has ended, so the summary's button is the route
        // to the page.
        d.charger.cableStuck()
        d.click(R.id.btnReleaseCable)
        d.until("the Cable page") { d.app.fragment<CableStuckFragment>()?.takeIf { it.isResumed } }
        d.until("the release button") { page().findViewById<View>(R.id.btnSaveEnergyPlan).takeIf { it.isEnabled } }.performClick()
        d.until("the cable released") { !d.charger.locked() }
    }

    /** The Cable page (the pager lays out its neighbours too, and Energy plan's button has the same id). */
    private fun page() = d.app.fragment<CableStuckFragment>()!!.requireView()
}
