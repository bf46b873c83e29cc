/*
 * Robolectric tests drive the signed-in app through its account screens and check each outcome on
 * screen and against the stub backend. The backend is read with app.get or reached through a raw
 * token request. Each test signs in, moves through the drawer with settings and section, and acts
 * through click and type, which call app.idle after each change so the next lookup sees its
 * effects. tearDown closes the one SignedInApp that the helpers share, and resets the global night
 * mode and application locales that the theme and language test changes.
 */
package com.quarolia.chargersync.ui.main.appsettings

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import be.evrorio.networking.Networking
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.AppSettingsSection
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.hosts.backend.BackendStub
import com.quarolia.chargersync.ui.deleteaccount.info.DeleteAccountInfoFragment
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.ui.login.LoginActivity
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.SignedInApp.Companion.PASSWORD
import com.quarolia.chargersync.ui.main.appsettings.changepassword.ChangePasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Logging out, language and theme, account settings and password, and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own app and no
     * app state carries over between tests.
     */
    private val app = SignedInApp()

    @After
    fun tearDown() {
        app.close()
        // Night mode and application locales are process-wide in AppCompatDelegate; without this
        // reset, the dark theme and Slovenian chosen in the language test would leak into later
        // tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun loggingOutFromTheDrawerForgetsTheTokenAndShowsTheLoginScreen() {
        app.signIn()
        app.openFromDrawer(R.id.logout)
        (app.waitFor("the confirmation") { ShadowDialog.getLatestDialog() } as MaterialDialog)
            .getActionButton(WhichButton.POSITIVE).performClick()
        // backAtLogin checks both the restart and the cleared token, so a logout that only
        // navigates away fails here.
        backAtLogin()
    }

    @Test
    fun theLanguageChosenAtLoginIsTheAppsAndTheDarkThemeIsApplied() {
        // The value is discarded; the line only evaluates app.backend before LoginActivity is
        // built directly, outside signIn.
        app.backend
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        app.waitFor("the language selector") { login.findViewById<View>(R.id.tvChangeLanguage) }.performClick()
        val list = (app.waitFor("the languages") { ShadowDialog.getLatestDialog() } as MaterialDialog).getRecyclerView()
        // The test picks adapter position 1, and the assertion on tvCurrentLanguage expects it to
        // be Slovenian, so reordering the language list breaks this test.
        app.waitFor("Slovenian in the list") { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        app.signIn()
        // The language chosen before sign-in must survive signIn and appear in the settings.
        settings(AppSettingsSection.LANGUAGE)
        assertEquals("slovenščina", app.main.findViewById<TextView>(R.id.tvCurrentLanguage).text.toString())
        section(AppSettingsSection.DISPLAY)
        click(R.id.rbDarkMode)
        // Both the stored preference and the live AppCompatDelegate mode are checked, so a choice
        // that is saved but not applied fails.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, HawkManager.theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun notificationsAndTheNameAreSavedToTheAccount() {
        app.signIn()
        settings(AppSettingsSection.NOTIFICATIONS)
        val list = app.waitFor("the notification settings") {
            // The list is taken only once its adapter holds exactly four items, so an empty,
            // still-loading list is not used; if the number of notification settings changes, this
            // count must change too.
            app.main.findViewById<RecyclerView>(R.id.rvNotificationSettings).takeIf { it.adapter?.itemCount == 4 }
        }
        assertTrue(app.texts().containsAll(listOf("Charging session ended", "New firmware available")))
        // Toggles the switch in the first row; the backend check below expects that row to be
        // session_ended and to end up disabled.
        list.getChildAt(0).findViewById<View>(R.id.scSetting).performClick()
        click(R.id.btnSaveNotifications)
        // The saved choice is read back from the backend's JSON, not from the screen, and must
        // match the exact serialized key and enabled pair.
        app.waitFor("the backend to hold the choice") {
            "\"key\":\"charging_session.session_ended\",\"enabled\":false" in app.get("api/v2/users/me/app-settings")
        }
        section(AppSettingsSection.ACCOUNT)
        assertEquals(app.email, app.main.findViewById<EditText>(R.id.etEmail).text.toString())
        app.main.findViewById<EditText>(R.id.etUserName).setText("Tessa")
        click(R.id.btnSave)
        // The new name must reach the drawer header, which lies outside the settings screen.
        app.waitFor("the drawer header renamed") {
            app.main.findViewById<TextView>(R.id.tvHeaderTitle).text.toString() == "Tessa"
        }
        assertTrue("\"name\":\"Tessa\"" in app.get("api/v2/users/me"))
    }

    @Test
    fun thePasswordChangesOnlyWithTheCurrentOne() {
        app.signIn()
        settings(AppSettingsSection.ACCOUNT)
        click(R.id.tvChangePassword)
        app.waitFor("the change-password screen") { app.currentFragment as? ChangePasswordFragment }
        type(R.id.etCurrentPassword, "Wrong-pass1")
        type(R.id.etNewPassword, "New-pass123")
        type(R.id.etConfirmPassword, "New-pass123")
        click(R.id.btnSave)
        // The screen stays on the form after the refusal, so the fields below are retyped in
        // place.
        app.waitFor("the server's refusal") { "The current password is not correct." in app.texts() }
        // Only the current password changes; the new and confirm fields still hold New-pass123.
        type(R.id.etCurrentPassword, PASSWORD)
        click(R.id.btnSave)
        app.waitFor("the settings again") { app.currentFragment as? AppSettingsFragment }
        // The backend's token endpoint gives the verdict: the new password signs in with 200, and
        // the old one is refused with 400.
        assertEquals(200, signInStatus("New-pass123"))
        assertEquals(400, signInStatus(PASSWORD))
    }

    @Test
    fun deletingTheAccountRemovesItAndLogsOut() {
        // linkCharger = false leaves the account with no chargers, which is the case where
        // deletion is offered; anAccountWithChargersCannotBeDeleted covers the other case.
        app.signIn(linkCharger = false)
        openDeletion()
        // The wait requires the view to be shown, not just found, because the chargers check
        // decides whether it is visible.
        app.waitFor("the chargers check") { app.main.findViewById<View>(R.id.tvDeleteMyAccount)?.takeIf { it.isShown } }
        assertTrue("There are no chargers linked to ${app.email}." in app.texts())
        click(R.id.tvDeleteMyAccount)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor("the success screen") { "The account ${app.email} has been deleted." in app.texts() }
        // After deletion, reading the user through app.get throws IllegalStateException, which the
        // test takes as the backend no longer knowing the account.
        assertThrows(IllegalStateException::class.java) { app.get("api/v2/users/me") }
        assertEquals(400, signInStatus(PASSWORD))
        click(R.id.btnDeletedAccountOk)
        backAtLogin()
    }

    @Test
    fun anAccountWithChargersCannotBeDeleted() {
        app.signIn()
        openDeletion()
        app.waitFor("the chargers check") { "Please remove your chargers from your account first." in app.texts() }
        // With a linked charger, the delete action stays hidden.
        assertFalse(app.main.findViewById<View>(R.id.tvDeleteMyAccount).isShown)
        click(R.id.btnIChangedMyMind)
        app.waitFor("the deletion info again") { app.currentFragment as? DeleteAccountInfoFragment }
    }

    /**
     * Leads from the settings past the info screen. btnNext starts disabled, and the assertion
     * pins this down before cbDeleteDevices is ticked.
     */
    private fun openDeletion() {
        settings(AppSettingsSection.ACCOUNT)
        click(R.id.tvDeleteAccount)
        app.waitFor("the deletion info") { app.currentFragment as? DeleteAccountInfoFragment }
        assertFalse(app.main.findViewById<View>(R.id.btnNext).isEnabled)
        click(R.id.cbDeleteDevices)
        click(R.id.btnNext)
    }

    /** The app restarted on the launcher activity, without a token: the login screen stays. */
    private fun backAtLogin() {
        // Drains Robolectric's queue of started activities until one targets LoginActivity; the
        // sequence ends at the first null, and any activities before the match are consumed and
        // dropped.
        val launcher = app.waitFor("the launcher activity to start") {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == LoginActivity::class.java.name }
        }
        // CLEAR_TASK must be set so the restart removes the signed-in screens from the task.
        assertTrue(launcher.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(Networking.accessToken)
        // The login activity is built from the very intent the app sent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, launcher).setup().get()
        app.waitFor("the login screen") { login.findViewById<View>(R.id.btnLogin) }
        // Every activity the login screen started is checked; if any targets MainActivity, the
        // login screen still found a session.
        assertTrue(generateSequence { shadowOf(login).nextStartedActivity }.none { it.component?.className == MainActivity::class.java.name })
    }

    private fun settings(s: AppSettingsSection) {
        app.openFromDrawer(R.id.appSettingsFragment)
        app.waitFor("the app settings") { app.currentFragment as? AppSettingsFragment }
        section(s)
    }

    /**
     * Sections are addressed by enum ordinal, so AppSettingsSection's order must match the
     * adapter's. The list is scrolled first because RecyclerView binds holders only near the
     * visible range, and findViewHolderForAdapterPosition returns null for unbound positions.
     */
    private fun section(s: AppSettingsSection) {
        val sections = app.main.findViewById<RecyclerView>(R.id.rvAppSettingsSections)
        sections.scrollToPosition(s.ordinal)
        app.waitFor("the section ${s.name}") { sections.findViewHolderForAdapterPosition(s.ordinal) }.itemView.performClick()
        // A section counts as open once its title string appears on screen.
        app.waitFor("the section ${s.name} to open") { app.texts().contains(app.main.getString(s.title)) }
    }

    private fun type(id: Int, text: String) {
        app.main.findViewById<EditText>(id).setText(text)
        app.idle()
    }

    private fun click(id: Int) {
        app.main.findViewById<View>(id).performClick()
        app.idle()
    }

    /** The backend's answer to a password sign-in of the user. */
    private fun signInStatus(password: String): Int {
        // Posts a form-encoded password grant straight to the stub's token endpoint, bypassing the
        // app. Values are URL-encoded as UTF-8 and pairs are joined with &, for example
        // grant_type=password&client_id=…; keys are sent as they are.
        val c = URL(app.backend.url() + "api/oauth/token").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { o ->
            o.write(listOf("grant_type" to "password", "client_id" to BackendStub.CLIENT_ID, "client_secret" to BackendStub.CLIENT_SECRET,
                "username" to app.email, "password" to password).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
                .toByteArray())
        }
        // responseCode sends the request and returns 400 as a code instead of throwing;
        // HttpURLConnection throws for error statuses only when the body is read.
        return c.responseCode
    }
}
