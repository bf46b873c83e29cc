package com.quarolia.chargersync.ui.main.devicesettings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.hosts.backend.BackendStub
import com.quarolia.chargersync.ui.MainActivity
import com.quarolia.chargersync.ui.login.LoginActivity
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J32: signed in with a charger on the account, Device settings → Support shows the charger's support contacts. */
@RunWith(RobolectricTestRunner::class)
class SupportContactsTest {
    private lateinit var backend: BackendStub
    private val http = HttpClient.newHttpClient()

    @Before
    fun hosts() {
        backend = BackendStub().start()
        System.setProperty("chargersync.backend.url", backend.url())
        post("api/v2/users/register", form("name" to "Ann", "email" to EMAIL, "password" to PASSWORD,
            "confirmPassword" to PASSWORD, "timeZone" to "0"))
        val token = Regex("\"access_token\":\"(\\w+)\"").find(post("api/oauth/token", form("client_id" to BackendStub.CLIENT_ID,
            "client_secret" to BackendStub.CLIENT_SECRET, "grant_type" to "password", "username" to EMAIL, "password" to PASSWORD)))!!.groupValues[1]
        post("api/v2/devices/bind", form("deviceNumber" to BackendStub.DEFAULT_SERIAL, "pinCode" to BackendStub.DEFAULT_PIN), token)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun supportSectionShowsTheChargersContacts() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.etEmail).text = EMAIL
        login.findViewById<TextView>(R.id.etPassword).text = PASSWORD
        login.findViewById<View>(R.id.btnLogin).performClick()
        var next: Intent? = null
        await { next = shadowOf(login).nextStartedActivity; next != null }

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The drawer enables Device settings only once a charger is connected; the dashboard and
        // the session summary open a section through the activity, as here.
        main.navigateToDeviceSettingsSection(DeviceSettingsSection.SUPPORT)
        await { texts(main.window.decorView).contains("support@support.example") }
        val shown = texts(main.findViewById<View>(R.id.tvGoToFAQ).parent as View)
        assertTrue(shown.toString(), shown.containsAll(listOf("Contact Customer support (ChargerSync) for support.", "+32 2 000 00 00")))
        assertTrue("no installer card", shown.none { it.contains("null") })

        main.findViewById<View>(R.id.tvGoToFAQ).performClick()
        assertEquals("https://support.example/faq/", shadowOf(main).nextStartedActivity.dataString)
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun await(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("not in time", done())
    }

    private fun form(vararg f: Pair<String, String>) =
        f.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, Charsets.UTF_8) }

    private fun post(path: String, body: String, token: String? = null): String {
        val r = HttpRequest.newBuilder(URI.create(backend.url() + path)).POST(HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", "application/x-www-form-urlencoded")
        token?.let { r.header("Authorization", "Bearer $it") }
        return http.send(r.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    companion object {
        const val EMAIL = "ann@example.com"
        const val PASSWORD = "Secret123!"
    }
}
