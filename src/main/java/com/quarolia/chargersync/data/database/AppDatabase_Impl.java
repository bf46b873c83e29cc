/*
 * Opens the app's SQLite file through Room and hands out one lazily created DAO per data area.
 * createOpenHelper builds a RoomOpenHelper delegate at schema version 6. The delegate creates or
 * drops 35 tables and forwards create, open and destructive-migration events to any registered
 * RoomDatabase callbacks. onOpen also records the open database and starts the invalidation
 * tracker, which watches every table created here, so LiveData queries such as
 * UserDao_Impl.findCurrentLive refresh after writes. clearAllTables empties each table in one
 * transaction and then checkpoints and compacts the file. Each DAO accessor caches its instance in
 * a volatile field and uses a double-checked lock on this object.
 */
package com.quarolia.chargersync.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quarolia.chargersync.data.dao.ActiveSessionDao;
import com.quarolia.chargersync.data.dao.ActiveSessionDao_Impl;
import com.quarolia.chargersync.data.dao.AppSettingsDao;
import com.quarolia.chargersync.data.dao.AppSettingsDao_Impl;
import com.quarolia.chargersync.data.dao.AutoExportDao;
import com.quarolia.chargersync.data.dao.AutoExportDao_Impl;
import com.quarolia.chargersync.data.dao.ChargerDao;
import com.quarolia.chargersync.data.dao.ChargerDao_Impl;
import com.quarolia.chargersync.data.dao.CountryDao;
import com.quarolia.chargersync.data.dao.CountryDao_Impl;
import com.quarolia.chargersync.data.dao.CurrencyDao;
import com.quarolia.chargersync.data.dao.CurrencyDao_Impl;
import com.quarolia.chargersync.data.dao.DeviceTrendsDao;
import com.quarolia.chargersync.data.dao.DeviceTrendsDao_Impl;
import com.quarolia.chargersync.data.dao.DowngradeUpgradeRuleDao;
import com.quarolia.chargersync.data.dao.DowngradeUpgradeRuleDao_Impl;
import com.quarolia.chargersync.data.dao.EnergyPlanDao;
import com.quarolia.chargersync.data.dao.EnergyPlanDao_Impl;
import com.quarolia.chargersync.data.dao.FirmwareDao;
import com.quarolia.chargersync.data.dao.FirmwareDao_Impl;
import com.quarolia.chargersync.data.dao.GridMeterDao;
import com.quarolia.chargersync.data.dao.GridMeterDao_Impl;
import com.quarolia.chargersync.data.dao.LocalSessionDao;
import com.quarolia.chargersync.data.dao.LocalSessionDao_Impl;
import com.quarolia.chargersync.data.dao.RegionDao;
import com.quarolia.chargersync.data.dao.RegionDao_Impl;
import com.quarolia.chargersync.data.dao.RemoteKeysDao;
import com.quarolia.chargersync.data.dao.RemoteKeysDao_Impl;
import com.quarolia.chargersync.data.dao.RfidCardDao;
import com.quarolia.chargersync.data.dao.RfidCardDao_Impl;
import com.quarolia.chargersync.data.dao.ScheduleDao;
import com.quarolia.chargersync.data.dao.ScheduleDao_Impl;
import com.quarolia.chargersync.data.dao.SessionDao;
import com.quarolia.chargersync.data.dao.SessionDao_Impl;
import com.quarolia.chargersync.data.dao.SessionRemoteKeysDao;
import com.quarolia.chargersync.data.dao.SessionRemoteKeysDao_Impl;
import com.quarolia.chargersync.data.dao.UserDao;
import com.quarolia.chargersync.data.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so that the unlocked first read in each accessor sees a fully
  // built instance, even when another thread created it.
  private volatile SessionDao _sessionDao;

  private volatile LocalSessionDao _localSessionDao;

  private volatile ActiveSessionDao _activeSessionDao;

  private volatile SessionRemoteKeysDao _sessionRemoteKeysDao;

  private volatile UserDao _userDao;

  private volatile ChargerDao _chargerDao;

  private volatile FirmwareDao _firmwareDao;

  private volatile RegionDao _regionDao;

  private volatile CountryDao _countryDao;

  private volatile RfidCardDao _rfidCardDao;

  private volatile RemoteKeysDao _remoteKeysDao;

  private volatile CurrencyDao _currencyDao;

  private volatile DowngradeUpgradeRuleDao _downgradeUpgradeRuleDao;

  private volatile DeviceTrendsDao _deviceTrendsDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile AppSettingsDao _appSettingsDao;

  private volatile EnergyPlanDao _energyPlanDao;

  private volatile GridMeterDao _gridMeterDao;

  private volatile AutoExportDao _autoExportDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 6 is the schema version. RoomOpenHelper compares it with the version stored in the file to
    // choose between creating, upgrading or downgrading.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // createAllTables runs for a brand-new file. IF NOT EXISTS lets each statement pass if a
        // table of that name is already there. Column types and nullability must match the entity
        // classes, or reads and binds will disagree.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`orderId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `cost` REAL NOT NULL, `energy` REAL NOT NULL, `solarEnergy` INTEGER, `startTime` TEXT NOT NULL, `stopTime` TEXT NOT NULL, `range` INTEGER NOT NULL, `currencyType` INTEGER NOT NULL, `chargeFinishReason` TEXT NOT NULL, `abnormal` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userType` INTEGER NOT NULL, `userCodeType` INTEGER NOT NULL, `userCodeDetail` TEXT, `isCompanyCarSession` INTEGER NOT NULL, `startType` INTEGER NOT NULL, `id` TEXT NOT NULL, `startDateTime` TEXT NOT NULL, `endDateTime` TEXT, `endSessionReceived` INTEGER NOT NULL, `endMeterValue` REAL, PRIMARY KEY(`orderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sessionRemoteKeys` (`itemId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`itemId`))");
        // Composite key (seq, deviceId): the same seq may appear once for each device.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalSession` (`seq` INTEGER NOT NULL, `chargeElectricity` INTEGER NOT NULL, `solarEnergy` INTEGER, `startingMode` INTEGER NOT NULL, `nettingMode` INTEGER NOT NULL, `userType` INTEGER NOT NULL, `userIdType` INTEGER NOT NULL, `userIdContent` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `stopReason` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `portId` INTEGER NOT NULL, `timeZone` INTEGER, PRIMARY KEY(`seq`, `deviceId`))");
        // These are the ten columns that UserDao_Impl binds and reads. Only id is NOT NULL, and
        // currency is stored as TEXT through the converter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `authen` TEXT, `name` TEXT, `face` TEXT, `accept` INTEGER, `timeZone` INTEGER, `forbidStatus` INTEGER, `createdAt` TEXT, `currency` TEXT, `sessionId` TEXT, PRIMARY KEY(`id`))");
        // Charger alone uses AUTOINCREMENT. SQLite assigns its ids and, through sqlite_sequence,
        // never reuses ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Charger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceNumber` TEXT NOT NULL, `countryCode` TEXT, `regionCode` TEXT, `address` TEXT NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `chargeType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `aliasNumber` TEXT, `netType` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, `elecPower` INTEGER NOT NULL, `ratedCurrent` INTEGER NOT NULL, `softVersion` TEXT NOT NULL, `model` TEXT NOT NULL, `netModule` TEXT, `pinCode` TEXT NOT NULL, `powerType` INTEGER NOT NULL, `hardwareModel` TEXT NOT NULL, `certified` TEXT, `partNumber` TEXT NOT NULL, `ports` TEXT, `outlet` TEXT, `isLastConnected` INTEGER NOT NULL, `support` TEXT, `countryRequired` INTEGER NOT NULL, `online` INTEGER NOT NULL, `hardwareVersion` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `compatibility` TEXT, `productType` INTEGER, `createdAt` TEXT, `lastConnected` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Firmware` (`id` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `checksum` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `softVersion` TEXT NOT NULL, `model` TEXT NOT NULL, `applyVersion` TEXT NOT NULL, `downloadPath` TEXT NOT NULL, `featureDetails` TEXT NOT NULL, `len` INTEGER NOT NULL, `upgradeType` INTEGER NOT NULL, `applyPower` INTEGER NOT NULL, `isBleEncryptionPack` INTEGER NOT NULL, `doFirmwareNotice` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`code` TEXT NOT NULL, `countryCode` TEXT, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `alert` TEXT, `parameters` TEXT, `hasRegions` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // A region is identified by code and countryCode together, so one code may appear under
        // several countries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`code` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `alert` TEXT, `parameters` TEXT, PRIMARY KEY(`code`, `countryCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FirmwareArtifact` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Artifact` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`id` INTEGER NOT NULL, `name` TEXT, `symbol` TEXT, `tag` TEXT, `type` INTEGER, `currencyRatio` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `model` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `downgradeupgraderule` (`id` INTEGER NOT NULL, `version` TEXT NOT NULL, `packageInfo` TEXT, `deviceId` INTEGER, `ruleIsForUpdate` INTEGER, `stationDevice` INTEGER, `downgradeStationDevice` INTEGER, PRIMARY KEY(`id`))");
        // This table and the others with no PRIMARY KEY clause key rows only by SQLite's implicit
        // rowid, so identical rows can be stored twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DowngradeUpgradePackage` (`name` TEXT NOT NULL, `url` TEXT NOT NULL, `checksum` TEXT NOT NULL, `isBleEncryptionPack` INTEGER NOT NULL, `doFirmwareNotice` INTEGER NOT NULL, `featureDetails` TEXT, `autoInstall` INTEGER, `isMandatory` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RfidCard` (`id` TEXT NOT NULL, `number` TEXT, `name` TEXT, `email` TEXT, `userId` INTEGER, `deviceId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `isSelected` INTEGER NOT NULL, `status` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DoubleAlert` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Alert` (`title` TEXT NOT NULL, `body` TEXT NOT NULL, `alertMessage` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BooleanAlert` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BooleanTrend` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DoubleTrend` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Trend` (`date` TEXT NOT NULL, `cost` REAL NOT NULL, `energy` REAL NOT NULL, `duration` INTEGER NOT NULL, `trans` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`id` INTEGER NOT NULL, `userId` INTEGER, `deviceId` INTEGER, `startTime` TEXT, `endTime` TEXT, `enabled` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CountrySpecificSchedulePlan` (`name` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `repeat` INTEGER NOT NULL, `limitAmperage` INTEGER NOT NULL, `maximumCurrent` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CountrySpecificParameters` (`schedule` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CountrySpecificSchedule` (`randomizedDelay` INTEGER NOT NULL, `plan` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Port` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PortConfig` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `appsettings` (`id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `notifications` TEXT, `app` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EnergyPlan` (`id` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `onPeakSt` TEXT NOT NULL, `onPeakEt` TEXT NOT NULL, `onPeakPrice` TEXT NOT NULL, `midPeakSt` TEXT NOT NULL, `midPeakEt` TEXT NOT NULL, `midPeakPrice` TEXT NOT NULL, `offPeakSt` TEXT NOT NULL, `offPeakEt` TEXT NOT NULL, `offPeakPrice` TEXT NOT NULL, `open` INTEGER NOT NULL, `averagePrice` TEXT NOT NULL, `priceDetail` TEXT NOT NULL, `currencyType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `gridMeter` (`identifier` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `series` TEXT NOT NULL, `model` TEXT NOT NULL, `subModel` TEXT NOT NULL, `solar` INTEGER NOT NULL, `tcp` INTEGER NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceCompatibility` (`solar` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveSession` (`id` TEXT NOT NULL, `deviceId` INTEGER NOT NULL, `batteryId` REAL NOT NULL, `startTime` REAL NOT NULL, `elapsedDuration` TEXT NOT NULL, `deliveredWh` TEXT NOT NULL, `cost` INTEGER NOT NULL, `maxCurrentAmps` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `autoexport` (`userId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `format` TEXT, `cycle` INTEGER, `email` TEXT, `cardNumber` TEXT, `isCompanyCarSession` INTEGER, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `devicetrends` (`id` INTEGER NOT NULL, `currencyType` INTEGER NOT NULL, `trends` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteKeys` (`id` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))");
        // The master table holds one row, id 42, carrying the schema identity hash. RoomOpenHelper
        // reads it on open to check that the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must equal the identity hash passed to RoomOpenHelper below. If only one of
        // them changes, a later open finds a mismatch and fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c0e7d2a91f4b3e8a6d1c9f07b2e4a13')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No foreign keys are declared, so the drop order does not matter. The list must name
        // every table that createAllTables makes, or a destructive recreate would leave stale
        // tables behind.
        db.execSQL("DROP TABLE IF EXISTS `Session`");
        db.execSQL("DROP TABLE IF EXISTS `sessionRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `LocalSession`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `Charger`");
        db.execSQL("DROP TABLE IF EXISTS `Firmware`");
        db.execSQL("DROP TABLE IF EXISTS `country`");
        db.execSQL("DROP TABLE IF EXISTS `region`");
        db.execSQL("DROP TABLE IF EXISTS `FirmwareArtifact`");
        db.execSQL("DROP TABLE IF EXISTS `Artifact`");
        db.execSQL("DROP TABLE IF EXISTS `currency`");
        db.execSQL("DROP TABLE IF EXISTS `model`");
        db.execSQL("DROP TABLE IF EXISTS `downgradeupgraderule`");
        db.execSQL("DROP TABLE IF EXISTS `DowngradeUpgradePackage`");
        db.execSQL("DROP TABLE IF EXISTS `RfidCard`");
        db.execSQL("DROP TABLE IF EXISTS `DoubleAlert`");
        db.execSQL("DROP TABLE IF EXISTS `Alert`");
        db.execSQL("DROP TABLE IF EXISTS `BooleanAlert`");
        db.execSQL("DROP TABLE IF EXISTS `BooleanTrend`");
        db.execSQL("DROP TABLE IF EXISTS `DoubleTrend`");
        db.execSQL("DROP TABLE IF EXISTS `Trend`");
        db.execSQL("DROP TABLE IF EXISTS `schedule`");
        db.execSQL("DROP TABLE IF EXISTS `CountrySpecificSchedulePlan`");
        db.execSQL("DROP TABLE IF EXISTS `CountrySpecificParameters`");
        db.execSQL("DROP TABLE IF EXISTS `CountrySpecificSchedule`");
        db.execSQL("DROP TABLE IF EXISTS `Port`");
        db.execSQL("DROP TABLE IF EXISTS `PortConfig`");
        db.execSQL("DROP TABLE IF EXISTS `appsettings`");
        db.execSQL("DROP TABLE IF EXISTS `EnergyPlan`");
        db.execSQL("DROP TABLE IF EXISTS `gridMeter`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceCompatibility`");
        db.execSQL("DROP TABLE IF EXISTS `ActiveSession`");
        db.execSQL("DROP TABLE IF EXISTS `autoexport`");
        db.execSQL("DROP TABLE IF EXISTS `devicetrends`");
        db.execSQL("DROP TABLE IF EXISTS `RemoteKeys`");
        // mCallbacks is read into a local once, and a null list simply skips notification.
        // Callbacks hear of the destructive migration only after every table has been dropped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after the tables of a new file exist, so registered callbacks may seed data into
        // them.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is stored and the invalidation tracker set up before any callback runs. A
        // callback that queries or observes tables therefore finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any full-text-search sync triggers before a migration alters tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Reports the schema as valid, with no message and without reading any table, so whatever
        // tables a migration leaves are accepted as they are.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c0e7d2a91f4b3e8a6d1c9f07b2e4a13", "5c0e7d2a91f4b3e8a6d1c9f07b2e4a13");
    // The file name comes from the builder configuration, and the callback is the RoomOpenHelper
    // built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared. Each tracked name
    // stands only for its own table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table created above appears here. A write to any of them can therefore invalidate
    // observers that query it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Session","sessionRemoteKeys","LocalSession","user","Charger","Firmware","country","region","FirmwareArtifact","Artifact","currency","model","downgradeupgraderule","DowngradeUpgradePackage","RfidCard","DoubleAlert","Alert","BooleanAlert","BooleanTrend","DoubleTrend","Trend","schedule","CountrySpecificSchedulePlan","CountrySpecificParameters","CountrySpecificSchedule","Port","PortConfig","appsettings","EnergyPlan","gridMeter","DeviceCompatibility","ActiveSession","autoexport","devicetrends","RemoteKeys");
  }

  @Override
  public void clearAllTables() {
    // The work below is blocking, so this call is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction. If any of them throws, none of the deletions is
      // committed.
      super.beginTransaction();
      // DELETE without WHERE removes rows but keeps each table and its schema. Charger's counter
      // in sqlite_sequence is not reset, so new Charger ids continue above the old maximum.
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `sessionRemoteKeys`");
      _db.execSQL("DELETE FROM `LocalSession`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `Charger`");
      _db.execSQL("DELETE FROM `Firmware`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `region`");
      _db.execSQL("DELETE FROM `FirmwareArtifact`");
      _db.execSQL("DELETE FROM `Artifact`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `model`");
      _db.execSQL("DELETE FROM `downgradeupgraderule`");
      _db.execSQL("DELETE FROM `DowngradeUpgradePackage`");
      _db.execSQL("DELETE FROM `RfidCard`");
      _db.execSQL("DELETE FROM `DoubleAlert`");
      _db.execSQL("DELETE FROM `Alert`");
      _db.execSQL("DELETE FROM `BooleanAlert`");
      _db.execSQL("DELETE FROM `BooleanTrend`");
      _db.execSQL("DELETE FROM `DoubleTrend`");
      _db.execSQL("DELETE FROM `Trend`");
      _db.execSQL("DELETE FROM `schedule`");
      _db.execSQL("DELETE FROM `CountrySpecificSchedulePlan`");
      _db.execSQL("DELETE FROM `CountrySpecificParameters`");
      _db.execSQL("DELETE FROM `CountrySpecificSchedule`");
      _db.execSQL("DELETE FROM `Port`");
      _db.execSQL("DELETE FROM `PortConfig`");
      _db.execSQL("DELETE FROM `appsettings`");
      _db.execSQL("DELETE FROM `EnergyPlan`");
      _db.execSQL("DELETE FROM `gridMeter`");
      _db.execSQL("DELETE FROM `DeviceCompatibility`");
      _db.execSQL("DELETE FROM `ActiveSession`");
      _db.execSQL("DELETE FROM `autoexport`");
      _db.execSQL("DELETE FROM `devicetrends`");
      _db.execSQL("DELETE FROM `RemoteKeys`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits if setTransactionSuccessful was reached and rolls back otherwise.
      // It runs before the maintenance steps that follow.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file. The cursor is closed
      // at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, that transaction is still open after endTransaction and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room uses this
    // map to check that those converters were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalSessionDao.class, LocalSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveSessionDao.class, ActiveSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionRemoteKeysDao.class, SessionRemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChargerDao.class, ChargerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirmwareDao.class, FirmwareDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RfidCardDao.class, RfidCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DowngradeUpgradeRuleDao.class, DowngradeUpgradeRuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceTrendsDao.class, DeviceTrendsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppSettingsDao.class, AppSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnergyPlanDao.class, EnergyPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GridMeterDao.class, GridMeterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutoExportDao.class, AutoExportDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set: no auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: no auto-migrations are supplied, so version changes rely on whatever the
    // builder configures.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The fast path returns the cached DAO without locking. Otherwise the field is re-checked under
  // the lock, so two racing callers still get one shared instance.
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      // Every accessor locks this database object. Creating one DAO briefly blocks first-time
      // creation of the others.
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public LocalSessionDao localSessionDao() {
    if (_localSessionDao != null) {
      return _localSessionDao;
    } else {
      synchronized(this) {
        if(_localSessionDao == null) {
          _localSessionDao = new LocalSessionDao_Impl(this);
        }
        return _localSessionDao;
      }
    }
  }

  @Override
  public ActiveSessionDao activeSessionDao() {
    if (_activeSessionDao != null) {
      return _activeSessionDao;
    } else {
      synchronized(this) {
        if(_activeSessionDao == null) {
          _activeSessionDao = new ActiveSessionDao_Impl(this);
        }
        return _activeSessionDao;
      }
    }
  }

  @Override
  public SessionRemoteKeysDao sessionRemoteKeysDao() {
    if (_sessionRemoteKeysDao != null) {
      return _sessionRemoteKeysDao;
    } else {
      synchronized(this) {
        if(_sessionRemoteKeysDao == null) {
          _sessionRemoteKeysDao = new SessionRemoteKeysDao_Impl(this);
        }
        return _sessionRemoteKeysDao;
      }
    }
  }

  // Building UserDao_Impl creates its three write adapters once. They are then reused for every
  // later call through this instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // Reached at most once per database object, because the null test and the assignment are
          // both made under the lock.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ChargerDao chargerDao() {
    if (_chargerDao != null) {
      return _chargerDao;
    } else {
      synchronized(this) {
        if(_chargerDao == null) {
          _chargerDao = new ChargerDao_Impl(this);
        }
        return _chargerDao;
      }
    }
  }

  @Override
  public FirmwareDao firmwareDao() {
    if (_firmwareDao != null) {
      return _firmwareDao;
    } else {
      synchronized(this) {
        if(_firmwareDao == null) {
          _firmwareDao = new FirmwareDao_Impl(this);
        }
        return _firmwareDao;
      }
    }
  }

  @Override
  public RegionDao regionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public RfidCardDao rfidCardDao() {
    if (_rfidCardDao != null) {
      return _rfidCardDao;
    } else {
      synchronized(this) {
        if(_rfidCardDao == null) {
          _rfidCardDao = new RfidCardDao_Impl(this);
        }
        return _rfidCardDao;
      }
    }
  }

  @Override
  public RemoteKeysDao remoteKeysDao() {
    if (_remoteKeysDao != null) {
      return _remoteKeysDao;
    } else {
      synchronized(this) {
        if(_remoteKeysDao == null) {
          _remoteKeysDao = new RemoteKeysDao_Impl(this);
        }
        return _remoteKeysDao;
      }
    }
  }

  @Override
  public CurrencyDao currencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  @Override
  public DowngradeUpgradeRuleDao downgradeUpgradeRuleDao() {
    if (_downgradeUpgradeRuleDao != null) {
      return _downgradeUpgradeRuleDao;
    } else {
      synchronized(this) {
        if(_downgradeUpgradeRuleDao == null) {
          _downgradeUpgradeRuleDao = new DowngradeUpgradeRuleDao_Impl(this);
        }
        return _downgradeUpgradeRuleDao;
      }
    }
  }

  @Override
  public DeviceTrendsDao deviceTrendsDao() {
    if (_deviceTrendsDao != null) {
      return _deviceTrendsDao;
    } else {
      synchronized(this) {
        if(_deviceTrendsDao == null) {
          _deviceTrendsDao = new DeviceTrendsDao_Impl(this);
        }
        return _deviceTrendsDao;
      }
    }
  }

  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  @Override
  public AppSettingsDao appSettingsDao() {
    if (_appSettingsDao != null) {
      return _appSettingsDao;
    } else {
      synchronized(this) {
        if(_appSettingsDao == null) {
          _appSettingsDao = new AppSettingsDao_Impl(this);
        }
        return _appSettingsDao;
      }
    }
  }

  @Override
  public EnergyPlanDao energyPlanDao() {
    if (_energyPlanDao != null) {
      return _energyPlanDao;
    } else {
      synchronized(this) {
        if(_energyPlanDao == null) {
          _energyPlanDao = new EnergyPlanDao_Impl(this);
        }
        return _energyPlanDao;
      }
    }
  }

  @Override
  public GridMeterDao gridMeterDao() {
    if (_gridMeterDao != null) {
      return _gridMeterDao;
    } else {
      synchronized(this) {
        if(_gridMeterDao == null) {
          _gridMeterDao = new GridMeterDao_Impl(this);
        }
        return _gridMeterDao;
      }
    }
  }

  // The first call on this database object creates the DAO, and later calls return the cached one
  // for as long as the object lives.
  @Override
  public AutoExportDao autoExportDao() {
    if (_autoExportDao != null) {
      return _autoExportDao;
    } else {
      synchronized(this) {
        if(_autoExportDao == null) {
          _autoExportDao = new AutoExportDao_Impl(this);
        }
        return _autoExportDao;
      }
    }
  }
}
