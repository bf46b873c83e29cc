/*
 * Sets up process-wide services when the application process starts and keeps a static handle to
 * itself for code that has no Context. onCreate stores the instance, then starts shake detection,
 * form validation, the Bluetooth SDK, logging, and networking with logout and error-parsing
 * callbacks. It then applies night mode, push notifications and crash reporting, in that order. A
 * shake goes through the current ShakeListener, which supplies the activity that shows the
 * feature-flags dialog. The companion exposes the instance, a lazily opened database built from
 * it, and the list of selectable locales.
 */
package com.quarolia.chargersync.ui

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import be.evrorio.core.core.CoreApp
import be.evrorio.networking.Networking
import be.evrorio.networking.base.BaseNetworkingListeners
import be.evrorio.networking.model.ApiError
import com.quarolia.chargersync.R
import com.quarolia.chargersync.data.database.AppDatabase
import com.quarolia.chargersync.featureFlags.OnShakeListener
import com.quarolia.chargersync.featureFlags.ShakeDetector
import com.quarolia.chargersync.featureFlags.ShakeListener
import com.quarolia.chargersync.featureFlags.ui.FeatureFlagsDialogFragment
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.networking.UnprotectedRestclient
import com.soldevel.bluetooth.library.CDSDKInitializer
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.onesignal.OneSignal
import com.thedeadpixelsociety.passport.Passport
import com.thedeadpixelsociety.passport.TextInputLayoutValidator
import io.sentry.android.core.SentryAndroid
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Response

class App : Application(), OnShakeListener {

    /**
     * Cached result of the test-classpath probe; it stays null until isRunningTest first runs,
     * then keeps that answer for the life of the process.
     */
    private var isRunningTest: AtomicBoolean? = null
    private var shakeDetector: ShakeDetector? = null
    /**
     * Set and cleared from outside through setShakeListener; while it is null, onShake does
     * nothing.
     */
    private var shakeListener: ShakeListener? = null

    override fun onCreate() {
        super.onCreate()

        // Assigned before any initializer runs, so the lazy database and any code reading
        // App.instance during the later setup steps find it set.
        instance = this

        initShaker()

        // Registers a validator factory so Passport can validate TextInputLayout fields.
        Passport.DEFAULT_VALIDATORS[TextInputLayout::class.java] = { TextInputLayoutValidator() }

        CDSDKInitializer.initialize(this, false)

        CoreApp.init(this)
            .initializeLogger(getString(R.string.app_name), isLoggingEnabled = true)
            .build()

        Networking.Builder(this)
            .setPackageName(packageName)
            .setAppName(getString(R.string.app_name))
            .setClientSecretValue("YOUR_CLIENT_SECRET")
            .setClientIdValue("YOUR_CLIENT_ID")
            .setVersionCode("1757000004")
            .setVersionName("3.1.0")
            .setApiVersion("v2")
            .setNetworkingListeners(object : BaseNetworkingListeners {
                override fun logout() {
                    super.logout()
                }

                // Runs as part of logout. It wipes every Room table on a fresh background thread,
                // because clearAllTables may not run on the main thread. It then cancels queued
                // and running calls on both HTTP clients.
                override fun extraLogoutStep() {
                    super.extraLogoutStep()
                    Executors.newSingleThreadExecutor().execute {
                        database.clearAllTables()
                    }

                    ProtectedRestclient.getHttpClient.dispatcher.cancelAll()
                    UnprotectedRestclient.getHttpClient.dispatcher.cancelAll()


                    // Bluetooth teardown and OneSignal unlinking are skipped whenever the Espresso
                    // class is on the classpath.
                    if (!isRunningTest()) {
                        AbbBluetoothClient.getInstance().destroy()
                        OneSignal.removeExternalUserId()
                    }
                }

                // Builds the ApiError from the raw error body with Gson. A missing body becomes
                // {}, so an ApiError with default fields comes back instead of null. string()
                // consumes the body, so it can be read only once.
                override fun parseError(response: Response<*>): ApiError {
                    return Gson().fromJson(
                        response.errorBody()?.string() ?: "{}",
                        ApiError::class.java
                    )
                }

            })
            .build()


        //start app with correct theme
        AppCompatDelegate.setDefaultNightMode(HawkManager.theme)

        CDSDKInitializer.initialize(this, true)

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        //Init Sentry
        initSentry()
    }

    fun setShakeListener(listener: ShakeListener?) {
        shakeListener = listener
    }

    private fun initSentry() {
        // Runs last in onCreate, with the environment fixed to prod and debug output off no matter
        // the build.
        SentryAndroid.init(this) { options ->
            options.environment = "prod"
            options.isDebug = false
        }
    }

    /**
     * Detects an instrumentation run by trying to load the Espresso class. It is synchronized so
     * concurrent first calls cannot both run the probe and overwrite the cache.
     */
    @Synchronized
    fun isRunningTest(): Boolean {
        if (isRunningTest == null) {
            isRunningTest = try {
                Class.forName("androidx.test.espresso.Espresso")
                AtomicBoolean(true)
            } catch (e: ClassNotFoundException) {
                AtomicBoolean(false)
            }
        }
        return isRunningTest?.get() ?: false
    }

    /**
     * The object returned by the listener is cast to AppCompatActivity, so it must be one. If a
     * fragment with the feature tag already exists, the shake is dropped, so repeated shakes don't
     * open a second copy.
     */
    override fun onShake() {
        if (shakeListener != null) {
            val ctx = shakeListener!!.onShakeDetected()
            if (ctx != null) {
                val manager = (ctx as AppCompatActivity).supportFragmentManager
                if (manager.findFragmentByTag(FeatureFlagsDialogFragment.featureDialogTag) != null) {
                    return
                }
                val dialog = FeatureFlagsDialogFragment()
                dialog.show(manager, FeatureFlagsDialogFragment.featureDialogTag)
            }
        }
    }

    private fun initShaker() {
        // The detector gets the application context and reports back to this App through onShake.
        shakeDetector = ShakeDetector(this).apply { registerListener(this@App) }
    }

    companion object {
        /**
         * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
            private set

        /**
         * A getter, so each access builds a new list. Each entry carries only a language code with
         * an empty country. Both he and iw are listed, which are the current and legacy Java codes
         * for Hebrew.
         */
        val availableLanguages: List<Locale> get() {
            return listOf(
                Locale("en", ""),
                Locale("sl", ""),
                Locale("th", ""),
                Locale("he", ""),
                Locale("sk", ""),
                Locale("pl", ""),
                Locale("sv", ""),
                Locale("iw", ""),
                Locale("da", ""),
                Locale("ja", ""),
                Locale("el", ""),
                Locale("it", ""),
                Locale("pt", ""),
                Locale("hu", ""),
                Locale("fr", ""),
                Locale("tr", ""),
                Locale("nb", ""),
                Locale("lv", ""),
                Locale("cs", ""),
                Locale("ro", ""),
                Locale("hr", ""),
                Locale("nl", ""),
                Locale("de", ""),
                Locale("ko", ""),
                Locale("fi", ""),
                Locale("es", ""),
                Locale("et", ""),
                Locale("lt", ""),
                Locale("bg", ""),
                Locale("ar", "")
            )
        }

        /**
         * Opened on first access through AppDatabase.getDatabase, which needs instance to be set
         * already; later reads return the same object.
         */
        val database: AppDatabase by lazy {
            AppDatabase.getDatabase(instance)
        }
    }
}
