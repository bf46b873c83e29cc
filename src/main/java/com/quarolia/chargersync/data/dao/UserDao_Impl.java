/*
 * Implements User reads and writes on a RoomDatabase. Writes go through three statement adapters
 * built once in the constructor: insert-or-replace, delete by id, and update by id. Reads turn
 * cursor rows into User objects through one shared private row mapper. Each suspend-style method
 * passes a Callable and the Kotlin Continuation to CoroutinesRoom.execute, which runs the Callable
 * and resumes the continuation with its result. Each write Callable wraps its adapter call in a
 * transaction. The raw-query methods run a SupportSQLiteQuery built by the caller and read its
 * first row. One Converters instance maps Currency to and from a TEXT column, both when writing
 * and when reading.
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
import com.quarolia.chargersync.data.entities.Currency;
import com.quarolia.chargersync.data.entities.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // The database that every adapter, transaction and query below is bound to. findCurrentLive also
  // uses its invalidation tracker to know when to run again.
  private final RoomDatabase __db;

  // Bound to INSERT OR REPLACE, so inserting a User whose id already has a row replaces that row
  // instead of failing on the primary key.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Keyed on id alone. The other fields of the User passed in play no part in which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Rewrites all ten columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Used in both directions: fromCurrency when binding placeholder 9, and toCurrency when reading
  // the currency column back. A Currency survives a round trip only if the two calls are inverses.
  private final Converters __converters = new Converters();

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The order of the column list fixes the placeholder indexes 1 to 10 used in bind. A
        // column that is added or moved must be changed in both places.
        return "INSERT OR REPLACE INTO `user` (`id`,`authen`,`name`,`face`,`accept`,`timeZone`,`forbidStatus`,`createdAt`,`currency`,`sessionId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        // id is bound as a primitive long with no null check, which matches the table's INTEGER
        // NOT NULL primary key.
        statement.bindLong(1, entity.getId());
        // Each nullable field binds SQL NULL when it is absent. Without the check, a null would
        // reach bindString.
        if (entity.getAuthen() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthen());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getFace() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFace());
        }
        // accept, timeZone and forbidStatus are boxed integers. They are unboxed into bindLong
        // only after the null test.
        if (entity.getAccept() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAccept());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTimeZone());
        }
        if (entity.getForbidStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getForbidStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedAt());
        }
        // The null test is on the converted string, not on the Currency. So if the converter
        // returns null, NULL is stored as well.
        final String _tmpCurrency = __converters.fromCurrency(entity.getCurrency());
        if (_tmpCurrency == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpCurrency);
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSessionId());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven placeholders: ten SET values and one more for the WHERE id. On a constraint
        // violation, OR ABORT fails the statement rather than replacing a row.
        return "UPDATE OR ABORT `user` SET `id` = ?,`authen` = ?,`name` = ?,`face` = ?,`accept` = ?,`timeZone` = ?,`forbidStatus` = ?,`createdAt` = ?,`currency` = ?,`sessionId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        // Placeholder 1 writes the same id that the WHERE clause matches on, so the primary key is
        // unchanged by an update.
        statement.bindLong(1, entity.getId());
        if (entity.getAuthen() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthen());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getFace() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFace());
        }
        if (entity.getAccept() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAccept());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTimeZone());
        }
        if (entity.getForbidStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getForbidStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedAt());
        }
        final String _tmpCurrency = __converters.fromCurrency(entity.getCurrency());
        if (_tmpCurrency == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpCurrency);
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSessionId());
        }
        // Worked case: for a User with id 7, the statement is SET `id` = 7, …, WHERE `id` = 7.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final User entity, final Continuation<? super Long> $completion) {
    // true asks CoroutinesRoom to treat this work as a transaction. The Callable still opens its
    // own transaction explicitly below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached. If the adapter
        // throws, endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite assigned to the written row. Under REPLACE, that is the
          // id of the replacement row.
          final Long _result = __insertionAdapterOfUser.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends User> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per entity, in list order. All rows share one transaction, so a failure
          // partway rolls back the rows already written.
          final List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final User entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of affected rows returned by handle is dropped here. Deleting a User that
          // has no row changes nothing and completes normally.
          __deletionAdapterOfUser.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends User> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is deleted in one transaction, so either every delete in it commits or
          // none does.
          __deletionAdapterOfUser.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final User entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An update whose id matches no row affects zero rows. It completes without an error and
          // inserts nothing.
          __updateAdapterOfUser.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends User> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every update in the list shares one transaction, with the same all-or-nothing commit
          // as updateMany's siblings.
          __updateAdapterOfUser.handleMultiple(entities);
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
    // The signal is handed to CoroutinesRoom.execute, which ties it to cancellation of the calling
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this Callable runs without a transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Runs whatever statement the caller built, through a cursor. Only the integer in the
        // first column of the first row is kept.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // Worked case: if the cursor's single row holds 3, the method returns 3. If the cursor
          // has no rows, it returns 0, never null.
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
        // Same cursor-to-integer handling as deleteAllExceptIds. The caller's query text alone
        // decides which rows it touches.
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Same first-row integer rule as the other raw delete methods: 0 when the cursor is empty.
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
      final Continuation<? super List<? extends User>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<User>>() {
      @Override
      @NonNull
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The list is sized to the cursor's row count. moveToNext starts before the first row
          // and visits each row once, so an empty result gives an empty list, not null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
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
      final Continuation<? super User> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final User _result;
          // Only the first row is mapped and any later rows are ignored. With no rows the result
          // is null, as the @Nullable on call allows.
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
  public LiveData<User> findCurrentLive(final int userId) {
    // The id is bound once, here. The same bound statement is then re-run on every refresh of the
    // LiveData.
    final String _sql = "Select * from user where id =?";
    // Takes a pooled statement with one argument slot. It goes back to the pool only through
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Observers re-query whenever the user table is invalidated. Any write to that table triggers
    // a re-query, even one to a different id.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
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
        // The pooled statement is released only when the Callable is finalized, because the
        // LiveData may run the query any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public User findCurrentSync(final int userId) {
    final String _sql = "Select * from user where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Fails fast if this blocking read is made while a suspending transaction is active on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released in the finally block, so a failure
      // inside the mapper still returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports an empty list. AppDatabase_Impl stores this list under UserDao.class in its
    // converter map.
    return Collections.emptyList();
  }

  // Finds columns by name, so it works with any projection that includes some of them. A missing
  // column gives index -1, and the field keeps its default: 0 for id, null for the rest.
  private User __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAuthen = CursorUtil.getColumnIndex(cursor, "authen");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfFace = CursorUtil.getColumnIndex(cursor, "face");
    final int _cursorIndexOfAccept = CursorUtil.getColumnIndex(cursor, "accept");
    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(cursor, "timeZone");
    final int _cursorIndexOfForbidStatus = CursorUtil.getColumnIndex(cursor, "forbidStatus");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(cursor, "currency");
    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndex(cursor, "sessionId");
    int _tmpId = 0;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    String _tmpAuthen = null;
    // Both tests are needed. -1 means the column is absent, and isNull means it holds SQL NULL.
    // For the integer columns, getInt on NULL would return 0, so the isNull test is what keeps
    // null apart from 0.
    if (_cursorIndexOfAuthen != -1 && !cursor.isNull(_cursorIndexOfAuthen)) {
      _tmpAuthen = cursor.getString(_cursorIndexOfAuthen);
    }
    String _tmpName = null;
    if (_cursorIndexOfName != -1 && !cursor.isNull(_cursorIndexOfName)) {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    String _tmpFace = null;
    if (_cursorIndexOfFace != -1 && !cursor.isNull(_cursorIndexOfFace)) {
      _tmpFace = cursor.getString(_cursorIndexOfFace);
    }
    Integer _tmpAccept = null;
    if (_cursorIndexOfAccept != -1 && !cursor.isNull(_cursorIndexOfAccept)) {
      _tmpAccept = cursor.getInt(_cursorIndexOfAccept);
    }
    Integer _tmpTimeZone = null;
    if (_cursorIndexOfTimeZone != -1 && !cursor.isNull(_cursorIndexOfTimeZone)) {
      _tmpTimeZone = cursor.getInt(_cursorIndexOfTimeZone);
    }
    Integer _tmpForbidStatus = null;
    if (_cursorIndexOfForbidStatus != -1 && !cursor.isNull(_cursorIndexOfForbidStatus)) {
      _tmpForbidStatus = cursor.getInt(_cursorIndexOfForbidStatus);
    }
    String _tmpCreatedAt = null;
    if (_cursorIndexOfCreatedAt != -1 && !cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
    }
    Currency _tmpCurrency = null;
    if (_cursorIndexOfCurrency != -1 && !cursor.isNull(_cursorIndexOfCurrency)) {
      // The converter only ever receives non-null text. A NULL column leaves the currency as null
      // without calling toCurrency.
      _tmpCurrency = __converters.toCurrency(cursor.getString(_cursorIndexOfCurrency));
    }
    String _tmpSessionId = null;
    if (_cursorIndexOfSessionId != -1 && !cursor.isNull(_cursorIndexOfSessionId)) {
      _tmpSessionId = cursor.getString(_cursorIndexOfSessionId);
    }
    // The argument order must match User's constructor, which is the same column order used by the
    // insert and update statements.
    return new User(_tmpId, _tmpAuthen, _tmpName, _tmpFace, _tmpAccept, _tmpTimeZone, _tmpForbidStatus, _tmpCreatedAt, _tmpCurrency, _tmpSessionId);
  }
}
