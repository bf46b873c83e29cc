package com.quarolia.chargersync.ui.main

import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.hosts.backend.BackendStub
import com.quarolia.chargersync.hosts.keystore.AndroidKeyStoreStandIn
import com.quarolia.chargersync.managers.SessionSyncService
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.ui.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Test driver: a new user with a new charger of the backend linked signs in on the launcher screen and lands in
 * [MainActivity]; helpers wait for the screens, read their texts and move through the drawer.
 */
class SignedInApp {
    lateinit var main: MainActivity
    private var mainController: ActivityController<MainActivity>? = null
    private val n = ++count
    val email = "tester$n@mail.example"
    val serial = "TACW1234567G%04d".format(n)
    val backend get() = shared

    fun signIn(linkCharger: Boolean = true, beforeStart: SignedInApp.() -> Unit = {}): SignedInApp {
        // App.database outlives a test in Robolectric: the sessions of an earlier test's user go, as on a fresh install.
        kotlin.concurrent.thread { com.quarolia.chargersync.ui.App.database.openHelper.writableDatabase.execSQL("DELETE FROM Session") }.join()
        post("api/v2/users/register", null, "email" to email, "password" to PASSWORD, "confirmPassword" to PASSWORD, "name" to "Tester", "timeZone" to "0")
        token = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(
                post("api/oauth/token", null, "grant_type" to "password", "client_id" to BackendStub.CLIENT_ID,
                    "client_secret" to BackendStub.CLIENT_SECRET, "username" to email, "password" to PASSWORD)
            )!!.groupValues[1]
        if (linkCharger) {
            backend.addCharger(serial, BackendStub.DEFAULT_PIN)
            post("api/v2/devices/bind", token, "deviceNumber" to serial, "pinCode" to BackendStub.DEFAULT_PIN)
        }
        beforeStart()
        // Robolectric's bindService reports no component unless told which service answers it.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SessionSyncService::class.java),
            Robolectric.buildService(SessionSyncService::class.java).create().get().onBind(null))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("the login screen") { login.findViewById<View>(R.id.btnLogin) != null }
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(PASSWORD)
        login.findViewById<View>(R.id.btnLogin).performClick()
        val next = waitFor("MainActivity to start") { shadowOf(login).nextStartedActivity }
        mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        main = mainController!!.get()
        return this
    }

    fun openFromDrawer(itemId: Int) {
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(itemId, 0)
        idle()
    }

    val currentFragment: Fragment?
        get() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun texts(activity: Activity = main): List<String> = texts(activity.window.decorView)

    /** The first fragment of type [T] in the activity, at any depth (pager pages, dialogs). */
    inline fun <reified T : Fragment> fragment(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Adds a finished charging session of [kwh] to the charger in the backend, as the app uploads them. */
    fun uploadSession(startEpochSecond: Long, durationSeconds: Int, kwh: Int) {
        val id = backend.charger(serial).id
        post("api/v2/devices/$id/sessions", token, json = """{"sessions":[{"seq":1,"startTime":$startEpochSecond,""" +
            """"endTime":${startEpochSecond + durationSeconds},"duration":$durationSeconds,"chargeElectricity":${kwh * 1000}}]}""")
    }

    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            probe()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("Timed out waiting for $what; the screen shows ${if (::main.isInitialized) texts() else emptyList()}")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Destroys the screens, so that the next test's activity starts from scratch. */
    fun close() {
        mainController?.pause()?.stop()?.destroy()
        mainController = null
        idle()
    }

    /** Recreates the main screen from its saved state, as a rotation does. */
    fun rotate() {
        main = mainController!!.recreate().get()
        idle()
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private var token: String? = null

    /** GET on the backend as the signed-in user (for checks of what the app stored there). */
    fun get(path: String): String {
        val c = URL(backend.url() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        check(c.responseCode in 200..299) { "$path answered ${c.responseCode}" }
        return c.inputStream.bufferedReader().readText()
    }

    private fun post(path: String, token: String?, vararg fields: Pair<String, String>, json: String? = null): String {
        val c = URL(backend.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", if (json != null) "application/json" else "application/x-www-form-urlencoded")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { o ->
            o.write((json ?: fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }).toByteArray())
        }
        check(c.responseCode in 200..299) { "$path answered ${c.responseCode}" }
        return c.inputStream.bufferedReader().readText()
    }

    // The app keeps its chargers' ciphers in the AndroidKeyStore: without it, SecureManager fails to load for the
    // rest of the test JVM, so every start has it, charger in range or not.
    init { AndroidKeyStoreStandIn.install() }

    /** Links one more charger of the backend to the user; call it in [signIn]'s beforeStart. */
    fun linkCharger(serial: String) {
        backend.addCharger(serial, BackendStub.DEFAULT_PIN)
        post("api/v2/devices/bind", token, "deviceNumber" to serial, "pinCode" to BackendStub.DEFAULT_PIN)
    }

    /** As [waitFor], but the main looper's clock moves on with the real time, so that delayed work (debounces, polls) runs. */
    fun <T : Any> waitInTime(what: String, timeoutMs: Long = 15000, probe: () -> T?): T =
        waitFor(what, timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); probe() }

    companion object {
        const val PASSWORD = "Secret-pass1"
        private var count = 0

        /** The app's REST clients keep the backend address of their first call, so the tests share one backend. */
        private val shared: BackendStub by lazy {
            BackendStub().start().also { System.setProperty("chargersync.backend.url", it.url()) }
        }
    }

    /** POSTs [json] to the backend as the signed-in user, to set up what the app then reads (e.g. an energy plan). */
    fun postJson(path: String, json: String): String = post(path, token, json = json)
}

/** As [SignedInApp.waitFor], while the app's clock runs on: connect delays, scans, timeouts and polls are timed. */
fun <T : Any> SignedInApp.waitTimed(what: String, timeoutMs: Long = 60000, probe: () -> T?): T {
    repeat((timeoutMs / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        probe()?.takeIf { it != false }?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("Timed out waiting for $what; the screen shows ${texts()}")
}
