/*
 * Hosts the grid-meter identification flow as a navigation graph inside an activity that slides in
 * from the bottom. newIntent puts the manufacturer and device number into the intent, and the
 * view-model factory reads them back. The same extras become the graph's start arguments. The
 * toolbar is wired to the nav controller, with a back arrow and a cancel menu item that closes the
 * activity. The result goes back under GRID_METER, which finishActivity fills before finishing.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import be.evrorio.core.ui.base.BaseVMActivity
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.ActivityIdentifyGridMeterBinding

class IdentifyGridMeterActivity : BaseVMActivity() {

    private lateinit var host: NavHostFragment
    private lateinit var mBinding: ActivityIdentifyGridMeterBinding

    /**
     * Missing extras become empty strings rather than null, so the view model gets built even when
     * the activity is launched without newIntent.
     */
    override val mViewModel: IdentifyGridMeterViewModel by viewModels {
        object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return IdentifyGridMeterViewModel(
                    deviceNumber = intent.getStringExtra(DEVICE_NUMBER) ?: "",
                    manufacturer = intent.getStringExtra(MANUFACTURER) ?: "",
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides in from the bottom while the previous screen stays put; the closing paths below
        // reverse this with slide_out_bottom.
        setTransition(R.anim.slide_in_bottom, R.anim.stay)
        mBinding = ActivityIdentifyGridMeterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setUpNavigation()
    }

    private fun setUpNavigation() {
        host =
            supportFragmentManager.findFragmentById(R.id.nav_host_identify_grid_meter) as NavHostFragment
        val toolbar = mBinding.toolbar
        // Passing intent.extras as start arguments lets the graph's first destination read
        // manufacturer and deviceNumber.
        host.navController.setGraph(
            R.navigation.nav_graph_identify_gridmeter,
            intent.extras,
        )
        toolbar.setupWithNavController(host.navController)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
            setTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
        toolbar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                // Cancel ends the whole flow, while other menu items are reported as handled
                // without doing anything.
                R.id.cancelIdentifyGridMeter -> {
                    finish()
                    false
                }

                else -> {
                    return@setOnMenuItemClickListener true
                }
            }
        }
    }

    /**
     * Overriding finish applies the slide-out transition for cancel and for finishActivity.
     */
    override fun finish() {
        super.finish()
        setTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    private fun setTransition(enterAnim: Int, exitAnim: Int) {
        overridePendingTransition(enterAnim, exitAnim)
    }

    companion object {

        const val MANUFACTURER = "manufacturer"
        const val DEVICE_NUMBER = "deviceNumber"
        const val GRID_METER = "gridMeter"

        fun newIntent(
            context: Context,
            manufacturer: String,
            deviceNumber: String,
        ): Intent {
            val identifyGridMeterIntent = Intent(context, IdentifyGridMeterActivity::class.java)
            identifyGridMeterIntent.putExtra(MANUFACTURER, manufacturer)
            identifyGridMeterIntent.putExtra(DEVICE_NUMBER, deviceNumber)
            return identifyGridMeterIntent
        }
    }
}
