/*
 * Stores DowngradeUpgradeRule rows in the downgradeupgraderule table, turning packageInfo to and
 * from text with Converters and storing ruleIsForUpdate as an integer. The constructor builds
 * three statement adapters: insert-or-replace, delete by id and update by id. Each write method
 * runs one adapter inside a transaction in a suspending CoroutinesRoom.execute call. The generic
 * read methods run a prepared query supplied by the abstract parent and map rows through
 * __entityFromCursor. The charger lookups select one rule whose stationDevice or
 * downgradeStationDevice equals a given id, either once as a suspending call or as LiveData that
 * re-queries after writes to the table.
 */
package com.quarolia.chargersync.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quarolia.chargersync.data.entities.DowngradeUpgradePackage;
import com.quarolia.chargersync.data.entities.DowngradeUpgradeRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DowngradeUpgradeRuleDao_Impl extends DowngradeUpgradeRuleDao {
  // Database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // An INSERT OR REPLACE statement, so inserting a rule whose id already exists overwrites that
  // row instead of raising a conflict.
  private final EntityInsertionAdapter<DowngradeUpgradeRule> __insertionAdapterOfDowngradeUpgradeRule;

  private final EntityDeletionOrUpdateAdapter<DowngradeUpgradeRule> __deletionAdapterOfDowngradeUpgradeRule;

  private final EntityDeletionOrUpdateAdapter<DowngradeUpgradeRule> __updateAdapterOfDowngradeUpgradeRule;

  private final Converters __converters = new Converters();

  public DowngradeUpgradeRuleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDowngradeUpgradeRule = new EntityInsertionAdapter<DowngradeUpgradeRule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the bind indices below: 1 id, 2 version, 3 packageInfo, 4
        // deviceId, 5 ruleIsForUpdate, 6 stationDevice, 7 downgradeStationDevice.
        return "INSERT OR REPLACE INTO `downgradeupgraderule` (`id`,`version`,`packageInfo`,`deviceId`,`ruleIsForUpdate`,`stationDevice`,`downgradeStationDevice`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DowngradeUpgradeRule entity) {
        statement.bindLong(1, entity.getId());
        // Version is bound with bindString and has no null branch, unlike columns 3 to 7, so this
        // code treats it as always present.
        statement.bindString(2, entity.getVersion());
        final String _tmpPackageInfo = __converters.fromDowngradeUpgradePackage(entity.getPackageInfo());
        if (_tmpPackageInfo == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpPackageInfo);
        }
        // Each nullable boxed column is checked before binding, because unboxing a null Integer
        // for bindLong would throw NullPointerException; null becomes SQL NULL.
        if (entity.getDeviceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDeviceId());
        }
        if (entity.getRuleIsForUpdate() == null) {
          statement.bindNull(5);
        } else {
          // The Boolean has three stored states: true becomes 1, false becomes 0, and null stays
          // NULL.
          statement.bindLong(5, entity.getRuleIsForUpdate() ? 1 : 0);
        }
        if (entity.getStationDevice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStationDevice());
        }
        if (entity.getDowngradeStationDevice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDowngradeStationDevice());
        }
      }
    };
    this.__deletionAdapterOfDowngradeUpgradeRule = new EntityDeletionOrUpdateAdapter<DowngradeUpgradeRule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by primary key alone; the entity's other fields play no part in which row is
        // removed.
        return "DELETE FROM `downgradeupgraderule` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DowngradeUpgradeRule entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDowngradeUpgradeRule = new EntityDeletionOrUpdateAdapter<DowngradeUpgradeRule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 7 set the columns and placeholder 8 is the WHERE id; a rule whose id
        // has no row changes nothing, and OR ABORT fails the statement on a constraint violation.
        return "UPDATE OR ABORT `downgradeupgraderule` SET `id` = ?,`version` = ?,`packageInfo` = ?,`deviceId` = ?,`ruleIsForUpdate` = ?,`stationDevice` = ?,`downgradeStationDevice` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DowngradeUpgradeRule entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getVersion());
        final String _tmpPackageInfo = __converters.fromDowngradeUpgradePackage(entity.getPackageInfo());
        if (_tmpPackageInfo == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpPackageInfo);
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDeviceId());
        }
        if (entity.getRuleIsForUpdate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getRuleIsForUpdate() ? 1 : 0);
        }
        if (entity.getStationDevice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStationDevice());
        }
        if (entity.getDowngradeStationDevice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDowngradeStationDevice());
        }
        // The same id fills index 1 and index 8, so an update rewrites the row in place and never
        // changes its id.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final DowngradeUpgradeRule entity, final Continuation<? super Long> $completion) {
    // The true flag marks a write in a transaction context; the Callable runs off the caller's
    // thread and its return value resumes $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls back.
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row, which is also the id of the row that replaced
          // an existing one.
          final Long _result = __insertionAdapterOfDowngradeUpgradeRule.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends DowngradeUpgradeRule> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per rule in input order; all rows commit together or, on any
          // exception, none do.
          final List<Long> _result = __insertionAdapterOfDowngradeUpgradeRule.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DowngradeUpgradeRule entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDowngradeUpgradeRule.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends DowngradeUpgradeRule> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each rule by id inside the one transaction, so an exception on any of them
          // rolls back the deletes already run.
          __deletionAdapterOfDowngradeUpgradeRule.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DowngradeUpgradeRule entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches on the rule's id; when no row has that id the table is left unchanged and the
          // transaction still commits.
          __updateAdapterOfDowngradeUpgradeRule.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends DowngradeUpgradeRule> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates each rule by id within one transaction, so the batch is applied in full or not
          // at all.
          __updateAdapterOfDowngradeUpgradeRule.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  protected Object deleteAllExceptIds(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // The cancellation signal lets the query be interrupted if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag opens no transaction; the parent's query runs as a plain cursor read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // The result is the integer in the first column of the first row; an empty cursor yields
          // 0.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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

  @Override
  protected Object deleteAllFromTable(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // As above, the first row's first column becomes the result, and no row gives 0.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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

  @Override
  protected Object deleteById(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // Reads the first column of the first row as the result, or 0 when the query returns
          // nothing.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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

  @Override
  protected Object findMultipleEntities(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends DowngradeUpgradeRule>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DowngradeUpgradeRule>>() {
      @Override
      @NonNull
      public List<DowngradeUpgradeRule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The list is presized from the row count; with no rows the result is an empty list, not
          // null.
          final List<DowngradeUpgradeRule> _result = new ArrayList<DowngradeUpgradeRule>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  protected Object findSingleEntity(final SupportSQLiteQuery query,
      final Continuation<? super DowngradeUpgradeRule> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DowngradeUpgradeRule>() {
      @Override
      @Nullable
      public DowngradeUpgradeRule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final DowngradeUpgradeRule _result;
          // Only the first row is mapped and any later rows are ignored; with no rows the result
          // is null.
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<DowngradeUpgradeRule> findUpgradeForChargerLive(final int chargerId) {
    // Matches chargerId against stationDevice; LIMIT 1 without ORDER BY means that when several
    // rules match, the query does not fix which one is returned.
    final String _sql = "SELECT * FROM downgradeupgraderule where stationDevice = ? limit 1";
    // The statement is sized for one argument, and chargerId fills index 1 before any query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    // The LiveData re-runs the Callable whenever the downgradeupgraderule table is invalidated and
    // emits the matching rule, or null when none matches.
    return __db.getInvalidationTracker().createLiveData(new String[] {"downgradeupgraderule"}, false, new Callable<DowngradeUpgradeRule>() {
      @Override
      @Nullable
      public DowngradeUpgradeRule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DowngradeUpgradeRule _result;
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is reused on every re-query, so it is released only when the
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object findUpgradeForCharger(final int chargerId, final Continuation<? super DowngradeUpgradeRule> $completion) {
    // Same query as findUpgradeForChargerLive, but run once as a suspending read instead of being
    // observed.
    final String _sql = "SELECT * FROM downgradeupgraderule where stationDevice = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DowngradeUpgradeRule>() {
      @Override
      @Nullable
      public DowngradeUpgradeRule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DowngradeUpgradeRule _result;
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing in finally frees the one-shot statement whether the query succeeded or
          // threw; each call acquires its own statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Matches chargerId against stationDevice, not deviceId, using the same query and result as
  // findUpgradeForCharger.
  @Override
  public Object findUpgradeByDeviceIdAsync(final int chargerId, final Continuation<? super DowngradeUpgradeRule> $completion) {
    final String _sql = "SELECT * FROM downgradeupgraderule where stationDevice = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DowngradeUpgradeRule>() {
      @Override
      @Nullable
      public DowngradeUpgradeRule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DowngradeUpgradeRule _result;
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<DowngradeUpgradeRule> findDowngradeForChargerLive(final int chargerId) {
    // Matches chargerId against downgradeStationDevice instead of stationDevice; LIMIT 1 without
    // ORDER BY leaves the choice among several matches to SQLite.
    final String _sql = "SELECT * FROM downgradeupgraderule where downgradeStationDevice = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    // Re-queries whenever the downgradeupgraderule table is invalidated, emitting the matching
    // rule or null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"downgradeupgraderule"}, false, new Callable<DowngradeUpgradeRule>() {
      @Override
      @Nullable
      public DowngradeUpgradeRule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DowngradeUpgradeRule _result;
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives single queries because the LiveData reuses it, so release waits
        // for finalization.
        _statement.release();
      }
    });
  }

  @Override
  public Object findDowngradeForCharger(final int chargerId, final Continuation<? super DowngradeUpgradeRule> $completion) {
    // One-shot suspending form of findDowngradeForChargerLive with the same query and null result
    // on no match.
    final String _sql = "SELECT * FROM downgradeupgraderule where downgradeStationDevice = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DowngradeUpgradeRule>() {
      @Override
      @Nullable
      public DowngradeUpgradeRule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DowngradeUpgradeRule _result;
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the single query, even when the query throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up id, version, packageInfo, deviceId and ruleIsForUpdate by name and passes those five
  // values to the constructor; a column absent from the cursor keeps its initial value.
  private DowngradeUpgradeRule __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfPackageInfo = CursorUtil.getColumnIndex(cursor, "packageInfo");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfRuleIsForUpdate = CursorUtil.getColumnIndex(cursor, "ruleIsForUpdate");
    // With no id column the id stays 0, so a cursor without it maps every row to a rule with id 0.
    int _tmpId = 0;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    String _tmpVersion = "";
    if (_cursorIndexOfVersion != -1) {
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
    }
    DowngradeUpgradePackage _tmpPackageInfo = null;
    // A NULL packageInfo skips the converter and leaves the package null.
    if (_cursorIndexOfPackageInfo != -1 && !cursor.isNull(_cursorIndexOfPackageInfo)) {
      _tmpPackageInfo = __converters.toDowngradeUpgradePackage(cursor.getString(_cursorIndexOfPackageInfo));
    }
    Integer _tmpDeviceId = null;
    // The isNull check keeps a NULL deviceId as null instead of the 0 that getInt would return.
    if (_cursorIndexOfDeviceId != -1 && !cursor.isNull(_cursorIndexOfDeviceId)) {
      _tmpDeviceId = cursor.getInt(_cursorIndexOfDeviceId);
    }
    Boolean _tmpRuleIsForUpdate = null;
    if (_cursorIndexOfRuleIsForUpdate != -1 && !cursor.isNull(_cursorIndexOfRuleIsForUpdate)) {
      // Any non-zero integer reads as true and 0 as false, so a stored 1 gives true and NULL gives
      // null, matching how bind writes the column.
      _tmpRuleIsForUpdate = cursor.getInt(_cursorIndexOfRuleIsForUpdate) != 0;
    }
    return new DowngradeUpgradeRule(_tmpId, _tmpVersion, _tmpPackageInfo, _tmpDeviceId, _tmpRuleIsForUpdate);
  }
}
