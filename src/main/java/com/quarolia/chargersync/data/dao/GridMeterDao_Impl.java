/*
 * Stores and reads GridMeter rows in the gridMeter table through Room, turning each entity into
 * bound SQL parameters on the way in and back into objects on the way out. Three statement
 * adapters are built once in the constructor and hold the insert, delete and update SQL. The
 * suspending write methods run these adapters inside their own transaction on Room's coroutine
 * executor. The protected find and delete hooks run ready-built SupportSQLiteQuery objects handed
 * in by the caller. The fixed-SQL searches bind their arguments here and either run once or back a
 * Flow that re-runs whenever gridMeter changes. Every read path turns rows into objects through
 * the one private row mapper.
 */
package com.quarolia.chargersync.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.entities.GridMeter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GridMeterDao_Impl extends GridMeterDao {
  // Database that every adapter and query in this class runs against; it also supplies the begin,
  // mark-successful and end transaction calls used by the write methods.
  private final RoomDatabase __db;

  // Shared by insert and insertMany. Its INSERT OR REPLACE means a row that conflicts on an
  // existing key is deleted and written anew instead of raising a conflict error.
  private final EntityInsertionAdapter<GridMeter> __insertionAdapterOfGridMeter;

  // Matches rows only by identifier, so the other fields of the entity passed in play no part in
  // what gets deleted.
  private final EntityDeletionOrUpdateAdapter<GridMeter> __deletionAdapterOfGridMeter;

  // Rewrites all eight columns of the row whose identifier equals the entity's identifier.
  private final EntityDeletionOrUpdateAdapter<GridMeter> __updateAdapterOfGridMeter;

  // Only builds the three adapters around the given database; no SQL runs until one of the methods
  // below is called.
  public GridMeterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGridMeter = new EntityInsertionAdapter<GridMeter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below: identifier is
        // placeholder 1 and displayName is placeholder 8.
        return "INSERT OR REPLACE INTO `gridMeter` (`identifier`,`manufacturer`,`series`,`model`,`subModel`,`solar`,`tcp`,`displayName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GridMeter entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getManufacturer());
        statement.bindString(3, entity.getSeries());
        statement.bindString(4, entity.getModel());
        statement.bindString(5, entity.getSubModel());
        // SQLite has no boolean type, so solar and tcp are stored as 1 or 0. The row mapper reads
        // any nonzero value back as true.
        final int _tmpSolar = entity.getSolar() ? 1 : 0;
        statement.bindLong(6, _tmpSolar);
        final int _tmpTcp = entity.getTcp() ? 1 : 0;
        statement.bindLong(7, _tmpTcp);
        statement.bindString(8, entity.getDisplayName());
      }
    };
    this.__deletionAdapterOfGridMeter = new EntityDeletionOrUpdateAdapter<GridMeter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gridMeter` WHERE `identifier` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GridMeter entity) {
        // Only placeholder 1 exists, so the entity's identifier alone picks the row to delete.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfGridMeter = new EntityDeletionOrUpdateAdapter<GridMeter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and raise an error instead of
        // replacing other rows.
        return "UPDATE OR ABORT `gridMeter` SET `identifier` = ?,`manufacturer` = ?,`series` = ?,`model` = ?,`subModel` = ?,`solar` = ?,`tcp` = ?,`displayName` = ? WHERE `identifier` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GridMeter entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getManufacturer());
        statement.bindString(3, entity.getSeries());
        statement.bindString(4, entity.getModel());
        statement.bindString(5, entity.getSubModel());
        final int _tmpSolar = entity.getSolar() ? 1 : 0;
        statement.bindLong(6, _tmpSolar);
        final int _tmpTcp = entity.getTcp() ? 1 : 0;
        statement.bindLong(7, _tmpTcp);
        statement.bindString(8, entity.getDisplayName());
        // Placeholder 9 is the WHERE key. Because it is the same identifier as placeholder 1, an
        // entity whose identifier is not yet stored updates zero rows rather than inserting one.
        statement.bindString(9, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final GridMeter entity, final Continuation<? super Long> $completion) {
    // The true argument tells Room the callable is transactional. The body still opens its own
    // transaction, so the write commits only if nothing throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns normally. If the insert
        // throws, endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
          // The result is the rowid SQLite reports for the newly written row.
          final Long _result = __insertionAdapterOfGridMeter.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends GridMeter> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows share one transaction, so a failure on any entity leaves none of the list
          // written. The adapter returns one id per entity; an empty list runs no statements and
          // yields an empty list.
          final List<Long> _result = __insertionAdapterOfGridMeter.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final GridMeter entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting an entity whose identifier is not stored affects no rows and raises no error.
          // The row count from handle is not passed back to the caller.
          __deletionAdapterOfGridMeter.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends GridMeter> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity's DELETE runs in turn inside the one transaction, so the batch is
          // all-or-nothing.
          __deletionAdapterOfGridMeter.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final GridMeter entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so callers get Unit whether or not a
          // row matched the identifier.
          __updateAdapterOfGridMeter.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends GridMeter> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity is updated inside the one transaction. An exception on any of them rolls
          // back the updates already made in this batch.
          __updateAdapterOfGridMeter.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the caller's query outside a transaction and reads only column 0 of the first row as an
  // int. A query that yields no rows gives 0.
  @Override
  protected Object deleteAllExceptIds(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // Cancelling the calling coroutine fires this signal, which lets the running query be stopped.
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

  // Same path as deleteAllExceptIds: the caller's query runs without a transaction, and the first
  // row's first column becomes the result, or 0 when no row comes back.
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

  // Reads the result the same way as the other delete hooks: first column of the first row, or 0
  // for an empty result.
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

  // Maps every row of the caller's query through the row mapper. No rows gives an empty list,
  // never null.
  @Override
  protected Object findMultipleEntities(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends GridMeter>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GridMeter>>() {
      @Override
      @NonNull
      public List<GridMeter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The cursor's row count presizes the list, so it does not have to grow while rows are
          // added.
          final List<GridMeter> _result = new ArrayList<GridMeter>(_cursor.getCount());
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

  // Only the first row is mapped; later rows are ignored, and an empty result gives null.
  @Override
  protected Object findSingleEntity(final SupportSQLiteQuery query,
      final Continuation<? super GridMeter> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GridMeter>() {
      @Override
      @Nullable
      public GridMeter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final GridMeter _result;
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

  // The one search text is bound to all four placeholders, so a row matches when manufacturer,
  // model, series or subModel contains it, and results are sorted by displayName. SQLite's LIKE
  // ignores ASCII case: "ab" becomes the pattern '%ab%' and matches a model "XAB-2". Any % or _
  // inside the text also act as wildcards.
  @Override
  public Flow<List<GridMeter>> findGridMetersAsFlow(final String query) {
    final String _sql = "SELECT * FROM gridMeter WHERE manufacturer LIKE '%'  || ? || '%' OR model LIKE '%' || ? || '%' OR series LIKE '%' || ? || '%' OR subModel LIKE '%'  || ? || '%' ORDER BY displayName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null query binds NULL. In SQLite, '%' || NULL || '%' is NULL, so no LIKE test is true and
    // the flow emits empty lists.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The flow re-runs the callable each time Room sees gridMeter change and reuses this bound
    // statement every time. For that reason the statement is released only in finalize, not after
    // each run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"gridMeter"}, new Callable<List<GridMeter>>() {
      @Override
      @Nullable
      public List<GridMeter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GridMeter> _result = new ArrayList<GridMeter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup on the calling thread. LIKE with no added wildcards matches a subModel equal
  // to the argument, ignoring ASCII case, though % or _ inside the argument still act as
  // wildcards. Only the first matching row is returned, or null when none match.
  @Override
  public GridMeter findSingleGridMeterFromSubModel(final String subModel) {
    final String _sql = "SELECT * FROM gridMeter WHERE subModel LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subModel);
    }
    // Room checks here that this blocking call is not being made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GridMeter _result;
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single call, so it goes back to Room's pool as soon as the cursor
      // is closed.
      _statement.release();
    }
  }

  // Exact identifier match run through Room's coroutine executor. Returns null when no row has
  // that identifier.
  @Override
  public Object findSingleGridMeterAsync(final String id, final Continuation<? super GridMeter> $completion) {
    final String _sql = "SELECT * FROM gridMeter WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GridMeter>() {
      @Override
      @Nullable
      public GridMeter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GridMeter _result;
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable because this statement is used for exactly one query.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Selects only the distinct series values of rows whose model contains the argument, ordered by
  // series. Each result row therefore holds a series column alone, and the row mapper fills every
  // other field with its default of an empty string or false.
  @Override
  public Flow<List<GridMeter>> findAllGridMetersOfSeriesAsFlow(final String series) {
    final String _sql = "SELECT DISTINCT series FROM gridMeter WHERE model LIKE '%'  || ? || '%' ORDER BY series ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (series == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, series);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"gridMeter"}, new Callable<List<GridMeter>>() {
      @Override
      @Nullable
      public List<GridMeter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GridMeter> _result = new ArrayList<GridMeter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Selects only the distinct model values of rows whose manufacturer contains the argument,
  // ordered by model. Every other field of each returned object keeps the row mapper's default.
  @Override
  public Flow<List<GridMeter>> findAllGridMetersOfModelAsFlow(final String model) {
    final String _sql = "SELECT DISTINCT model FROM gridMeter WHERE manufacturer LIKE '%'  || ? || '%' ORDER BY model ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"gridMeter"}, new Callable<List<GridMeter>>() {
      @Override
      @Nullable
      public List<GridMeter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GridMeter> _result = new ArrayList<GridMeter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Selects the distinct manufacturer values containing the argument, ordered by manufacturer. Two
  // rows with the same manufacturer yield one object whose other fields are defaults.
  @Override
  public Flow<List<GridMeter>> findAllGridMetersOfManufacturerAsFlow(final String manufacturer) {
    final String _sql = "SELECT DISTINCT manufacturer FROM gridMeter WHERE manufacturer LIKE '%'  || ? || '%' ORDER BY manufacturer ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (manufacturer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manufacturer);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"gridMeter"}, new Callable<List<GridMeter>>() {
      @Override
      @Nullable
      public List<GridMeter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GridMeter> _result = new ArrayList<GridMeter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists no converter classes for this DAO; every column here is bound as text or as an integer
  // flag.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up column indexes by name on each call, so it serves both full-row and single-column
  // SELECTs. A column the cursor lacks keeps its default of "" or false instead of throwing. The
  // object is built from seven columns; displayName is not read here.
  private GridMeter __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "identifier");
    final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndex(cursor, "manufacturer");
    final int _cursorIndexOfSeries = CursorUtil.getColumnIndex(cursor, "series");
    final int _cursorIndexOfModel = CursorUtil.getColumnIndex(cursor, "model");
    final int _cursorIndexOfSubModel = CursorUtil.getColumnIndex(cursor, "subModel");
    final int _cursorIndexOfSolar = CursorUtil.getColumnIndex(cursor, "solar");
    final int _cursorIndexOfTcp = CursorUtil.getColumnIndex(cursor, "tcp");
    String _tmpId = "";
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    String _tmpManufacturer = "";
    if (_cursorIndexOfManufacturer != -1) {
      _tmpManufacturer = cursor.getString(_cursorIndexOfManufacturer);
    }
    String _tmpSeries = "";
    if (_cursorIndexOfSeries != -1) {
      _tmpSeries = cursor.getString(_cursorIndexOfSeries);
    }
    String _tmpModel = "";
    if (_cursorIndexOfModel != -1) {
      _tmpModel = cursor.getString(_cursorIndexOfModel);
    }
    String _tmpSubModel = "";
    if (_cursorIndexOfSubModel != -1) {
      _tmpSubModel = cursor.getString(_cursorIndexOfSubModel);
    }
    boolean _tmpSolar = false;
    if (_cursorIndexOfSolar != -1) {
      // Any nonzero stored value counts as true, matching the 1 or 0 written by the adapters.
      _tmpSolar = cursor.getInt(_cursorIndexOfSolar) != 0;
    }
    boolean _tmpTcp = false;
    if (_cursorIndexOfTcp != -1) {
      _tmpTcp = cursor.getInt(_cursorIndexOfTcp) != 0;
    }
    return new GridMeter(_tmpId, _tmpManufacturer, _tmpSeries, _tmpModel, _tmpSubModel, _tmpSolar, _tmpTcp);
  }
}
