/*
 * Hosts the add-charger navigation graph under a shared header and opens a help page in a browser.
 * It also ties the Bluetooth connection manager and the application's shake listener to its
 * lifecycle. The manager is created in onStart and onRestart and destroyed, together with the
 * Bluetooth client, in onDestroy. The shake listener is set in onResume and cleared in onPause.
 * Other code can call setBackButton and removeBackButton to toggle the toolbar's back arrow.
 */
package com.quarolia.chargersync.ui.addcharger

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import be.evrorio.core.ui.base.BaseVMActivity
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.ActivityAddChargerBinding
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbConnectionManager
import com.quarolia.chargersync.ui.App
import com.quarolia.chargersync.ui.extensions.setupWithNavController

class AddChargerActivity : BaseVMActivity() {

    private lateinit var mBinding: ActivityAddChargerBinding
    override val mViewModel: AddChargerViewModel by viewModels()

    private lateinit var host: NavHostFragment
    /**
     * These are the destination ids on which the header is hidden; the listener in setUpNavigation
     * checks membership on every destination change.
     */
    private val hideToolbar = arrayListOf(
        R.id.scannerFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAddChargerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // This must follow setContentView, because it looks up the nav host fragment and uses the
        // binding's header.
        setUpNavigation()

        mBinding.tvNeedHelp.setOnClickListener {
            val url = "https://support.example/faqs/"
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(intent)
        }
    }

    private fun setUpNavigation() {
        // The cast throws if the fragment under this id is missing or is not a NavHostFragment.
        host = supportFragmentManager.findFragmentById(R.id.nav_host_add_charger) as NavHostFragment

        // hide the header on the destinations listed in hideToolbar
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            mBinding.header.visibility =
                if (hideToolbar.contains(destination.id)) View.GONE else View.VISIBLE
        }
        mBinding.header.setupWithNavController(host.navController)
    }

    fun setBackButton() {
        mBinding.header.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        mBinding.header.toolbar.setNavigationOnClickListener {
            // This sends the arrow through the back dispatcher, so registered back callbacks run
            // just as they do for the system back key.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun removeBackButton() {
        mBinding.header.toolbar.navigationIcon = null
    }

    private fun setupShakeListener() {
        (application as App).setShakeListener { this }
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

    /**
     * Tears down the Bluetooth client and connection manager; exceptions are printed rather than
     * thrown, and the activity's own teardown runs either way.
     */
    override fun onDestroy() {
        try {
            AbbBluetoothClient.getInstance().destroy()
            // get may return null, and then only the client is destroyed; if the client's destroy
            // throws, the manager's destroy is skipped.
            AbbConnectionManager.get(this)?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The manager is created on every start, so one exists while the activity is visible;
        // here, only onDestroy tears it down.
        AbbConnectionManager.create(this)
    }

    override fun onRestart() {
        super.onRestart()
        AbbConnectionManager.create(this)
    }
}
