/*
 * Stores and reads RemoteKeys rows through Room on the database passed to the constructor. Each
 * row is an id with optional previous and next integer keys. The constructor builds two reusable
 * statement holders, an INSERT OR REPLACE adapter and a shared DELETE, and the suspending methods
 * reuse them on every call. Each write runs in its own database transaction on Room's coroutine
 * path. remoteKeysById runs a pooled SELECT and maps the first row back through
 * __entityFromCursor.
 */
package com.quarolia.chargersync.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.entities.RemoteKeys;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeysDao_Impl implements RemoteKeysDao {
  private final RoomDatabase __db;

  // Binds RemoteKeys into the insert. Because of OR REPLACE, inserting an id that is already
  // stored overwrites that row's prevKey and nextKey instead of failing.
  private final EntityInsertionAdapter<RemoteKeys> __insertionAdapterOfRemoteKeys;

  // Shared DELETE statement: acquire hands out the compiled statement and release must follow, so
  // clearRemoteKeys releases it in a finally even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public RemoteKeysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKeys = new EntityInsertionAdapter<RemoteKeys>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RemoteKeys` (`id`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemoteKeys entity) {
        statement.bindString(1, entity.getId());
        // A null prevKey is stored as SQL NULL rather than 0, and __entityFromCursor reads it back
        // as null; a prevKey of 3 is bound as the long 3.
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
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RemoteKeys";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<RemoteKeys> remoteKey, final Continuation<? super Unit> $completion) {
    // The true flag runs this as a write on Room's transaction path. The explicit begin and end
    // commit the whole list at once, so an exception on any row rolls back the rows already
    // inserted in this call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object remoteKeysById(final String id, final Continuation<? super RemoteKeys> $completion) {
    final String _sql = "SELECT * FROM RemoteKeys WHERE id = ?";
    // Takes a pooled query with one argument slot; it goes back to the pool in the finally, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKeys>() {
      @Override
      @Nullable
      public RemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RemoteKeys _result;
          // Only the first row is read, and an id with no stored row yields null rather than an
          // exception.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row by column name, so column order does not matter, and a missing column
  // (index -1) keeps its default: an empty id or a null key. A row ("a", NULL, 7) becomes
  // RemoteKeys("a", null, 7).
  private RemoteKeys __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndex(cursor, "prevKey");
    final int _cursorIndexOfNextKey = CursorUtil.getColumnIndex(cursor, "nextKey");
    String _tmpId = "";
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    Integer _tmpPrevKey = null;
    if (_cursorIndexOfPrevKey != -1 && !cursor.isNull(_cursorIndexOfPrevKey)) {
      _tmpPrevKey = cursor.getInt(_cursorIndexOfPrevKey);
    }
    Integer _tmpNextKey = null;
    if (_cursorIndexOfNextKey != -1 && !cursor.isNull(_cursorIndexOfNextKey)) {
      _tmpNextKey = cursor.getInt(_cursorIndexOfNextKey);
    }
    return new RemoteKeys(_tmpId, _tmpPrevKey, _tmpNextKey);
  }
}
