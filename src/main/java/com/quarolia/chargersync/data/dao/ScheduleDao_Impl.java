/*
 * Maps Schedule objects to rows of the `schedule` table and back, on top of one RoomDatabase. The
 * constructor builds three statement adapters: insert-or-replace, delete by id, and
 * update-or-abort by id. Their bind methods copy the entity's six fields into SQL placeholders in
 * column order. Each suspending write method runs one of these adapters inside an explicit
 * transaction via CoroutinesRoom.execute. Read methods run either a SupportSQLiteQuery passed in
 * by the caller or a fixed SELECT, and every Schedule they return is rebuilt by
 * __entityFromCursor. The findAll and findByDeviceId...Live methods return LiveData that re-runs
 * its query whenever Room's invalidation tracker reports a change to `schedule`.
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

import com.quarolia.chargersync.data.entities.Schedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract and declared methods of ScheduleDao; every statement, query and
 * transaction goes through the RoomDatabase given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_Impl extends ScheduleDao {
  // Shared by the adapters and every method; transactions are begun and ended on this object.
  private final RoomDatabase __db;

  // Backs insert, insertMany and insertAll; because the statement is INSERT OR REPLACE, a row that
  // conflicts on a unique or primary key is replaced instead of causing an error.
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  // Backs delete, deleteMany and deleteSchedule.
  private final EntityDeletionOrUpdateAdapter<Schedule> __deletionAdapterOfSchedule;

  // Backs update, updateMany and updateSchedule; OR ABORT makes a constraint violation throw, and
  // an entity whose id matches no row changes nothing and inserts nothing.
  private final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfSchedule;

  public ScheduleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list order must match the bind indexes 1 to 6 below; adding a column means
        // changing both this string and bind.
        return "INSERT OR REPLACE INTO `schedule` (`id`,`userId`,`deviceId`,`startTime`,`endTime`,`enabled`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Schedule entity) {
        // id is bound as a plain number with no null check, while the other five fields are
        // nullable and become SQL NULL when null.
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDeviceId());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndTime());
        }
        // The value from getOpen is stored in the `enabled` column at position 6.
        if (entity.getOpen() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOpen());
        }
      }
    };
    this.__deletionAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `schedule` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Schedule entity) {
        // Only the id is bound, so a Schedule whose other fields are stale still deletes the row
        // with that id.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice: as the SET value at index 1 and as the WHERE key at index 7, both
        // bound from getId.
        return "UPDATE OR ABORT `schedule` SET `id` = ?,`userId` = ?,`deviceId` = ?,`startTime` = ?,`endTime` = ?,`enabled` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Schedule entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDeviceId());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndTime());
        }
        if (entity.getOpen() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOpen());
        }
        // Because index 7 repeats getId, this statement cannot change a row's id: an entity with
        // id 5 updates row 5 and writes 5 back into its id column.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final Schedule entity, final Continuation<? super Long> $completion) {
    // The true flag marks this as a write that needs a transaction, so Room runs the Callable on
    // its transaction context; the Callable then opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the work back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted or replacing row.
          final Long _result = __insertionAdapterOfSchedule.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends Schedule> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids are in the same order as the input list; since all inserts share one
          // transaction, a failure on any element rolls back the whole batch.
          final List<Long> _result = __insertionAdapterOfSchedule.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Schedule entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of affected rows, but it is discarded here; deleting a
          // Schedule whose id is absent is a silent no-op.
          __deletionAdapterOfSchedule.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends Schedule> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the delete once per entity, all inside this single transaction.
          __deletionAdapterOfSchedule.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Schedule entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes every column of the row matching entity.getId(); an id with no row leaves the
          // table unchanged.
          __updateAdapterOfSchedule.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends Schedule> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every update in the list commits together, or none does if any one throws.
          __updateAdapterOfSchedule.handleMultiple(entities);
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
    // The signal lets cancelling the calling coroutine cancel the running query; the false flag
    // means no transaction is opened around it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Runs the query exactly as the caller built it; this method adds no SQL or arguments of
        // its own.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // The result is the first column of the first row, or 0 when the cursor has no rows; a
          // cursor holding one row with value 3 yields 3.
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
    // Same read pattern as deleteAllExceptIds: runs the caller's query without a transaction and
    // returns the int in column 0 of the first row, else 0.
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
  protected Object deleteById(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // Same read pattern again: the caller's query runs as is, and the first column of the first
    // row, or 0, is returned.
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
      final Continuation<? super List<? extends Schedule>> $completion) {
    // Runs the caller's query and maps every row into a Schedule; a query with no rows yields an
    // empty list, not null.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Schedule>>() {
      @Override
      @NonNull
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getCount only sizes the list up front; the loop still decides how many rows are added.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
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
      final Continuation<? super Schedule> $completion) {
    // Only the first row is mapped and later rows are ignored; the result is null when the query
    // returns no rows.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Schedule>() {
      @Override
      @Nullable
      public Schedule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Schedule _result;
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

  // Same steps as delete: one delete by id inside its own transaction.
  @Override
  public Object deleteSchedule(final Schedule schedule, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSchedule.handle(schedule);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same steps as update: one update keyed by id inside its own transaction.
  @Override
  public Object updateSchedule(final Schedule schedule, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSchedule.handle(schedule);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike insertMany, this uses insert, which returns no row ids; the batch is still
  // all-or-nothing within one transaction.
  @Override
  public Object insertAll(final List<Schedule> schedules, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSchedule.insert(schedules);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Schedule>> findAll() {
    // The statement is taken from Room's pool with zero arguments and is kept for the LiveData's
    // whole lifetime.
    final String _sql = "Select * from schedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the `schedule` table; while it is active, each change to that
    // table re-runs the Callable and emits a fresh list, and false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      @Nullable
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is reused on every re-run, so it is returned to the pool only when
      // the Callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Schedule>> findByDeviceIdLive(final int deviceId) {
    // deviceId is bound once, here, so the returned LiveData always tracks that one device; a
    // different device needs a new call.
    final String _sql = "Select * from schedule WHERE deviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      @Nullable
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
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

  @Override
  public LiveData<Schedule> findByDeviceIdActiveLive(final int deviceId) {
    // Emits at most one schedule with enabled = 1 for the device, or null when none exists;
    // without ORDER BY, which row is picked among several enabled ones is not fixed.
    final String _sql = "Select * from schedule WHERE deviceId = ? AND enabled = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"schedule"}, false, new Callable<Schedule>() {
      @Override
      @Nullable
      public Schedule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Schedule _result;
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
        _statement.release();
      }
    });
  }

  @Override
  public Object findByDeviceId(final int deviceId, final Continuation<? super Schedule> $completion) {
    // A one-shot read of the first schedule for the device whatever its enabled value, returning
    // null when there is none.
    final String _sql = "Select * from schedule WHERE deviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Schedule>() {
      @Override
      @Nullable
      public Schedule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Schedule _result;
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after its single use, unlike the LiveData methods,
          // which hold theirs until finalization.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps directly to int, Integer or String, so no type converters are
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up columns by name, so it works for any column order; a column missing from the query
  // gets index -1 and its field keeps the default set below.
  private Schedule __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    // The `enabled` column feeds the sixth constructor argument, _tmpOpen.
    final int _cursorIndexOfOpen = CursorUtil.getColumnIndex(cursor, "enabled");
    // id is a primitive: it defaults to 0 when the column is absent and is read without an isNull
    // check.
    int _tmpId = 0;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    Integer _tmpUserId = null;
    // Nullable columns stay null both when the column is missing and when the stored value is SQL
    // NULL; for example, a query selecting only id and deviceId gives a Schedule with userId,
    // startTime, endTime and the open flag all null.
    if (_cursorIndexOfUserId != -1 && !cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    Integer _tmpDeviceId = null;
    if (_cursorIndexOfDeviceId != -1 && !cursor.isNull(_cursorIndexOfDeviceId)) {
      _tmpDeviceId = cursor.getInt(_cursorIndexOfDeviceId);
    }
    String _tmpStartTime = null;
    if (_cursorIndexOfStartTime != -1 && !cursor.isNull(_cursorIndexOfStartTime)) {
      _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
    }
    String _tmpEndTime = null;
    if (_cursorIndexOfEndTime != -1 && !cursor.isNull(_cursorIndexOfEndTime)) {
      _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
    }
    Integer _tmpOpen = null;
    if (_cursorIndexOfOpen != -1 && !cursor.isNull(_cursorIndexOfOpen)) {
      _tmpOpen = cursor.getInt(_cursorIndexOfOpen);
    }
    // The argument order must match the Schedule constructor: id, userId, deviceId, startTime,
    // endTime, then the value read from `enabled`.
    return new Schedule(_tmpId, _tmpUserId, _tmpDeviceId, _tmpStartTime, _tmpEndTime, _tmpOpen);
  }
}
