/*
 * Stores charging-session records in the `LocalSession` table and reads them back, with one
 * database as shared state. `insertMany` writes a list of sessions in one transaction.
 * `deleteFromDevice` removes every row for one `deviceId`. `findAllByDeviceId` maps that device's
 * rows back into `LocalSession` objects. Each method hands its work to `CoroutinesRoom.execute` as
 * a suspend call, so it returns `Object` and takes a `Continuation`. The insert adapter and the
 * delete statement are built once in the constructor and reused, while the select query is
 * acquired and released on each call.
 */
package com.quarolia.chargersync.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.entities.LocalSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalSessionDao_Impl extends LocalSessionDao {
  // Both prepared-statement holders below are bound to this one database, and every transaction in
  // this class is opened on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalSession> __insertionAdapterOfLocalSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromDevice;

  public LocalSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Building the adapter here, once per DAO, lets every `insertMany` call reuse its compiled
    // insert statement.
    this.__insertionAdapterOfLocalSession = new EntityInsertionAdapter<LocalSession>(__db) {
      @Override
      protected String createQuery() {
        // A row whose key clashes with a stored one is skipped, so the stored one is kept. The column
        // order here fixes bind indices 1 to 15 in bind(), so both must change together.
        return "INSERT OR IGNORE INTO `LocalSession` (`seq`,`chargeElectricity`,`solarEnergy`,`startingMode`,`nettingMode`,`userType`,`userIdType`,`userIdContent`,`startTime`,`endTime`,`duration`,`stopReason`,`deviceId`,`portId`,`timeZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalSession entity) {
        statement.bindLong(1, entity.getSeq());
        statement.bindLong(2, entity.getChargeElectricity());
        // The nullable columns (`solarEnergy`, `userIdContent`, `timeZone`) need `bindNull` for
        // null. Unboxing a null `Integer` into `bindLong` would throw a `NullPointerException`.
        if (entity.getSolarEnergy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSolarEnergy());
        }
        statement.bindLong(4, entity.getStartingMode());
        statement.bindLong(5, entity.getNettingMode());
        statement.bindLong(6, entity.getUserType());
        statement.bindLong(7, entity.getUserIdType());
        if (entity.getUserIdContent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserIdContent());
        }
        statement.bindLong(9, entity.getStartTime());
        statement.bindLong(10, entity.getEndTime());
        statement.bindLong(11, entity.getDuration());
        statement.bindLong(12, entity.getStopReason());
        statement.bindLong(13, entity.getDeviceId());
        statement.bindLong(14, entity.getPortId());
        if (entity.getTimeZone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTimeZone());
        }
      }
    };
    // The delete statement is shared across calls. Each use must be paired as `acquire` then
    // `release`, or the next caller cannot reuse it.
    this.__preparedStmtOfDeleteFromDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalSession WHERE deviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertMany(final List<LocalSession> entities, final Continuation<? super Unit> $completion) {
    // The `true` flag marks this as transactional write work for Room's coroutine executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in under one transaction. If an exception escapes `insert`,
        // `setTransactionSuccessful` is never reached, so `endTransaction` rolls the batch back.
        // An empty list commits with no change.
        __db.beginTransaction();
        try {
          // Rows whose key already exists are skipped silently because of `INSERT OR IGNORE`. This
          // call therefore does not fail on duplicates, and it does not overwrite stored rows.
          __insertionAdapterOfLocalSession.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFromDevice(final int deviceId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // `acquire` returns the shared statement, or a fresh one if it is already in use. The
        // outer `finally` hands it back in either case.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromDevice.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceId);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded. A `deviceId` with no rows simply commits an
            // empty change.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFromDevice.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findAllByDeviceId(final int chargerId,
      final Continuation<? super List<LocalSession>> $completion) {
    // In SQLite, `==` means the same as `=`. The parameter named `chargerId` is matched against
    // the `deviceId` column.
    final String _sql = "select * from LocalSession WHERE deviceId == ?";
    // The second argument is the number of `?` placeholders, here 1. The pooled query is returned
    // by `_statement.release()` in the `finally` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chargerId);
    // The signal lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalSession>>() {
      @Override
      public List<LocalSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. `getColumnIndexOrThrow`
          // throws if any of the 15 columns is absent from the `select *` result.
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfChargeElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeElectricity");
          final int _cursorIndexOfSolarEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "solarEnergy");
          final int _cursorIndexOfStartingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "startingMode");
          final int _cursorIndexOfNettingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "nettingMode");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdType");
          final int _cursorIndexOfUserIdContent = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdContent");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStopReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stopReason");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfPortId = CursorUtil.getColumnIndexOrThrow(_cursor, "portId");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          // The list is presized to the row count. No matching rows yields an empty list, never
          // null.
          final List<LocalSession> _result = new ArrayList<LocalSession>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpSeq;
            _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
            final int _tmpChargeElectricity;
            _tmpChargeElectricity = _cursor.getInt(_cursorIndexOfChargeElectricity);
            final Integer _tmpSolarEnergy;
            // The `isNull` checks keep a stored NULL as a Java null instead of a number. Only the
            // three nullable columns get this check.
            if (_cursor.isNull(_cursorIndexOfSolarEnergy)) {
              _tmpSolarEnergy = null;
            } else {
              _tmpSolarEnergy = _cursor.getInt(_cursorIndexOfSolarEnergy);
            }
            final int _tmpStartingMode;
            _tmpStartingMode = _cursor.getInt(_cursorIndexOfStartingMode);
            final int _tmpNettingMode;
            _tmpNettingMode = _cursor.getInt(_cursorIndexOfNettingMode);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpUserIdType;
            _tmpUserIdType = _cursor.getInt(_cursorIndexOfUserIdType);
            final String _tmpUserIdContent;
            if (_cursor.isNull(_cursorIndexOfUserIdContent)) {
              _tmpUserIdContent = null;
            } else {
              _tmpUserIdContent = _cursor.getString(_cursorIndexOfUserIdContent);
            }
            final int _tmpStartTime;
            _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
            final int _tmpEndTime;
            _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpStopReason;
            _tmpStopReason = _cursor.getInt(_cursorIndexOfStopReason);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final int _tmpPortId;
            _tmpPortId = _cursor.getInt(_cursorIndexOfPortId);
            final Integer _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
            }
            // Arguments follow the `LocalSession` constructor order, which matches the column
            // order used by the insert statement. For example, position 13 is `deviceId` in both.
            _result.add(new LocalSession(_tmpSeq,_tmpChargeElectricity,_tmpSolarEnergy,_tmpStartingMode,_tmpNettingMode,_tmpUserType,_tmpUserIdType,_tmpUserIdContent,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpStopReason,_tmpDeviceId,_tmpPortId,_tmpTimeZone));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in `finally` frees both even when a column
          // lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column maps to an `int`, an `Integer` or a
  // `String`.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
