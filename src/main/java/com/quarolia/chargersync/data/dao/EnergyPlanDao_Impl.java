/*
 * Stores and reads EnergyPlan objects in the `EnergyPlan` SQLite table through Room. The
 * constructor builds three statement adapters once: insert-or-replace, delete by id, and update by
 * id. The suspending write methods run those adapters inside a transaction through
 * CoroutinesRoom.execute. Reads come in three kinds: LiveData queries that rerun when the
 * invalidation tracker reports a change to `EnergyPlan`, one-shot suspending queries with fixed
 * SQL, and one-shot queries that run a caller-built SupportSQLiteQuery. Rows become EnergyPlan
 * objects by reading fifteen columns in constructor order, either by strict column lookup or
 * through the lenient converter at the end, which fills in defaults for missing columns.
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

import com.quarolia.chargersync.data.entities.EnergyPlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnergyPlanDao_Impl extends EnergyPlanDao {
  // The database shared by every adapter, transaction and query in this class. Each write method
  // begins and ends its own transaction on it, so callers never hold a transaction across calls.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that violates a uniqueness constraint is deleted and the new
  // row inserted in its place. An insert therefore behaves as an upsert instead of failing.
  private final EntityInsertionAdapter<EnergyPlan> __insertionAdapterOfEnergyPlan;

  // Deletes by the entity's id alone. Every other field of the passed EnergyPlan is ignored when
  // matching rows.
  private final EntityDeletionOrUpdateAdapter<EnergyPlan> __deletionAdapterOfEnergyPlan;

  // Rewrites every column of the row whose id equals the entity's id. It uses the same bind order
  // as the insert adapter plus one extra parameter for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<EnergyPlan> __updateAdapterOfEnergyPlan;

  public EnergyPlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnergyPlan = new EntityInsertionAdapter<EnergyPlan>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fifteen column names and fifteen placeholders. The position of each name must match the
        // bind index used below, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `EnergyPlan` (`id`,`deviceId`,`onPeakSt`,`onPeakEt`,`onPeakPrice`,`midPeakSt`,`midPeakEt`,`midPeakPrice`,`offPeakSt`,`offPeakEt`,`offPeakPrice`,`open`,`averagePrice`,`priceDetail`,`currencyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EnergyPlan entity) {
        // Bind indices are 1-based and follow the column list above: index 1 is id and index 15 is
        // currencyType.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        statement.bindString(3, entity.getOnPeakSt());
        statement.bindString(4, entity.getOnPeakEt());
        statement.bindString(5, entity.getOnPeakPrice());
        statement.bindString(6, entity.getMidPeakSt());
        statement.bindString(7, entity.getMidPeakEt());
        statement.bindString(8, entity.getMidPeakPrice());
        statement.bindString(9, entity.getOffPeakSt());
        statement.bindString(10, entity.getOffPeakEt());
        statement.bindString(11, entity.getOffPeakPrice());
        // open and currencyType are int fields, bound through bindLong by widening to long; the
        // matching reads below use getInt.
        statement.bindLong(12, entity.getOpen());
        statement.bindString(13, entity.getAveragePrice());
        statement.bindString(14, entity.getPriceDetail());
        statement.bindLong(15, entity.getCurrencyType());
      }
    };
    this.__deletionAdapterOfEnergyPlan = new EntityDeletionOrUpdateAdapter<EnergyPlan>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The single placeholder is filled from getId in bind below.
        return "DELETE FROM `EnergyPlan` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EnergyPlan entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEnergyPlan = new EntityDeletionOrUpdateAdapter<EnergyPlan>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, instead of
        // replacing rows as the insert does. id is set to the same value it is matched on, so this
        // path never moves a row to a different id.
        return "UPDATE OR ABORT `EnergyPlan` SET `id` = ?,`deviceId` = ?,`onPeakSt` = ?,`onPeakEt` = ?,`onPeakPrice` = ?,`midPeakSt` = ?,`midPeakEt` = ?,`midPeakPrice` = ?,`offPeakSt` = ?,`offPeakEt` = ?,`offPeakPrice` = ?,`open` = ?,`averagePrice` = ?,`priceDetail` = ?,`currencyType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EnergyPlan entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        statement.bindString(3, entity.getOnPeakSt());
        statement.bindString(4, entity.getOnPeakEt());
        statement.bindString(5, entity.getOnPeakPrice());
        statement.bindString(6, entity.getMidPeakSt());
        statement.bindString(7, entity.getMidPeakEt());
        statement.bindString(8, entity.getMidPeakPrice());
        statement.bindString(9, entity.getOffPeakSt());
        statement.bindString(10, entity.getOffPeakEt());
        statement.bindString(11, entity.getOffPeakPrice());
        statement.bindLong(12, entity.getOpen());
        statement.bindString(13, entity.getAveragePrice());
        statement.bindString(14, entity.getPriceDetail());
        statement.bindLong(15, entity.getCurrencyType());
        // The sixteenth placeholder is the WHERE id. It repeats index 1, so an entity with an id
        // that is not in the table updates nothing and raises no error.
        statement.bindLong(16, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final EnergyPlan item, final Continuation<? super Long> $completion) {
    // The true flag asks CoroutinesRoom to run the Callable as a transactional write off the
    // calling thread. The method returns Object because, as a Kotlin suspend function seen from
    // Java, it yields either the result or a suspension marker through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and the endTransaction in
        // finally rolls the change back. The order begin, work, mark successful, end must stay as
        // it is.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the new row. When REPLACE removed a conflicting row first,
          // this is the rowid of the freshly inserted replacement.
          final Long _result = __insertionAdapterOfEnergyPlan.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMany(final List<? extends EnergyPlan> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one rowid per item in input order, for example three items give a list of
          // three ids. All items share one transaction, so a failure on the second item also
          // undoes the first.
          final List<Long> _result = __insertionAdapterOfEnergyPlan.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final EnergyPlan item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is dropped; deleting an item whose id is absent is
          // a silent no-op that still commits.
          __deletionAdapterOfEnergyPlan.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends EnergyPlan> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every item is deleted inside the one transaction, so an exception partway through
          // leaves the table unchanged.
          __deletionAdapterOfEnergyPlan.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final EnergyPlan item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates the single row matching item.getId(); a missing row changes nothing and the
          // call still returns Unit.
          __updateAdapterOfEnergyPlan.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMany(final List<? extends EnergyPlan> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All updates commit together or, on any exception, none do.
          __updateAdapterOfEnergyPlan.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<EnergyPlan>> findAll() {
    // No WHERE or ORDER BY clause, so every row is returned in whatever order SQLite produces.
    final String _sql = "select * from EnergyPlan";
    // Acquires a pooled query with zero arguments. It must be released later, which is done in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells the invalidation tracker which writes trigger a rerun. The false
    // flag means the Callable is not wrapped in a transaction. While the LiveData is active, each
    // change to EnergyPlan reruns call() and emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"EnergyPlan"}, false, new Callable<List<EnergyPlan>>() {
      @Override
      @Nullable
      public List<EnergyPlan> call() throws Exception {
        // Passing false and null means the cursor is neither copied into memory first nor
        // cancellable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the query if a column is absent. This is stricter than the
          // converter at the end of the class, which defaults missing columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfOnPeakSt = CursorUtil.getColumnIndexOrThrow(_cursor, "onPeakSt");
          final int _cursorIndexOfOnPeakEt = CursorUtil.getColumnIndexOrThrow(_cursor, "onPeakEt");
          final int _cursorIndexOfOnPeakPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onPeakPrice");
          final int _cursorIndexOfMidPeakSt = CursorUtil.getColumnIndexOrThrow(_cursor, "midPeakSt");
          final int _cursorIndexOfMidPeakEt = CursorUtil.getColumnIndexOrThrow(_cursor, "midPeakEt");
          final int _cursorIndexOfMidPeakPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "midPeakPrice");
          final int _cursorIndexOfOffPeakSt = CursorUtil.getColumnIndexOrThrow(_cursor, "offPeakSt");
          final int _cursorIndexOfOffPeakEt = CursorUtil.getColumnIndexOrThrow(_cursor, "offPeakEt");
          final int _cursorIndexOfOffPeakPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offPeakPrice");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfAveragePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePrice");
          final int _cursorIndexOfPriceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "priceDetail");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          // Presizes the list from the row count, so adding rows does not reallocate.
          final List<EnergyPlan> _result = new ArrayList<EnergyPlan>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpOnPeakSt;
            _tmpOnPeakSt = _cursor.getString(_cursorIndexOfOnPeakSt);
            final String _tmpOnPeakEt;
            _tmpOnPeakEt = _cursor.getString(_cursorIndexOfOnPeakEt);
            final String _tmpOnPeakPrice;
            _tmpOnPeakPrice = _cursor.getString(_cursorIndexOfOnPeakPrice);
            final String _tmpMidPeakSt;
            _tmpMidPeakSt = _cursor.getString(_cursorIndexOfMidPeakSt);
            final String _tmpMidPeakEt;
            _tmpMidPeakEt = _cursor.getString(_cursorIndexOfMidPeakEt);
            final String _tmpMidPeakPrice;
            _tmpMidPeakPrice = _cursor.getString(_cursorIndexOfMidPeakPrice);
            final String _tmpOffPeakSt;
            _tmpOffPeakSt = _cursor.getString(_cursorIndexOfOffPeakSt);
            final String _tmpOffPeakEt;
            _tmpOffPeakEt = _cursor.getString(_cursorIndexOfOffPeakEt);
            final String _tmpOffPeakPrice;
            _tmpOffPeakPrice = _cursor.getString(_cursorIndexOfOffPeakPrice);
            final int _tmpOpen;
            _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
            final String _tmpAveragePrice;
            _tmpAveragePrice = _cursor.getString(_cursorIndexOfAveragePrice);
            final String _tmpPriceDetail;
            _tmpPriceDetail = _cursor.getString(_cursorIndexOfPriceDetail);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            // Constructor arguments follow the same fifteen-column order as the insert statement;
            // reordering either side silently swaps fields of the same type.
            _result.add(new EnergyPlan(_tmpId,_tmpDeviceId,_tmpOnPeakSt,_tmpOnPeakEt,_tmpOnPeakPrice,_tmpMidPeakSt,_tmpMidPeakEt,_tmpMidPeakPrice,_tmpOffPeakSt,_tmpOffPeakEt,_tmpOffPeakPrice,_tmpOpen,_tmpAveragePrice,_tmpPriceDetail,_tmpCurrencyType));
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays alive because the LiveData may run
          // this Callable again on the next invalidation.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the Callable is garbage-collected, because it has
      // no single last run after which to release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<EnergyPlan> findByDeviceId(final int device_id) {
    // LIMIT 1 with no ORDER BY: if several rows share a deviceId, the row returned is whichever
    // SQLite reads first.
    final String _sql = "select * from EnergyPlan WHERE deviceId == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, so every rerun of this LiveData queries the same device_id.
    _statement.bindLong(_argIndex, device_id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"EnergyPlan"}, false, new Callable<EnergyPlan>() {
      @Override
      @Nullable
      public EnergyPlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfOnPeakSt = CursorUtil.getColumnIndexOrThrow(_cursor, "onPeakSt");
          final int _cursorIndexOfOnPeakEt = CursorUtil.getColumnIndexOrThrow(_cursor, "onPeakEt");
          final int _cursorIndexOfOnPeakPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onPeakPrice");
          final int _cursorIndexOfMidPeakSt = CursorUtil.getColumnIndexOrThrow(_cursor, "midPeakSt");
          final int _cursorIndexOfMidPeakEt = CursorUtil.getColumnIndexOrThrow(_cursor, "midPeakEt");
          final int _cursorIndexOfMidPeakPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "midPeakPrice");
          final int _cursorIndexOfOffPeakSt = CursorUtil.getColumnIndexOrThrow(_cursor, "offPeakSt");
          final int _cursorIndexOfOffPeakEt = CursorUtil.getColumnIndexOrThrow(_cursor, "offPeakEt");
          final int _cursorIndexOfOffPeakPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offPeakPrice");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfAveragePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePrice");
          final int _cursorIndexOfPriceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "priceDetail");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final EnergyPlan _result;
          // An empty cursor yields null, so observers receive null when no plan exists for the
          // device or after it is deleted.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpOnPeakSt;
            _tmpOnPeakSt = _cursor.getString(_cursorIndexOfOnPeakSt);
            final String _tmpOnPeakEt;
            _tmpOnPeakEt = _cursor.getString(_cursorIndexOfOnPeakEt);
            final String _tmpOnPeakPrice;
            _tmpOnPeakPrice = _cursor.getString(_cursorIndexOfOnPeakPrice);
            final String _tmpMidPeakSt;
            _tmpMidPeakSt = _cursor.getString(_cursorIndexOfMidPeakSt);
            final String _tmpMidPeakEt;
            _tmpMidPeakEt = _cursor.getString(_cursorIndexOfMidPeakEt);
            final String _tmpMidPeakPrice;
            _tmpMidPeakPrice = _cursor.getString(_cursorIndexOfMidPeakPrice);
            final String _tmpOffPeakSt;
            _tmpOffPeakSt = _cursor.getString(_cursorIndexOfOffPeakSt);
            final String _tmpOffPeakEt;
            _tmpOffPeakEt = _cursor.getString(_cursorIndexOfOffPeakEt);
            final String _tmpOffPeakPrice;
            _tmpOffPeakPrice = _cursor.getString(_cursorIndexOfOffPeakPrice);
            final int _tmpOpen;
            _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
            final String _tmpAveragePrice;
            _tmpAveragePrice = _cursor.getString(_cursorIndexOfAveragePrice);
            final String _tmpPriceDetail;
            _tmpPriceDetail = _cursor.getString(_cursorIndexOfPriceDetail);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            _result = new EnergyPlan(_tmpId,_tmpDeviceId,_tmpOnPeakSt,_tmpOnPeakEt,_tmpOnPeakPrice,_tmpMidPeakSt,_tmpMidPeakEt,_tmpMidPeakPrice,_tmpOffPeakSt,_tmpOffPeakEt,_tmpOffPeakPrice,_tmpOpen,_tmpAveragePrice,_tmpPriceDetail,_tmpCurrencyType);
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
  public Object findByDeviceIdAsync(final int device_id,
      final Continuation<? super EnergyPlan> $completion) {
    // Same query as findByDeviceId, but it runs once and returns through the coroutine instead of
    // being observed.
    final String _sql = "select * from EnergyPlan WHERE deviceId == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device_id);
    // The cancellation signal lets cancelling the calling coroutine interrupt a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EnergyPlan>() {
      @Override
      @Nullable
      public EnergyPlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfOnPeakSt = CursorUtil.getColumnIndexOrThrow(_cursor, "onPeakSt");
          final int _cursorIndexOfOnPeakEt = CursorUtil.getColumnIndexOrThrow(_cursor, "onPeakEt");
          final int _cursorIndexOfOnPeakPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onPeakPrice");
          final int _cursorIndexOfMidPeakSt = CursorUtil.getColumnIndexOrThrow(_cursor, "midPeakSt");
          final int _cursorIndexOfMidPeakEt = CursorUtil.getColumnIndexOrThrow(_cursor, "midPeakEt");
          final int _cursorIndexOfMidPeakPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "midPeakPrice");
          final int _cursorIndexOfOffPeakSt = CursorUtil.getColumnIndexOrThrow(_cursor, "offPeakSt");
          final int _cursorIndexOfOffPeakEt = CursorUtil.getColumnIndexOrThrow(_cursor, "offPeakEt");
          final int _cursorIndexOfOffPeakPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offPeakPrice");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfAveragePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePrice");
          final int _cursorIndexOfPriceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "priceDetail");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final EnergyPlan _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpOnPeakSt;
            _tmpOnPeakSt = _cursor.getString(_cursorIndexOfOnPeakSt);
            final String _tmpOnPeakEt;
            _tmpOnPeakEt = _cursor.getString(_cursorIndexOfOnPeakEt);
            final String _tmpOnPeakPrice;
            _tmpOnPeakPrice = _cursor.getString(_cursorIndexOfOnPeakPrice);
            final String _tmpMidPeakSt;
            _tmpMidPeakSt = _cursor.getString(_cursorIndexOfMidPeakSt);
            final String _tmpMidPeakEt;
            _tmpMidPeakEt = _cursor.getString(_cursorIndexOfMidPeakEt);
            final String _tmpMidPeakPrice;
            _tmpMidPeakPrice = _cursor.getString(_cursorIndexOfMidPeakPrice);
            final String _tmpOffPeakSt;
            _tmpOffPeakSt = _cursor.getString(_cursorIndexOfOffPeakSt);
            final String _tmpOffPeakEt;
            _tmpOffPeakEt = _cursor.getString(_cursorIndexOfOffPeakEt);
            final String _tmpOffPeakPrice;
            _tmpOffPeakPrice = _cursor.getString(_cursorIndexOfOffPeakPrice);
            final int _tmpOpen;
            _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
            final String _tmpAveragePrice;
            _tmpAveragePrice = _cursor.getString(_cursorIndexOfAveragePrice);
            final String _tmpPriceDetail;
            _tmpPriceDetail = _cursor.getString(_cursorIndexOfPriceDetail);
            final int _tmpCurrencyType;
            _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            _result = new EnergyPlan(_tmpId,_tmpDeviceId,_tmpOnPeakSt,_tmpOnPeakEt,_tmpOnPeakPrice,_tmpMidPeakSt,_tmpMidPeakEt,_tmpMidPeakPrice,_tmpOffPeakSt,_tmpOffPeakEt,_tmpOffPeakPrice,_tmpOpen,_tmpAveragePrice,_tmpPriceDetail,_tmpCurrencyType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after its single run, unlike the LiveData variants,
          // which keep it until finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query through a cursor and reports the first column of the first row as an
  // int. For example, a cursor whose first row holds 3 returns 3, and a cursor with no rows
  // returns 0.
  @Override
  protected Object deleteAllExceptIds(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query object belongs to the caller, so only the cursor is closed here; nothing is
        // released back to a pool.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);

        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Same cursor-and-first-column pattern as deleteAllExceptIds; the integer result is 0 whenever
  // the query produces no row.
  @Override
  protected Object deleteAllFromTable(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);

        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Same pattern again: the result is the int in column 0 of the first row, or 0 for an empty
  // cursor.
  @Override
  protected Object deleteById(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);

        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and maps every row through the lenient converter, so the query may
  // select only some columns.
  @Override
  protected Object findMultipleEntities(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends EnergyPlan>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EnergyPlan>>() {
      @Override
      @NonNull
      public List<EnergyPlan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);

        try {
          final List<EnergyPlan> _result = new ArrayList<EnergyPlan>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EnergyPlan _item;
            // The converter looks up all fifteen column indices again for each row, since it reads
            // them inside its own body.
            _item = __entityCursorConverter_comQuaroliaChargersyncDataEntitiesEnergyPlan(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns only the first row of a caller-built query; later rows are ignored, and an empty
  // result gives null.
  @Override
  protected Object findSingleEntity(final SupportSQLiteQuery query,
      final Continuation<? super EnergyPlan> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EnergyPlan>() {
      @Override
      @Nullable
      public EnergyPlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);

        try {
          final EnergyPlan _result;
          if (_cursor.moveToFirst()) {
            // Uses the lenient converter, so columns missing from the query come back as 0 or null
            // instead of failing.
            _result = __entityCursorConverter_comQuaroliaChargersyncDataEntitiesEnergyPlan(_cursor);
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

  // Returns an empty list because every column is read and written as a plain int or String, so no
  // type converter classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one EnergyPlan from the cursor's current row without moving the cursor. getColumnIndex
  // returns -1 for a column the query did not select; int fields then default to 0 and String
  // fields to null. For example, a cursor from `select id, deviceId from EnergyPlan` yields a plan
  // with real id and deviceId, null prices and times, open 0 and currencyType 0.
  @NonNull
  private EnergyPlan __entityCursorConverter_comQuaroliaChargersyncDataEntitiesEnergyPlan(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfOnPeakSt = CursorUtil.getColumnIndex(cursor, "onPeakSt");
    final int _cursorIndexOfOnPeakEt = CursorUtil.getColumnIndex(cursor, "onPeakEt");
    final int _cursorIndexOfOnPeakPrice = CursorUtil.getColumnIndex(cursor, "onPeakPrice");
    final int _cursorIndexOfMidPeakSt = CursorUtil.getColumnIndex(cursor, "midPeakSt");
    final int _cursorIndexOfMidPeakEt = CursorUtil.getColumnIndex(cursor, "midPeakEt");
    final int _cursorIndexOfMidPeakPrice = CursorUtil.getColumnIndex(cursor, "midPeakPrice");
    final int _cursorIndexOfOffPeakSt = CursorUtil.getColumnIndex(cursor, "offPeakSt");
    final int _cursorIndexOfOffPeakEt = CursorUtil.getColumnIndex(cursor, "offPeakEt");
    final int _cursorIndexOfOffPeakPrice = CursorUtil.getColumnIndex(cursor, "offPeakPrice");
    final int _cursorIndexOfOpen = CursorUtil.getColumnIndex(cursor, "open");
    final int _cursorIndexOfAveragePrice = CursorUtil.getColumnIndex(cursor, "averagePrice");
    final int _cursorIndexOfPriceDetail = CursorUtil.getColumnIndex(cursor, "priceDetail");
    final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndex(cursor, "currencyType");
    final int _tmpId;
    // A defaulted 0 cannot be told apart from a stored 0, so callers needing id must include that
    // column in their query.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpDeviceId;
    if (_cursorIndexOfDeviceId == -1) {
      _tmpDeviceId = 0;
    } else {
      _tmpDeviceId = cursor.getInt(_cursorIndexOfDeviceId);
    }
    final String _tmpOnPeakSt;
    if (_cursorIndexOfOnPeakSt == -1) {
      // Absent text columns become null; any non-null expectations in EnergyPlan are not checked
      // here.
      _tmpOnPeakSt = null;
    } else {
      _tmpOnPeakSt = cursor.getString(_cursorIndexOfOnPeakSt);
    }
    final String _tmpOnPeakEt;
    if (_cursorIndexOfOnPeakEt == -1) {
      _tmpOnPeakEt = null;
    } else {
      _tmpOnPeakEt = cursor.getString(_cursorIndexOfOnPeakEt);
    }
    final String _tmpOnPeakPrice;
    if (_cursorIndexOfOnPeakPrice == -1) {
      _tmpOnPeakPrice = null;
    } else {
      _tmpOnPeakPrice = cursor.getString(_cursorIndexOfOnPeakPrice);
    }
    final String _tmpMidPeakSt;
    if (_cursorIndexOfMidPeakSt == -1) {
      _tmpMidPeakSt = null;
    } else {
      _tmpMidPeakSt = cursor.getString(_cursorIndexOfMidPeakSt);
    }
    final String _tmpMidPeakEt;
    if (_cursorIndexOfMidPeakEt == -1) {
      _tmpMidPeakEt = null;
    } else {
      _tmpMidPeakEt = cursor.getString(_cursorIndexOfMidPeakEt);
    }
    final String _tmpMidPeakPrice;
    if (_cursorIndexOfMidPeakPrice == -1) {
      _tmpMidPeakPrice = null;
    } else {
      _tmpMidPeakPrice = cursor.getString(_cursorIndexOfMidPeakPrice);
    }
    final String _tmpOffPeakSt;
    if (_cursorIndexOfOffPeakSt == -1) {
      _tmpOffPeakSt = null;
    } else {
      _tmpOffPeakSt = cursor.getString(_cursorIndexOfOffPeakSt);
    }
    final String _tmpOffPeakEt;
    if (_cursorIndexOfOffPeakEt == -1) {
      _tmpOffPeakEt = null;
    } else {
      _tmpOffPeakEt = cursor.getString(_cursorIndexOfOffPeakEt);
    }
    final String _tmpOffPeakPrice;
    if (_cursorIndexOfOffPeakPrice == -1) {
      _tmpOffPeakPrice = null;
    } else {
      _tmpOffPeakPrice = cursor.getString(_cursorIndexOfOffPeakPrice);
    }
    final int _tmpOpen;
    // A missing open column defaults to 0, the same value as a stored 0.
    if (_cursorIndexOfOpen == -1) {
      _tmpOpen = 0;
    } else {
      _tmpOpen = cursor.getInt(_cursorIndexOfOpen);
    }
    final String _tmpAveragePrice;
    if (_cursorIndexOfAveragePrice == -1) {
      _tmpAveragePrice = null;
    } else {
      _tmpAveragePrice = cursor.getString(_cursorIndexOfAveragePrice);
    }
    final String _tmpPriceDetail;
    if (_cursorIndexOfPriceDetail == -1) {
      _tmpPriceDetail = null;
    } else {
      _tmpPriceDetail = cursor.getString(_cursorIndexOfPriceDetail);
    }
    final int _tmpCurrencyType;
    // A missing currencyType column defaults to 0 like the other int fields.
    if (_cursorIndexOfCurrencyType == -1) {
      _tmpCurrencyType = 0;
    } else {
      _tmpCurrencyType = cursor.getInt(_cursorIndexOfCurrencyType);
    }
    // Argument order must match the strict readers above and the insert bind order, since several
    // adjacent parameters share type String.
    return new EnergyPlan(_tmpId,_tmpDeviceId,_tmpOnPeakSt,_tmpOnPeakEt,_tmpOnPeakPrice,_tmpMidPeakSt,_tmpMidPeakEt,_tmpMidPeakPrice,_tmpOffPeakSt,_tmpOffPeakEt,_tmpOffPeakPrice,_tmpOpen,_tmpAveragePrice,_tmpPriceDetail,_tmpCurrencyType);
  }
}
