/*
 * Room-backed data access for the appsettings table, with suspend-style writes, caller-built raw
 * queries and one observable lookup by user. The constructor prepares three statement adapters
 * that share one Converters instance. That instance turns the notification list and the app object
 * into column strings on write and back into objects on read. Every write hands its Callable to
 * CoroutinesRoom.execute with the transaction flag set and also opens its own transaction, so a
 * failing bind or statement rolls back every row of a batch. Rows from the raw queries and from
 * the LiveData lookup all pass through __entityFromCursor, so the column-to-field mapping lives in
 * one place.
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
import com.quarolia.chargersync.data.entities.AppSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSettingsDao_Impl extends AppSettingsDao {
  // Database handle used by all three adapters and by every query and transaction in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppSettings> __insertionAdapterOfAppSettings;

  private final EntityDeletionOrUpdateAdapter<AppSettings> __deletionAdapterOfAppSettings;

  private final EntityDeletionOrUpdateAdapter<AppSettings> __updateAdapterOfAppSettings;

  // One Converters instance serves both the bind methods and __entityFromCursor, so values are
  // written and read back through the same conversion object.
  private final Converters __converters = new Converters();

  public AppSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: when a row conflicts with an existing one on a unique key, SQLite deletes
    // the old row and inserts this one, so insert also works as an upsert.
    this.__insertionAdapterOfAppSettings = new EntityInsertionAdapter<AppSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `appsettings` (`id`,`user_id`,`notifications`,`app`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppSettings entity) {
        // Parameters bind in the order of the SQL column list (id, user_id, notifications, app);
        // changing one without the other shifts values into the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        // A null from the converter is bound as SQL NULL, because bindString does not accept null.
        final String _tmpNotifications = __converters.fromNotificationList(entity.getNotifications());
        if (_tmpNotifications == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpNotifications);
        }
        final String _tmpApp = __converters.fromApp(entity.getApp());
        if (_tmpApp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpApp);
        }
      }
    };
    // Delete adapter keys only on id, so the other fields of the passed entity are ignored and any
    // copy carrying the right id deletes the row.
    this.__deletionAdapterOfAppSettings = new EntityDeletionOrUpdateAdapter<AppSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `appsettings` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppSettings entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter: with OR ABORT, a constraint violation undoes the statement and throws.
    // setTransactionSuccessful in the caller is then skipped and the whole transaction rolls back.
    this.__updateAdapterOfAppSettings = new EntityDeletionOrUpdateAdapter<AppSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `appsettings` SET `id` = ?,`user_id` = ?,`notifications` = ?,`app` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppSettings entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        final String _tmpNotifications = __converters.fromNotificationList(entity.getNotifications());
        if (_tmpNotifications == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpNotifications);
        }
        final String _tmpApp = __converters.fromApp(entity.getApp());
        if (_tmpApp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpApp);
        }
        // The fifth parameter is the WHERE key and uses the same id as the first, so the row's id
        // is rewritten to itself and only user_id, notifications and app can change.
        statement.bindString(5, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final AppSettings entity, final Continuation<? super Long> $completion) {
    // The true flag asks Room to run this Callable as a write on its transaction executor; the
    // result is the rowid returned by the insert adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Keep the order begin, mark success, end. endTransaction in finally commits only if
        // success was marked, so an exception from insertAndReturnId rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAppSettings.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends AppSettings> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one rowid per entity, in list order; an empty list gives an empty result list.
          final List<Long> _result = __insertionAdapterOfAppSettings.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AppSettings entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle counts the deleted rows, but the count is discarded; deleting an id with no
          // matching row is not an error and still returns Unit.
          __deletionAdapterOfAppSettings.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends AppSettings> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletes share one transaction, so if any one fails, none of the earlier deletes in
          // the list are kept.
          __deletionAdapterOfAppSettings.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AppSettings entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id matches no row updates nothing and still completes normally.
          __updateAdapterOfAppSettings.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends AppSettings> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates run one per entity in list order inside one transaction; if two entities share
          // an id, the later one's values are what remain.
          __updateAdapterOfAppSettings.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the caller-built query and returns column 0 of its first row as an int, or 0 when there
  // are no rows. For example, a result row holding 3 returns 3.
  @Override
  protected Object deleteAllExceptIds(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag keeps this off the transaction path; CoroutinesRoom.execute ties the
    // cancellation signal to the calling coroutine.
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
          // Closed in finally, so the cursor is released even when reading column 0 throws.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Same rule as deleteAllExceptIds: the caller's query decides what the first column of the first
  // row means, and no rows gives 0.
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

  // Also returns column 0 of the first row, or 0 when there is no row; any id filter comes from
  // the caller's query itself.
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

  // Collects every row of the caller's query into a list presized to the cursor's row count; an
  // empty result gives an empty list, never null.
  @Override
  protected Object findMultipleEntities(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends AppSettings>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppSettings>>() {
      @Override
      @NonNull
      public List<AppSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<AppSettings> _result = new ArrayList<AppSettings>(_cursor.getCount());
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

  // Maps only the first row of the caller's query, ignores any further rows, and returns null when
  // the query yields nothing.
  @Override
  protected Object findSingleEntity(final SupportSQLiteQuery query,
      final Continuation<? super AppSettings> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppSettings>() {
      @Override
      @Nullable
      public AppSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final AppSettings _result;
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

  // The returned LiveData re-runs this lookup whenever Room reports a write to appsettings while
  // it is observed; it emits null when no row has this user_id.
  @Override
  public LiveData<AppSettings> findFirstByUserId(final int userId) {
    final String _sql = "Select * from appsettings where user_id=? limit 1";
    // The statement is acquired and bound once and then reused by every re-run of the Callable
    // below, so it must not be released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The false flag means Room does not wrap this single read in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"appsettings"}, false, new Callable<AppSettings>() {
      @Override
      @Nullable
      public AppSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AppSettings _result;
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

      // The pooled statement is returned only when this Callable is garbage-collected, because the
      // LiveData may re-run the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no classes: the Converters this class uses comes from its own field, so none has to be
  // supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks columns up by name, so any query that selects a subset or reorders the columns still
  // maps. A missing column gives -1 and the field keeps its default: id "", user_id 0,
  // notifications and app null. For example, selecting only id and app yields user_id 0 and no
  // notifications.
  private AppSettings __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfNotifications = CursorUtil.getColumnIndex(cursor, "notifications");
    final int _cursorIndexOfApp = CursorUtil.getColumnIndex(cursor, "app");
    String _tmpId = "";
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    int _tmpUserId = 0;
    if (_cursorIndexOfUserId != -1) {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    List<AppSettings.Notifications> _tmpNotifications = null;
    // The isNull check keeps a NULL column away from the converter, so a NULL column and an absent
    // column both give null.
    if (_cursorIndexOfNotifications != -1 && !cursor.isNull(_cursorIndexOfNotifications)) {
      _tmpNotifications = __converters.toNotificationList(cursor.getString(_cursorIndexOfNotifications));
    }
    AppSettings.App _tmpApp = null;
    if (_cursorIndexOfApp != -1 && !cursor.isNull(_cursorIndexOfApp)) {
      _tmpApp = __converters.toApp(cursor.getString(_cursorIndexOfApp));
    }
    return new AppSettings(_tmpId, _tmpUserId, _tmpNotifications, _tmpApp);
  }
}
