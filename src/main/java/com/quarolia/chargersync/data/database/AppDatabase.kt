/*
 * Defines the app's single Room database. It lists every entity table, applies the shared JSON
 * type converters and exposes one DAO accessor per data area. It also builds one process-wide
 * instance on first request. Callers obtain the database through getDatabase and then reach their
 * tables only through the DAO methods, whose implementations Room generates.
 */
package com.quarolia.chargersync.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quarolia.chargersync.data.dao.ActiveSessionDao
import com.quarolia.chargersync.data.dao.AppSettingsDao
import com.quarolia.chargersync.data.dao.AutoExportDao
import com.quarolia.chargersync.data.dao.ChargerDao
import com.quarolia.chargersync.data.dao.CountryDao
import com.quarolia.chargersync.data.dao.CurrencyDao
import com.quarolia.chargersync.data.dao.DeviceTrendsDao
import com.quarolia.chargersync.data.dao.DowngradeUpgradeRuleDao
import com.quarolia.chargersync.data.dao.EnergyPlanDao
import com.quarolia.chargersync.data.dao.FirmwareDao
import com.quarolia.chargersync.data.dao.GridMeterDao
import com.quarolia.chargersync.data.dao.LocalSessionDao
import com.quarolia.chargersync.data.dao.RegionDao
import com.quarolia.chargersync.data.dao.RemoteKeysDao
import com.quarolia.chargersync.data.dao.RfidCardDao
import com.quarolia.chargersync.data.dao.ScheduleDao
import com.quarolia.chargersync.data.dao.SessionDao
import com.quarolia.chargersync.data.dao.SessionRemoteKeysDao
import com.quarolia.chargersync.data.dao.UserDao
import com.quarolia.chargersync.data.database.DBConstants.DATABASE_NAME
import com.quarolia.chargersync.data.database.utils.Converters
import com.quarolia.chargersync.data.entities.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Room creates one table per listed entity. Changing this list or any entity's fields needs a
 * higher version number. The builder uses destructive fallback and registers no migrations, so an
 * install at version 5 opened with version 6 has all tables dropped and recreated empty.
 */
@Database(
    entities = [
        Session::class,
        SessionRemoteKeys::class,
        LocalSession::class,
        User::class,
        Charger::class,
        Firmware::class,
        Country::class,
        Region::class,
        FirmwareArtifact::class,
        Artifact::class,
        Currency::class,
        Model::class,
        DowngradeUpgradeRule::class,
        DowngradeUpgradePackage::class,
        RfidCard::class,
        DoubleAlert::class,
        Alert::class,
        BooleanAlert::class,
        BooleanTrend::class,
        DoubleTrend::class,
        Trend::class,
        Schedule::class,
        CountrySpecificSchedulePlan::class,
        CountrySpecificParameters::class,
        CountrySpecificSchedule::class,
        Port::class,
        PortConfig::class,
        AppSettings::class,
        EnergyPlan::class,
        GridMeter::class,
        DeviceCompatibility::class,
        ActiveSession::class,
        AutoExport::class,
        DeviceTrends::class,
        RemoteKeys::class
    ],
    version = 6,
    exportSchema = false
)

/**
 * Registering Converters on the database class makes its conversions available to every entity and
 * DAO here, so nested objects and lists are stored as JSON text.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun sessionDao(): SessionDao
    abstract fun localSessionDao(): LocalSessionDao
    abstract fun activeSessionDao(): ActiveSessionDao
    abstract fun sessionRemoteKeysDao(): SessionRemoteKeysDao
    abstract fun userDao(): UserDao
    abstract fun chargerDao(): ChargerDao
    abstract fun firmwareDao(): FirmwareDao
    abstract fun regionDao(): RegionDao
    abstract fun countryDao(): CountryDao
    abstract fun rfidCardDao(): RfidCardDao
    abstract fun remoteKeysDao(): RemoteKeysDao
    abstract fun currencyDao(): CurrencyDao
    abstract fun downgradeUpgradeRuleDao(): DowngradeUpgradeRuleDao
    abstract fun deviceTrendsDao(): DeviceTrendsDao
    abstract fun scheduleDao(): ScheduleDao
    abstract fun appSettingsDao(): AppSettingsDao
    abstract fun energyPlanDao(): EnergyPlanDao
    abstract fun gridMeterDao(): GridMeterDao
    abstract fun autoExportDao(): AutoExportDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Registered on the builder so that Room calls onCreate once, when the database file is
         * first created; it does not run when an existing file is opened.
         */
        private class DatabaseCallback(
            private val scope: CoroutineScope
        ) : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }


        /**
         * The SupervisorJob keeps one failed child coroutine from cancelling the rest of the
         * scope. No dispatcher is given, so launches in this scope run on Dispatchers.Default.
         */
        private val mScope: CoroutineScope = CoroutineScope(SupervisorJob())
        fun getDatabase(
            context: Context
        ): AppDatabase {
            // Double-checked locking: the fast path returns the cached instance without locking.
            // The check inside synchronized returns early from getDatabase when another thread
            // built the instance while this one waited, so two callers never build two instances.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    DATABASE_NAME
                )
                    .addCallback(DatabaseCallback(mScope))
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
