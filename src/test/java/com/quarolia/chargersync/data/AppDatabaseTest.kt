package com.quarolia.chargersync.data

import android.app.Application
import androidx.paging.PagingSource
import com.quarolia.chargersync.data.database.AppDatabase
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.data.entities.SessionRemoteKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private fun session(orderId: String, startTime: String) =
        Session(orderId, 60, 1.5f, 7.2f, null, startTime, startTime, 0, 1, "", 0, 7, 0, 0, null, 0)

    @Test
    fun theAppDatabaseOpensAndItsDaosQueryIt() = runBlocking {
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

        val chargers = db.chargerDao()
        chargers.insertMany(listOf(Charger(id = 1, deviceNumber = "A1"), Charger(id = 2, deviceNumber = "B2", isLastConnected = true)))
        assertEquals("B2", chargers.findLastConnectedDeviceAsync()?.deviceNumber)
        chargers.insertManyDeleteOthers(listOf(Charger(id = 1, deviceNumber = "A1")))
        assertEquals(listOf(1), chargers.findAllAsync().map { it.id })
        assertNull(chargers.findLastConnectedDeviceAsync())

        db.sessionDao().insertAll(listOf(session("s1", "2024-01-01T10:00:00"), session("s2", "2024-02-01T10:00:00"), session("s3", "2024-03-01T10:00:00")))
        db.sessionRemoteKeysDao().insertAll(listOf(SessionRemoteKeys("s1", null, 1), SessionRemoteKeys("s2", null, 1)))
        val page = db.sessionDao().findPaged().load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals("only keyed sessions, newest first", listOf("s2", "s1"), page.data.map { it.orderId })
        assertEquals(1, db.sessionRemoteKeysDao().remoteKeyId("s2")?.nextKey)

        db.currencyDao().insertAll(listOf(Currency(1, "Euro", "€", "EUR", 3)))
        assertEquals("EUR", db.currencyDao()._findByCurrencyType(3)?.tag)
    }
}
