/*
 * Checks the two ways the login activity starts. A fresh start through Start.launch shows the
 * email and password fields and a visible login button, while a start after a sign-in forwards
 * straight to MainActivity.
 */
package com.quarolia.chargersync.ui.login

import android.widget.EditText
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.Start
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.ui.main.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app started as the README starts it shows the login screen; a signed-in user starts in the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun theStartShowsTheLoginScreen() {
        // Only touches backend, so the shared backend runs and its address is set before launch.
        SignedInApp().backend
        val login = Start.launch()
        assertNotNull(login.findViewById<EditText>(R.id.etEmail))
        assertNotNull(login.findViewById<EditText>(R.id.etPassword))
        assertTrue(Start.texts(login.window.decorView).containsAll(listOf("Email", "Password", "Log in")))
        assertTrue(login.findViewById<android.view.View>(R.id.btnLogin).isShown)
    }

    @Test
    fun aSignedInUserStartsInTheMainScreen() {
        val app = SignedInApp().signIn()
        // The main screen is closed first; the new LoginActivity is then expected to start
        // MainActivity without any typing.
        app.close()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val next = app.waitFor("the main screen to start") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }
}
