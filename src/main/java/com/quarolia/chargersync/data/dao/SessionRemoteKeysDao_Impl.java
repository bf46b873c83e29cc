/*
 * Stores and reads rows of `sessionRemoteKeys`, each holding a string itemId and nullable integer
 * prevKey and nextKey. insertAll writes a whole batch through one INSERT OR REPLACE adapter inside
 * a single transaction, so a row that conflicts on a key is replaced. Both query methods run a
 * SupportSQLiteQuery passed in by the caller. One maps the first row back into SessionRemoteKeys
 * by column name, and the other returns the first column of the first row as an int.
 */
package com.quarolia.chargersync.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.entities.SessionRemoteKeys;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionRemoteKeysDao_Impl extends SessionRemoteKeysDao {
  private final RoomDatabase __db;

  // The only statement adapter here; it is used by insertAll.
  private final EntityInsertionAdapter<SessionRemoteKeys> __insertionAdapterOfSessionRemoteKeys;

  public SessionRemoteKeysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionRemoteKeys = new EntityInsertionAdapter<SessionRemoteKeys>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sessionRemoteKeys` (`itemId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionRemoteKeys entity) {
        // itemId is bound with no null check, while prevKey and nextKey become SQL NULL when null.
        statement.bindString(1, entity.getItemId());
        if (entity.getPrevKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPrevKey());
        }
        if (entity.getNextKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNextKey());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends SessionRemoteKeys> sessionRemoteKeys, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows commit together; if any insert throws, endTransaction in the finally block
          // rolls back the whole batch.
          __insertionAdapterOfSessionRemoteKeys.insert(sessionRemoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  protected Object remoteKeyId(final SupportSQLiteQuery query,
      final Continuation<? super SessionRemoteKeys> $completion) {
    // Maps only the first row of the caller's query and returns null when there are no rows; no
    // transaction is opened, and cancelling the coroutine can cancel the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionRemoteKeys>() {
      @Override
      @Nullable
      public SessionRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final SessionRemoteKeys _result;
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
  protected Object clearRemoteKeys(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // Returns the int in column 0 of the first row of the caller's query, or 0 when the cursor is
    // empty.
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

  // Empty because the three columns map directly to String and Integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are found by name; a column the query does not return gets index -1, and its field
  // keeps its initial value.
  private SessionRemoteKeys __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(cursor, "itemId");
    final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndex(cursor, "prevKey");
    final int _cursorIndexOfNextKey = CursorUtil.getColumnIndex(cursor, "nextKey");
    String _tmpItemId = "";
    if (_cursorIndexOfItemId != -1) {
      _tmpItemId = cursor.getString(_cursorIndexOfItemId);
    }
    Integer _tmpPrevKey = null;
    if (_cursorIndexOfPrevKey != -1 && !cursor.isNull(_cursorIndexOfPrevKey)) {
      // prevKey and nextKey stay null both for an absent column and for a stored SQL NULL.
      _tmpPrevKey = cursor.getInt(_cursorIndexOfPrevKey);
    }
    Integer _tmpNextKey = null;
    if (_cursorIndexOfNextKey != -1 && !cursor.isNull(_cursorIndexOfNextKey)) {
      _tmpNextKey = cursor.getInt(_cursorIndexOfNextKey);
    }
    return new SessionRemoteKeys(_tmpItemId, _tmpPrevKey, _tmpNextKey);
  }
}
