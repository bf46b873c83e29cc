/*
 * Maps Session objects to and from rows of the Session table through the Room database passed to
 * the constructor. Writes use two statement adapters and one shared delete statement, all built
 * once in the constructor and reused by insertAll, updateSession and deleteAll. Each of those
 * three writes runs inside its own transaction. Reads come in three shapes: LiveData queries that
 * Room's invalidation tracker re-runs whenever the Session table changes, suspend queries that run
 * once on a coroutine and can be cancelled, and a PagingSource that loads one limit-and-offset
 * page at a time. Every read path builds Session through the same 17-argument constructor from the
 * same named columns, so a schema change has to be mirrored in each copy of that mapping and in
 * both adapters' bind methods.
 */
package com.quarolia.chargersync.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.entities.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // The single database that every statement, transaction and tracked query in this class runs
  // against; the adapters and the shared delete statement are tied to it at construction.
  private final RoomDatabase __db;

  // Used only by insertAll. It holds one compiled INSERT statement and rebinds it for each Session
  // passed in, so the bind method below runs once per row.
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  // Used only by updateSession. Its bind fills 23 placeholders: 22 new column values plus the
  // orderId used in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Session> __updateAdapterOfSession;

  // Used only by deleteAll. It is acquired before each use and released afterwards so that one
  // compiled DELETE can be shared across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the three statement holders. Room compiles each statement's SQL on its first
  // acquire, not here, so constructing this DAO does no database work.
  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that collides with an existing row on a unique or primary key is
        // deleted and the new one written in its place, rather than the insert failing. If the
        // same key appears twice in one insertAll list, the later element overwrites the earlier
        // one.
        return "INSERT OR REPLACE INTO `Session` (`orderId`,`duration`,`cost`,`energy`,`solarEnergy`,`startTime`,`stopTime`,`range`,`currencyType`,`chargeFinishReason`,`abnormal`,`userId`,`userType`,`userCodeType`,`userCodeDetail`,`isCompanyCarSession`,`startType`,`id`,`startDateTime`,`endDateTime`,`endSessionReceived`,`endMeterValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Session value) {
        // Bind indexes 1 to 22 must follow the column order in createQuery exactly. Reordering
        // either side silently writes values into the wrong columns.
        stmt.bindString(1, value.getOrderId());
        // Integer-typed model fields such as duration are all bound with bindLong; SQLite stores
        // them as INTEGER and the read paths narrow them back with getInt.
        stmt.bindLong(2, value.getDuration());
        // The float cost is widened to a double for binding. The read paths narrow it back with
        // getFloat, so a value like 1.5f makes the round trip unchanged.
        stmt.bindDouble(3, value.getCost());
        stmt.bindDouble(4, value.getEnergy());
        // solarEnergy is a nullable Integer, so a missing value is written as SQL NULL instead of
        // 0. The read paths keep that distinction with their isNull checks.
        if (value.getSolarEnergy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSolarEnergy());
        }
        // startTime and stopTime are bound as text, so every range and ordering query on them
        // compares strings character by character, not as numbers or instants.
        stmt.bindString(6, value.getStartTime());
        stmt.bindString(7, value.getStopTime());
        stmt.bindLong(8, value.getRange());
        stmt.bindLong(9, value.getCurrencyType());
        stmt.bindString(10, value.getChargeFinishReason());
        stmt.bindLong(11, value.getAbnormal());
        stmt.bindLong(12, value.getUserId());
        stmt.bindLong(13, value.getUserType());
        stmt.bindLong(14, value.getUserCodeType());
        // userCodeDetail is the only nullable String among the first 17 columns on the write side,
        // so it alone needs the null branch here.
        if (value.getUserCodeDetail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserCodeDetail());
        }
        // This field is already an int on the model, so it is stored as it stands rather than
        // converted from a boolean; the read paths hand it back as an int.
        stmt.bindLong(16, value.isCompanyCarSession());
        stmt.bindLong(17, value.getStartType());
        // Columns 18 to 22 are the names the DAO's queries use; Session derives them from the
        // columns above.
        stmt.bindString(18, value.getId());
        stmt.bindString(19, value.getStartDateTime());
        if (value.getEndDateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEndDateTime());
        }
        // endSessionReceived is a boolean stored as 1 for true and 0 for false.
        stmt.bindLong(21, value.getEndSessionReceived() ? 1 : 0);
        // endMeterValue is nullable, so the column may hold SQL NULL as well as a number.
        if (value.getEndMeterValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getEndMeterValue());
        }
      }
    };
    // Writes every column of the row matched by the key bound at index 23, using the same column
    // order as the insert adapter.
    this.__updateAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. A WHERE
        // that matches no row is not an error and simply changes nothing.
        return "UPDATE OR ABORT `Session` SET `orderId` = ?,`duration` = ?,`cost` = ?,`energy` = ?,`solarEnergy` = ?,`startTime` = ?,`stopTime` = ?,`range` = ?,`currencyType` = ?,`chargeFinishReason` = ?,`abnormal` = ?,`userId` = ?,`userType` = ?,`userCodeType` = ?,`userCodeDetail` = ?,`isCompanyCarSession` = ?,`startType` = ?,`id` = ?,`startDateTime` = ?,`endDateTime` = ?,`endSessionReceived` = ?,`endMeterValue` = ? WHERE `orderId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Session value) {
        // Indexes 1 to 22 set the new column values in the same order as the insert adapter.
        stmt.bindString(1, value.getOrderId());
        stmt.bindLong(2, value.getDuration());
        stmt.bindDouble(3, value.getCost());
        stmt.bindDouble(4, value.getEnergy());
        // The null handling from here to index 22 is the same as in the insert adapter above; a
        // change to one side's column list or types has to be made on the other side too.
        if (value.getSolarEnergy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSolarEnergy());
        }
        stmt.bindString(6, value.getStartTime());
        stmt.bindString(7, value.getStopTime());
        stmt.bindLong(8, value.getRange());
        stmt.bindLong(9, value.getCurrencyType());
        stmt.bindString(10, value.getChargeFinishReason());
        stmt.bindLong(11, value.getAbnormal());
        stmt.bindLong(12, value.getUserId());
        stmt.bindLong(13, value.getUserType());
        stmt.bindLong(14, value.getUserCodeType());
        if (value.getUserCodeDetail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserCodeDetail());
        }
        stmt.bindLong(16, value.isCompanyCarSession());
        stmt.bindLong(17, value.getStartType());
        // Columns 18 to 22 are the names the DAO's queries use; Session derives them from the
        // columns above.
        stmt.bindString(18, value.getId());
        stmt.bindString(19, value.getStartDateTime());
        if (value.getEndDateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEndDateTime());
        }
        // Booleans are encoded the same way as on insert, 1 or 0, so rows written by either path
        // read alike.
        stmt.bindLong(21, value.getEndSessionReceived() ? 1 : 0);
        if (value.getEndMeterValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getEndMeterValue());
        }
        // Index 23 is the WHERE key and reads the same getter as index 1, so this update can never
        // move a row to a different orderId.
        stmt.bindString(23, value.getOrderId());
      }
    };
    // Has no placeholders, so one compiled statement can serve every deleteAll call without
    // rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this empties the whole table in one statement.
        final String _query = "DELETE FROM Session";
        return _query;
      }
    };
  }

  // Suspends the caller. The true flag routes the callable to Room's transaction dispatcher, and
  // the coroutine resumes with Unit once the transaction ends.
  @Override
  public Object insertAll(final List<Session> sessions, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go into one transaction: if any insert throws, setTransactionSuccessful is
        // never reached, endTransaction rolls back, and none of the list is kept. An empty list
        // opens and commits a transaction that writes nothing.
        __db.beginTransaction();
        try {
          // Binds and executes the shared insert statement once per element, in list order; that
          // order is what decides which duplicate wins under OR REPLACE.
          __insertionAdapterOfSession.insert(sessions);
          // Marks the transaction for commit only after every row succeeded. The finally block
          // then commits on success or rolls back on an exception.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends like insertAll and runs its single UPDATE inside a transaction on the same
  // dispatcher.
  @Override
  public Object updateSession(final Session session, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but the value is dropped, so a caller
          // cannot tell whether any row matched the session's orderId.
          __updateAdapterOfSession.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A blocking call, unlike the two suspend writes above. Room rejects it on the main thread
  // unless the database was built to allow main-thread queries.
  @Override
  public void deleteAll() {
    // Fails fast when called inside a coroutine transaction, where this blocking transaction must
    // not be mixed in.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. If another thread already holds it, a separate statement
    // is compiled for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The delete gets its own transaction so that observers see a single change; on failure
      // endTransaction rolls it back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally so the shared statement goes back to its holder even
      // when the delete or the transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a LiveData that runs the query while it is observed and re-runs it after every
  // committed change to the Session table. Each run delivers a complete new list.
  @Override
  public LiveData<List<Session>> findAll() {
    // Newest first by startTime as text. String ordering means "9" sorts after "10" because '9' is
    // greater than '1', so the order matches time order only if the stored times have a
    // fixed-width, most-significant-first format.
    final String _sql = "select * from Session order by startTime desc";
    // Takes a pooled query object with zero arguments. It is returned to the pool in finalize
    // below, not after each run, because the same query is reused every time the LiveData
    // refreshes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what the invalidation tracker watches; a write to any other table
    // never refreshes this LiveData. The false flag runs each refresh outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Session"}, false, new Callable<List<Session>>() {
      @Override
      public List<Session> call() throws Exception {
        // The cursor is returned without copying it into memory first. It is read in one pass and
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not per row. A renamed or missing column
          // makes getColumnIndexOrThrow throw, and the LiveData then delivers no value for that
          // run.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfSolarEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "solarEnergy");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfChargeFinishReason = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeFinishReason");
          final int _cursorIndexOfAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "abnormal");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeType");
          final int _cursorIndexOfUserCodeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeDetail");
          final int _cursorIndexOfIsCompanyCarSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyCarSession");
          final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
          // getCount only sets the initial capacity; an empty table gives an empty list, never
          // null.
          final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Session _item;
            final String _tmpOrderId;
            // The isNull checks are there because getString, getInt and getFloat return null or 0
            // for a NULL column, which would hide the difference between a missing value and a
            // real one.
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmpDuration;
            // Primitive int fields get no null check. A NULL duration, range or user value reads
            // back as 0.
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            final Integer _tmpSolarEnergy;
            // Only the nullable solarEnergy is read with a null check. Three rows holding NULL, 0
            // and 5 come back as null, 0 and 5; without the check the first would also become 0.
            if (_cursor.isNull(_cursorIndexOfSolarEnergy)) {
              _tmpSolarEnergy = null;
            } else {
              _tmpSolarEnergy = _cursor.getInt(_cursorIndexOfSolarEnergy);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final int _tmpRange;
            _tmpRange = _cursor.getInt(_cursorIndexOfRange);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            final String _tmpChargeFinishReason;
            if (_cursor.isNull(_cursorIndexOfChargeFinishReason)) {
              _tmpChargeFinishReason = null;
            } else {
              _tmpChargeFinishReason = _cursor.getString(_cursorIndexOfChargeFinishReason);
            }
            final int _tmpAbnormal;
            _tmpAbnormal = _cursor.getInt(_cursorIndexOfAbnormal);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpUserCodeType;
            _tmpUserCodeType = _cursor.getInt(_cursorIndexOfUserCodeType);
            final String _tmpUserCodeDetail;
            if (_cursor.isNull(_cursorIndexOfUserCodeDetail)) {
              _tmpUserCodeDetail = null;
            } else {
              _tmpUserCodeDetail = _cursor.getString(_cursorIndexOfUserCodeDetail);
            }
            final int _tmpIsCompanyCarSession;
            // Read back as a plain int, matching the int the adapters write, so any value stored
            // in this column survives the round trip unchanged.
            _tmpIsCompanyCarSession = _cursor.getInt(_cursorIndexOfIsCompanyCarSession);
            final int _tmpStartType;
            _tmpStartType = _cursor.getInt(_cursorIndexOfStartType);
            // Only the 17 columns passed here are read from the cursor. The columns id,
            // startDateTime, endDateTime, endSessionReceived and endMeterValue are written by both
            // adapters but are not read in this mapping.
            _item = new Session(_tmpOrderId,_tmpDuration,_tmpCost,_tmpEnergy,_tmpSolarEnergy,_tmpStartTime,_tmpStopTime,_tmpRange,_tmpCurrencyType,_tmpChargeFinishReason,_tmpAbnormal,_tmpUserId,_tmpUserType,_tmpUserCodeType,_tmpUserCodeDetail,_tmpIsCompanyCarSession,_tmpStartType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every run, including runs that throw, so repeated refreshes do not leak
          // cursors.
          _cursor.close();
        }
      }

      // The query object is released only when this callable is garbage-collected, since the
      // LiveData may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the single session whose stopTime is at or before the given value, picking the largest
  // such stopTime, or null when none qualifies.
  @Override
  public LiveData<Session> findLast(final String currentDateTime) {
    // Both the filter and the sort compare stopTime as text. Against a bound value "5", stored
    // values "3" and "40" both pass, because "40" is less than "5" character by character, and
    // "40" is chosen as the latest.
    final String _sql = "select * from Session where stopTime <= ? order by stopTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the LiveData is created. Every later refresh reuses the
    // same cutoff, so a caller who wants a moving cutoff has to request a new LiveData.
    _statement.bindString(_argIndex, currentDateTime);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Session"}, false, new Callable<Session>() {
      @Override
      public Session call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfSolarEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "solarEnergy");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfChargeFinishReason = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeFinishReason");
          final int _cursorIndexOfAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "abnormal");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeType");
          final int _cursorIndexOfUserCodeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeDetail");
          final int _cursorIndexOfIsCompanyCarSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyCarSession");
          final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
          final Session _result;
          // Only the first row of the limited result is read; an empty result leaves _result null,
          // and the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            final Integer _tmpSolarEnergy;
            if (_cursor.isNull(_cursorIndexOfSolarEnergy)) {
              _tmpSolarEnergy = null;
            } else {
              _tmpSolarEnergy = _cursor.getInt(_cursorIndexOfSolarEnergy);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final int _tmpRange;
            _tmpRange = _cursor.getInt(_cursorIndexOfRange);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            final String _tmpChargeFinishReason;
            if (_cursor.isNull(_cursorIndexOfChargeFinishReason)) {
              _tmpChargeFinishReason = null;
            } else {
              _tmpChargeFinishReason = _cursor.getString(_cursorIndexOfChargeFinishReason);
            }
            final int _tmpAbnormal;
            _tmpAbnormal = _cursor.getInt(_cursorIndexOfAbnormal);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpUserCodeType;
            _tmpUserCodeType = _cursor.getInt(_cursorIndexOfUserCodeType);
            final String _tmpUserCodeDetail;
            if (_cursor.isNull(_cursorIndexOfUserCodeDetail)) {
              _tmpUserCodeDetail = null;
            } else {
              _tmpUserCodeDetail = _cursor.getString(_cursorIndexOfUserCodeDetail);
            }
            final int _tmpIsCompanyCarSession;
            _tmpIsCompanyCarSession = _cursor.getInt(_cursorIndexOfIsCompanyCarSession);
            final int _tmpStartType;
            _tmpStartType = _cursor.getInt(_cursorIndexOfStartType);
            _result = new Session(_tmpOrderId,_tmpDuration,_tmpCost,_tmpEnergy,_tmpSolarEnergy,_tmpStartTime,_tmpStopTime,_tmpRange,_tmpCurrencyType,_tmpChargeFinishReason,_tmpAbnormal,_tmpUserId,_tmpUserType,_tmpUserCodeType,_tmpUserCodeDetail,_tmpIsCompanyCarSession,_tmpStartType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in findAll, the bound query stays alive while the LiveData can still refresh, so it is
      // released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The one-shot, suspend form of findLast: same SQL and same text comparison, returning the
  // matching Session or null when no stopTime is at or before dateTime.
  @Override
  public Object findLastAsync(final String dateTime, Continuation<? super Session> $completion) {
    final String _sql = "select * from Session where stopTime <= ? order by stopTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, dateTime);
    // Ties the query to the calling coroutine: cancelling the coroutine fires this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Session>() {
      @Override
      public Session call() throws Exception {
        // Passing the signal lets a cancelled coroutine interrupt the query while it is still
        // running.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfSolarEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "solarEnergy");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfChargeFinishReason = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeFinishReason");
          final int _cursorIndexOfAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "abnormal");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeType");
          final int _cursorIndexOfUserCodeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeDetail");
          final int _cursorIndexOfIsCompanyCarSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyCarSession");
          final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
          final Session _result;
          // At most one row is read; no row gives a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            final Integer _tmpSolarEnergy;
            if (_cursor.isNull(_cursorIndexOfSolarEnergy)) {
              _tmpSolarEnergy = null;
            } else {
              _tmpSolarEnergy = _cursor.getInt(_cursorIndexOfSolarEnergy);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final int _tmpRange;
            _tmpRange = _cursor.getInt(_cursorIndexOfRange);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            final String _tmpChargeFinishReason;
            if (_cursor.isNull(_cursorIndexOfChargeFinishReason)) {
              _tmpChargeFinishReason = null;
            } else {
              _tmpChargeFinishReason = _cursor.getString(_cursorIndexOfChargeFinishReason);
            }
            final int _tmpAbnormal;
            _tmpAbnormal = _cursor.getInt(_cursorIndexOfAbnormal);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpUserCodeType;
            _tmpUserCodeType = _cursor.getInt(_cursorIndexOfUserCodeType);
            final String _tmpUserCodeDetail;
            if (_cursor.isNull(_cursorIndexOfUserCodeDetail)) {
              _tmpUserCodeDetail = null;
            } else {
              _tmpUserCodeDetail = _cursor.getString(_cursorIndexOfUserCodeDetail);
            }
            final int _tmpIsCompanyCarSession;
            _tmpIsCompanyCarSession = _cursor.getInt(_cursorIndexOfIsCompanyCarSession);
            final int _tmpStartType;
            _tmpStartType = _cursor.getInt(_cursorIndexOfStartType);
            _result = new Session(_tmpOrderId,_tmpDuration,_tmpCost,_tmpEnergy,_tmpSolarEnergy,_tmpStartTime,_tmpStopTime,_tmpRange,_tmpCurrencyType,_tmpChargeFinishReason,_tmpAbnormal,_tmpUserId,_tmpUserType,_tmpUserCodeType,_tmpUserCodeDetail,_tmpIsCompanyCarSession,_tmpStartType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData queries, this callable runs once, so the pooled query is returned
          // right after the cursor closes, on both success and failure.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits every session whose startTime is at or after the given value, as text, and refreshes
  // after each change to the table.
  @Override
  public LiveData<List<Session>> findAllPastDate(final String year) {
    // The outer ORDER BY sets the final order, oldest startTime first. The inner descending sort
    // does not decide which rows come back, since the subquery has no LIMIT.
    final String _sql = "select * from (select * from Session where startTime >= ? order by startTime desc) T order by startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the inclusive lower bound; a session whose startTime equals it is
    // included.
    _statement.bindString(_argIndex, year);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Session"}, false, new Callable<List<Session>>() {
      @Override
      public List<Session> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfSolarEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "solarEnergy");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfChargeFinishReason = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeFinishReason");
          final int _cursorIndexOfAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "abnormal");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeType");
          final int _cursorIndexOfUserCodeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeDetail");
          final int _cursorIndexOfIsCompanyCarSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyCarSession");
          final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
          // An empty match gives an empty list. The same mapping as in findAll follows, so the two
          // must change together.
          final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Session _item;
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            final Integer _tmpSolarEnergy;
            if (_cursor.isNull(_cursorIndexOfSolarEnergy)) {
              _tmpSolarEnergy = null;
            } else {
              _tmpSolarEnergy = _cursor.getInt(_cursorIndexOfSolarEnergy);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final int _tmpRange;
            _tmpRange = _cursor.getInt(_cursorIndexOfRange);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            final String _tmpChargeFinishReason;
            if (_cursor.isNull(_cursorIndexOfChargeFinishReason)) {
              _tmpChargeFinishReason = null;
            } else {
              _tmpChargeFinishReason = _cursor.getString(_cursorIndexOfChargeFinishReason);
            }
            final int _tmpAbnormal;
            _tmpAbnormal = _cursor.getInt(_cursorIndexOfAbnormal);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpUserCodeType;
            _tmpUserCodeType = _cursor.getInt(_cursorIndexOfUserCodeType);
            final String _tmpUserCodeDetail;
            if (_cursor.isNull(_cursorIndexOfUserCodeDetail)) {
              _tmpUserCodeDetail = null;
            } else {
              _tmpUserCodeDetail = _cursor.getString(_cursorIndexOfUserCodeDetail);
            }
            final int _tmpIsCompanyCarSession;
            _tmpIsCompanyCarSession = _cursor.getInt(_cursorIndexOfIsCompanyCarSession);
            final int _tmpStartType;
            _tmpStartType = _cursor.getInt(_cursorIndexOfStartType);
            // Built from the same 17 columns as the other reads, so fields outside them are not
            // restored here either.
            _item = new Session(_tmpOrderId,_tmpDuration,_tmpCost,_tmpEnergy,_tmpSolarEnergy,_tmpStartTime,_tmpStopTime,_tmpRange,_tmpCurrencyType,_tmpChargeFinishReason,_tmpAbnormal,_tmpUserId,_tmpUserType,_tmpUserCodeType,_tmpUserCodeDetail,_tmpIsCompanyCarSession,_tmpStartType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on each run; the query itself is released only in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like findAllPastDate, but bounded on both sides: from and to are both inclusive, compared as
  // text.
  @Override
  public LiveData<List<Session>> findAllCustomPastDate(final String from, final String to) {
    // If from sorts after to as a string, no row satisfies both conditions and the list is empty.
    final String _sql = "select * from (select * from Session where startTime >= ? and startTime <= ? order by startTime desc) T order by startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, from);
    // Placeholders are numbered left to right in the SQL, so from goes to the >= test and to goes
    // to the <= test; swapping the arguments silently returns the wrong range.
    _argIndex = 2;
    _statement.bindString(_argIndex, to);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Session"}, false, new Callable<List<Session>>() {
      @Override
      public List<Session> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfSolarEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "solarEnergy");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfChargeFinishReason = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeFinishReason");
          final int _cursorIndexOfAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "abnormal");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeType");
          final int _cursorIndexOfUserCodeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeDetail");
          final int _cursorIndexOfIsCompanyCarSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyCarSession");
          final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
          // The list is ordered oldest startTime first, by the outer ORDER BY.
          final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Session _item;
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            final Integer _tmpSolarEnergy;
            if (_cursor.isNull(_cursorIndexOfSolarEnergy)) {
              _tmpSolarEnergy = null;
            } else {
              _tmpSolarEnergy = _cursor.getInt(_cursorIndexOfSolarEnergy);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final int _tmpRange;
            _tmpRange = _cursor.getInt(_cursorIndexOfRange);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            final String _tmpChargeFinishReason;
            if (_cursor.isNull(_cursorIndexOfChargeFinishReason)) {
              _tmpChargeFinishReason = null;
            } else {
              _tmpChargeFinishReason = _cursor.getString(_cursorIndexOfChargeFinishReason);
            }
            final int _tmpAbnormal;
            _tmpAbnormal = _cursor.getInt(_cursorIndexOfAbnormal);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpUserCodeType;
            _tmpUserCodeType = _cursor.getInt(_cursorIndexOfUserCodeType);
            final String _tmpUserCodeDetail;
            if (_cursor.isNull(_cursorIndexOfUserCodeDetail)) {
              _tmpUserCodeDetail = null;
            } else {
              _tmpUserCodeDetail = _cursor.getString(_cursorIndexOfUserCodeDetail);
            }
            final int _tmpIsCompanyCarSession;
            _tmpIsCompanyCarSession = _cursor.getInt(_cursorIndexOfIsCompanyCarSession);
            final int _tmpStartType;
            _tmpStartType = _cursor.getInt(_cursorIndexOfStartType);
            _item = new Session(_tmpOrderId,_tmpDuration,_tmpCost,_tmpEnergy,_tmpSolarEnergy,_tmpStartTime,_tmpStopTime,_tmpRange,_tmpCurrencyType,_tmpChargeFinishReason,_tmpAbnormal,_tmpUserId,_tmpUserType,_tmpUserCodeType,_tmpUserCodeDetail,_tmpIsCompanyCarSession,_tmpStartType);
            _result.add(_item);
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

  // Emits the session whose orderId equals id, or null, and re-emits whenever the Session table
  // changes, even when the change touches other rows.
  @Override
  public LiveData<Session> findById(final String id) {
    // In SQLite, == means the same as =; the match is an exact text comparison on orderId.
    final String _sql = "select * from Session WHERE orderId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Session"}, false, new Callable<Session>() {
      @Override
      public Session call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfSolarEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "solarEnergy");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfChargeFinishReason = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeFinishReason");
          final int _cursorIndexOfAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "abnormal");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeType");
          final int _cursorIndexOfUserCodeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeDetail");
          final int _cursorIndexOfIsCompanyCarSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyCarSession");
          final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
          final Session _result;
          // Only the first matching row is read; any further rows with the same orderId are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            final Integer _tmpSolarEnergy;
            if (_cursor.isNull(_cursorIndexOfSolarEnergy)) {
              _tmpSolarEnergy = null;
            } else {
              _tmpSolarEnergy = _cursor.getInt(_cursorIndexOfSolarEnergy);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final int _tmpRange;
            _tmpRange = _cursor.getInt(_cursorIndexOfRange);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            final String _tmpChargeFinishReason;
            if (_cursor.isNull(_cursorIndexOfChargeFinishReason)) {
              _tmpChargeFinishReason = null;
            } else {
              _tmpChargeFinishReason = _cursor.getString(_cursorIndexOfChargeFinishReason);
            }
            final int _tmpAbnormal;
            _tmpAbnormal = _cursor.getInt(_cursorIndexOfAbnormal);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpUserCodeType;
            _tmpUserCodeType = _cursor.getInt(_cursorIndexOfUserCodeType);
            final String _tmpUserCodeDetail;
            if (_cursor.isNull(_cursorIndexOfUserCodeDetail)) {
              _tmpUserCodeDetail = null;
            } else {
              _tmpUserCodeDetail = _cursor.getString(_cursorIndexOfUserCodeDetail);
            }
            final int _tmpIsCompanyCarSession;
            _tmpIsCompanyCarSession = _cursor.getInt(_cursorIndexOfIsCompanyCarSession);
            final int _tmpStartType;
            _tmpStartType = _cursor.getInt(_cursorIndexOfStartType);
            _result = new Session(_tmpOrderId,_tmpDuration,_tmpCost,_tmpEnergy,_tmpSolarEnergy,_tmpStartTime,_tmpStopTime,_tmpRange,_tmpCurrencyType,_tmpChargeFinishReason,_tmpAbnormal,_tmpUserId,_tmpUserType,_tmpUserCodeType,_tmpUserCodeDetail,_tmpIsCompanyCarSession,_tmpStartType);
          } else {
            // A missing orderId yields null, so observers have to handle a null value as well as a
            // Session.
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

  // The one-shot, cancellable form of findById, returning the Session or null.
  @Override
  public Object findByIdAsync(final String id, Continuation<? super Session> $completion) {
    final String _sql = "select * from Session WHERE orderId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // A fresh signal is created per call, so cancelling one lookup leaves other concurrent lookups
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Session>() {
      @Override
      public Session call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfSolarEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "solarEnergy");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfChargeFinishReason = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeFinishReason");
          final int _cursorIndexOfAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "abnormal");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeType");
          final int _cursorIndexOfUserCodeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userCodeDetail");
          final int _cursorIndexOfIsCompanyCarSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyCarSession");
          final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
          final Session _result;
          if(_cursor.moveToFirst()) {
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            final Integer _tmpSolarEnergy;
            if (_cursor.isNull(_cursorIndexOfSolarEnergy)) {
              _tmpSolarEnergy = null;
            } else {
              _tmpSolarEnergy = _cursor.getInt(_cursorIndexOfSolarEnergy);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final int _tmpRange;
            _tmpRange = _cursor.getInt(_cursorIndexOfRange);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            final String _tmpChargeFinishReason;
            if (_cursor.isNull(_cursorIndexOfChargeFinishReason)) {
              _tmpChargeFinishReason = null;
            } else {
              _tmpChargeFinishReason = _cursor.getString(_cursorIndexOfChargeFinishReason);
            }
            final int _tmpAbnormal;
            _tmpAbnormal = _cursor.getInt(_cursorIndexOfAbnormal);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpUserCodeType;
            _tmpUserCodeType = _cursor.getInt(_cursorIndexOfUserCodeType);
            final String _tmpUserCodeDetail;
            if (_cursor.isNull(_cursorIndexOfUserCodeDetail)) {
              _tmpUserCodeDetail = null;
            } else {
              _tmpUserCodeDetail = _cursor.getString(_cursorIndexOfUserCodeDetail);
            }
            final int _tmpIsCompanyCarSession;
            _tmpIsCompanyCarSession = _cursor.getInt(_cursorIndexOfIsCompanyCarSession);
            final int _tmpStartType;
            _tmpStartType = _cursor.getInt(_cursorIndexOfStartType);
            _result = new Session(_tmpOrderId,_tmpDuration,_tmpCost,_tmpEnergy,_tmpSolarEnergy,_tmpStartTime,_tmpStopTime,_tmpRange,_tmpCurrencyType,_tmpChargeFinishReason,_tmpAbnormal,_tmpUserId,_tmpUserType,_tmpUserCodeType,_tmpUserCodeDetail,_tmpIsCompanyCarSession,_tmpStartType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once the single run ends, as in findLastAsync.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Backs paged loading: each page runs this query with a LIMIT and OFFSET appended, where the
  // page key is the offset.
  @Override
  public PagingSource<Integer, Session> findPaged() {
    // Only sessions whose orderId appears as an itemId in sessionRemoteKeys are paged; a Session
    // row without a matching key row is left out. Pages run newest startTime first.
    final String _sql = "SELECT * FROM Session WHERE orderId IN (SELECT itemId FROM sessionRemoteKeys) ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are watched. A change to either Session or sessionRemoteKeys invalidates
    // this source, and the pager then creates a new one.
    return new LimitOffsetPagingSource<Session>(_statement, __db, "Session","sessionRemoteKeys") {
      @Override
      protected List<Session> convertRows(final Cursor cursor) {
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(cursor, "cost");
        final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(cursor, "energy");
        final int _cursorIndexOfSolarEnergy = CursorUtil.getColumnIndexOrThrow(cursor, "solarEnergy");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
        final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(cursor, "stopTime");
        final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(cursor, "range");
        final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(cursor, "currencyType");
        final int _cursorIndexOfChargeFinishReason = CursorUtil.getColumnIndexOrThrow(cursor, "chargeFinishReason");
        final int _cursorIndexOfAbnormal = CursorUtil.getColumnIndexOrThrow(cursor, "abnormal");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
        final int _cursorIndexOfUserCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "userCodeType");
        final int _cursorIndexOfUserCodeDetail = CursorUtil.getColumnIndexOrThrow(cursor, "userCodeDetail");
        final int _cursorIndexOfIsCompanyCarSession = CursorUtil.getColumnIndexOrThrow(cursor, "isCompanyCarSession");
        final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(cursor, "startType");
        // A page past the last row gives an empty list, which the paging source treats as the end
        // of the data.
        final List<Session> _result = new ArrayList<Session>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Session _item;
          final String _tmpOrderId;
          if (cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
          }
          final int _tmpDuration;
          _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
          final float _tmpCost;
          _tmpCost = cursor.getFloat(_cursorIndexOfCost);
          final float _tmpEnergy;
          _tmpEnergy = cursor.getFloat(_cursorIndexOfEnergy);
          final Integer _tmpSolarEnergy;
          if (cursor.isNull(_cursorIndexOfSolarEnergy)) {
            _tmpSolarEnergy = null;
          } else {
            _tmpSolarEnergy = cursor.getInt(_cursorIndexOfSolarEnergy);
          }
          final String _tmpStartTime;
          if (cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpStopTime;
          if (cursor.isNull(_cursorIndexOfStopTime)) {
            _tmpStopTime = null;
          } else {
            _tmpStopTime = cursor.getString(_cursorIndexOfStopTime);
          }
          final int _tmpRange;
          _tmpRange = cursor.getInt(_cursorIndexOfRange);
          final int _tmpCurrencyType;
          _tmpCurrencyType = cursor.getInt(_cursorIndexOfCurrencyType);
          final String _tmpChargeFinishReason;
          if (cursor.isNull(_cursorIndexOfChargeFinishReason)) {
            _tmpChargeFinishReason = null;
          } else {
            _tmpChargeFinishReason = cursor.getString(_cursorIndexOfChargeFinishReason);
          }
          final int _tmpAbnormal;
          _tmpAbnormal = cursor.getInt(_cursorIndexOfAbnormal);
          final int _tmpUserId;
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          final int _tmpUserType;
          _tmpUserType = cursor.getInt(_cursorIndexOfUserType);
          final int _tmpUserCodeType;
          _tmpUserCodeType = cursor.getInt(_cursorIndexOfUserCodeType);
          final String _tmpUserCodeDetail;
          if (cursor.isNull(_cursorIndexOfUserCodeDetail)) {
            _tmpUserCodeDetail = null;
          } else {
            _tmpUserCodeDetail = cursor.getString(_cursorIndexOfUserCodeDetail);
          }
          final int _tmpIsCompanyCarSession;
          _tmpIsCompanyCarSession = cursor.getInt(_cursorIndexOfIsCompanyCarSession);
          final int _tmpStartType;
          _tmpStartType = cursor.getInt(_cursorIndexOfStartType);
          // Same 17-argument mapping as the other reads; a change to the Session constructor has
          // to be made here too.
          _item = new Session(_tmpOrderId,_tmpDuration,_tmpCost,_tmpEnergy,_tmpSolarEnergy,_tmpStartTime,_tmpStopTime,_tmpRange,_tmpCurrencyType,_tmpChargeFinishReason,_tmpAbnormal,_tmpUserId,_tmpUserType,_tmpUserCodeType,_tmpUserCodeDetail,_tmpIsCompanyCarSession,_tmpStartType);
          _result.add(_item);
        }
        // The page contents are returned in cursor order, so items keep the descending startTime
        // order from the SQL.
        return _result;
      }
    };
  }

  // Room calls this to learn which type converters the DAO depends on. The empty list states that
  // every column here maps to a built-in SQLite type without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
