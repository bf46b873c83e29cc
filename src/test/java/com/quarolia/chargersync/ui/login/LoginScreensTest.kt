/*
 * Exercises LoginActivity's screens against the shared backend. Each test builds the activity
 * through start, types into fields and clicks by view id, idling the main looper after each
 * action. It then waits for the texts or views that show the outcome. Accounts are made either
 * directly on the backend with a form POST or through the register screen, and a sign-in counts
 * once MainActivity is the next started activity.
 */
package com.quarolia.chargersync.ui.login

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import be.evrorio.networking.Networking
import com.quarolia.chargersync.R
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.ui.main.SignedInApp
import com.quarolia.chargersync.ui.main.SignedInApp.Companion.PASSWORD
import com.scottyab.rootbeer.RootBeer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The rules and error paths of logging in, registering an account and resetting a forgotten password. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private val app = SignedInApp()
    private lateinit var login: LoginActivity

    @Test
    fun aWrongPasswordShowsTheServersErrorAndAnEmojiPasswordIsNotSent() {
        // The account's real password ends in the emoji suffix, so the plain PASSWORD below is
        // refused by the server and the emoji-suffixed one by the app.
        register(PASSWORD + "\uD83D\uDD0C")
        start()
        type(R.id.etEmail, app.email)
        // With the password still empty, the login button stays disabled.
        assertFalse(login.findViewById<View>(R.id.btnLogin).isEnabled)
        type(R.id.etPassword, PASSWORD)
        click(R.id.btnLogin)
        waitForText("Invalid email or password")
        type(R.id.etPassword, PASSWORD + "\uD83D\uDD0C")
        click(R.id.btnLogin)
        waitForText("Emojis are not allowed")
        // No token and no started activity show that the emoji password never led to a sign-in.
        assertNull(Networking.accessToken)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    @Config(shadows = [RootedPhone::class])
    fun aRootedDeviceOnlyGetsADialogThatEndsTheApp() {
        start()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog is not cancelable, and its positive button is expected to finish the
        // activity.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor("the app to close") { login.isFinishing }
    }

    @Test
    fun aNewAccountIsRegisteredAndThenSignsIn() {
        start()
        click(R.id.tvSignup)
        app.waitFor("the register screen") { login.findViewById<View>(R.id.btnRegister) }
        val policy = login.findViewById<TextView>(R.id.tvReadPrivacyPolicy)
        // Maps each clickable span's visible text to the span. This lets the terms and
        // privacy-policy links be clicked by their wording and their started intents be checked
        // for the page path.
        val links = (policy.text as Spanned).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).associateBy { "${t.subSequence(t.getSpanStart(it), t.getSpanEnd(it))}" } }
        for ((link, page) in listOf("terms" to "terms-and-conditions", "privacy policy" to "privacy-policy")) {
            links.getValue(link).onClick(policy)
            assertTrue(shadowOf(login).nextStartedActivity.dataString!!.contains(page))
        }
        type(R.id.etEmail, app.email)
        type(R.id.etUsername, "Ann")
        type(R.id.etPassword, PASSWORD)
        type(R.id.etConfirmPassword, "Other-pass1")
        // Register stays disabled until the privacy checkbox is ticked, even with every field
        // filled.
        assertFalse(login.findViewById<View>(R.id.btnRegister).isEnabled)
        click(R.id.cbReadPrivacyPolicy)
        assertTrue(login.findViewById<View>(R.id.btnRegister).isEnabled)
        click(R.id.btnRegister)
        waitForText("The passwords do not match.")
        type(R.id.etConfirmPassword, PASSWORD)
        click(R.id.btnRegister)
        app.waitFor("the success screen") { login.findViewById<View>(R.id.btnRegisterSuccess) }
        click(R.id.btnRegisterSuccess)
        signInOnScreen(PASSWORD)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCode() {
        register(PASSWORD)
        start()
        click(R.id.tvForgotPassword)
        app.waitFor("the e-mail screen") { login.findViewById<View>(R.id.btnSendMail) }
        type(R.id.etEmail, app.email)
        click(R.id.btnSendMail)
        app.waitFor("the code screen") { login.findViewById<View>(R.id.codeView) }
        val code = app.backend.resetCode(app.email)
        // One character short of the mailed code, Next stays disabled.
        type(R.id.codeView, code.dropLast(1))
        assertFalse(login.findViewById<View>(R.id.btnNext).isEnabled)
        type(R.id.codeView, code)
        click(R.id.btnNext)
        app.waitFor("the new-password screen") { login.findViewById<View>(R.id.btnChangePassword) }
        type(R.id.etPassword, "New-pass123")
        type(R.id.etConfirmPassword, "New-pass123")
        click(R.id.btnChangePassword)
        app.waitFor("the app to close") { login.isFinishing }
        // The reset flow ends by finishing the activity, so a new one is built to sign in with the
        // new password.
        start()
        signInOnScreen("New-pass123")
    }

    private fun start() {
        // Touching backend starts the shared backend and sets its address property before any app
        // code makes a request.
        app.backend
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        app.waitFor("the login screen") { login.findViewById<View>(R.id.btnLogin) }
    }

    private fun signInOnScreen(password: String) {
        app.waitFor("the login screen") { login.findViewById<View>(R.id.btnLogin) }
        type(R.id.etEmail, app.email)
        type(R.id.etPassword, password)
        click(R.id.btnLogin)
        val next = app.waitFor("MainActivity to start") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    /**
     * Each action is followed by idling the main looper, so the work it posts has run before the
     * next step.
     */
    private fun type(id: Int, text: String) {
        login.findViewById<EditText>(id).setText(text)
        app.idle()
    }

    private fun click(id: Int) {
        login.findViewById<View>(id).performClick()
        app.idle()
    }

    /** The clock moves on while it waits: a snackbar shows only once the one before it has animated away. */
    private fun waitForText(text: String) = app.waitInTime("\"$text\" on the screen", 30000) { text in app.texts(login) }

    /** Registers [app]'s user on the backend, as another device would have. */
    private fun register(password: String) {
        // Unlike SignedInApp's post, only a 200 answer passes here and no token is sent.
        val c = URL(app.backend.url() + "api/v2/users/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { o ->
            o.write(listOf("email" to app.email, "password" to password, "confirmPassword" to password, "name" to "Ann")
                .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        check(c.responseCode == 200) { "register answered ${c.responseCode}" }
    }
}

/** A rooted phone as RootBeer sees it (the runs' phone is unrooted: hosts/UnrootedPhone). */
@Implements(RootBeer::class)
class RootedPhone {
    @Implementation
    fun isRooted() = true
}
