/*
 * Implements RfidCard data access on Room: inserts, deletes and updates of card entities, a bulk
 * clear of the selected flag, and queries that return cards. Queries return their result either
 * once as a suspending result or as LiveData or Flow, which re-query whenever the RfidCard table
 * changes. The constructor compiles four statement holders shared by all write methods. Each
 * suspending write opens its own transaction, so a batch commits or rolls back as a whole. The
 * protected methods run whatever SupportSQLiteQuery the caller built and return either the first
 * column of the first row or mapped cards. Every card read goes through __entityFromCursor.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.entities.RfidCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RfidCardDao_Impl extends RfidCardDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a card whose id already exists replaces the stored row
  // wholesale, isSelected included.
  private final EntityInsertionAdapter<RfidCard> __insertionAdapterOfRfidCard;

  // Deletes match on id alone, and the other fields of the passed card are ignored.
  private final EntityDeletionOrUpdateAdapter<RfidCard> __deletionAdapterOfRfidCard;

  // Updates match on id and use OR ABORT, so a constraint violation aborts the statement and,
  // through the caller's transaction, the whole batch. A card with no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<RfidCard> __updateAdapterOfRfidCard;

  // Shared statement that clears isSelected on every row; only unSelectAll uses it.
  private final SharedSQLiteStatement __preparedStmtOfUnSelectAll;

  public RfidCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRfidCard = new EntityInsertionAdapter<RfidCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RfidCard` (`id`,`number`,`name`,`email`,`userId`,`deviceId`,`createdAt`,`updatedAt`,`isSelected`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RfidCard entity) {
        statement.bindString(1, entity.getId());
        // The entity's serial number is stored in the column named number, and __entityFromCursor
        // reads it back from that same column.
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSerialNumber());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDeviceId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUpdatedAt());
        }
        // isSelected is stored as an integer: true binds 1 and false binds 0.
        final int _tmpIsSelected = entity.isSelected() ? 1 : 0;
        statement.bindLong(9, _tmpIsSelected);
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getStatus());
        }
      }
    };
    this.__deletionAdapterOfRfidCard = new EntityDeletionOrUpdateAdapter<RfidCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RfidCard` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RfidCard entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRfidCard = new EntityDeletionOrUpdateAdapter<RfidCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RfidCard` SET `id` = ?,`number` = ?,`name` = ?,`email` = ?,`userId` = ?,`deviceId` = ?,`createdAt` = ?,`updatedAt` = ?,`isSelected` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RfidCard entity) {
        // Parameters 1 to 10 set every column from the entity, and parameter 11 is the WHERE key.
        statement.bindString(1, entity.getId());
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSerialNumber());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDeviceId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUpdatedAt());
        }
        final int _tmpIsSelected = entity.isSelected() ? 1 : 0;
        statement.bindLong(9, _tmpIsSelected);
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getStatus());
        }
        // The WHERE key is the same id already bound to SET id, so an update never moves a card to
        // a different id.
        statement.bindString(11, entity.getId());
      }
    };
    this.__preparedStmtOfUnSelectAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update RfidCard set isSelected=0";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RfidCard entity, final Continuation<? super Long> $completion) {
    // Returns the SQLite rowid of the inserted row, which is separate from the card's text id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRfidCard.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends RfidCard> entities, final Continuation<? super List<Long>> $completion) {
    // Inserts all cards in one transaction and returns their rowids in input order. An empty list
    // inserts nothing and returns an empty list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRfidCard.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RfidCard entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row with this card's id. If no row has that id, the transaction still
          // commits and nothing changes.
          __deletionAdapterOfRfidCard.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends RfidCard> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the id-based delete for each card inside the single transaction, so either every
          // listed card is removed or, on an exception, none are.
          __deletionAdapterOfRfidCard.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RfidCard entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Overwrites all columns of the row with this card's id. If no row has that id, nothing
          // is written.
          __updateAdapterOfRfidCard.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends RfidCard> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates every card in one transaction, so an aborted row rolls back the updates
          // already applied in this call.
          __updateAdapterOfRfidCard.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the caller's query outside a transaction (false) and returns the integer in the first
  // column of the first row, or 0 when no row comes back. The query text decides what that integer
  // means.
  @Override
  protected Object deleteAllExceptIds(final SupportSQLiteQuery query,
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
          // The query object belongs to the caller, so only the cursor is closed here.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Same execution and result shape as deleteAllExceptIds: the first column of the first row, else
  // 0.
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

  // Same execution and result shape as deleteAllExceptIds; with no result row the count is 0.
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

  // Maps every row of the caller's query to a card in cursor order. No rows gives an empty list,
  // never null.
  @Override
  protected Object findMultipleEntities(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends RfidCard>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RfidCard>>() {
      @Override
      @NonNull
      public List<RfidCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<RfidCard> _result = new ArrayList<RfidCard>(_cursor.getCount());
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

  // Maps only the first row of the caller's query. No rows gives null, and any further rows are
  // ignored.
  @Override
  protected Object findSingleEntity(final SupportSQLiteQuery query,
      final Continuation<? super RfidCard> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RfidCard>() {
      @Override
      @Nullable
      public RfidCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final RfidCard _result;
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

  // Runs on the calling thread, unlike the suspending methods. assertNotSuspendingTransaction
  // makes it fail inside a coroutine-based transaction, where a blocking transaction on this
  // thread could deadlock.
  @Override
  public void unSelectAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally releases the statement even if the update or transaction fails, so the
    // shared holder can hand it out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelectAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUnSelectAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<RfidCard>> findAllFlow() {
    // Ordering is by the createdAt text, so newest-first holds only as far as the stored strings
    // sort chronologically. NULLs sort lowest in SQLite, so cards with a null createdAt come last.
    final String _sql = "Select * from RfidCard order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the query after each change to the RfidCard table and emits the new list.
    // The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RfidCard"}, new Callable<List<RfidCard>>() {
      @Override
      @Nullable
      public List<RfidCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RfidCard> _result = new ArrayList<RfidCard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the callable is garbage-collected, because the
      // flow may re-run the query any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findAll(final Continuation<? super List<RfidCard>> $completion) {
    // One-shot form of findAllFlow with the same ordering; the statement is released right after
    // the single read.
    final String _sql = "Select * from RfidCard order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RfidCard>>() {
      @Override
      @Nullable
      public List<RfidCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RfidCard> _result = new ArrayList<RfidCard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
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
  public LiveData<List<RfidCard>> findAllLive() {
    final String _sql = "Select * from RfidCard order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker recomputes the list when RfidCard changes while the LiveData is
    // observed. The statement lives until finalize releases it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RfidCard"}, false, new Callable<List<RfidCard>>() {
      @Override
      @Nullable
      public List<RfidCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RfidCard> _result = new ArrayList<RfidCard>(_cursor.getCount());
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
  public LiveData<List<RfidCard>> findAllByDeviceIdLive(final int deviceId) {
    final String _sql = "Select * from RfidCard where deviceId = ? order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // deviceId is bound as a long. Cards whose deviceId is NULL never match, since NULL = ? is not
    // true in SQL.
    _statement.bindLong(_argIndex, deviceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RfidCard"}, false, new Callable<List<RfidCard>>() {
      @Override
      @Nullable
      public List<RfidCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RfidCard> _result = new ArrayList<RfidCard>(_cursor.getCount());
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
  public Object findAllByDeviceId(final int deviceId, final Continuation<? super List<RfidCard>> $completion) {
    final String _sql = "Select * from RfidCard where deviceId = ? order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same filter and ordering as findAllByDeviceIdLive, but read once, with the statement
    // released in the finally.
    _statement.bindLong(_argIndex, deviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RfidCard>>() {
      @Override
      @Nullable
      public List<RfidCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RfidCard> _result = new ArrayList<RfidCard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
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
  public LiveData<RfidCard> findById(final String rfidCardId) {
    final String _sql = "Select * from RfidCard where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The LiveData holds null while no card has this id, and holds the card once one is inserted,
    // because the tracker re-queries on every RfidCard change.
    _statement.bindString(_argIndex, rfidCardId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RfidCard"}, false, new Callable<RfidCard>() {
      @Override
      @Nullable
      public RfidCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RfidCard _result;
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
  public LiveData<RfidCard> findBySerialNumber(final String rfidCardSerial) {
    // number is the column holding the serial number. With no ORDER BY, limit 1 returns one
    // unspecified match if several cards share a serial.
    final String _sql = "Select * from RfidCard where number = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, rfidCardSerial);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RfidCard"}, false, new Callable<RfidCard>() {
      @Override
      @Nullable
      public RfidCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RfidCard _result;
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
  public LiveData<RfidCard> findBySelected() {
    // isSelected = 1 matches the value that insert and update bind for true. If several rows are
    // flagged, limit 1 returns just one of them.
    final String _sql = "Select * from RfidCard where isSelected = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RfidCard"}, false, new Callable<RfidCard>() {
      @Override
      @Nullable
      public RfidCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RfidCard _result;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row by column name, so it works for any column order. Absent columns (index
  // -1) fall back to an empty id, null optional fields and false for isSelected.
  private RfidCard __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndex(cursor, "number");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(cursor, "isSelected");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    String _tmpId = "";
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    String _tmpSerialNumber = null;
    if (_cursorIndexOfSerialNumber != -1 && !cursor.isNull(_cursorIndexOfSerialNumber)) {
      _tmpSerialNumber = cursor.getString(_cursorIndexOfSerialNumber);
    }
    String _tmpName = null;
    if (_cursorIndexOfName != -1 && !cursor.isNull(_cursorIndexOfName)) {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    String _tmpEmail = null;
    if (_cursorIndexOfEmail != -1 && !cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    Integer _tmpUserId = null;
    if (_cursorIndexOfUserId != -1 && !cursor.isNull(_cursorIndexOfUserId)) {
      // Integer fields are read with getInt, the counterpart of the bindLong used on write, and
      // stay null when the column holds NULL.
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    Integer _tmpDeviceId = null;
    if (_cursorIndexOfDeviceId != -1 && !cursor.isNull(_cursorIndexOfDeviceId)) {
      _tmpDeviceId = cursor.getInt(_cursorIndexOfDeviceId);
    }
    String _tmpCreatedAt = null;
    if (_cursorIndexOfCreatedAt != -1 && !cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
    }
    String _tmpUpdatedAt = null;
    if (_cursorIndexOfUpdatedAt != -1 && !cursor.isNull(_cursorIndexOfUpdatedAt)) {
      _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
    }
    boolean _tmpIsSelected = false;
    if (_cursorIndexOfIsSelected != -1) {
      // Any nonzero integer reads as true: 1 or 2 give true, and 0 gives false.
      _tmpIsSelected = cursor.getInt(_cursorIndexOfIsSelected) != 0;
    }
    Integer _tmpStatus = null;
    if (_cursorIndexOfStatus != -1 && !cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    return new RfidCard(_tmpId, _tmpSerialNumber, _tmpName, _tmpEmail, _tmpUserId, _tmpDeviceId, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsSelected, _tmpStatus);
  }
}
