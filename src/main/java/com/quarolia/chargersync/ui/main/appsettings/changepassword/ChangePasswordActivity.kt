/*
 * Hosts the change-password navigation graph in an activity. It inflates the layout, finds the nav
 * host fragment and ties the header toolbar to that host's NavController. The toolbar's navigation
 * button steps back inside the graph, and closes the activity once there is nowhere left to go up
 * to.
 */
package com.quarolia.chargersync.ui.main.appsettings.changepassword

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.ActivityChangePasswordBinding
import com.quarolia.chargersync.ui.extensions.setupWithNavController

class ChangePasswordActivity : AppCompatActivity() {

    private lateinit var host: NavHostFragment
    private lateinit var mNavController: NavController
    private lateinit var mBinding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityChangePasswordBinding.inflate(layoutInflater)
        // Content is set first, so that the nav host of this layout can be found.
        setContentView(mBinding.root)

        host = supportFragmentManager.findFragmentById(R.id.nav_host_change_password_fragment) as NavHostFragment
        mNavController = host.navController

        mBinding.header.setupWithNavController(mNavController, AppBarConfiguration.Builder().build())

        // navigateUp returns false when there is no destination to go up to, such as at the start
        // destination, and then finish() closes the activity.
        mBinding.header.toolbar.setNavigationOnClickListener {
            if (!mNavController.navigateUp()) {
                finish()
            }
        }
    }
}
