/*
 * Covers what MainActivity shows by itself after a sign-in. These are a feature-flag sheet opened
 * by a simulated accelerometer shake, the in-app review prompt driven by HawkManager's stored
 * counters, and the what's-new sheet for the Solar release notes. Prompts that appear after
 * delayed work are awaited with waitInTime, whose clock moves with real time; the review rule
 * itself is tested on ChargingViewModel without any screen.
 */
package com.quarolia.chargersync.ui.main

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.featureFlags.ui.FeatureFlagsDialogFragment
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.models.VersionReleaseNotesData
import com.quarolia.chargersync.ui.bottom_sheet_modal.feedback_rating.FeedbackRatingBottomSheetDialogFragment
import com.quarolia.chargersync.ui.main.dashboard.charging.ChargingViewModel
import com.quarolia.chargersync.ui.main.devicesettings.DeviceSettingsFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/** The feature-flag sheet on shake, the review prompt and the what's-new sheet. */
@RunWith(RobolectricTestRunner::class)
class MainPromptsTest {
    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    /**
     * Unlike SignedInApp.texts, this keeps hidden views and blank texts.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A single accelerometer event with fixed values stands for a shake; it goes to every listener
     * registered on the main screen's SensorManager.
     */
    private fun shake() = shadowOf(app.main.getSystemService(SensorManager::class.java)).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(0f, 30f, 45f)).setTimestamp(1).build())

    @Test
    fun aShakeOpensOneFeatureFlagSheetWhoseTogglesProductionIgnores() {
        app.signIn()
        shake()
        val sheet = app.waitInTime("the feature-flag sheet") { app.fragment<FeatureFlagsDialogFragment>()?.view }
        assertTrue(texts(sheet).containsAll(listOf("InAppReview (FW >= 2.0.8)", "ForceLock (FW >= 9.9.9)",
            "Feature flag to enable solar functionalities.")))
        // The second shake comes 600 ms of real time later, and the count below asserts that it
        // adds no second sheet.
        Thread.sleep(600)
        shake()
        app.idle()
        assertEquals(1, app.fragments(app.main.supportFragmentManager).count { it is FeatureFlagsDialogFragment })
        val rows = sheet.findViewById<RecyclerView>(R.id.rvFeatureFlags)
        // Rows are picked by enum ordinal, so their order must follow FeatureFlag; the flag stays
        // off after the click, as in production.
        rows.getChildAt(FeatureFlag.ForceLock.ordinal).findViewById<View>(R.id.switchFeatureFlag).performClick()
        assertFalse(FeatureFlag.ForceLock.isAvailable)
    }

    /** The app lets go of a closed screen: a shake then shows no sheet on it (which threw). */
    @Test
    fun aShakeAfterTheMainScreenIsClosedOpensNothing() {
        // There is no assertion: the test passes if the shake after close throws nothing.
        app.signIn()
        app.close()
        shake()
        app.idle()
    }

    @Test
    fun theReviewPromptAsksForFeedbackByMail() {
        // The review conditions are stored before MainActivity starts, so they are already in
        // place when it starts.
        app.signIn { HawkManager.hasDoneAChargingSession = true; HawkManager.currentAppVersion = "3.1.0"; HawkManager.appUsageCount = 9 }
        val sheet = app.waitInTime("the review prompt") { app.fragment<FeedbackRatingBottomSheetDialogFragment>()?.view }
        assertTrue("Do you enjoy using ChargerSync?" in texts(sheet))
        assertEquals("3.1.0", HawkManager.inAppReviewLastVersion)
        sheet.findViewById<View>(R.id.btnNo).performClick()
        app.waitInTime("the feedback question") { "Would you like to add feedback to your rating?" in texts(sheet) }
        sheet.findViewById<View>(R.id.btnYes).performClick()
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does, so the
        // subject and recipients are read from the inner one.
        val mail = shadowOf(app.main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("ChargerSync feedback (version 3.1.0)", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertArrayEquals(arrayOf("support@company.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        app.waitInTime("the prompt to close") { app.fragment<FeedbackRatingBottomSheetDialogFragment>() == null }
    }

    @Test
    fun theReviewPromptNeedsAChargeTenUsesAndAVersionNotAskedYet() {
        val vm = ChargingViewModel()
        HawkManager.currentAppVersion = "3.1.0"
        HawkManager.appUsageCount = 10
        assertFalse("no charge yet", vm.shouldShowInAppReview("3.1.0"))
        HawkManager.hasDoneAChargingSession = true
        assertTrue(vm.shouldShowInAppReview("3.1.0"))
        HawkManager.inAppReviewLastVersion = "3.1.0"
        assertFalse("already asked", vm.shouldShowInAppReview("3.1.0"))
        // Asking for 3.2.0 instead of the stored 3.1.0 answers false and resets the use count from
        // 10 to 0.
        assertFalse("a new version counts its uses from 0", vm.shouldShowInAppReview("3.2.0"))
        assertEquals(0, HawkManager.appUsageCount)
    }

    @Test
    fun theWhatsNewSheetLeadsOnceToTheChargingModeSettings() {
        app.signIn()
        // The first sign-in shows the what's-new MaterialDialog, which is awaited until it is
        // showing.
        val dialog = app.waitInTime("the what's-new sheet") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        assertTrue(texts(dialog.getCustomView()).containsAll(listOf("New app version", "Try it now", "Later")))
        dialog.getCustomView().findViewById<View>(R.id.btnActionPrimary).performClick()
        app.waitInTime("the device settings") { app.currentFragment as? DeviceSettingsFragment }
        app.waitInTime("the charging-mode section") {
            // The pager is on the charging-mode page when its current item equals that section's
            // ordinal.
            app.main.findViewById<ViewPager2>(R.id.vpDeviceSettings).currentItem == DeviceSettingsSection.CHARGING_MODE.ordinal
        }
        // The release note is marked as shown, which keeps the sheet from opening again.
        assertEquals(true, HawkManager.releaseNotesShown[VersionReleaseNotesData.Solar])
    }
}
