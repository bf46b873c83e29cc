/*
 * Reads and writes the region table through Room, with a lookup into the country table for the
 * combined region-and-country view. Two insertion adapters, built once, write network responses
 * straight into region: the detail form fills all seven columns, and the compact form leaves out
 * parameters. Alert and parameter objects pass through a shared Converters instance as strings in
 * both directions. Reads come back as LiveData or Flow that re-run when their observed tables
 * change, or as one-shot suspending lookups. Each read wraps its cursor in a transaction and maps
 * rows with the private region mapper; the relation path also uses the country mapper.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.database.utils.Converters;
import com.quarolia.chargersync.data.entities.Alert;
import com.quarolia.chargersync.data.entities.Country;
import com.quarolia.chargersync.data.entities.CountrySpecificParameters;
import com.quarolia.chargersync.data.entities.Region;
import com.quarolia.chargersync.data.entities.RegionWithCountry;
import com.quarolia.chargersync.networking.responses.RegionCompactResponse;
import com.quarolia.chargersync.networking.responses.RegionDetailResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  private final RoomDatabase __db;

  // Writes the full detail response, including parameters; used by insert.
  private final EntityInsertionAdapter<RegionDetailResponse> __insertionAdapterOfRegionDetailResponse;

  // Writes the compact response without a parameters column; used by insertAll.
  private final EntityInsertionAdapter<RegionCompactResponse> __insertionAdapterOfRegionCompactResponse;

  // One Converters instance serves both adapters and both row mappers.
  private final Converters __converters = new Converters();

  public RegionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionDetailResponse = new EntityInsertionAdapter<RegionDetailResponse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts with the new one before writing it, so
        // a repeat insert overwrites rather than failing.
        return "INSERT OR REPLACE INTO `region` (`code`,`countryCode`,`name`,`latitude`,`longitude`,`alert`,`parameters`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionDetailResponse entity) {
        statement.bindString(1, entity.getCode());
        // A null countryCode is stored as SQL NULL. regionWithCodeFlow later treats that NULL as
        // having no country.
        if (entity.getCountryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryCode());
        }
        statement.bindString(3, entity.getName());
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        // A null result from the converter becomes SQL NULL. The row mappers read NULL back as a
        // null Alert without calling the converter.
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
      }
    };
    this.__insertionAdapterOfRegionCompactResponse = new EntityInsertionAdapter<RegionCompactResponse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Leaves out parameters. Because REPLACE deletes the conflicting row before inserting, a
        // compact insert over an existing region does not keep the parameters stored by an earlier
        // detail insert.
        return "INSERT OR REPLACE INTO `region` (`code`,`countryCode`,`name`,`latitude`,`longitude`,`alert`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionCompactResponse entity) {
        statement.bindString(1, entity.getCode());
        if (entity.getCountryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryCode());
        }
        statement.bindString(3, entity.getName());
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        final String _tmpAlert = __converters.fromAlert(entity.getAlert());
        if (_tmpAlert == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpAlert);
        }
      }
    };
  }

  @Override
  public Object insert(final RegionDetailResponse countries, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes the single detail response inside its own transaction, which commits only if
          // the insert does not throw.
          __insertionAdapterOfRegionDetailResponse.insert(countries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<RegionCompactResponse> countries, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in within one transaction, so a failure part-way leaves none of it
          // written. An empty list writes nothing.
          __insertionAdapterOfRegionCompactResponse.insert(countries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Region>> findAll() {
    // DISTINCT over every column drops only rows that are identical in all columns.
    final String _sql = "SELECT DISTINCT f.* FROM region f";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true argument makes each re-run happen in a transaction. The LiveData re-queries
    // whenever region changes and reuses this statement, which is why the statement is released
    // only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[] {"region"}, true, new Callable<List<Region>>() {
      @Override
      @Nullable
      public List<Region> call() throws Exception {
        // The read runs inside a transaction that is marked successful only after every row has
        // been mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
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

  @Override
  public LiveData<Region> findByIdLive(final String countryCode, final String code) {
    // countryCode is matched as a substring while code must be equal. With countryCode "DE" and
    // code "BY", a row with countryCode "XDE" and code "BY" also matches. Only the first row
    // becomes the LiveData value, or null when none match.
    final String _sql = "SELECT DISTINCT f.* FROM region f where f.countryCode LIKE '%' || ? || '%' and f.code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, countryCode);
    _argIndex = 2;
    _statement.bindString(_argIndex, code);
    return __db.getInvalidationTracker().createLiveData(new String[] {"region"}, true, new Callable<Region>() {
      @Override
      @Nullable
      public Region call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Region _result;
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

  @Override
  public Flow<RegionWithCountry> regionWithCodeFlow(final String code) {
    final String _sql = "SELECT * FROM region WHERE code = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    // Observes both country and region, so a change to either table re-emits the joined result.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"country", "region"}, new Callable<RegionWithCountry>() {
      @Override
      @Nullable
      public RegionWithCountry call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Throws if the cursor lacks a countryCode column, since the relation cannot be
            // resolved without it.
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final HashMap<String, Country> _collectionCountry = new HashMap<String, Country>();
            // First pass: each non-null countryCode is collected as a map key with a null value,
            // and duplicate codes collapse into one key.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCountryCode)) {
                _collectionCountry.put(_cursor.getString(_cursorIndexOfCountryCode), null);
              }
            }
            // Rewinds the cursor, because the key scan left it past the last row.
            _cursor.moveToPosition(-1);
            // Fills the map values with Country objects; keys with no matching country row stay
            // null.
            __fetchRelationshipcountryAscomQuaroliaChargersyncDataEntitiesCountry(_collectionCountry);
            final RegionWithCountry _result;
            if (_cursor.moveToFirst()) {
              final Region _tmpRegion = __entityFromCursor(_cursor);
              final Country _tmpCountry;
              // The country is null either when the region has no countryCode or when no country
              // row carries that code.
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _collectionCountry.get(_cursor.getString(_cursorIndexOfCountryCode));
              }
              _result = new RegionWithCountry(_tmpRegion, _tmpCountry);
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

  @Override
  public Object findById(final String code, final Continuation<? super Region> $completion) {
    // limit 1 gives at most one row, and the result is null when the code is absent.
    final String _sql = "SELECT * FROM region WHERE code = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Region>() {
      @Override
      @Nullable
      public Region call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Region _result;
            if (_cursor.moveToFirst()) {
              _result = __entityFromCursor(_cursor);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released inside the callable because this statement serves a single call.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Region>> getAllRegions(final String countryCode, final String query) {
    // countryCode must match exactly. The search text is bound twice, so a region matches when
    // either its name or its code contains the text. With query "ba", a region named "Bavaria"
    // qualifies, since SQLite's LIKE ignores ASCII case.
    final String _sql = "SELECT f.* FROM region f where f.countryCode = ? and (f.name LIKE '%' || ? || '%' OR f.code LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, countryCode);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    return __db.getInvalidationTracker().createLiveData(new String[] {"region"}, true, new Callable<List<Region>>() {
      @Override
      @Nullable
      public List<Region> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up column indexes by name. A missing column falls back to "" for strings, 0 for
  // coordinates, and null for alert and parameters. Alert and parameters also stay null when the
  // stored value is SQL NULL, so the converters are only handed stored text.
  private Region __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfAlert = CursorUtil.getColumnIndex(cursor, "alert");
    final int _cursorIndexOfParameters = CursorUtil.getColumnIndex(cursor, "parameters");
    String _tmpCode = "";
    if (_cursorIndexOfCode != -1) {
      _tmpCode = cursor.getString(_cursorIndexOfCode);
    }
    String _tmpCountryCode = "";
    if (_cursorIndexOfCountryCode != -1) {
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
    if (_cursorIndexOfAlert != -1 && !cursor.isNull(_cursorIndexOfAlert)) {
      _tmpAlert = __converters.toAlert(cursor.getString(_cursorIndexOfAlert));
    }
    CountrySpecificParameters _tmpParameters = null;
    if (_cursorIndexOfParameters != -1 && !cursor.isNull(_cursorIndexOfParameters)) {
      _tmpParameters = __converters.toCountrySpecificParameters(cursor.getString(_cursorIndexOfParameters));
    }
    return new Region(_tmpCode, _tmpCountryCode, _tmpName, _tmpLatitude, _tmpLongitude, _tmpAlert, _tmpParameters);
  }

  // Resolves the countries for a set of codes in one query. The SQL gets one placeholder per key,
  // so three keys give IN (?,?,?), bound in key-set order. An empty key set returns at once with
  // no query, and a key with no country row keeps its null value.
  private void __fetchRelationshipcountryAscomQuaroliaChargersyncDataEntitiesCountry(
      @NonNull final HashMap<String, Country> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `code`,`countryCode`,`name`,`latitude`,`longitude`,`alert`,`parameters`,`hasRegions` FROM `country` WHERE `code` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "code");
      // Without a code column the rows cannot be matched back to their keys, so the map is left as
      // it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only codes that were asked for are stored; rows outside the key set are skipped.
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, __countryFromCursor(_cursor));
        }
      }
    } finally {
      _cursor.close();
      // Released here because this statement is built fresh for each call, with a placeholder
      // count that depends on the key set.
      _stmt.release();
    }
  }

  // Unlike the region mapper, countryCode here stays null when the column is absent or NULL, and
  // hasRegions reads any nonzero integer as true.
  private Country __countryFromCursor(@NonNull final Cursor cursor) {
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
    if (_cursorIndexOfAlert != -1 && !cursor.isNull(_cursorIndexOfAlert)) {
      _tmpAlert = __converters.toAlert(cursor.getString(_cursorIndexOfAlert));
    }
    CountrySpecificParameters _tmpParameters = null;
    if (_cursorIndexOfParameters != -1 && !cursor.isNull(_cursorIndexOfParameters)) {
      _tmpParameters = __converters.toCountrySpecificParameters(cursor.getString(_cursorIndexOfParameters));
    }
    boolean _tmpHasRegions = false;
    if (_cursorIndexOfHasRegions != -1) {
      _tmpHasRegions = cursor.getInt(_cursorIndexOfHasRegions) != 0;
    }
    return new Country(_tmpCode, _tmpCountryCode, _tmpName, _tmpLatitude, _tmpLongitude, _tmpAlert, _tmpParameters, _tmpHasRegions);
  }
}
