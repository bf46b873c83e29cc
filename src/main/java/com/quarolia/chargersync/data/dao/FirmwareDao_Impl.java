/*
 * Stores and reads Firmware rows in a Room SQLite database on behalf of the abstract FirmwareDao.
 * The constructor builds three statement adapters (insert-or-replace, delete by id, update by id)
 * that share one Converters instance for the featureDetails list column. Each write method runs
 * its adapter inside an explicit transaction through CoroutinesRoom.execute, so callers suspend
 * until the work finishes. Reads come in two kinds: LiveData queries that re-run when the Firmware
 * table changes, and suspending one-shot queries. The protected methods take caller-built
 * SupportSQLiteQuery objects and map their results with a column-tolerant row converter.
 */
package com.quarolia.chargersync.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.database.utils.Converters;
import com.quarolia.chargersync.data.entities.Firmware;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements every abstract member of FirmwareDao against a single RoomDatabase handed to the
 * constructor; all state is final and set before any method can run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FirmwareDao_Impl extends FirmwareDao {
  // Database that every adapter, transaction, invalidation tracker and query in this class goes
  // through.
  private final RoomDatabase __db;

  // Writes whole Firmware rows with INSERT OR REPLACE, so inserting an entity whose id already
  // exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<Firmware> __insertionAdapterOfFirmware;

  // Shared by the insert and update bind methods and by every reader, so featureDetails is written
  // and read through the same pair of conversions.
  private final Converters __converters = new Converters();

  // Deletes rows matched only on the id column; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<Firmware> __deletionAdapterOfFirmware;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Firmware> __updateAdapterOfFirmware;

  // Adapters are created eagerly here, each bound to the same database, so the SQL text is fixed
  // for the life of the DAO.
  public FirmwareDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFirmware = new EntityInsertionAdapter<Firmware>(__db) {
      @Override
      protected String createQuery() {
        // Fifteen placeholders follow the column list order exactly; bind() below must fill
        // positions 1 to 15 in that same order or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `Firmware` (`id`,`deviceId`,`name`,`checksum`,`createdAt`,`softVersion`,`model`,`applyVersion`,`downloadPath`,`featureDetails`,`len`,`upgradeType`,`applyPower`,`isBleEncryptionPack`,`doFirmwareNotice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Firmware entity) {
        // Positions are 1-based as SQLite requires: 1 is id, 2 deviceId, 3 to 9 the string
        // columns, 10 featureDetails, 11 to 15 the numeric and flag columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getChecksum());
        statement.bindString(5, entity.getCreatedAt());
        statement.bindString(6, entity.getSoftVersion());
        statement.bindString(7, entity.getModel());
        statement.bindString(8, entity.getApplyVersion());
        statement.bindString(9, entity.getDownloadPath());
        // The list is flattened to one string by the converter; a null result is stored as SQL
        // NULL rather than passed to bindString.
        final String _tmp = __converters.fromStringArrayList(entity.getFeatureDetails());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        statement.bindLong(11, entity.getLen());
        statement.bindLong(12, entity.getUpgradeType());
        statement.bindLong(13, entity.getApplyPower());
        // This column is held as an int on the entity, not a boolean, so whatever integer it
        // carries is written unchanged.
        statement.bindLong(14, entity.isBleEncryptionPack());
        // The boolean is stored as 1 for true and 0 for false, matching the "!= 0" test used when
        // reading it back.
        final int _tmp_1 = entity.getDoFirmwareNotice() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
      }
    };
    this.__deletionAdapterOfFirmware = new EntityDeletionOrUpdateAdapter<Firmware>(__db) {
      @Override
      protected String createQuery() {
        // Single placeholder; bind() supplies only the entity id.
        return "DELETE FROM `Firmware` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Firmware entity) {
        // Only the id matters, so a stale entity with old field values still deletes the current
        // row with that id.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFirmware = new EntityDeletionOrUpdateAdapter<Firmware>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement; the trailing WHERE
        // placeholder is the sixteenth parameter.
        return "UPDATE OR ABORT `Firmware` SET `id` = ?,`deviceId` = ?,`name` = ?,`checksum` = ?,`createdAt` = ?,`softVersion` = ?,`model` = ?,`applyVersion` = ?,`downloadPath` = ?,`featureDetails` = ?,`len` = ?,`upgradeType` = ?,`applyPower` = ?,`isBleEncryptionPack` = ?,`doFirmwareNotice` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Firmware entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getChecksum());
        statement.bindString(5, entity.getCreatedAt());
        statement.bindString(6, entity.getSoftVersion());
        statement.bindString(7, entity.getModel());
        statement.bindString(8, entity.getApplyVersion());
        statement.bindString(9, entity.getDownloadPath());
        final String _tmp = __converters.fromStringArrayList(entity.getFeatureDetails());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        statement.bindLong(11, entity.getLen());
        statement.bindLong(12, entity.getUpgradeType());
        statement.bindLong(13, entity.getApplyPower());
        statement.bindLong(14, entity.isBleEncryptionPack());
        final int _tmp_1 = entity.getDoFirmwareNotice() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        // The id is bound a second time as parameter 16 for the WHERE clause; with id 7 the row
        // found by id 7 gets id 7 written back, so row identity does not change.
        statement.bindLong(16, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final Firmware entity, final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the callable on its transaction executor; the call suspends
    // the caller until the result is ready.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the insert atomic; if the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; under OR REPLACE that is the row that now
          // holds the entity's values.
          final Long _result = __insertionAdapterOfFirmware.insertAndReturnId(entity);
          // Must come after the write and before endTransaction, otherwise the work is rolled back
          // when the transaction ends.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and failure alike so the transaction never stays open on the executor
          // thread.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends Firmware> entities,
      final Continuation<? super List<Long>> $completion) {
    // Inserts the whole list in one transaction, so either every row is written or, on an
    // exception, none are.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one rowid per entity in list order; an empty list writes nothing and yields an
          // empty result.
          final List<Long> _result = __insertionAdapterOfFirmware.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Firmware entity, final Continuation<? super Unit> $completion) {
    // Removes the row with the entity's id inside its own transaction and completes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows from handle is discarded; deleting an id that does not exist
          // completes normally.
          __deletionAdapterOfFirmware.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends Firmware> entities,
      final Continuation<? super Unit> $completion) {
    // All deletions share one transaction, so a failure partway leaves every row in place.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the delete once per entity; duplicates in the list just delete an
          // already-removed row a second time with no effect.
          __deletionAdapterOfFirmware.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Firmware entity, final Continuation<? super Unit> $completion) {
    // Updates the row keyed by the entity's id; if no row has that id nothing changes and no error
    // is raised.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure raised by OR ABORT propagates out of call() and rolls back the
          // transaction.
          __updateAdapterOfFirmware.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends Firmware> entities,
      final Continuation<? super Unit> $completion) {
    // Updates each entity's row inside one shared transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of changed rows is not returned to the caller, so a list with no matching
          // ids completes the same way as a successful one.
          __updateAdapterOfFirmware.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an observable list of every Firmware row whose deviceId equals chargerId, refreshed
  // whenever the Firmware table is written.
  @Override
  public LiveData<List<Firmware>> findByDeviceId(final int chargerId) {
    final String _sql = "select * from Firmware WHERE deviceId == ?";
    // Takes a pooled statement sized for one argument; the statement is reused by every re-run of
    // the query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding; placeholder index 1 is the only argument.
    _statement.bindLong(_argIndex, chargerId);
    // Registers the query with the invalidation tracker for the "Firmware" table; the callable
    // runs when the LiveData is observed and again after each change to that table, outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Firmware"}, false, new Callable<List<Firmware>>() {
      @Override
      public List<Firmware> call() throws Exception {
        // Runs the bound statement and returns a cursor over all matching rows, which must be
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups throw if a column is absent, since this query must return the full
          // Firmware row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfApplyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "applyVersion");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfFeatureDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDetails");
          final int _cursorIndexOfLen = CursorUtil.getColumnIndexOrThrow(_cursor, "len");
          final int _cursorIndexOfUpgradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeType");
          final int _cursorIndexOfApplyPower = CursorUtil.getColumnIndexOrThrow(_cursor, "applyPower");
          final int _cursorIndexOfIsBleEncryptionPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBleEncryptionPack");
          final int _cursorIndexOfDoFirmwareNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "doFirmwareNotice");
          // The list is pre-sized to the row count; zero rows yield an empty list, not null.
          final List<Firmware> _result = new ArrayList<Firmware>(_cursor.getCount());
          // Each row becomes a new Firmware, keeping the order the cursor returns.
          while (_cursor.moveToNext()) {
            final Firmware _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChecksum;
            _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpSoftVersion;
            _tmpSoftVersion = _cursor.getString(_cursorIndexOfSoftVersion);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpApplyVersion;
            _tmpApplyVersion = _cursor.getString(_cursorIndexOfApplyVersion);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            final ArrayList<String> _tmpFeatureDetails;
            final String _tmp;
            // A NULL column is passed to the converter as null instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfFeatureDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFeatureDetails);
            }
            // The converter rebuilds the list from the stored string; a null result means the row
            // cannot become a valid Firmware, so the whole read fails.
            _tmpFeatureDetails = __converters.toStringArrayList(_tmp);
            if (_tmpFeatureDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<java.lang.String>', but it was NULL.");
            }
            final int _tmpLen;
            _tmpLen = _cursor.getInt(_cursorIndexOfLen);
            final int _tmpUpgradeType;
            _tmpUpgradeType = _cursor.getInt(_cursorIndexOfUpgradeType);
            final int _tmpApplyPower;
            _tmpApplyPower = _cursor.getInt(_cursorIndexOfApplyPower);
            final int _tmpIsBleEncryptionPack;
            _tmpIsBleEncryptionPack = _cursor.getInt(_cursorIndexOfIsBleEncryptionPack);
            final boolean _tmpDoFirmwareNotice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDoFirmwareNotice);
            // Any nonzero stored value, such as 1 or 2, reads back as true; only 0 reads as false.
            _tmpDoFirmwareNotice = _tmp_1 != 0;
            // Arguments follow the same column order as the insert statement; reordering either
            // side silently swaps field values.
            _item = new Firmware(_tmpId,_tmpDeviceId,_tmpName,_tmpChecksum,_tmpCreatedAt,_tmpSoftVersion,_tmpModel,_tmpApplyVersion,_tmpDownloadPath,_tmpFeatureDetails,_tmpLen,_tmpUpgradeType,_tmpApplyPower,_tmpIsBleEncryptionPack,_tmpDoFirmwareNotice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here releases the cursor after each run even when a column lookup or
          // conversion throws.
          _cursor.close();
        }
      }

      // The pooled statement is given back only when this callable is garbage collected, because
      // it must stay bound for every re-run of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like findByDeviceId but also filters on applyVersion, observing the same table.
  @Override
  public LiveData<List<Firmware>> findByDeviceIdAndApplyVersion(final int chargerId,
      final String applyVersion) {
    final String _sql = "select * from Firmware WHERE deviceId == ? AND applyVersion == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    _argIndex = 2;
    // A null applyVersion binds SQL NULL, and "applyVersion == NULL" is never true in SQLite, so
    // that case matches no rows.
    if (applyVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applyVersion);
    }
    // Invalidation is tied only to the Firmware table, so writes elsewhere never trigger a
    // refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Firmware"}, false, new Callable<List<Firmware>>() {
      @Override
      public List<Firmware> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfApplyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "applyVersion");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfFeatureDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDetails");
          final int _cursorIndexOfLen = CursorUtil.getColumnIndexOrThrow(_cursor, "len");
          final int _cursorIndexOfUpgradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeType");
          final int _cursorIndexOfApplyPower = CursorUtil.getColumnIndexOrThrow(_cursor, "applyPower");
          final int _cursorIndexOfIsBleEncryptionPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBleEncryptionPack");
          final int _cursorIndexOfDoFirmwareNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "doFirmwareNotice");
          final List<Firmware> _result = new ArrayList<Firmware>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Firmware _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChecksum;
            _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpSoftVersion;
            _tmpSoftVersion = _cursor.getString(_cursorIndexOfSoftVersion);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpApplyVersion;
            _tmpApplyVersion = _cursor.getString(_cursorIndexOfApplyVersion);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            final ArrayList<String> _tmpFeatureDetails;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatureDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFeatureDetails);
            }
            // Same null rule as the other readers: a row whose stored list converts to null aborts
            // the whole query.
            _tmpFeatureDetails = __converters.toStringArrayList(_tmp);
            if (_tmpFeatureDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<java.lang.String>', but it was NULL.");
            }
            final int _tmpLen;
            _tmpLen = _cursor.getInt(_cursorIndexOfLen);
            final int _tmpUpgradeType;
            _tmpUpgradeType = _cursor.getInt(_cursorIndexOfUpgradeType);
            final int _tmpApplyPower;
            _tmpApplyPower = _cursor.getInt(_cursorIndexOfApplyPower);
            final int _tmpIsBleEncryptionPack;
            _tmpIsBleEncryptionPack = _cursor.getInt(_cursorIndexOfIsBleEncryptionPack);
            final boolean _tmpDoFirmwareNotice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDoFirmwareNotice);
            _tmpDoFirmwareNotice = _tmp_1 != 0;
            _item = new Firmware(_tmpId,_tmpDeviceId,_tmpName,_tmpChecksum,_tmpCreatedAt,_tmpSoftVersion,_tmpModel,_tmpApplyVersion,_tmpDownloadPath,_tmpFeatureDetails,_tmpLen,_tmpUpgradeType,_tmpApplyPower,_tmpIsBleEncryptionPack,_tmpDoFirmwareNotice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at collection time for the same reason as in findByDeviceId.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending one-shot form of findByDeviceId that returns the current rows once instead of an
  // observable.
  @Override
  public Object findByDeviceIdAsync(final int chargerId,
      final Continuation<? super List<Firmware>> $completion) {
    final String _sql = "select * from Firmware WHERE deviceId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    // The cancellation signal lets Room stop the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction is opened, since the query only reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Firmware>>() {
      @Override
      public List<Firmware> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfApplyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "applyVersion");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfFeatureDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDetails");
          final int _cursorIndexOfLen = CursorUtil.getColumnIndexOrThrow(_cursor, "len");
          final int _cursorIndexOfUpgradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeType");
          final int _cursorIndexOfApplyPower = CursorUtil.getColumnIndexOrThrow(_cursor, "applyPower");
          final int _cursorIndexOfIsBleEncryptionPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBleEncryptionPack");
          final int _cursorIndexOfDoFirmwareNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "doFirmwareNotice");
          final List<Firmware> _result = new ArrayList<Firmware>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Firmware _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChecksum;
            _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpSoftVersion;
            _tmpSoftVersion = _cursor.getString(_cursorIndexOfSoftVersion);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpApplyVersion;
            _tmpApplyVersion = _cursor.getString(_cursorIndexOfApplyVersion);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            final ArrayList<String> _tmpFeatureDetails;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatureDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFeatureDetails);
            }
            _tmpFeatureDetails = __converters.toStringArrayList(_tmp);
            if (_tmpFeatureDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<java.lang.String>', but it was NULL.");
            }
            final int _tmpLen;
            _tmpLen = _cursor.getInt(_cursorIndexOfLen);
            final int _tmpUpgradeType;
            _tmpUpgradeType = _cursor.getInt(_cursorIndexOfUpgradeType);
            final int _tmpApplyPower;
            _tmpApplyPower = _cursor.getInt(_cursorIndexOfApplyPower);
            final int _tmpIsBleEncryptionPack;
            _tmpIsBleEncryptionPack = _cursor.getInt(_cursorIndexOfIsBleEncryptionPack);
            final boolean _tmpDoFirmwareNotice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDoFirmwareNotice);
            _tmpDoFirmwareNotice = _tmp_1 != 0;
            _item = new Firmware(_tmpId,_tmpDeviceId,_tmpName,_tmpChecksum,_tmpCreatedAt,_tmpSoftVersion,_tmpModel,_tmpApplyVersion,_tmpDownloadPath,_tmpFeatureDetails,_tmpLen,_tmpUpgradeType,_tmpApplyPower,_tmpIsBleEncryptionPack,_tmpDoFirmwareNotice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement runs once, so it returns to the pool as soon as the cursor is closed,
          // whether mapping succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending one-shot form of findByDeviceIdAndApplyVersion; a null applyVersion again matches
  // no rows.
  @Override
  public Object findByDeviceIdAndApplyVersionAsync(final int chargerId, final String applyVersion,
      final Continuation<? super List<Firmware>> $completion) {
    final String _sql = "select * from Firmware WHERE deviceId == ? AND applyVersion == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    _argIndex = 2;
    if (applyVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applyVersion);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction and completes with the mapped list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Firmware>>() {
      @Override
      public List<Firmware> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfApplyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "applyVersion");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfFeatureDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDetails");
          final int _cursorIndexOfLen = CursorUtil.getColumnIndexOrThrow(_cursor, "len");
          final int _cursorIndexOfUpgradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeType");
          final int _cursorIndexOfApplyPower = CursorUtil.getColumnIndexOrThrow(_cursor, "applyPower");
          final int _cursorIndexOfIsBleEncryptionPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBleEncryptionPack");
          final int _cursorIndexOfDoFirmwareNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "doFirmwareNotice");
          final List<Firmware> _result = new ArrayList<Firmware>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Firmware _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChecksum;
            _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpSoftVersion;
            _tmpSoftVersion = _cursor.getString(_cursorIndexOfSoftVersion);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpApplyVersion;
            _tmpApplyVersion = _cursor.getString(_cursorIndexOfApplyVersion);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            final ArrayList<String> _tmpFeatureDetails;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatureDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFeatureDetails);
            }
            _tmpFeatureDetails = __converters.toStringArrayList(_tmp);
            if (_tmpFeatureDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<java.lang.String>', but it was NULL.");
            }
            final int _tmpLen;
            _tmpLen = _cursor.getInt(_cursorIndexOfLen);
            final int _tmpUpgradeType;
            _tmpUpgradeType = _cursor.getInt(_cursorIndexOfUpgradeType);
            final int _tmpApplyPower;
            _tmpApplyPower = _cursor.getInt(_cursorIndexOfApplyPower);
            final int _tmpIsBleEncryptionPack;
            _tmpIsBleEncryptionPack = _cursor.getInt(_cursorIndexOfIsBleEncryptionPack);
            final boolean _tmpDoFirmwareNotice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDoFirmwareNotice);
            _tmpDoFirmwareNotice = _tmp_1 != 0;
            _item = new Firmware(_tmpId,_tmpDeviceId,_tmpName,_tmpChecksum,_tmpCreatedAt,_tmpSoftVersion,_tmpModel,_tmpApplyVersion,_tmpDownloadPath,_tmpFeatureDetails,_tmpLen,_tmpUpgradeType,_tmpApplyPower,_tmpIsBleEncryptionPack,_tmpDoFirmwareNotice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally after the cursor, since this statement is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the caller-built query without a transaction and returns the first column of its first
  // row as an int.
  @Override
  protected Object deleteAllExceptIds(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // Only the first row and its column 0 are read; any other rows or columns are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // A query that yields no rows gives 0.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Same contract as deleteAllExceptIds: the caller-built query runs and its first value, or 0 for
  // no rows, is returned.
  @Override
  protected Object deleteAllFromTable(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Same contract again: the integer in column 0 of the first result row, or 0 when the query
  // returns nothing.
  @Override
  protected Object deleteById(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Maps every row of a caller-built query to a Firmware using the lenient converter, so the query
  // may select only some columns.
  @Override
  protected Object findMultipleEntities(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Firmware>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Firmware>>() {
      @Override
      public List<Firmware> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Firmware> _result = new ArrayList<Firmware>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Firmware _item;
            // Column indexes are looked up again for every row inside the converter.
            _item = __entityCursorConverter_comQuaroliaChargersyncDataEntitiesFirmware(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns the Firmware built from the first row of the caller's query, or null if it returns no
  // rows.
  @Override
  protected Object findSingleEntity(final SupportSQLiteQuery query,
      final Continuation<? super Firmware> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Firmware>() {
      @Override
      public Firmware call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Firmware _result;
          // Further rows beyond the first are ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comQuaroliaChargersyncDataEntitiesFirmware(_cursor);
          } else {
            // Null, not an exception, signals that nothing matched.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Reports no extra converters to Room; the only converter used here is the Converters field
  // created inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Firmware from the cursor's current row, tolerating missing columns so partial
  // projections still map.
  private Firmware __entityCursorConverter_comQuaroliaChargersyncDataEntitiesFirmware(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, which each field below
    // checks before reading.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfChecksum = CursorUtil.getColumnIndex(cursor, "checksum");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndex(cursor, "softVersion");
    final int _cursorIndexOfModel = CursorUtil.getColumnIndex(cursor, "model");
    final int _cursorIndexOfApplyVersion = CursorUtil.getColumnIndex(cursor, "applyVersion");
    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndex(cursor, "downloadPath");
    final int _cursorIndexOfFeatureDetails = CursorUtil.getColumnIndex(cursor, "featureDetails");
    final int _cursorIndexOfLen = CursorUtil.getColumnIndex(cursor, "len");
    final int _cursorIndexOfUpgradeType = CursorUtil.getColumnIndex(cursor, "upgradeType");
    final int _cursorIndexOfApplyPower = CursorUtil.getColumnIndex(cursor, "applyPower");
    final int _cursorIndexOfIsBleEncryptionPack = CursorUtil.getColumnIndex(cursor, "isBleEncryptionPack");
    final int _cursorIndexOfDoFirmwareNotice = CursorUtil.getColumnIndex(cursor, "doFirmwareNotice");
    final int _id;
    // Absent numeric columns default to 0; for example a query selecting only "name" gives id 0
    // and deviceId 0.
    if (_cursorIndexOfId == -1) {
      _id = 0;
    } else {
      _id = cursor.getInt(_cursorIndexOfId);
    }
    final int _deviceId;
    if (_cursorIndexOfDeviceId == -1) {
      _deviceId = 0;
    } else {
      _deviceId = cursor.getInt(_cursorIndexOfDeviceId);
    }
    final String _name;
    if (_cursorIndexOfName == -1) {
      // Absent string columns become null and are passed to the constructor as null.
      _name = null;
    } else {
      _name = cursor.getString(_cursorIndexOfName);
    }
    final String _checksum;
    if (_cursorIndexOfChecksum == -1) {
      _checksum = null;
    } else {
      _checksum = cursor.getString(_cursorIndexOfChecksum);
    }
    final String _createdAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _createdAt = null;
    } else {
      _createdAt = cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _softVersion;
    if (_cursorIndexOfSoftVersion == -1) {
      _softVersion = null;
    } else {
      _softVersion = cursor.getString(_cursorIndexOfSoftVersion);
    }
    final String _model;
    if (_cursorIndexOfModel == -1) {
      _model = null;
    } else {
      _model = cursor.getString(_cursorIndexOfModel);
    }
    final String _applyVersion;
    if (_cursorIndexOfApplyVersion == -1) {
      _applyVersion = null;
    } else {
      _applyVersion = cursor.getString(_cursorIndexOfApplyVersion);
    }
    final String _downloadPath;
    if (_cursorIndexOfDownloadPath == -1) {
      _downloadPath = null;
    } else {
      _downloadPath = cursor.getString(_cursorIndexOfDownloadPath);
    }
    final ArrayList<String> _featureDetails;
    // When the column was not selected at all the list is null, but when it was selected and
    // converts to null the read throws.
    if (_cursorIndexOfFeatureDetails == -1) {
      _featureDetails = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfFeatureDetails)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfFeatureDetails);
      }
      _featureDetails = __converters.toStringArrayList(_tmp);
      if (_featureDetails == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<java.lang.String>', but it was NULL.");
      }
    }
    final int _len;
    if (_cursorIndexOfLen == -1) {
      _len = 0;
    } else {
      _len = cursor.getInt(_cursorIndexOfLen);
    }
    final int _upgradeType;
    if (_cursorIndexOfUpgradeType == -1) {
      _upgradeType = 0;
    } else {
      _upgradeType = cursor.getInt(_cursorIndexOfUpgradeType);
    }
    final int _applyPower;
    if (_cursorIndexOfApplyPower == -1) {
      _applyPower = 0;
    } else {
      _applyPower = cursor.getInt(_cursorIndexOfApplyPower);
    }
    final int _isBleEncryptionPack;
    if (_cursorIndexOfIsBleEncryptionPack == -1) {
      _isBleEncryptionPack = 0;
    } else {
      _isBleEncryptionPack = cursor.getInt(_cursorIndexOfIsBleEncryptionPack);
    }
    final boolean _doFirmwareNotice;
    if (_cursorIndexOfDoFirmwareNotice == -1) {
      // An absent flag column reads as false, matching a stored 0.
      _doFirmwareNotice = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfDoFirmwareNotice);
      _doFirmwareNotice = _tmp_1 != 0;
    }
    // Same argument order as the full-row readers and the insert bindings.
    return new Firmware(_id, _deviceId, _name, _checksum, _createdAt, _softVersion, _model, _applyVersion, _downloadPath, _featureDetails, _len, _upgradeType, _applyPower, _isBleEncryptionPack, _doFirmwareNotice);
  }
}
