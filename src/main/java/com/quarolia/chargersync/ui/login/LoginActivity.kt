/*
 * Runs the login flow behind a splash screen that stays up while the view model reports it is
 * fetching data. If an access token is present, a user lookup starts; otherwise the flag is
 * cleared at once. After that the activity sets up the header titles, the language picker and the
 * login navigation graph. The header and brand image are hidden on some destinations. The shake
 * listener is held only while the activity is resumed.
 */
package com.quarolia.chargersync.ui.login

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import be.evrorio.core.ui.base.BaseVMActivity
import be.evrorio.networking.Networking
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.ActivityLoginBinding
import com.quarolia.chargersync.ui.App
import com.quarolia.chargersync.ui.extensions.setupWithNavController
import com.quarolia.chargersync.utils.LocaleHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.onesignal.OneSignal

class LoginActivity : BaseVMActivity() {

    override val mViewModel: LoginViewModel by viewModels()
    /**
     * Destination ids on which the header and brand image are hidden.
     */
    private val hideToolbar =
        arrayListOf(R.id.scannerFragment, R.id.registerSuccessFragment)
    private lateinit var mBinding: ActivityLoginBinding
    private lateinit var host: NavHostFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        // The push-permission prompt is skipped when the app reports it is running under test.
        if (!App.instance.isRunningTest())
            OneSignal.promptForPushNotifications()
        // Handle the splash screen transition.
        val splashScreen = installSplashScreen()
        // The splash stays visible as long as this condition returns true, so something must
        // eventually set isGettingData to false.
        splashScreen.setKeepOnScreenCondition { mViewModel.isGettingData.value }

        // The splash screen is installed before super.onCreate, as the splash library requires.
        super.onCreate(savedInstanceState)
        mBinding = ActivityLoginBinding.inflate(layoutInflater)
        // Without a token no fetch starts, so the flag is cleared directly; otherwise the splash
        // would never be dismissed.
        if(Networking.accessToken!=null)
            mViewModel.getUser()
        else
            mViewModel.setIsGettingData(false)

        mBinding.header.setSmallTitle(getString(R.string.welcome_to))
        mBinding.header.setLargeTitle(getString(R.string.charger_sync))
        initLanguageButton()
        setContentView(mBinding.root)
        // This runs after setContentView because it looks up the nav host fragment from the
        // inflated layout.
        setUpNavigation()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        LocaleHelper.updateBaseContextLocale(this)
    }

    private fun setUpNavigation() {
        host =
            supportFragmentManager.findFragmentById(R.id.nav_host_login) as NavHostFragment

        val navController = host.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_login)
        navController.graph = graph

        navController.addOnDestinationChangedListener { _, destination, _ ->
            mBinding.header.isVisible = !hideToolbar.contains(destination.id)
            mBinding.ivBrand.isVisible = !hideToolbar.contains(destination.id)

        }
        mBinding.header.setupWithNavController(navController)
    }

    private fun initLanguageButton() {
        // The current language name is shown in the default locale's wording.
        mBinding.tvChangeLanguage.text = LocaleHelper.getCorrectLocale().displayLanguage

        mBinding.tvChangeLanguage.setOnClickListener {
            MaterialDialog(this).show {
                // Each language is named in its own language. Because map keeps the order, the
                // tapped index points back into availableLanguages.
                listItems(items = App.availableLanguages.map { it.getDisplayLanguage(it) }) { _, index, _ ->

                    val locale = App.availableLanguages[index]
                    val appLocale = LocaleListCompat.forLanguageTags(locale.toLanguageTag())
                    // This applies the locale to the whole app through AppCompat.
                    AppCompatDelegate.setApplicationLocales(appLocale)
                    LocaleHelper.updateBaseContextLocale(this.context,locale)
                }
            }
        }
    }

    private fun setupShakeListener() {
        (application as App).setShakeListener {
            // The registered lambda returns this activity.
            this
        }
    }

    override fun onResume() {
        super.onResume()
        setupShakeListener()
    }

    // The application lets go of this activity while it is not in front; onResume sets it again.
    override fun onPause() {
        (application as App).setShakeListener(null)
        super.onPause()
    }

}
