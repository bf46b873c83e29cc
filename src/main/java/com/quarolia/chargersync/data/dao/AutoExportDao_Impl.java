/*
 * Room-backed storage for autoexport rows, with one upsert and one observable lookup. The insert
 * adapter flattens each entity into seven parameters, turning booleans into 1 or 0 and absent
 * nullable fields into SQL NULL. __entityFromCursor reverses that mapping for rows read by the
 * lookup. The lookup's LiveData reuses a single bound statement and queries again whenever the
 * autoexport table changes.
 */
package com.quarolia.chargersync.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.entities.AutoExport;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoExportDao_Impl extends AutoExportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AutoExport> __insertionAdapterOfAutoExport;

  public AutoExportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // An insert that conflicts with an existing row on a unique key replaces that row instead of
    // failing.
    this.__insertionAdapterOfAutoExport = new EntityInsertionAdapter<AutoExport>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `autoexport` (`userId`,`enabled`,`format`,`cycle`,`email`,`cardNumber`,`isCompanyCarSession`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AutoExport entity) {
        statement.bindLong(1, entity.getUserId());
        // enabled is a primitive boolean stored as 1 or 0; unlike isCompanyCarSession below, it
        // can never be NULL.
        final int _tmpEnabled = entity.getEnabled() ? 1 : 0;
        statement.bindLong(2, _tmpEnabled);
        // format, cycle, email and cardNumber are nullable, and each one is bound as SQL NULL when
        // absent.
        if (entity.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormat());
        }
        if (entity.getCycle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCycle());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getCardNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCardNumber());
        }
        // isCompanyCarSession is a nullable Boolean, so three states survive a round trip: NULL, 0
        // and 1.
        if (entity.isCompanyCarSession() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isCompanyCarSession() ? 1 : 0);
        }
      }
    };
  }

  // Runs as a write transaction on Room's transaction executor; the row id from the adapter is not
  // passed back, only Unit.
  @Override
  public Object insert(final AutoExport export, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAutoExport.insert(export);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Matches on the email column, not on userId, and takes only the first matching row. The
  // LiveData emits null when no row has that email and runs again after any write to autoexport.
  @Override
  public LiveData<AutoExport> findFirstByUserLive(final String email) {
    final String _sql = "SELECT * FROM autoexport WHERE email =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; every later re-run of the Callable reuses this binding.
    _statement.bindString(_argIndex, email);
    return __db.getInvalidationTracker().createLiveData(new String[] {"autoexport"}, false, new Callable<AutoExport>() {
      @Override
      @Nullable
      public AutoExport call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AutoExport _result;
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

      // The pooled statement goes back to the pool only once this Callable is collected, since
      // each re-run of the query reuses it.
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

  // Columns are found by name. An absent column leaves its default: userId 0, enabled false, and
  // every other field null.
  private AutoExport __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(cursor, "enabled");
    final int _cursorIndexOfFormat = CursorUtil.getColumnIndex(cursor, "format");
    final int _cursorIndexOfCycle = CursorUtil.getColumnIndex(cursor, "cycle");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndex(cursor, "cardNumber");
    final int _cursorIndexOfIsCompanyCarSession = CursorUtil.getColumnIndex(cursor, "isCompanyCarSession");
    int _tmpUserId = 0;
    if (_cursorIndexOfUserId != -1) {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    boolean _tmpEnabled = false;
    if (_cursorIndexOfEnabled != -1) {
      // Any non-zero integer reads back as true, so a stored 2 gives enabled true and only 0 gives
      // false.
      _tmpEnabled = cursor.getInt(_cursorIndexOfEnabled) != 0;
    }
    String _tmpFormat = null;
    if (_cursorIndexOfFormat != -1 && !cursor.isNull(_cursorIndexOfFormat)) {
      _tmpFormat = cursor.getString(_cursorIndexOfFormat);
    }
    Integer _tmpCycle = null;
    // cycle is bound with bindLong but read with getInt into an Integer, which keeps NULL distinct
    // from 0.
    if (_cursorIndexOfCycle != -1 && !cursor.isNull(_cursorIndexOfCycle)) {
      _tmpCycle = cursor.getInt(_cursorIndexOfCycle);
    }
    String _tmpEmail = null;
    if (_cursorIndexOfEmail != -1 && !cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    String _tmpCardNumber = null;
    if (_cursorIndexOfCardNumber != -1 && !cursor.isNull(_cursorIndexOfCardNumber)) {
      _tmpCardNumber = cursor.getString(_cursorIndexOfCardNumber);
    }
    Boolean _tmpIsCompanyCarSession = null;
    if (_cursorIndexOfIsCompanyCarSession != -1 && !cursor.isNull(_cursorIndexOfIsCompanyCarSession)) {
      // Same non-zero rule as enabled, but a NULL column stays null instead of becoming false.
      _tmpIsCompanyCarSession = cursor.getInt(_cursorIndexOfIsCompanyCarSession) != 0;
    }
    return new AutoExport(_tmpUserId, _tmpEnabled, _tmpFormat, _tmpCycle, _tmpEmail, _tmpCardNumber, _tmpIsCompanyCarSession);
  }
}
