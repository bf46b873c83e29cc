/*
 * Stores DeviceTrends rows in the devicetrends table through a Room database, turning the trends
 * list to and from one text column with a shared Converters instance. The constructor builds three
 * statement adapters: insert-or-replace, delete by id and update by id. Each write method runs one
 * adapter inside a transaction within a suspending CoroutinesRoom.execute call, and the result
 * resumes the caller's continuation. The read methods run a prepared query supplied by the
 * abstract parent, map rows through __entityFromCursor, or take the first column of the first row
 * as a count. findAllTrends instead returns LiveData that re-runs its query after writes to the
 * table.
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
import com.quarolia.chargersync.data.entities.DeviceTrends;
import com.quarolia.chargersync.data.entities.Trend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceTrendsDao_Impl extends DeviceTrendsDao {
  // Database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Because the statement is INSERT OR REPLACE, inserting an entity whose id already exists
  // replaces that row instead of failing, so insert also acts as an upsert.
  private final EntityInsertionAdapter<DeviceTrends> __insertionAdapterOfDeviceTrends;

  private final EntityDeletionOrUpdateAdapter<DeviceTrends> __deletionAdapterOfDeviceTrends;

  private final EntityDeletionOrUpdateAdapter<DeviceTrends> __updateAdapterOfDeviceTrends;

  // One converter object serves both directions: fromTrends turns the entity's list into the text
  // bound to column 3, and toTrends parses that text back when rows are read.
  private final Converters __converters = new Converters();

  public DeviceTrendsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceTrends = new EntityInsertionAdapter<DeviceTrends>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indices used below: 1 is id, 2 is currencyType, 3
        // is trends.
        return "INSERT OR REPLACE INTO `devicetrends` (`id`,`currencyType`,`trends`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceTrends entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCurrencyType());
        // A null converter result is bound as SQL NULL, and __entityFromCursor reads such a column
        // back as a null list without calling toTrends.
        final String _tmpTrends = __converters.fromTrends(entity.getTrends());
        if (_tmpTrends == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpTrends);
        }
      }
    };
    this.__deletionAdapterOfDeviceTrends = new EntityDeletionOrUpdateAdapter<DeviceTrends>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `devicetrends` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceTrends entity) {
        // Only the id is bound, so the delete matches on the primary key alone and ignores the
        // entity's other fields.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDeviceTrends = new EntityDeletionOrUpdateAdapter<DeviceTrends>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first three placeholders set the columns and the fourth feeds the WHERE clause; an
        // entity whose id has no row changes nothing, and OR ABORT makes a constraint violation
        // fail the statement.
        return "UPDATE OR ABORT `devicetrends` SET `id` = ?,`currencyType` = ?,`trends` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceTrends entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCurrencyType());
        final String _tmpTrends = __converters.fromTrends(entity.getTrends());
        if (_tmpTrends == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpTrends);
        }
        // The same id fills both index 1 (the value written) and index 4 (the row matched), so an
        // update never moves a row to another id.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final DeviceTrends entity, final Continuation<? super Long> $completion) {
    // The true flag marks this as a write that runs in a transaction context; the Callable runs
    // off the caller's thread and its return value resumes $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in
        // the finally block then rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row, which is also the id of the row that replaced
          // an existing one.
          final Long _result = __insertionAdapterOfDeviceTrends.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends DeviceTrends> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one row id per entity in input order; the whole batch commits together or, on
          // any exception, rolls back together.
          final List<Long> _result = __insertionAdapterOfDeviceTrends.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DeviceTrends entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by the entity's id; if no row has that id the statement affects nothing and
          // the transaction still commits.
          __deletionAdapterOfDeviceTrends.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends DeviceTrends> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDeviceTrends.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DeviceTrends entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches on the entity's id; an id with no row leaves the table unchanged without an
          // error.
          __updateAdapterOfDeviceTrends.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends DeviceTrends> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDeviceTrends.handleMultiple(entities);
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
    // The cancellation signal lets the running query be interrupted if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened; the parent's query is run as a plain cursor
    // read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // The result is the integer in the first column of the first row; with no rows the
          // method yields 0.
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
          // Same rule: the first row's first column, or 0 when the cursor is empty.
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
      final Continuation<? super List<? extends DeviceTrends>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeviceTrends>>() {
      @Override
      @NonNull
      public List<DeviceTrends> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The list is presized from the row count; an empty cursor gives an empty list, not
          // null.
          final List<DeviceTrends> _result = new ArrayList<DeviceTrends>(_cursor.getCount());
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
      final Continuation<? super DeviceTrends> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceTrends>() {
      @Override
      @Nullable
      public DeviceTrends call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final DeviceTrends _result;
          // Only the first row is mapped and later rows are ignored; with no rows the result is
          // null.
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
  public LiveData<DeviceTrends> findAllTrends() {
    // LIMIT 1 without ORDER BY means at most one row is emitted, and which row SQLite returns is
    // not fixed by the query.
    final String _sql = "SELECT * FROM devicetrends LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the Callable whenever the devicetrends table is invalidated and emits
    // the mapped row, or null when the table is empty.
    return __db.getInvalidationTracker().createLiveData(new String[] {"devicetrends"}, false, new Callable<DeviceTrends>() {
      @Override
      @Nullable
      public DeviceTrends call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DeviceTrends _result;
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
        // The statement is reused for every re-query, so it is released only when the Callable is
        // finalized, not after each query.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are found by name; a column absent from the cursor leaves its default, so a cursor
  // with only id gives DeviceTrends(id, 0, null).
  private DeviceTrends __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndex(cursor, "currencyType");
    final int _cursorIndexOfTrends = CursorUtil.getColumnIndex(cursor, "trends");
    int _tmpId = 0;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    int _tmpCurrencyType = 0;
    if (_cursorIndexOfCurrencyType != -1) {
      _tmpCurrencyType = cursor.getInt(_cursorIndexOfCurrencyType);
    }
    ArrayList<Trend> _tmpTrends = null;
    // A NULL trends column skips the converter, so the entity's trends stay null rather than an
    // empty list.
    if (_cursorIndexOfTrends != -1 && !cursor.isNull(_cursorIndexOfTrends)) {
      _tmpTrends = __converters.toTrends(cursor.getString(_cursorIndexOfTrends));
    }
    return new DeviceTrends(_tmpId, _tmpCurrencyType, _tmpTrends);
  }
}
