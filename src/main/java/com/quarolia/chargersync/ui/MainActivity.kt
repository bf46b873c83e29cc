/*
 * Hosts the app's navigation drawer and a MotionLayout that slides the menu in and out. Drawer
 * taps go through the NavHostFragment's controller, except logout, which asks for confirmation
 * before calling Networking.logout. Observers on MainViewModel disable the device settings and
 * RFID items when the charger list is empty, and put the current user's name in the drawer header.
 * The connection manager is created in onStart and onRestart and destroyed with the Bluetooth
 * client in onDestroy, while the shake listener is set in onResume and cleared in onPause.
 */
package com.quarolia.chargersync.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import be.evrorio.core.extensions.libraries.getDualDialog
import be.evrorio.core.ui.base.BaseVMActivity
import be.evrorio.networking.Networking
import com.quarolia.chargersync.R
import com.quarolia.chargersync.constants.DeviceSettingsSection
import com.quarolia.chargersync.databinding.ActivityMainBinding
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbConnectionManager
import com.quarolia.chargersync.ui.main.dashboard.DashboardFragment
import com.quarolia.chargersync.utils.LocaleHelper

class MainActivity : BaseVMActivity() {
    override val mViewModel: MainViewModel by viewModels()
    private lateinit var mBinding: ActivityMainBinding
    private lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        setContentView(mBinding.root)

        mBinding.navigationView.run {
            this.setupWithNavController(host.navController)
        }

        initListeners()
        initObservers()
    }

    private fun initListeners() {
        mBinding.navigationView.setNavigationItemSelectedListener { menuItem ->
            val executed = when (menuItem.itemId) {
                // Logout does no navigation here; its confirmation dialog comes from the item's
                // own click listener set further down.
                R.id.logout -> true
                else -> {
                    val executed =
                        menuItem.onNavDestinationSelected(host.navController)
                    // The dashboard is told whether navigation happened, and the menu is then
                    // toggled by its motion state.
                    DashboardFragment.setHasNavigated(executed)
                    triggerMenu()
                    executed
                }
            }
            // Returning true marks the tapped item as selected in the drawer.
            executed
        }


        mBinding.navigationView.menu.findItem(R.id.logout).setOnMenuItemClickListener {
            getDualDialog(
                context = this,
                R.string.app_name,
                R.string.are_you_sure_logout,
                onPositiveClick = {
                    Networking.logout()
                },
                onNegativeClick = {}
            )
            return@setOnMenuItemClickListener true
        }
    }

    private fun initObservers() {
        mViewModel.allChargersLive.observe(this) {
            // An empty list only disables these items; a non-empty list never re-enables them
            // here, so toggleMenuItems has to do that.
            if (it.isEmpty()) {
                mBinding.navigationView.menu.findItem(R.id.deviceSettingsFragment).isEnabled =
                    false
                mBinding.navigationView.menu.findItem(R.id.rfidFragment).isEnabled = false
            }
        }

        mViewModel.currentUserLive.observe(this) {
            // A null user leaves the header title blank.
            updateHeaderTitle(it?.name ?: "")
        }
    }

    // language change for whole app
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        LocaleHelper.updateBaseContextLocale(this)
    }

    fun triggerMenu() {
        // Any state other than start, including mid-transition, counts as open, so the call
        // animates back to start.
        if (mBinding.motionlayout.currentState == R.id.start)
            mBinding.motionlayout.transitionToEnd()
        else {
            mBinding.motionlayout.transitionToStart()
        }
    }

    fun closeMenu() {
        if (mBinding.motionlayout.currentState != R.id.start)
            mBinding.motionlayout.transitionToStart()
    }

    fun updateHeaderTitle(title: String) {
        mBinding.navigationView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.tvHeaderTitle).text = title
    }

    fun navigateToDeviceSettingsSection(section: Int) {
        // The section is stored before navigating so the destination can read it; the target is
        // the third submenu entry under the third drawer item, and nothing happens if that item
        // has no submenu.
        HawkManager.selectedSettingsSection = section
        mBinding.navigationView.menu.getItem(2).subMenu?.getItem(2)
            ?.onNavDestinationSelected(host.navController)
    }

    fun navigateToDeviceSettingsSection(section: DeviceSettingsSection) {
        // indexOf gives -1 when the section is not in the client's list, and that -1 is stored as
        // the section.
        val index = AbbBluetoothClient.getInstance().deviceSettingsSectionList.indexOf(section)
        navigateToDeviceSettingsSection(index)
    }

    fun navigateToDashboard(){
        // The first drawer item is used as the dashboard destination.
        mBinding.navigationView?.menu?.getItem(0)
            ?.onNavDestinationSelected(host.navController)
    }

    /**
     * The defaults are the same two items the charger observer disables.
     */
    fun toggleMenuItems(isEnabled: Boolean, items : Array<Int> = arrayOf(R.id.deviceSettingsFragment,R.id.rfidFragment)){
            items.forEach{
                mBinding.navigationView.menu.findItem(it).isEnabled = isEnabled
            }
    }

    /**
     * The App is given a lambda that returns this activity.
     */
    private fun setupShakeListener(){
        (application as App).setShakeListener { this }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager lookup can yield null, in which case only the Bluetooth client is destroyed.
        AbbConnectionManager.get(this)?.destroy()
        AbbBluetoothClient.getInstance().destroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        setupShakeListener()

        // Counts every resume, including each return from the background.
        HawkManager.appUsageCount++
    }

    // The application lets go of this activity while it is not in front; onResume sets it again.
    override fun onPause() {
        (application as App).setShakeListener(null)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        AbbConnectionManager.create(this)
    }

    override fun onRestart() {
        super.onRestart()
        AbbConnectionManager.create(this)
    }
}
