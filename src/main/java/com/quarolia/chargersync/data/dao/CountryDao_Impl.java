/*
 * Room-backed storage for the country table, filled from network responses and read back as
 * entities. Both insert methods convert each response with getAsEntity and write it through one
 * upsert adapter. That adapter serializes alert and parameters to strings using a shared
 * Converters instance. Reads come either as LiveData that query again on any change to country, or
 * as a one-shot suspend lookup; each read opens its own transaction and maps rows through
 * __entityFromCursor. The LiveData statements stay bound until their Callable is collected, while
 * the one-shot lookup releases its statement right after use.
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

import com.quarolia.chargersync.data.database.utils.Converters;
import com.quarolia.chargersync.data.entities.Alert;
import com.quarolia.chargersync.data.entities.Country;
import com.quarolia.chargersync.data.entities.CountrySpecificParameters;
import com.quarolia.chargersync.networking.responses.CountryCompactResponse;
import com.quarolia.chargersync.networking.responses.CountryDetailResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  // Shared by the insert adapter and __entityFromCursor, so alert and parameters are serialized
  // and parsed by the same object.
  private final Converters __converters = new Converters();

  public CountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order must match the parameter indexes in bind below; a row that conflicts on
        // a unique key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `country` (`code`,`countryCode`,`name`,`latitude`,`longitude`,`alert`,`parameters`,`hasRegions`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Country entity) {
        // code and name are bound with bindString and no null check; countryCode is nullable and
        // becomes SQL NULL when absent.
        statement.bindString(1, entity.getCode());
        if (entity.getCountryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryCode());
        }
        statement.bindString(3, entity.getName());
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        // A null string from the converter is bound as SQL NULL, because bindString does not
        // accept null.
        final String _tmpAlert = __converters.fromAlert(entity.getAlert());
        if (_tmpAlert == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpAlert);
        }
        final String _tmpParameters = __converters.fromCountrySpecificParameters(entity.getParameters());
        if (_tmpParameters == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpParameters);
        }
        // hasRegions is stored as 1 or 0.
        final int _tmpHasRegions = entity.getHasRegions() ? 1 : 0;
        statement.bindLong(8, _tmpHasRegions);
      }
    };
  }

  @Override
  public Object insert(final CountryDetailResponse countries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The response is converted inside the transaction, so if getAsEntity throws, nothing is
          // written.
          __insertionAdapterOfCountry.insert(countries.getAsEntity());
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CountryCompactResponse> countries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One insert per response, all in one transaction. A failure on any item rolls back the
          // earlier ones, an empty list writes nothing, and two responses that conflict on a key
          // leave the later one stored.
          for (final CountryCompactResponse _country : countries) {
            __insertionAdapterOfCountry.insert(_country.getAsEntity());
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Country>> findAll() {
    // DISTINCT removes only rows that are identical in every column.
    final String _sql = "SELECT DISTINCT f.* FROM country f";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag tells Room this computation runs in a transaction, matching the begin and end
    // calls in call, so the whole list is read from one consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[] {"country"}, true, new Callable<List<Country>>() {
      @Override
      @Nullable
      public List<Country> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityFromCursor(_cursor));
            }
            // Success is marked only after every row has been mapped; if mapping throws, the read
            // transaction ends without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement stays bound for every re-run of this LiveData and goes back to the pool only
      // when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query as findById, but observed: it emits the first row whose code matches, or null, and
  // emits again after writes to country.
  @Override
  public LiveData<Country> findByIdLive(final String countryCode) {
    final String _sql = "SELECT * FROM country WHERE code = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, countryCode);
    return __db.getInvalidationTracker().createLiveData(new String[] {"country"}, true, new Callable<Country>() {
      @Override
      @Nullable
      public Country call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Country _result;
            if (_cursor.moveToFirst()) {
              _result = __entityFromCursor(_cursor);
            } else {
              _result = null;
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

  // One-shot suspend lookup by code that returns the first matching row, or null when no row has
  // that code.
  @Override
  public Object findById(final String countryCode, final Continuation<? super Country> $completion) {
    final String _sql = "SELECT * FROM country WHERE code = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, countryCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Country>() {
      @Override
      @Nullable
      public Country call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Country _result;
            if (_cursor.moveToFirst()) {
              _result = __entityFromCursor(_cursor);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after its only use, unlike the LiveData queries, which keep their
            // statement for repeated runs.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Country>> getAllCountries(final String query) {
    // Both parameters get the same text, so a row matches when the text appears anywhere in name
    // or in code. SQLite LIKE ignores ASCII case by default, so "an" matches a name containing
    // "An". A % or _ in the text acts as a wildcard. An empty query matches every row whose name
    // or code is not NULL.
    final String _sql = "SELECT f.* FROM country f WHERE f.name LIKE '%' || ? || '%' OR f.code LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    // Each placeholder needs its own bind even though both carry the same value; indexes start at
    // 1.
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    return __db.getInvalidationTracker().createLiveData(new String[] {"country"}, true, new Callable<List<Country>>() {
      @Override
      @Nullable
      public List<Country> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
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

  // Returns no classes, since the Converters used here comes from this class's own field rather
  // than from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks columns up by name, so SELECT f.* or any subset maps. Absent columns keep their
  // defaults: code and name "", latitude and longitude 0, hasRegions false, and the rest null.
  private Country __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfAlert = CursorUtil.getColumnIndex(cursor, "alert");
    final int _cursorIndexOfParameters = CursorUtil.getColumnIndex(cursor, "parameters");
    final int _cursorIndexOfHasRegions = CursorUtil.getColumnIndex(cursor, "hasRegions");
    String _tmpCode = "";
    if (_cursorIndexOfCode != -1) {
      _tmpCode = cursor.getString(_cursorIndexOfCode);
    }
    String _tmpCountryCode = null;
    if (_cursorIndexOfCountryCode != -1 && !cursor.isNull(_cursorIndexOfCountryCode)) {
      _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
    }
    String _tmpName = "";
    if (_cursorIndexOfName != -1) {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    double _tmpLatitude = 0;
    if (_cursorIndexOfLatitude != -1) {
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    }
    double _tmpLongitude = 0;
    if (_cursorIndexOfLongitude != -1) {
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    }
    Alert _tmpAlert = null;
    // A NULL alert or parameters column skips the converter and stays null.
    if (_cursorIndexOfAlert != -1 && !cursor.isNull(_cursorIndexOfAlert)) {
      _tmpAlert = __converters.toAlert(cursor.getString(_cursorIndexOfAlert));
    }
    CountrySpecificParameters _tmpParameters = null;
    if (_cursorIndexOfParameters != -1 && !cursor.isNull(_cursorIndexOfParameters)) {
      _tmpParameters = __converters.toCountrySpecificParameters(cursor.getString(_cursorIndexOfParameters));
    }
    boolean _tmpHasRegions = false;
    if (_cursorIndexOfHasRegions != -1) {
      // Any non-zero stored value reads back as true.
      _tmpHasRegions = cursor.getInt(_cursorIndexOfHasRegions) != 0;
    }
    return new Country(_tmpCode, _tmpCountryCode, _tmpName, _tmpLatitude, _tmpLongitude, _tmpAlert, _tmpParameters, _tmpHasRegions);
  }
}
