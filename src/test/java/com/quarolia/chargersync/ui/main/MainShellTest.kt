/*
 * Signs in once and walks MainActivity's navigation drawer, checking that each enabled item opens
 * its fragment. It then reads the local database to confirm that the start fetched the user, the
 * linked charger and the grid meters.
 */
package com.quarolia.chargersync.ui.main

import com.google.android.material.navigation.NavigationView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.UserRepository
import com.quarolia.chargersync.ui.App
import com.quarolia.chargersync.ui.main.appsettings.AppSettingsFragment
import com.quarolia.chargersync.ui.main.carcapacity.CarCapacityFragment
import com.quarolia.chargersync.ui.main.chargers.ChargersFragment
import com.quarolia.chargersync.ui.main.dashboard.DashboardFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main shell, its drawer and the data it fetches at start. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theDrawerOpensEachScreenAndTheStartFetchesTheAccount() {
        app.signIn()
        app.waitInTime("the user's name in the drawer header") { "Tester" in app.texts() }
        val menu = app.main.findViewById<NavigationView>(R.id.navigationView).menu
        // No simulated charger is installed in this test, so these two items are awaited until
        // they are disabled.
        app.waitInTime("device settings and RFID disabled while the charger is out of reach") {
            !menu.findItem(R.id.deviceSettingsFragment).isEnabled && !menu.findItem(R.id.rfidFragment).isEnabled
        }
        for ((item, screen) in listOf(R.id.carCapacityFragment to CarCapacityFragment::class.java,
                R.id.chargersFragment to ChargersFragment::class.java, R.id.appSettingsFragment to AppSettingsFragment::class.java,
                R.id.dashboardFragment to DashboardFragment::class.java)) {
            // Each item is opened through the menu and awaited until the nav host's primary
            // fragment has the expected type.
            app.openFromDrawer(item)
            app.waitInTime("${screen.simpleName} from the drawer") { screen.isInstance(app.currentFragment) }
        }
        // The loop ends on the dashboard, and the disabled item must leave it there.
        app.openFromDrawer(R.id.deviceSettingsFragment)
        assertTrue(app.currentFragment is DashboardFragment)
        // runBlocking lets the test call the DAOs' suspend functions and take the first value of
        // the grid-meter flow.
        runBlocking {
            assertEquals("Tester", UserRepository.userDao.findCurrent().name)
            assertEquals(listOf(app.serial), ChargerRepository.chargerDao.findAllAsync().map { it.deviceNumber })
            assertTrue(App.database.gridMeterDao().findGridMetersAsFlow("").first()!!.isNotEmpty())
        }
    }
}
