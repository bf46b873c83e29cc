/*
 * Robolectric tests against App.database: each test writes through repository or DAO calls and
 * reads back through DAO queries, LiveData, a paging source and raw SQL via column. clear()
 * empties all tables before and after each test, so rows never leak between tests. await pumps the
 * main looper until a LiveData emits. runBlocking makes suspend DAO calls finish before each
 * assertion.
 */
package com.quarolia.chargersync.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.quarolia.chargersync.data.entities.AppSettings
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.DowngradeUpgradeRule
import com.quarolia.chargersync.data.entities.Firmware
import com.quarolia.chargersync.data.entities.GridMeter
import com.quarolia.chargersync.data.entities.LocalSession
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.data.entities.Schedule
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.data.entities.SessionRemoteKeys
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CurrencyRepository
import com.quarolia.chargersync.repositories.FirmwareRepository
import com.quarolia.chargersync.repositories.GridMeterRepository
import com.quarolia.chargersync.repositories.LocalSessionRepository
import com.quarolia.chargersync.repositories.RfidCardRepository
import com.quarolia.chargersync.repositories.ScheduleRepository
import com.quarolia.chargersync.repositories.SessionRepository
import com.quarolia.chargersync.repositories.UserRepository
import com.quarolia.chargersync.ui.App
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's database under the repositories' own DAO calls. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Runs on a joined worker thread because Room refuses clearAllTables on the main thread, which
     * is the test thread under Robolectric.
     */
    @Before
    @After
    fun clear() = thread { App.database.clearAllTables() }.join()

    /** The first column of each row of [sql], run as written in a DAO annotation whose given _Impl runs other SQL. */
    private fun column(sql: String, vararg args: Any): List<String> =
        App.database.openHelper.writableDatabase.query(sql, args).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    /**
     * Returns null when nothing arrives within 5 seconds, so a missing emission fails as a null
     * mismatch.
     */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        // Kept apart from value because a LiveData may emit null itself.
        var set = false
        observeForever { value = it; set = true }
        val end = System.currentTimeMillis() + 5000
        while (!set && System.currentTimeMillis() < end) {
            // LiveData posts values to the main looper; idling the Robolectric looper delivers
            // them to the observer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun theLastConnectedChargerIsTheOneConnectedLast() = runBlocking {
        ChargerRepository.updateConnectedCharger(Charger(id = 1, deviceNumber = "A1", createdAt = "2024-01-01 10:00:00"))
        ChargerRepository.updateConnectedCharger(Charger(id = 2, deviceNumber = "B2", createdAt = "2024-02-01 10:00:00"))
        assertEquals("B2", ChargerRepository.findLastConnectedDevice().await()?.deviceNumber)
        // Only the charger connected last keeps the flag: sorted by id gives false for 1, true for
        // 2.
        assertEquals(listOf(false, true), ChargerRepository.chargerDao.findAllAsync().sortedBy { it.id }.map { it.isLastConnected })
        assertEquals(listOf("2"), column("Select id from charger where lastConnected = 1 order by createdAt desc limit 1"))
        // createdAt text sorts as time because of its fixed yyyy-MM-dd HH:mm:ss form:
        // "2024-02-01…" sorts above "2024-01-01…", giving 2 then 1.
        assertEquals(listOf("2", "1"), column("Select id from charger order by createdAt desc"))
    }

    /**
     * Each session runs from 10:00 to 11:00 on day; the other values are the same for every
     * session built here.
     */
    private fun session(orderId: String, day: String) =
        Session(orderId, 3600, 1.5f, 7.2f, null, "$day 10:00:00", "$day 11:00:00", 0, 1, "", 0, 7, 0, 0, null, 0)

    @Test
    fun sessionsAreFoundByIdAndByTheirEnd() = runBlocking {
        val dao = SessionRepository.sessionDao
        dao.insertAll(listOf(session("s1", "2024-01-01"), session("s2", "2024-02-01"), session("s3", "2024-03-01")))
        // s1 and s2 lie before 2024-02-15 and s3 after; s2 is expected.
        assertEquals("s2", dao.findLastAsync("2024-02-15 00:00:00")?.orderId)
        assertEquals("2024-03-01 10:00:00", dao.findByIdAsync("s3")?.startTime)
        // Only s1 and s2 get remote keys, so s3 should be missing from the page.
        SessionRepository.sessionRemoteKeysDao.insertAll(listOf(SessionRemoteKeys("s1", null, 1), SessionRemoteKeys("s2", null, 1)))
        // A refresh with no key and a load size of 10 reads the first page; the cast expects a
        // Page, not an error.
        val page = dao.findPaged().load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals("only keyed sessions, newest first", listOf("s2", "s1"), page.data.map { it.orderId })
        // Ends at or after 2024-02-01 00:00:00: s2 ends 2024-02-01 11:00 and s3 2024-03-01 11:00,
        // while s1 ends in January; descending order gives s3, s2.
        assertEquals(listOf("s3", "s2"), column("SELECT id FROM session WHERE endSessionReceived = 1 and endDateTime IS NOT NULL" +
                " and endMeterValue IS NOT NULL AND endDateTime >= ? ORDER BY endDateTime DESC", "2024-02-01 00:00:00"))
    }

    @Test
    fun localSessionsKeepTheStoredRowWhileCardsAreReplacedAndListedNewestFirst() = runBlocking {
        LocalSessionRepository.insertLocalSessions(listOf(LocalSession(seq = 1, deviceId = 5, duration = 60)))
        LocalSessionRepository.insertLocalSessions(listOf(LocalSession(seq = 1, deviceId = 5, duration = 90), LocalSession(seq = 2, deviceId = 5)))
        // The second insert of seq 1 leaves the stored 60 in place; seq 2, built without a
        // duration, reads back 0.
        assertEquals(listOf(60, 0), LocalSessionRepository.getLocalSessions(5).sortedBy { it.seq }.map { it.duration })

        RfidCardRepository.updateSelectedRfidCard(RfidCard("c1", "0001", deviceId = 5, createdAt = "2024-01-01T10:00:00"))
        RfidCardRepository.updateSelectedRfidCard(RfidCard("c2", "0002", deviceId = 5, createdAt = "2024-03-01T10:00:00"))
        val cards = RfidCardRepository.rfidCardDao
        // The card selected last is the only selected one, and the list starts with the newest
        // createdAt.
        assertEquals(listOf("c2" to true, "c1" to false), cards.findAllByDeviceId(5).map { it.id to it.isSelected })
        // Read through LiveData by serial number, not by id.
        assertEquals("c1", cards.findBySerialNumber("0001").await()?.id)
    }

    @Test
    fun settingsCurrenciesSchedulesMetersRulesAndFirmwareAreFoundByTheColumnsTheirQueriesName() = runBlocking {
        // The settings row below carries the same user id set here as current.
        HawkManager.setCurrentUserId(7)
        UserRepository.appSettingsDao.insert(AppSettings("settings", userId = 7))
        assertEquals("settings", UserRepository.appSettingsDao.findCurrent().await()?.id)

        CurrencyRepository.currencyDao.insertAll(listOf(Currency(1, "Euro", "€", "EUR", 3)))
        // Looked up by 3, the currency's last constructor value, not by its first value 1.
        assertEquals("EUR", CurrencyRepository.getCurrencyById(3)?.tag)

        ScheduleRepository.scheduleDao.insertAll(listOf(Schedule(1, deviceId = 5, open = 0), Schedule(2, deviceId = 5, open = 1)))
        // Of two schedules for device 5, the one with open = 1 is expected as the active one.
        assertEquals(2, ScheduleRepository.scheduleDao.findByDeviceIdActiveLive(5).await()?.id)

        App.database.gridMeterDao().insertMany(listOf(GridMeter("m1", "Gridline", "EV-series", "EV3", "EV3-012-100")))
        assertEquals("EV3-012-100", GridMeterRepository.findSingleGridMeterAsync("m1")?.subModel)

        val rules = FirmwareRepository.downgradeUpgradeRuleDao
        // The rule built with true is expected as the upgrade and the one with false as the
        // downgrade.
        rules.insertManyDeleteOthers(listOf(DowngradeUpgradeRule(1, "1.8.2", null, 5, true), DowngradeUpgradeRule(2, "1.7.0", null, 5, false)))
        assertEquals("1.8.2", rules.findUpgradeByDeviceIdAsync(5)?.version)
        assertEquals("1.7.0", rules.findDowngradeForCharger(5)?.version)

        val firmware = App.database.firmwareDao()
        firmware.insert(Firmware(1, 5, "fw", "", "", "1.8.2", "WB22", "1.8.1", "", arrayListOf(), 0, 0, 0, 0, false))
        // Matches the firmware's apply version 1.8.1, not its own version 1.8.2.
        assertEquals(1, firmware.findByDeviceIdAndApplyVersionAsync(5, "1.8.1").size)
        // A null apply version is expected to match no row.
        assertEquals(emptyList<Firmware>(), firmware.findByDeviceIdAndApplyVersionAsync(5, null))
    }
}
