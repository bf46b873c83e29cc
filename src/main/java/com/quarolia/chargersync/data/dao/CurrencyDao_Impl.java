/*
 * Room-backed storage for currency rows, with a batch upsert and three reads: an observed list, a
 * blocking list and a suspend lookup by type. The adapter binds each absent nullable field as SQL
 * NULL. __entityFromCursor maps rows back, filling the currencyType field from the type column.
 * Every read and write opens its own transaction around the statement. The LiveData keeps its
 * statement bound for repeated runs, while the blocking and suspend reads release theirs once
 * finished.
 */
package com.quarolia.chargersync.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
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

import com.quarolia.chargersync.data.entities.Currency;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDao_Impl implements CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Currency> __insertionAdapterOfCurrency;

  public CurrencyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The type column holds the currencyType value; a row that conflicts on a unique key
        // replaces the existing one.
        return "INSERT OR REPLACE INTO `currency` (`id`,`name`,`symbol`,`tag`,`type`,`currencyRatio`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Currency entity) {
        // id is a primitive and is always bound; every other column can be NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getSymbol() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSymbol());
        }
        if (entity.getTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTag());
        }
        if (entity.getCurrencyType() == null) {
          statement.bindNull(5);
        } else {
          // currencyType and currencyRatio are Integer values widened to long for binding and read
          // back with getInt.
          statement.bindLong(5, entity.getCurrencyType());
        }
        if (entity.getCurrencyRatio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCurrencyRatio());
        }
      }
    };
  }

  // Every item in the list is upserted in one transaction, so a failure leaves none of them
  // written; an empty list writes nothing, and for two entries that conflict on a key the later
  // one wins.
  @Override
  public Object insertAll(final List<Currency> countries, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrency.insert(countries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Currency>> findAll() {
    // DISTINCT drops only rows that are identical in every column.
    final String _sql = "SELECT DISTINCT f.* FROM currency f";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Queries again on each change to the currency table while observed; the true flag matches the
    // transaction opened inside call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"currency"}, true, new Callable<List<Currency>>() {
      @Override
      @Nullable
      public List<Currency> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Currency> _result = new ArrayList<Currency>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityFromCursor(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs on the calling thread and returns the full list directly, so the caller blocks until the
  // query and mapping finish.
  @Override
  public List<Currency> findAllAsync() {
    final String _sql = "SELECT DISTINCT f.* FROM currency f";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails when called from inside a suspending Room transaction, which keeps this blocking read
    // out of coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Currency> _result = new ArrayList<Currency>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(__entityFromCursor(_cursor));
        }
        // Success is marked only after every row has been mapped, so an exception during mapping
        // ends the transaction unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement serves only this call, so it is released together with the cursor, even
        // when mapping throws.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend lookup of the first currency whose type column equals the given value, or null when
  // none matches; for example, type 2 with no such row gives null.
  @Override
  public Object _findByCurrencyType(final int type, final Continuation<? super Currency> $completion) {
    final String _sql = "SELECT * FROM currency WHERE type = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Currency>() {
      @Override
      @Nullable
      public Currency call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Currency _result;
            if (_cursor.moveToFirst()) {
              _result = __entityFromCursor(_cursor);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in finally after its single use, so it returns to the pool even if mapping
            // fails.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns no classes; no type converters take part in this class's mapping.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks columns up by name. A missing id gives 0, and any other column that is missing or NULL
  // gives null.
  private Currency __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(cursor, "symbol");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndex(cursor, "tag");
    // The currencyType field is read from the column named type, the same column the adapter
    // writes and _findByCurrencyType filters on.
    final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfCurrencyRatio = CursorUtil.getColumnIndex(cursor, "currencyRatio");
    int _tmpId = 0;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    String _tmpName = null;
    if (_cursorIndexOfName != -1 && !cursor.isNull(_cursorIndexOfName)) {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    String _tmpSymbol = null;
    if (_cursorIndexOfSymbol != -1 && !cursor.isNull(_cursorIndexOfSymbol)) {
      _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
    }
    String _tmpTag = null;
    if (_cursorIndexOfTag != -1 && !cursor.isNull(_cursorIndexOfTag)) {
      _tmpTag = cursor.getString(_cursorIndexOfTag);
    }
    Integer _tmpCurrencyType = null;
    if (_cursorIndexOfCurrencyType != -1 && !cursor.isNull(_cursorIndexOfCurrencyType)) {
      _tmpCurrencyType = cursor.getInt(_cursorIndexOfCurrencyType);
    }
    Integer _tmpCurrencyRatio = null;
    if (_cursorIndexOfCurrencyRatio != -1 && !cursor.isNull(_cursorIndexOfCurrencyRatio)) {
      _tmpCurrencyRatio = cursor.getInt(_cursorIndexOfCurrencyRatio);
    }
    return new Currency(_tmpId, _tmpName, _tmpSymbol, _tmpTag, _tmpCurrencyType, _tmpCurrencyRatio);
  }
}
