/*
 * Implements ActiveSessionDao on a RoomDatabase and stores ActiveSession rows in an eight-column
 * ActiveSession table. The constructor builds three statement adapters: insert-or-replace, delete
 * by id and update by id. Each suspending write method runs one adapter inside its own transaction
 * through CoroutinesRoom.execute. findAllByDeviceId instead returns LiveData that reruns a fixed
 * query whenever the table is reported changed. The protected methods run a SupportSQLiteQuery
 * built by the caller and either read one integer from the first row or map rows through a private
 * converter that tolerates missing columns.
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

import com.quarolia.chargersync.data.entities.ActiveSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveSessionDao_Impl extends ActiveSessionDao {
  // One database handle shared by every adapter and method; all transactions and queries go
  // through it.
  private final RoomDatabase __db;

  // With OR REPLACE, an insert that breaks a uniqueness constraint removes the clashing row and
  // writes the new one instead of failing.
  private final EntityInsertionAdapter<ActiveSession> __insertionAdapterOfActiveSession;

  private final EntityDeletionOrUpdateAdapter<ActiveSession> __deletionAdapterOfActiveSession;

  // With OR ABORT, an update that breaks a constraint aborts the statement and throws rather than
  // skipping the row.
  private final EntityDeletionOrUpdateAdapter<ActiveSession> __updateAdapterOfActiveSession;

  public ActiveSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveSession = new EntityInsertionAdapter<ActiveSession>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder order fixes the bind indices: 1 is id, 2 is deviceId, and so on to 8,
        // which is maxCurrentAmps. A new column means changing this text and both bind methods
        // together.
        return "INSERT OR REPLACE INTO `ActiveSession` (`id`,`deviceId`,`batteryId`,`startTime`,`elapsedDuration`,`deliveredWh`,`cost`,`maxCurrentAmps`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ActiveSession value) {
        // SQLite bind indices are 1-based. batteryId and startTime are bound as doubles but read
        // back with getFloat; elapsedDuration and deliveredWh are bound as text.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindDouble(3, value.getBatteryId());
        stmt.bindDouble(4, value.getStartTime());
        stmt.bindString(5, value.getElapsedDuration());
        stmt.bindString(6, value.getDeliveredWh());
        stmt.bindLong(7, value.getCost());
        stmt.bindLong(8, value.getMaxCurrentAmps());
      }
    };
    this.__deletionAdapterOfActiveSession = new EntityDeletionOrUpdateAdapter<ActiveSession>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ActiveSession` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ActiveSession value) {
        // Only the id is bound, so two entities with the same id delete the same row whatever
        // their other fields hold.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfActiveSession = new EntityDeletionOrUpdateAdapter<ActiveSession>(__db) {
      @Override
      protected String createQuery() {
        // The ninth placeholder is the WHERE key and is filled from the same getter as the first,
        // so an update rewrites the other columns but can never move a row to a new id.
        return "UPDATE OR ABORT `ActiveSession` SET `id` = ?,`deviceId` = ?,`batteryId` = ?,`startTime` = ?,`elapsedDuration` = ?,`deliveredWh` = ?,`cost` = ?,`maxCurrentAmps` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ActiveSession value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindDouble(3, value.getBatteryId());
        stmt.bindDouble(4, value.getStartTime());
        stmt.bindString(5, value.getElapsedDuration());
        stmt.bindString(6, value.getDeliveredWh());
        stmt.bindLong(7, value.getCost());
        stmt.bindLong(8, value.getMaxCurrentAmps());
        // For an entity with id "a1", both SET `id` = ? and WHERE `id` = ? receive "a1". If no row
        // has that id, nothing changes and no error is raised.
        stmt.bindString(9, value.getId());
      }
    };
  }

  @Override
  public Object insert(final ActiveSession entity, final Continuation<? super Long> $completion) {
    // This is the Java form of a Kotlin suspend function, so it returns Object: either the result
    // or a suspension marker, with the value delivered through $completion. The true argument
    // marks the work as transactional.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the row just written.
          long _result = __insertionAdapterOfActiveSession.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends ActiveSession> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are written in one transaction, so a failure on any of them rolls back
          // the whole batch. The list holds one row id per entity, in input order.
          List<Long> _result = __insertionAdapterOfActiveSession.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ActiveSession entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, but that count is dropped, so deleting an
          // entity that is not stored completes without error.
          __deletionAdapterOfActiveSession.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends ActiveSession> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions share one transaction, so a throw part way through restores the rows
          // already removed.
          __deletionAdapterOfActiveSession.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ActiveSession entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is dropped, as in delete. A constraint failure under OR ABORT
          // throws, which skips setTransactionSuccessful and rolls back.
          __updateAdapterOfActiveSession.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends ActiveSession> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities are updated one after another in a single transaction, so a throw midway
          // undoes the earlier updates.
          __updateAdapterOfActiveSession.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The chargerId argument is matched against the deviceId column. The statement is acquired and
  // bound once here and reused each time the LiveData recomputes its list.
  @Override
  public LiveData<List<ActiveSession>> findAllByDeviceId(final int chargerId) {
    final String _sql = "select * from ActiveSession WHERE deviceId == ?";
    // Takes a statement from Room's shared pool with room for one argument; finalize below returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    // The table list tells the invalidation tracker that changes to ActiveSession should rerun the
    // callable. false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ActiveSession"}, false, new Callable<List<ActiveSession>>() {
      @Override
      public List<ActiveSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookups throw if the select * result lacks any of the eight columns,
          // unlike the lenient converter used for caller-built queries.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfBatteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryId");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfElapsedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedDuration");
          final int _cursorIndexOfDeliveredWh = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredWh");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfMaxCurrentAmps = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCurrentAmps");
          // The list is presized to the row count. An empty result gives an empty list, never
          // null.
          final List<ActiveSession> _result = new ArrayList<ActiveSession>(_cursor.getCount());
          // A new cursor sits before the first row, so moveToNext both advances and ends the loop
          // after the last row.
          while(_cursor.moveToNext()) {
            final ActiveSession _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final float _tmpBatteryId;
            _tmpBatteryId = _cursor.getFloat(_cursorIndexOfBatteryId);
            final float _tmpStartTime;
            _tmpStartTime = _cursor.getFloat(_cursorIndexOfStartTime);
            final String _tmpElapsedDuration;
            _tmpElapsedDuration = _cursor.getString(_cursorIndexOfElapsedDuration);
            final String _tmpDeliveredWh;
            _tmpDeliveredWh = _cursor.getString(_cursorIndexOfDeliveredWh);
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpMaxCurrentAmps;
            _tmpMaxCurrentAmps = _cursor.getInt(_cursorIndexOfMaxCurrentAmps);
            // The arguments follow the ActiveSession constructor order; the converter at the end
            // of the file uses the same order.
            _item = new ActiveSession(_tmpId,_tmpDeviceId,_tmpBatteryId,_tmpStartTime,_tmpElapsedDuration,_tmpDeliveredWh,_tmpCost,_tmpMaxCurrentAmps);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage collected and hands the pooled statement back; until
        // then it stays bound to chargerId.
        _statement.release();
      }
    });
  }

  // Runs the supplied query through a cursor, not in a transaction, and returns the first column
  // of the first row as an int. A result row holding 3 returns 3; no rows returns 0.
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
          // moveToFirst is false only for an empty result, which is the only path to the 0
          // default. Rows after the first are never read.
          if(_cursor.moveToFirst()) {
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

  // Same shape as deleteAllExceptIds: the caller's query runs once, and the first column of the
  // first row, or 0 when there is no row, becomes the result.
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
          if(_cursor.moveToFirst()) {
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

  // The effect of the call depends entirely on the caller's SupportSQLiteQuery. The method only
  // reports the first-column int of the first row, or 0.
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
          if(_cursor.moveToFirst()) {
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

  // Maps every row of the caller's query through the converter, so the query may select any subset
  // of the eight columns. An empty result gives an empty list.
  @Override
  protected Object findMultipleEntities(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends ActiveSession>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActiveSession>>() {
      @Override
      public List<ActiveSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<ActiveSession> _result = new ArrayList<ActiveSession>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActiveSession _item;
            // The converter looks up column indices on each call, so here they are resolved once
            // per row.
            _item = __entityCursorConverter_comQuaroliaChargersyncDataEntitiesActiveSession(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Only the first row is mapped and later rows are ignored. An empty result yields null.
  @Override
  protected Object findSingleEntity(final SupportSQLiteQuery query,
      final Continuation<? super ActiveSession> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ActiveSession>() {
      @Override
      public ActiveSession call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final ActiveSession _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comQuaroliaChargersyncDataEntitiesActiveSession(_cursor);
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

  // Every column is read and written with plain string, int, float, long or double cursor and bind
  // calls, so no converter classes are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // getColumnIndex yields -1 for a column absent from the cursor, and the code substitutes
  // defaults: null for text fields and 0 or 0f for numeric ones. A query selecting only id and
  // cost passes zero for deviceId, batteryId, startTime and maxCurrentAmps, and null for
  // elapsedDuration and deliveredWh.
  private ActiveSession __entityCursorConverter_comQuaroliaChargersyncDataEntitiesActiveSession(
      final Cursor cursor) {
    final ActiveSession _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfBatteryId = CursorUtil.getColumnIndex(cursor, "batteryId");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _cursorIndexOfElapsedDuration = CursorUtil.getColumnIndex(cursor, "elapsedDuration");
    final int _cursorIndexOfDeliveredWh = CursorUtil.getColumnIndex(cursor, "deliveredWh");
    final int _cursorIndexOfCost = CursorUtil.getColumnIndex(cursor, "cost");
    final int _cursorIndexOfMaxCurrentAmps = CursorUtil.getColumnIndex(cursor, "maxCurrentAmps");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final int _tmpDeviceId;
    if (_cursorIndexOfDeviceId == -1) {
      _tmpDeviceId = 0;
    } else {
      _tmpDeviceId = cursor.getInt(_cursorIndexOfDeviceId);
    }
    final float _tmpBatteryId;
    if (_cursorIndexOfBatteryId == -1) {
      _tmpBatteryId = 0f;
    } else {
      _tmpBatteryId = cursor.getFloat(_cursorIndexOfBatteryId);
    }
    final float _tmpStartTime;
    if (_cursorIndexOfStartTime == -1) {
      _tmpStartTime = 0f;
    } else {
      _tmpStartTime = cursor.getFloat(_cursorIndexOfStartTime);
    }
    final String _tmpElapsedDuration;
    if (_cursorIndexOfElapsedDuration == -1) {
      _tmpElapsedDuration = null;
    } else {
      _tmpElapsedDuration = cursor.getString(_cursorIndexOfElapsedDuration);
    }
    final String _tmpDeliveredWh;
    if (_cursorIndexOfDeliveredWh == -1) {
      _tmpDeliveredWh = null;
    } else {
      _tmpDeliveredWh = cursor.getString(_cursorIndexOfDeliveredWh);
    }
    final int _tmpCost;
    if (_cursorIndexOfCost == -1) {
      _tmpCost = 0;
    } else {
      _tmpCost = cursor.getInt(_cursorIndexOfCost);
    }
    final int _tmpMaxCurrentAmps;
    if (_cursorIndexOfMaxCurrentAmps == -1) {
      _tmpMaxCurrentAmps = 0;
    } else {
      _tmpMaxCurrentAmps = cursor.getInt(_cursorIndexOfMaxCurrentAmps);
    }
    // Same argument order as in findAllByDeviceId, so a change to the ActiveSession constructor
    // must be mirrored in both places.
    _entity = new ActiveSession(_tmpId,_tmpDeviceId,_tmpBatteryId,_tmpStartTime,_tmpElapsedDuration,_tmpDeliveredWh,_tmpCost,_tmpMaxCurrentAmps);
    return _entity;
  }
}
