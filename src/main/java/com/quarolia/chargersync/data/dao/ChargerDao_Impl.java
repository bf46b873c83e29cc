/*
 * Stores and loads Charger rows in the Room table named Charger. Each Charger becomes 34 bound
 * values on the way in and a freshly built Charger on the way out. All writes go through three
 * adapters built once in the constructor: insert-or-replace, delete by id and update by id. Every
 * adapter call runs inside a database transaction, so a batch commits or rolls back as one. Reads
 * share one row mapping and come as LiveData or Flow that re-run when the Charger table changes,
 * as one-shot suspending calls, or as a blocking call. List and object fields pass through one
 * shared Converters instance that turns them into text and back.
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
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarolia.chargersync.data.database.utils.Converters;
import com.quarolia.chargersync.data.entities.Charger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * ChargerDao_Impl fills in the abstract query and write methods of ChargerDao for one
 * RoomDatabase. Its only fields are the database, three write adapters and one Converters. Each
 * read acquires its own statement and opens its own cursor, and closes the cursor before
 * returning.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast", "SuspiciousToArrayCall"})
public final class ChargerDao_Impl extends ChargerDao {
  // This is the database that every transaction, statement and cursor in this class uses. The
  // LiveData reads get their invalidation tracker from it and CoroutinesRoom is handed it too.
  // Because writes and observers share this one instance, a commit made through the adapters is
  // what makes the observing reads re-run.
  private final RoomDatabase __db;

  // Writes one Charger, or each Charger of a list, with the INSERT OR REPLACE statement below. Its
  // only users are insert, insertMany and insertSync, and each of them opens a transaction around
  // it.
  private final EntityInsertionAdapter<Charger> __insertionAdapterOfCharger;

  // Deletes by id only. The values of the other columns in the Charger passed in play no part. It
  // is shared by delete, deleteMany and deleteCharger.
  private final EntityDeletionOrUpdateAdapter<Charger> __deletionAdapterOfCharger;

  // Rewrites every column of the row whose id matches the Charger's id. Its only callers are
  // update and updateMany, each inside its own transaction.
  private final EntityDeletionOrUpdateAdapter<Charger> __updateAdapterOfCharger;

  // One Converters object serves both bind bodies and every read path. The text written for
  // netModule, certified, ports, support and compatibility is therefore parsed back by the same
  // converter pair that produced it. The object is created here with new rather than supplied from
  // outside, which fits getRequiredConverters returning an empty list.
  private final Converters __converters = new Converters();

  // Builds the three adapters once and keeps them for the life of this object. Each adapter pairs
  // a fixed SQL string from createQuery with a bind method that fills the placeholders from one
  // Charger. The transaction handling lives in the DAO methods below, not in the adapters.
  public ChargerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharger = new EntityInsertionAdapter<Charger>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: if the new row clashes with an existing row on a unique key, SQLite
        // deletes the old row and stores this one, so insert works as an upsert. This column list
        // fixes the slot numbers used in bind, 1 to 34, left to right.
        return "INSERT OR REPLACE INTO `Charger` (`id`,`deviceNumber`,`countryCode`,`regionCode`,`address`,`longitude`,`latitude`,`chargeType`,`status`,`aliasNumber`,`netType`,`stationId`,`elecPower`,`ratedCurrent`,`softVersion`,`model`,`netModule`,`pinCode`,`powerType`,`hardwareModel`,`certified`,`partNumber`,`ports`,`outlet`,`isLastConnected`,`support`,`countryRequired`,`online`,`hardwareVersion`,`isPublic`,`compatibility`,`productType`,`createdAt`,`lastConnected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Charger entity) {
        // Slots 1 to 34 must match the column list in createQuery one to one. Adding, removing or
        // reordering a column means renumbering every later slot here and in the update adapter.
        statement.bindLong(1, entity.getId());
        // deviceNumber is bound with bindString and has no null branch. The same holds for
        // address, longitude, latitude, softVersion, model, pinCode, hardwareModel, partNumber and
        // hardwareVersion, so those getters are expected to return a value. Only columns written
        // with an explicit null branch can be stored as NULL.
        statement.bindString(2, entity.getDeviceNumber());
        // countryCode, regionCode, aliasNumber, outlet and createdAt may be null. A null becomes
        // SQL NULL in its slot, and every read path turns NULL back into null by checking
        // cursor.isNull before calling getString.
        if (entity.getCountryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCountryCode());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRegionCode());
        }
        statement.bindString(5, entity.getAddress());
        // Longitude and latitude are stored as text, not numbers, and every read uses getString
        // for both. A value held as "121.47" therefore comes back as exactly that string, with no
        // rounding or parsing on the way.
        statement.bindString(6, entity.getLongitude());
        statement.bindString(7, entity.getLatitude());
        // chargeType and status are bound with bindLong and read back with getLong, so any long
        // value survives the round trip unchanged.
        statement.bindLong(8, entity.getChargeType());
        statement.bindLong(9, entity.getStatus());
        if (entity.getAliasNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAliasNumber());
        }
        // netType, stationId, elecPower and ratedCurrent follow the same rule, bindLong in and
        // getLong out. powerType, further down, does too.
        statement.bindLong(11, entity.getNetType());
        statement.bindLong(12, entity.getStationId());
        statement.bindLong(13, entity.getElecPower());
        statement.bindLong(14, entity.getRatedCurrent());
        statement.bindString(15, entity.getSoftVersion());
        statement.bindString(16, entity.getModel());
        // The netModule list is flattened into one string by the shared converter. If the
        // converter returns null, the slot gets SQL NULL. On read, a NULL column is passed to
        // toStringArrayList as null, so that converter alone decides what a missing list turns
        // into.
        final String _tmp = __converters.fromStringArrayList(entity.getNetModule());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        statement.bindString(18, entity.getPinCode());
        statement.bindLong(19, entity.getPowerType());
        statement.bindString(20, entity.getHardwareModel());
        // certified uses the same list converter as netModule, so both columns share one text
        // format and one parsing rule. A change to that format affects both columns and every row
        // already stored.
        final String _tmp_1 = __converters.fromStringArrayList(entity.getCertified());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        statement.bindString(22, entity.getPartNumber());
        // ports has its own converter pair, fromPorts here and toPorts on read. The text that one
        // of them writes is what the other must parse, so the two have to change together or
        // stored rows stop reading back.
        final String _tmp_2 = __converters.fromPorts(entity.getPorts());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_2);
        }
        // outlet is stored as plain text or NULL, with no converter.
        if (entity.getOutlet() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOutlet());
        }
        // The boolean is stored as 1 for true and 0 for false. _tmp_3 is kept in a local because
        // the same value is bound a second time in the last slot.
        final int _tmp_3 = entity.isLastConnected() ? 1 : 0;
        statement.bindLong(25, _tmp_3);
        // support is turned into text by fromSupportContainer, and a null result is stored as
        // NULL. On read, toSupportContainer is called only when the column holds text; a NULL
        // column gives a null support without reaching the converter.
        final String _tmp_4 = __converters.fromSupportContainer(entity.getSupport());
        if (_tmp_4 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_4);
        }
        // countryRequired and isPublic use the same 1 and 0 encoding. Reads treat any nonzero
        // value as true, so a stored 2 would also come back as true.
        final int _tmp_5 = entity.getCountryRequired() ? 1 : 0;
        statement.bindLong(27, _tmp_5);
        // online is bound with bindLong but read back with getInt in every read path. Only values
        // in the int range therefore come back exactly as they were written.
        statement.bindLong(28, entity.getOnline());
        statement.bindString(29, entity.getHardwareVersion());
        final int _tmp_6 = entity.isPublic() ? 1 : 0;
        statement.bindLong(30, _tmp_6);
        // compatibility goes through fromCompatibility, and a null result becomes NULL. On read,
        // toCompatibility receives null directly for a NULL column.
        final String _tmp_7 = __converters.fromCompatibility(entity.getCompatibility());
        if (_tmp_7 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_7);
        }
        // productType is a boxed Integer. Null becomes SQL NULL; any other value is unboxed and
        // bound as a long. Reads give back null for NULL and the stored int otherwise, so 3
        // round-trips as 3 and null as null.
        if (entity.getProductType() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getProductType());
        }
        // createdAt is stored as the exact text the Charger holds. No date parsing or formatting
        // happens in this class.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCreatedAt());
        }
        // lastConnected, the name the DAO's queries use, holds the same flag as isLastConnected.
        statement.bindLong(34, _tmp_3);
      }
    };
    // The deletion adapter's statement has a single placeholder. Its bind therefore reads nothing
    // from the Charger except the id.
    this.__deletionAdapterOfCharger = new EntityDeletionOrUpdateAdapter<Charger>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes the rows whose id equals the bound value. A Charger with no stored row deletes
        // nothing and raises no error.
        return "DELETE FROM `Charger` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Charger entity) {
        // Only getId is read here. A Charger that has just its id set is enough to delete the
        // stored row with that id.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter: the same 34 values in the same order as the insert, followed by the WHERE
    // id.
    this.__updateAdapterOfCharger = new EntityDeletionOrUpdateAdapter<Charger>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of UPDATE OR ABORT, if the new values break a table constraint, SQLite undoes
        // this one statement and throws. update and updateMany never reach
        // setTransactionSuccessful after that throw, so their whole transaction rolls back as
        // well.
        return "UPDATE OR ABORT `Charger` SET `id` = ?,`deviceNumber` = ?,`countryCode` = ?,`regionCode` = ?,`address` = ?,`longitude` = ?,`latitude` = ?,`chargeType` = ?,`status` = ?,`aliasNumber` = ?,`netType` = ?,`stationId` = ?,`elecPower` = ?,`ratedCurrent` = ?,`softVersion` = ?,`model` = ?,`netModule` = ?,`pinCode` = ?,`powerType` = ?,`hardwareModel` = ?,`certified` = ?,`partNumber` = ?,`ports` = ?,`outlet` = ?,`isLastConnected` = ?,`support` = ?,`countryRequired` = ?,`online` = ?,`hardwareVersion` = ?,`isPublic` = ?,`compatibility` = ?,`productType` = ?,`createdAt` = ?,`lastConnected` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Charger entity) {
        // Slots 1 to 34 must follow the SET list in this query, and they mirror the insert bind
        // above line for line. A change to one bind body needs the same change in the other.
        statement.bindLong(1, entity.getId());
        // This is the same sequence of getters and null checks as the insert bind. A field that
        // may be null in one bind must also be allowed null in the other, or an update could fail
        // where an insert succeeded.
        statement.bindString(2, entity.getDeviceNumber());
        if (entity.getCountryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCountryCode());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRegionCode());
        }
        statement.bindString(5, entity.getAddress());
        statement.bindString(6, entity.getLongitude());
        statement.bindString(7, entity.getLatitude());
        statement.bindLong(8, entity.getChargeType());
        statement.bindLong(9, entity.getStatus());
        if (entity.getAliasNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAliasNumber());
        }
        statement.bindLong(11, entity.getNetType());
        statement.bindLong(12, entity.getStationId());
        statement.bindLong(13, entity.getElecPower());
        statement.bindLong(14, entity.getRatedCurrent());
        statement.bindString(15, entity.getSoftVersion());
        statement.bindString(16, entity.getModel());
        // Same converter call as in the insert bind, so an updated row stores its lists in the
        // same text form as an inserted row.
        final String _tmp = __converters.fromStringArrayList(entity.getNetModule());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        statement.bindString(18, entity.getPinCode());
        statement.bindLong(19, entity.getPowerType());
        statement.bindString(20, entity.getHardwareModel());
        final String _tmp_1 = __converters.fromStringArrayList(entity.getCertified());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        statement.bindString(22, entity.getPartNumber());
        final String _tmp_2 = __converters.fromPorts(entity.getPorts());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_2);
        }
        if (entity.getOutlet() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOutlet());
        }
        final int _tmp_3 = entity.isLastConnected() ? 1 : 0;
        statement.bindLong(25, _tmp_3);
        final String _tmp_4 = __converters.fromSupportContainer(entity.getSupport());
        if (_tmp_4 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_4);
        }
        // countryRequired and isPublic are written as 1 or 0 here, exactly as an insert writes
        // them, so rows read back the same whichever path last stored them.
        final int _tmp_5 = entity.getCountryRequired() ? 1 : 0;
        statement.bindLong(27, _tmp_5);
        statement.bindLong(28, entity.getOnline());
        statement.bindString(29, entity.getHardwareVersion());
        final int _tmp_6 = entity.isPublic() ? 1 : 0;
        statement.bindLong(30, _tmp_6);
        final String _tmp_7 = __converters.fromCompatibility(entity.getCompatibility());
        if (_tmp_7 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_7);
        }
        if (entity.getProductType() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getProductType());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCreatedAt());
        }
        // Slot 34 takes the same 1 or 0 as slot 25. An update through this adapter can therefore
        // never leave lastConnected and isLastConnected holding different values for the row.
        statement.bindLong(34, _tmp_3);
        // Slot 35 feeds the WHERE clause from the same getId() as slot 1. An update therefore
        // never changes a row's id, and it only touches the stored row with that id. A Charger
        // with no stored row updates nothing and raises no error.
        statement.bindLong(35, entity.getId());
      }
    };
  }

  // Suspending single insert. CoroutinesRoom.execute is told inTransaction is true, so Room runs
  // the Callable on its transaction executor unless the caller is already inside a coroutine
  // transaction. The Long the Callable returns becomes the suspend result.
  @Override
  public Object insert(final Charger charger, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The order is begin, mark successful, end. The mark is reached only when the insert
        // returns without throwing. endTransaction in finally commits only if the mark was set and
        // otherwise rolls back, so a failed insert leaves the table as it was.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the rowid that SQLite reports for the stored row. This holds
          // even when INSERT OR REPLACE first removed an older clashing row.
          final Long _result = __insertionAdapterOfCharger.insertAndReturnId(charger);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All chargers go in under one transaction. For a list of three where the second insert throws,
  // the first is rolled back too, and no id list is returned because the exception reaches the
  // caller.
  @Override
  public Object insertMany(final List<? extends Charger> chargers,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids come back one per Charger in the same order as the input list. For an empty
          // list, nothing is inserted and the list of ids is empty.
          final List<Long> _result = __insertionAdapterOfCharger.insertAndReturnIdsList(chargers);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking form of insert for callers that are not coroutines. It runs on the calling thread and
  // holds it until the transaction ends. The result and the rollback rules are the same as for the
  // suspending insert.
  @Override
  public long insertSync(final Charger charger) {
    // Room throws here if this thread is running under the context of a suspending transaction,
    // where blocking database calls are not allowed. The check comes first, so nothing is begun
    // when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCharger.insertAndReturnId(charger);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending delete of one row by id, inside its own transaction. The count of removed rows is
  // not returned, so deleting a Charger that is not stored looks the same to the caller as a real
  // delete.
  @Override
  public Object delete(final Charger charger, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows it affected, and that number is dropped here.
          __deletionAdapterOfCharger.handle(charger);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each Charger by id within a single transaction. Either every listed row is removed,
  // or, if any delete throws, none are.
  @Override
  public Object deleteMany(final List<? extends Charger> chargers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple rebinds the one DELETE statement for each element, in list order. An
          // empty list opens and commits a transaction that changes nothing.
          __deletionAdapterOfCharger.handleMultiple(chargers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs exactly the same steps as delete, with the same adapter and the same transaction
  // handling. Callers get identical behaviour from either name.
  @Override
  public Object deleteCharger(final Charger charger, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCharger.handle(charger);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending single update through the update adapter. A Charger whose id has no stored row
  // changes nothing, and the empty transaction still commits.
  @Override
  public Object update(final Charger charger, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCharger.handle(charger);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is updated in one transaction. An update that aborts on a constraint throws out
  // of handleMultiple before setTransactionSuccessful is reached, so the updates already applied
  // to earlier elements roll back with it.
  @Override
  public Object updateMany(final List<? extends Charger> chargers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCharger.handleMultiple(chargers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The inherited ChargerDao body of updateLastConnectedDevice runs inside
  // RoomDatabaseKt.withTransaction. Whatever database writes that body makes therefore commit
  // together or not at all. Observers of the Charger table are told of the change only after that
  // single commit.
  @Override
  public Object updateLastConnectedDevice(final Charger oldConnectedDevice,
      final Charger newConnectedDevice, final Continuation<? super Unit> $completion) {
    // The lambda receives the transaction's continuation as __cont and passes it on to super. The
    // inherited body therefore suspends within the transaction's coroutine context. This DAO's
    // suspending methods called from there find that context and join the one open transaction
    // instead of opening their own.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.updateLastConnectedDevice(oldConnectedDevice, newConnectedDevice, __cont), $completion);
  }

  // Observable list of every stored Charger. The query runs when the LiveData becomes active and
  // again each time the invalidation tracker reports a change to the Charger table. Every run
  // builds a fresh list of fresh Charger objects.
  @Override
  public LiveData<List<Charger>> findAll() {
    final String _sql = "select * from Charger";
    // The statement is acquired once for this LiveData and reused on every re-run. The argument
    // count is 0 because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch; any commit that touches Charger triggers a re-run. The
    // false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Charger"}, false, new Callable<List<Charger>>() {
      @Override
      @Nullable
      public List<Charger> call() throws Exception {
        // Passing false tells DBUtil not to copy the cursor into memory first. Rows are read
        // straight from the open cursor, which the finally block closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and each lookup throws if its
          // column is missing. A result without any of these 33 columns fails the whole read
          // rather than producing partly filled Chargers. The lastConnected column is not among
          // them and is never read back.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfChargeType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasNumber");
          final int _cursorIndexOfNetType = CursorUtil.getColumnIndexOrThrow(_cursor, "netType");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfElecPower = CursorUtil.getColumnIndexOrThrow(_cursor, "elecPower");
          final int _cursorIndexOfRatedCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ratedCurrent");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfNetModule = CursorUtil.getColumnIndexOrThrow(_cursor, "netModule");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "powerType");
          final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareModel");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "partNumber");
          final int _cursorIndexOfPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "ports");
          final int _cursorIndexOfOutlet = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet");
          final int _cursorIndexOfIsLastConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastConnected");
          final int _cursorIndexOfSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "support");
          final int _cursorIndexOfCountryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "countryRequired");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCompatibility = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibility");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // The list is sized from the row count so it does not grow while being filled; a 12-row
          // table gives an initial capacity of 12. An empty table yields an empty list, not null.
          final List<Charger> _result = new ArrayList<Charger>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Charger _item;
            _item = new Charger();
            // Each row becomes a new Charger filled through its setters, one column at a time, in
            // the same column order used when writing.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setDeviceNumber(_cursor.getString(_cursorIndexOfDeviceNumber));
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            _item.setRegionCode(_tmpRegionCode);
            _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item.setChargeType(_cursor.getLong(_cursorIndexOfChargeType));
            _item.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            final String _tmpAliasNumber;
            if (_cursor.isNull(_cursorIndexOfAliasNumber)) {
              _tmpAliasNumber = null;
            } else {
              _tmpAliasNumber = _cursor.getString(_cursorIndexOfAliasNumber);
            }
            _item.setAliasNumber(_tmpAliasNumber);
            _item.setNetType(_cursor.getLong(_cursorIndexOfNetType));
            _item.setStationId(_cursor.getLong(_cursorIndexOfStationId));
            _item.setElecPower(_cursor.getLong(_cursorIndexOfElecPower));
            _item.setRatedCurrent(_cursor.getLong(_cursorIndexOfRatedCurrent));
            _item.setSoftVersion(_cursor.getString(_cursorIndexOfSoftVersion));
            _item.setModel(_cursor.getString(_cursorIndexOfModel));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNetModule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNetModule);
            }
            // When the column is NULL, toStringArrayList is handed null; otherwise it gets the
            // stored text to parse.
            _item.setNetModule(__converters.toStringArrayList(_tmp));
            _item.setPinCode(_cursor.getString(_cursorIndexOfPinCode));
            _item.setPowerType(_cursor.getLong(_cursorIndexOfPowerType));
            _item.setHardwareModel(_cursor.getString(_cursorIndexOfHardwareModel));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCertified);
            }
            _item.setCertified(__converters.toStringArrayList(_tmp_1));
            _item.setPartNumber(_cursor.getString(_cursorIndexOfPartNumber));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPorts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPorts);
            }
            _item.setPorts(__converters.toPorts(_tmp_2));
            final String _tmpOutlet;
            if (_cursor.isNull(_cursorIndexOfOutlet)) {
              _tmpOutlet = null;
            } else {
              _tmpOutlet = _cursor.getString(_cursorIndexOfOutlet);
            }
            _item.setOutlet(_tmpOutlet);
            final boolean _tmpIsLastConnected;
            final int _tmp_3;
            // getInt returns 0 for a NULL column, so a missing flag reads as false. The stored 1
            // reads as true and 0 as false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastConnected);
            _tmpIsLastConnected = _tmp_3 != 0;
            _item.setLastConnected(_tmpIsLastConnected);
            final Charger.SupportContainer _tmpSupport;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSupport)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSupport);
            }
            // Unlike the other converted fields, support is checked for null a second time.
            // toSupportContainer is therefore called only with real text, and a NULL column leaves
            // support null.
            if (_tmp_4 == null) {
              _tmpSupport = null;
            } else {
              _tmpSupport = __converters.toSupportContainer(_tmp_4);
            }
            _item.setSupport(_tmpSupport);
            final boolean _tmpCountryRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCountryRequired);
            _tmpCountryRequired = _tmp_5 != 0;
            _item.setCountryRequired(_tmpCountryRequired);
            // online is read as an int, matching the int-sized values this read path can return.
            _item.setOnline(_cursor.getInt(_cursorIndexOfOnline));
            _item.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            _item.setPublic(_tmpIsPublic);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCompatibility)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCompatibility);
            }
            _item.setCompatibility(__converters.toCompatibility(_tmp_7));
            // A NULL productType stays null rather than becoming 0, so callers can tell a missing
            // type from a type of 0.
            final Integer _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including one that throws while mapping. The
          // statement, in contrast, stays alive for later re-runs.
          _cursor.close();
        }
      }

      // The LiveData may run this Callable any number of times, so the statement cannot be
      // released after a single run. It goes back to Room's query pool only when the garbage
      // collector finalizes this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read of every Charger. It returns a plain list that does not change when
  // the table changes later.
  @Override
  public Object findAllAsync(final Continuation<? super List<Charger>> $completion) {
    final String _sql = "select * from Charger";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute ties this cancellation signal to the calling coroutine, so cancelling
    // the coroutine cancels the signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument marks this as a plain read. It runs on Room's query executor instead of
    // inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Charger>>() {
      @Override
      @NonNull
      public List<Charger> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfChargeType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasNumber");
          final int _cursorIndexOfNetType = CursorUtil.getColumnIndexOrThrow(_cursor, "netType");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfElecPower = CursorUtil.getColumnIndexOrThrow(_cursor, "elecPower");
          final int _cursorIndexOfRatedCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ratedCurrent");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfNetModule = CursorUtil.getColumnIndexOrThrow(_cursor, "netModule");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "powerType");
          final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareModel");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "partNumber");
          final int _cursorIndexOfPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "ports");
          final int _cursorIndexOfOutlet = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet");
          final int _cursorIndexOfIsLastConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastConnected");
          final int _cursorIndexOfSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "support");
          final int _cursorIndexOfCountryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "countryRequired");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCompatibility = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibility");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<Charger> _result = new ArrayList<Charger>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Charger _item;
            _item = new Charger();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setDeviceNumber(_cursor.getString(_cursorIndexOfDeviceNumber));
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            _item.setRegionCode(_tmpRegionCode);
            _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item.setChargeType(_cursor.getLong(_cursorIndexOfChargeType));
            _item.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            final String _tmpAliasNumber;
            if (_cursor.isNull(_cursorIndexOfAliasNumber)) {
              _tmpAliasNumber = null;
            } else {
              _tmpAliasNumber = _cursor.getString(_cursorIndexOfAliasNumber);
            }
            _item.setAliasNumber(_tmpAliasNumber);
            _item.setNetType(_cursor.getLong(_cursorIndexOfNetType));
            _item.setStationId(_cursor.getLong(_cursorIndexOfStationId));
            _item.setElecPower(_cursor.getLong(_cursorIndexOfElecPower));
            _item.setRatedCurrent(_cursor.getLong(_cursorIndexOfRatedCurrent));
            _item.setSoftVersion(_cursor.getString(_cursorIndexOfSoftVersion));
            _item.setModel(_cursor.getString(_cursorIndexOfModel));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNetModule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNetModule);
            }
            _item.setNetModule(__converters.toStringArrayList(_tmp));
            _item.setPinCode(_cursor.getString(_cursorIndexOfPinCode));
            _item.setPowerType(_cursor.getLong(_cursorIndexOfPowerType));
            _item.setHardwareModel(_cursor.getString(_cursorIndexOfHardwareModel));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCertified);
            }
            _item.setCertified(__converters.toStringArrayList(_tmp_1));
            _item.setPartNumber(_cursor.getString(_cursorIndexOfPartNumber));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPorts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPorts);
            }
            _item.setPorts(__converters.toPorts(_tmp_2));
            final String _tmpOutlet;
            if (_cursor.isNull(_cursorIndexOfOutlet)) {
              _tmpOutlet = null;
            } else {
              _tmpOutlet = _cursor.getString(_cursorIndexOfOutlet);
            }
            _item.setOutlet(_tmpOutlet);
            final boolean _tmpIsLastConnected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastConnected);
            _tmpIsLastConnected = _tmp_3 != 0;
            _item.setLastConnected(_tmpIsLastConnected);
            final Charger.SupportContainer _tmpSupport;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSupport)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSupport);
            }
            if (_tmp_4 == null) {
              _tmpSupport = null;
            } else {
              _tmpSupport = __converters.toSupportContainer(_tmp_4);
            }
            _item.setSupport(_tmpSupport);
            final boolean _tmpCountryRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCountryRequired);
            _tmpCountryRequired = _tmp_5 != 0;
            _item.setCountryRequired(_tmpCountryRequired);
            _item.setOnline(_cursor.getInt(_cursorIndexOfOnline));
            _item.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            _item.setPublic(_tmpIsPublic);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCompatibility)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCompatibility);
            }
            _item.setCompatibility(__converters.toCompatibility(_tmp_7));
            final Integer _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Here the statement serves a single run. It is released as soon as the cursor is
          // closed, also when mapping throws, and is never reused after that.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable single Charger looked up by id. It emits null while no row has that id, and it
  // re-queries on any change to the Charger table, so a later insert with that id makes the
  // Charger appear.
  @Override
  public LiveData<Charger> findById(final int chargerId) {
    final String _sql = "select * from Charger WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created, and every re-run reuses it. Observing a
    // different id needs another findById call.
    _statement.bindLong(_argIndex, chargerId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Charger"}, false, new Callable<Charger>() {
      @Override
      @Nullable
      public Charger call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfChargeType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasNumber");
          final int _cursorIndexOfNetType = CursorUtil.getColumnIndexOrThrow(_cursor, "netType");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfElecPower = CursorUtil.getColumnIndexOrThrow(_cursor, "elecPower");
          final int _cursorIndexOfRatedCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ratedCurrent");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfNetModule = CursorUtil.getColumnIndexOrThrow(_cursor, "netModule");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "powerType");
          final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareModel");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "partNumber");
          final int _cursorIndexOfPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "ports");
          final int _cursorIndexOfOutlet = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet");
          final int _cursorIndexOfIsLastConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastConnected");
          final int _cursorIndexOfSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "support");
          final int _cursorIndexOfCountryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "countryRequired");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCompatibility = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibility");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final Charger _result;
          // Only the first row is mapped; any further rows the query returns are not read. An
          // empty result gives null.
          if (_cursor.moveToFirst()) {
            _result = new Charger();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setDeviceNumber(_cursor.getString(_cursorIndexOfDeviceNumber));
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            _result.setRegionCode(_tmpRegionCode);
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setChargeType(_cursor.getLong(_cursorIndexOfChargeType));
            _result.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            final String _tmpAliasNumber;
            if (_cursor.isNull(_cursorIndexOfAliasNumber)) {
              _tmpAliasNumber = null;
            } else {
              _tmpAliasNumber = _cursor.getString(_cursorIndexOfAliasNumber);
            }
            _result.setAliasNumber(_tmpAliasNumber);
            _result.setNetType(_cursor.getLong(_cursorIndexOfNetType));
            _result.setStationId(_cursor.getLong(_cursorIndexOfStationId));
            _result.setElecPower(_cursor.getLong(_cursorIndexOfElecPower));
            _result.setRatedCurrent(_cursor.getLong(_cursorIndexOfRatedCurrent));
            _result.setSoftVersion(_cursor.getString(_cursorIndexOfSoftVersion));
            _result.setModel(_cursor.getString(_cursorIndexOfModel));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNetModule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNetModule);
            }
            _result.setNetModule(__converters.toStringArrayList(_tmp));
            _result.setPinCode(_cursor.getString(_cursorIndexOfPinCode));
            _result.setPowerType(_cursor.getLong(_cursorIndexOfPowerType));
            _result.setHardwareModel(_cursor.getString(_cursorIndexOfHardwareModel));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCertified);
            }
            _result.setCertified(__converters.toStringArrayList(_tmp_1));
            _result.setPartNumber(_cursor.getString(_cursorIndexOfPartNumber));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPorts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPorts);
            }
            _result.setPorts(__converters.toPorts(_tmp_2));
            final String _tmpOutlet;
            if (_cursor.isNull(_cursorIndexOfOutlet)) {
              _tmpOutlet = null;
            } else {
              _tmpOutlet = _cursor.getString(_cursorIndexOfOutlet);
            }
            _result.setOutlet(_tmpOutlet);
            final boolean _tmpIsLastConnected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastConnected);
            _tmpIsLastConnected = _tmp_3 != 0;
            _result.setLastConnected(_tmpIsLastConnected);
            final Charger.SupportContainer _tmpSupport;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSupport)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSupport);
            }
            if (_tmp_4 == null) {
              _tmpSupport = null;
            } else {
              _tmpSupport = __converters.toSupportContainer(_tmp_4);
            }
            _result.setSupport(_tmpSupport);
            final boolean _tmpCountryRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCountryRequired);
            _tmpCountryRequired = _tmp_5 != 0;
            _result.setCountryRequired(_tmpCountryRequired);
            _result.setOnline(_cursor.getInt(_cursorIndexOfOnline));
            _result.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            _result.setPublic(_tmpIsPublic);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCompatibility)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCompatibility);
            }
            _result.setCompatibility(__converters.toCompatibility(_tmp_7));
            final Integer _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed each time. The statement with its bound id is kept for the next
          // re-run and is released only in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending one-time lookup by id. It returns the matching Charger, or null when no row has
  // that id, and it does not follow later changes.
  @Override
  public Object findChargerByIdAsync(final int chargerId,
      final Continuation<? super Charger> $completion) {
    final String _sql = "select * from Charger WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the coroutine starts, so the value read is the one passed to this
    // call even if the caller changes its own state meanwhile.
    _statement.bindLong(_argIndex, chargerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Charger>() {
      @Override
      @Nullable
      public Charger call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfChargeType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasNumber");
          final int _cursorIndexOfNetType = CursorUtil.getColumnIndexOrThrow(_cursor, "netType");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfElecPower = CursorUtil.getColumnIndexOrThrow(_cursor, "elecPower");
          final int _cursorIndexOfRatedCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ratedCurrent");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfNetModule = CursorUtil.getColumnIndexOrThrow(_cursor, "netModule");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "powerType");
          final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareModel");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "partNumber");
          final int _cursorIndexOfPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "ports");
          final int _cursorIndexOfOutlet = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet");
          final int _cursorIndexOfIsLastConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastConnected");
          final int _cursorIndexOfSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "support");
          final int _cursorIndexOfCountryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "countryRequired");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCompatibility = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibility");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final Charger _result;
          // The mapping is the same as findById, and the two stay in step only if both are edited
          // together.
          if (_cursor.moveToFirst()) {
            _result = new Charger();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setDeviceNumber(_cursor.getString(_cursorIndexOfDeviceNumber));
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            _result.setRegionCode(_tmpRegionCode);
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setChargeType(_cursor.getLong(_cursorIndexOfChargeType));
            _result.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            final String _tmpAliasNumber;
            if (_cursor.isNull(_cursorIndexOfAliasNumber)) {
              _tmpAliasNumber = null;
            } else {
              _tmpAliasNumber = _cursor.getString(_cursorIndexOfAliasNumber);
            }
            _result.setAliasNumber(_tmpAliasNumber);
            _result.setNetType(_cursor.getLong(_cursorIndexOfNetType));
            _result.setStationId(_cursor.getLong(_cursorIndexOfStationId));
            _result.setElecPower(_cursor.getLong(_cursorIndexOfElecPower));
            _result.setRatedCurrent(_cursor.getLong(_cursorIndexOfRatedCurrent));
            _result.setSoftVersion(_cursor.getString(_cursorIndexOfSoftVersion));
            _result.setModel(_cursor.getString(_cursorIndexOfModel));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNetModule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNetModule);
            }
            _result.setNetModule(__converters.toStringArrayList(_tmp));
            _result.setPinCode(_cursor.getString(_cursorIndexOfPinCode));
            _result.setPowerType(_cursor.getLong(_cursorIndexOfPowerType));
            _result.setHardwareModel(_cursor.getString(_cursorIndexOfHardwareModel));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCertified);
            }
            _result.setCertified(__converters.toStringArrayList(_tmp_1));
            _result.setPartNumber(_cursor.getString(_cursorIndexOfPartNumber));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPorts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPorts);
            }
            _result.setPorts(__converters.toPorts(_tmp_2));
            final String _tmpOutlet;
            if (_cursor.isNull(_cursorIndexOfOutlet)) {
              _tmpOutlet = null;
            } else {
              _tmpOutlet = _cursor.getString(_cursorIndexOfOutlet);
            }
            _result.setOutlet(_tmpOutlet);
            final boolean _tmpIsLastConnected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastConnected);
            _tmpIsLastConnected = _tmp_3 != 0;
            _result.setLastConnected(_tmpIsLastConnected);
            final Charger.SupportContainer _tmpSupport;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSupport)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSupport);
            }
            if (_tmp_4 == null) {
              _tmpSupport = null;
            } else {
              _tmpSupport = __converters.toSupportContainer(_tmp_4);
            }
            _result.setSupport(_tmpSupport);
            final boolean _tmpCountryRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCountryRequired);
            _tmpCountryRequired = _tmp_5 != 0;
            _result.setCountryRequired(_tmpCountryRequired);
            _result.setOnline(_cursor.getInt(_cursorIndexOfOnline));
            _result.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            _result.setPublic(_tmpIsPublic);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCompatibility)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCompatibility);
            }
            _result.setCompatibility(__converters.toCompatibility(_tmp_7));
            final Integer _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used for a single run and is released here, once the cursor is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observes the Charger flagged as last connected. It emits null when no row carries the flag and
  // re-runs whenever the Charger table changes.
  @Override
  public LiveData<Charger> findLastConnectedDevice() {
    // The WHERE clause matches only rows storing exactly 1, while the mapping elsewhere treats any
    // nonzero value as true. LIMIT 1 has no ORDER BY, so if two rows hold the flag SQLite may
    // return either. The result is predictable only while at most one row has it.
    final String _sql = "select * from Charger WHERE isLastConnected == 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Charger"}, false, new Callable<Charger>() {
      @Override
      @Nullable
      public Charger call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfChargeType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasNumber");
          final int _cursorIndexOfNetType = CursorUtil.getColumnIndexOrThrow(_cursor, "netType");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfElecPower = CursorUtil.getColumnIndexOrThrow(_cursor, "elecPower");
          final int _cursorIndexOfRatedCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ratedCurrent");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfNetModule = CursorUtil.getColumnIndexOrThrow(_cursor, "netModule");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "powerType");
          final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareModel");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "partNumber");
          final int _cursorIndexOfPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "ports");
          final int _cursorIndexOfOutlet = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet");
          final int _cursorIndexOfIsLastConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastConnected");
          final int _cursorIndexOfSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "support");
          final int _cursorIndexOfCountryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "countryRequired");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCompatibility = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibility");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final Charger _result;
          // With no flagged row, the result is null, and the LiveData passes that null on to its
          // observers as a value.
          if (_cursor.moveToFirst()) {
            _result = new Charger();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setDeviceNumber(_cursor.getString(_cursorIndexOfDeviceNumber));
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            _result.setRegionCode(_tmpRegionCode);
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setChargeType(_cursor.getLong(_cursorIndexOfChargeType));
            _result.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            final String _tmpAliasNumber;
            if (_cursor.isNull(_cursorIndexOfAliasNumber)) {
              _tmpAliasNumber = null;
            } else {
              _tmpAliasNumber = _cursor.getString(_cursorIndexOfAliasNumber);
            }
            _result.setAliasNumber(_tmpAliasNumber);
            _result.setNetType(_cursor.getLong(_cursorIndexOfNetType));
            _result.setStationId(_cursor.getLong(_cursorIndexOfStationId));
            _result.setElecPower(_cursor.getLong(_cursorIndexOfElecPower));
            _result.setRatedCurrent(_cursor.getLong(_cursorIndexOfRatedCurrent));
            _result.setSoftVersion(_cursor.getString(_cursorIndexOfSoftVersion));
            _result.setModel(_cursor.getString(_cursorIndexOfModel));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNetModule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNetModule);
            }
            _result.setNetModule(__converters.toStringArrayList(_tmp));
            _result.setPinCode(_cursor.getString(_cursorIndexOfPinCode));
            _result.setPowerType(_cursor.getLong(_cursorIndexOfPowerType));
            _result.setHardwareModel(_cursor.getString(_cursorIndexOfHardwareModel));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCertified);
            }
            _result.setCertified(__converters.toStringArrayList(_tmp_1));
            _result.setPartNumber(_cursor.getString(_cursorIndexOfPartNumber));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPorts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPorts);
            }
            _result.setPorts(__converters.toPorts(_tmp_2));
            final String _tmpOutlet;
            if (_cursor.isNull(_cursorIndexOfOutlet)) {
              _tmpOutlet = null;
            } else {
              _tmpOutlet = _cursor.getString(_cursorIndexOfOutlet);
            }
            _result.setOutlet(_tmpOutlet);
            final boolean _tmpIsLastConnected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastConnected);
            _tmpIsLastConnected = _tmp_3 != 0;
            _result.setLastConnected(_tmpIsLastConnected);
            final Charger.SupportContainer _tmpSupport;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSupport)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSupport);
            }
            if (_tmp_4 == null) {
              _tmpSupport = null;
            } else {
              _tmpSupport = __converters.toSupportContainer(_tmp_4);
            }
            _result.setSupport(_tmpSupport);
            final boolean _tmpCountryRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCountryRequired);
            _tmpCountryRequired = _tmp_5 != 0;
            _result.setCountryRequired(_tmpCountryRequired);
            _result.setOnline(_cursor.getInt(_cursorIndexOfOnline));
            _result.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            _result.setPublic(_tmpIsPublic);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCompatibility)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCompatibility);
            }
            _result.setCompatibility(__converters.toCompatibility(_tmp_7));
            final Integer _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is released here on every run, and the statement is kept for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same query as findLastConnectedDevice but delivers it as a Flow.
  // CoroutinesRoom.createFlow runs the query when the Flow is collected and again after each
  // change to the Charger table, emitting null when no row is flagged.
  @Override
  public Flow<Charger> findLastConnectedDeviceAsFlow() {
    final String _sql = "select * from Charger WHERE isLastConnected == 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means no transaction is opened around each run. The table array lists what to
    // watch, just as in the LiveData forms.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Charger"}, new Callable<Charger>() {
      @Override
      @Nullable
      public Charger call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfChargeType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasNumber");
          final int _cursorIndexOfNetType = CursorUtil.getColumnIndexOrThrow(_cursor, "netType");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfElecPower = CursorUtil.getColumnIndexOrThrow(_cursor, "elecPower");
          final int _cursorIndexOfRatedCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ratedCurrent");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfNetModule = CursorUtil.getColumnIndexOrThrow(_cursor, "netModule");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "powerType");
          final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareModel");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "partNumber");
          final int _cursorIndexOfPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "ports");
          final int _cursorIndexOfOutlet = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet");
          final int _cursorIndexOfIsLastConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastConnected");
          final int _cursorIndexOfSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "support");
          final int _cursorIndexOfCountryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "countryRequired");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCompatibility = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibility");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final Charger _result;
          if (_cursor.moveToFirst()) {
            _result = new Charger();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setDeviceNumber(_cursor.getString(_cursorIndexOfDeviceNumber));
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            _result.setRegionCode(_tmpRegionCode);
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setChargeType(_cursor.getLong(_cursorIndexOfChargeType));
            _result.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            final String _tmpAliasNumber;
            if (_cursor.isNull(_cursorIndexOfAliasNumber)) {
              _tmpAliasNumber = null;
            } else {
              _tmpAliasNumber = _cursor.getString(_cursorIndexOfAliasNumber);
            }
            _result.setAliasNumber(_tmpAliasNumber);
            _result.setNetType(_cursor.getLong(_cursorIndexOfNetType));
            _result.setStationId(_cursor.getLong(_cursorIndexOfStationId));
            _result.setElecPower(_cursor.getLong(_cursorIndexOfElecPower));
            _result.setRatedCurrent(_cursor.getLong(_cursorIndexOfRatedCurrent));
            _result.setSoftVersion(_cursor.getString(_cursorIndexOfSoftVersion));
            _result.setModel(_cursor.getString(_cursorIndexOfModel));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNetModule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNetModule);
            }
            _result.setNetModule(__converters.toStringArrayList(_tmp));
            _result.setPinCode(_cursor.getString(_cursorIndexOfPinCode));
            _result.setPowerType(_cursor.getLong(_cursorIndexOfPowerType));
            _result.setHardwareModel(_cursor.getString(_cursorIndexOfHardwareModel));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCertified);
            }
            _result.setCertified(__converters.toStringArrayList(_tmp_1));
            _result.setPartNumber(_cursor.getString(_cursorIndexOfPartNumber));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPorts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPorts);
            }
            _result.setPorts(__converters.toPorts(_tmp_2));
            final String _tmpOutlet;
            if (_cursor.isNull(_cursorIndexOfOutlet)) {
              _tmpOutlet = null;
            } else {
              _tmpOutlet = _cursor.getString(_cursorIndexOfOutlet);
            }
            _result.setOutlet(_tmpOutlet);
            final boolean _tmpIsLastConnected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastConnected);
            _tmpIsLastConnected = _tmp_3 != 0;
            _result.setLastConnected(_tmpIsLastConnected);
            final Charger.SupportContainer _tmpSupport;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSupport)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSupport);
            }
            if (_tmp_4 == null) {
              _tmpSupport = null;
            } else {
              _tmpSupport = __converters.toSupportContainer(_tmp_4);
            }
            _result.setSupport(_tmpSupport);
            final boolean _tmpCountryRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCountryRequired);
            _tmpCountryRequired = _tmp_5 != 0;
            _result.setCountryRequired(_tmpCountryRequired);
            _result.setOnline(_cursor.getInt(_cursorIndexOfOnline));
            _result.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            _result.setPublic(_tmpIsPublic);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCompatibility)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCompatibility);
            }
            _result.setCompatibility(__converters.toCompatibility(_tmp_7));
            final Integer _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData reads, the statement outlives each emission. It is released only when
      // the garbage collector finalizes this Callable, not when collection stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending snapshot of the flagged Charger. Unlike the LiveData and Flow forms, it returns
  // once and does not follow later changes.
  @Override
  public Object findLastConnectedDeviceAsync(final Continuation<? super Charger> $completion) {
    final String _sql = "select * from Charger WHERE isLastConnected == 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Charger>() {
      @Override
      @Nullable
      public Charger call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfChargeType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasNumber");
          final int _cursorIndexOfNetType = CursorUtil.getColumnIndexOrThrow(_cursor, "netType");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfElecPower = CursorUtil.getColumnIndexOrThrow(_cursor, "elecPower");
          final int _cursorIndexOfRatedCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "ratedCurrent");
          final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfNetModule = CursorUtil.getColumnIndexOrThrow(_cursor, "netModule");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPowerType = CursorUtil.getColumnIndexOrThrow(_cursor, "powerType");
          final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareModel");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "partNumber");
          final int _cursorIndexOfPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "ports");
          final int _cursorIndexOfOutlet = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet");
          final int _cursorIndexOfIsLastConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastConnected");
          final int _cursorIndexOfSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "support");
          final int _cursorIndexOfCountryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "countryRequired");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCompatibility = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibility");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final Charger _result;
          if (_cursor.moveToFirst()) {
            _result = new Charger();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setDeviceNumber(_cursor.getString(_cursorIndexOfDeviceNumber));
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpRegionCode;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegionCode = null;
            } else {
              _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            }
            _result.setRegionCode(_tmpRegionCode);
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setChargeType(_cursor.getLong(_cursorIndexOfChargeType));
            _result.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            final String _tmpAliasNumber;
            if (_cursor.isNull(_cursorIndexOfAliasNumber)) {
              _tmpAliasNumber = null;
            } else {
              _tmpAliasNumber = _cursor.getString(_cursorIndexOfAliasNumber);
            }
            _result.setAliasNumber(_tmpAliasNumber);
            _result.setNetType(_cursor.getLong(_cursorIndexOfNetType));
            _result.setStationId(_cursor.getLong(_cursorIndexOfStationId));
            _result.setElecPower(_cursor.getLong(_cursorIndexOfElecPower));
            _result.setRatedCurrent(_cursor.getLong(_cursorIndexOfRatedCurrent));
            _result.setSoftVersion(_cursor.getString(_cursorIndexOfSoftVersion));
            _result.setModel(_cursor.getString(_cursorIndexOfModel));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNetModule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNetModule);
            }
            _result.setNetModule(__converters.toStringArrayList(_tmp));
            _result.setPinCode(_cursor.getString(_cursorIndexOfPinCode));
            _result.setPowerType(_cursor.getLong(_cursorIndexOfPowerType));
            _result.setHardwareModel(_cursor.getString(_cursorIndexOfHardwareModel));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCertified);
            }
            _result.setCertified(__converters.toStringArrayList(_tmp_1));
            _result.setPartNumber(_cursor.getString(_cursorIndexOfPartNumber));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPorts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPorts);
            }
            _result.setPorts(__converters.toPorts(_tmp_2));
            final String _tmpOutlet;
            if (_cursor.isNull(_cursorIndexOfOutlet)) {
              _tmpOutlet = null;
            } else {
              _tmpOutlet = _cursor.getString(_cursorIndexOfOutlet);
            }
            _result.setOutlet(_tmpOutlet);
            final boolean _tmpIsLastConnected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastConnected);
            _tmpIsLastConnected = _tmp_3 != 0;
            _result.setLastConnected(_tmpIsLastConnected);
            final Charger.SupportContainer _tmpSupport;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSupport)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSupport);
            }
            if (_tmp_4 == null) {
              _tmpSupport = null;
            } else {
              _tmpSupport = __converters.toSupportContainer(_tmp_4);
            }
            _result.setSupport(_tmpSupport);
            final boolean _tmpCountryRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCountryRequired);
            _tmpCountryRequired = _tmp_5 != 0;
            _result.setCountryRequired(_tmpCountryRequired);
            _result.setOnline(_cursor.getInt(_cursorIndexOfOnline));
            _result.setHardwareVersion(_cursor.getString(_cursorIndexOfHardwareVersion));
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            _result.setPublic(_tmpIsPublic);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCompatibility)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCompatibility);
            }
            _result.setCompatibility(__converters.toCompatibility(_tmp_7));
            final Integer _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
          } else {
            _result = null;
          }
          // The value is null when no row has isLastConnected stored as 1.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking existence check by id, run directly on the calling thread with no executor or
  // coroutine involved.
  @Override
  public boolean doesChargerExists(final int id) {
    // EXISTS yields one row holding 1 when a Charger with this id is stored and 0 otherwise. For
    // id 7 with a stored row, the first column reads 1 and the method returns true.
    final String _sql = "SELECT EXISTS(SELECT * FROM Charger WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room's check runs before the cursor is opened, so a call from inside a suspending
    // transaction fails without touching the table.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // A cursor with no rows at all also counts as not found.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the statement are used only once here, so both are released in
      // finally.
      _statement.release();
    }
  }

  // Runs a SupportSQLiteQuery that the caller built, through DBUtil.query as a read, with no
  // transaction of its own. The query's SQL and arguments come entirely from the caller; this
  // method adds no table name or WHERE clause.
  @Override
  protected Object deleteAllExceptIds(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // The result is the integer in the first column of the first row, and a cursor with no
          // rows gives 0. For a query whose first row starts with 4, the method returns 4.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // The query object belongs to the caller, so only the cursor is closed here; nothing is
          // released back to a pool.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Same shape as deleteAllExceptIds: it runs the caller-built query and returns the first column
  // of the first row as an int, or 0 when the cursor is empty.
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
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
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

  // Again the caller's query decides everything. Only the first row's first column reaches the
  // result, and any further rows or columns are ignored.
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
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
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

  // Maps every row of a caller-built query to a Charger through __entityFromCursor. The query may
  // select any subset of Charger's columns without failing.
  @Override
  protected Object findMultipleEntities(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Charger>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Charger>>() {
      @Override
      @NonNull
      public List<Charger> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The list starts sized to the row count, and an empty result gives an empty list.
          final List<Charger> _result = new ArrayList<Charger>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Charger _item;
            // The cursor sits on the current row when __entityFromCursor is called. That method
            // reads this row only and does not move the cursor.
            _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Maps the first row of a caller-built query through __entityFromCursor and returns null when
  // the query yields no rows.
  @Override
  protected Object findSingleEntity(final SupportSQLiteQuery query,
      final Continuation<? super Charger> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Charger>() {
      @Override
      @Nullable
      public Charger call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Charger _result;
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

  // Returns no converter classes, since this DAO creates its one Converters object itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row into a new Charger without moving the cursor, so the caller
  // positions it first. Columns are looked up by name, so their order in the query does not
  // matter.
  private Charger __entityFromCursor(@NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select. Unlike
    // getColumnIndexOrThrow in the fixed queries above, a missing column is not an error here.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndex(cursor, "deviceNumber");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
    final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndex(cursor, "regionCode");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfChargeType = CursorUtil.getColumnIndex(cursor, "chargeType");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndex(cursor, "aliasNumber");
    final int _cursorIndexOfNetType = CursorUtil.getColumnIndex(cursor, "netType");
    final int _cursorIndexOfStationId = CursorUtil.getColumnIndex(cursor, "stationId");
    final int _cursorIndexOfElecPower = CursorUtil.getColumnIndex(cursor, "elecPower");
    final int _cursorIndexOfRatedCurrent = CursorUtil.getColumnIndex(cursor, "ratedCurrent");
    final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndex(cursor, "softVersion");
    final int _cursorIndexOfModel = CursorUtil.getColumnIndex(cursor, "model");
    final int _cursorIndexOfNetModule = CursorUtil.getColumnIndex(cursor, "netModule");
    final int _cursorIndexOfPinCode = CursorUtil.getColumnIndex(cursor, "pinCode");
    final int _cursorIndexOfPowerType = CursorUtil.getColumnIndex(cursor, "powerType");
    final int _cursorIndexOfHardwareModel = CursorUtil.getColumnIndex(cursor, "hardwareModel");
    final int _cursorIndexOfCertified = CursorUtil.getColumnIndex(cursor, "certified");
    final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndex(cursor, "partNumber");
    final int _cursorIndexOfPorts = CursorUtil.getColumnIndex(cursor, "ports");
    final int _cursorIndexOfOutlet = CursorUtil.getColumnIndex(cursor, "outlet");
    final int _cursorIndexOfIsLastConnected = CursorUtil.getColumnIndex(cursor, "isLastConnected");
    final int _cursorIndexOfSupport = CursorUtil.getColumnIndex(cursor, "support");
    final int _cursorIndexOfCountryRequired = CursorUtil.getColumnIndex(cursor, "countryRequired");
    final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(cursor, "online");
    final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndex(cursor, "hardwareVersion");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(cursor, "isPublic");
    final int _cursorIndexOfCompatibility = CursorUtil.getColumnIndex(cursor, "compatibility");
    final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(cursor, "productType");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final Charger _entity;
    _entity = new Charger();
    // Each field is set only when its column is present; an absent column leaves the value a fresh
    // Charger starts with. For a query selecting only id and model, the result has those two
    // fields set and every other field at its default.
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfDeviceNumber != -1) {
      _entity.setDeviceNumber(cursor.getString(_cursorIndexOfDeviceNumber));
    }
    if (_cursorIndexOfCountryCode != -1) {
      final String _tmpCountryCode;
      if (cursor.isNull(_cursorIndexOfCountryCode)) {
        _tmpCountryCode = null;
      } else {
        _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
      }
      _entity.setCountryCode(_tmpCountryCode);
    }
    if (_cursorIndexOfRegionCode != -1) {
      final String _tmpRegionCode;
      if (cursor.isNull(_cursorIndexOfRegionCode)) {
        _tmpRegionCode = null;
      } else {
        _tmpRegionCode = cursor.getString(_cursorIndexOfRegionCode);
      }
      _entity.setRegionCode(_tmpRegionCode);
    }
    if (_cursorIndexOfAddress != -1) {
      _entity.setAddress(cursor.getString(_cursorIndexOfAddress));
    }
    if (_cursorIndexOfLongitude != -1) {
      _entity.setLongitude(cursor.getString(_cursorIndexOfLongitude));
    }
    if (_cursorIndexOfLatitude != -1) {
      _entity.setLatitude(cursor.getString(_cursorIndexOfLatitude));
    }
    if (_cursorIndexOfChargeType != -1) {
      _entity.setChargeType(cursor.getLong(_cursorIndexOfChargeType));
    }
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getLong(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfAliasNumber != -1) {
      final String _tmpAliasNumber;
      if (cursor.isNull(_cursorIndexOfAliasNumber)) {
        _tmpAliasNumber = null;
      } else {
        _tmpAliasNumber = cursor.getString(_cursorIndexOfAliasNumber);
      }
      _entity.setAliasNumber(_tmpAliasNumber);
    }
    if (_cursorIndexOfNetType != -1) {
      _entity.setNetType(cursor.getLong(_cursorIndexOfNetType));
    }
    if (_cursorIndexOfStationId != -1) {
      _entity.setStationId(cursor.getLong(_cursorIndexOfStationId));
    }
    if (_cursorIndexOfElecPower != -1) {
      _entity.setElecPower(cursor.getLong(_cursorIndexOfElecPower));
    }
    if (_cursorIndexOfRatedCurrent != -1) {
      _entity.setRatedCurrent(cursor.getLong(_cursorIndexOfRatedCurrent));
    }
    if (_cursorIndexOfSoftVersion != -1) {
      _entity.setSoftVersion(cursor.getString(_cursorIndexOfSoftVersion));
    }
    if (_cursorIndexOfModel != -1) {
      _entity.setModel(cursor.getString(_cursorIndexOfModel));
    }
    if (_cursorIndexOfNetModule != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfNetModule)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfNetModule);
      }
      // The converter runs only when the netModule column was selected. When it was, a NULL value
      // reaches toStringArrayList as null, the same as in the fixed queries.
      _entity.setNetModule(__converters.toStringArrayList(_tmp));
    }
    if (_cursorIndexOfPinCode != -1) {
      _entity.setPinCode(cursor.getString(_cursorIndexOfPinCode));
    }
    if (_cursorIndexOfPowerType != -1) {
      _entity.setPowerType(cursor.getLong(_cursorIndexOfPowerType));
    }
    if (_cursorIndexOfHardwareModel != -1) {
      _entity.setHardwareModel(cursor.getString(_cursorIndexOfHardwareModel));
    }
    if (_cursorIndexOfCertified != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfCertified)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfCertified);
      }
      _entity.setCertified(__converters.toStringArrayList(_tmp_1));
    }
    if (_cursorIndexOfPartNumber != -1) {
      _entity.setPartNumber(cursor.getString(_cursorIndexOfPartNumber));
    }
    if (_cursorIndexOfPorts != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfPorts)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfPorts);
      }
      _entity.setPorts(__converters.toPorts(_tmp_2));
    }
    if (_cursorIndexOfOutlet != -1) {
      final String _tmpOutlet;
      if (cursor.isNull(_cursorIndexOfOutlet)) {
        _tmpOutlet = null;
      } else {
        _tmpOutlet = cursor.getString(_cursorIndexOfOutlet);
      }
      _entity.setOutlet(_tmpOutlet);
    }
    // A selected flag column follows the usual rule: nonzero reads as true and 0, or NULL through
    // getInt, reads as false.
    if (_cursorIndexOfIsLastConnected != -1) {
      final boolean _tmpIsLastConnected;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsLastConnected);
      _tmpIsLastConnected = _tmp_3 != 0;
      _entity.setLastConnected(_tmpIsLastConnected);
    }
    if (_cursorIndexOfSupport != -1) {
      final Charger.SupportContainer _tmpSupport;
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfSupport)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfSupport);
      }
      // As in the fixed queries, toSupportContainer is reached only with text. A selected but NULL
      // support column yields a null support.
      if (_tmp_4 == null) {
        _tmpSupport = null;
      } else {
        _tmpSupport = __converters.toSupportContainer(_tmp_4);
      }
      _entity.setSupport(_tmpSupport);
    }
    if (_cursorIndexOfCountryRequired != -1) {
      final boolean _tmpCountryRequired;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfCountryRequired);
      _tmpCountryRequired = _tmp_5 != 0;
      _entity.setCountryRequired(_tmpCountryRequired);
    }
    if (_cursorIndexOfOnline != -1) {
      _entity.setOnline(cursor.getInt(_cursorIndexOfOnline));
    }
    if (_cursorIndexOfHardwareVersion != -1) {
      _entity.setHardwareVersion(cursor.getString(_cursorIndexOfHardwareVersion));
    }
    if (_cursorIndexOfIsPublic != -1) {
      final boolean _tmpIsPublic;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsPublic);
      _tmpIsPublic = _tmp_6 != 0;
      _entity.setPublic(_tmpIsPublic);
    }
    if (_cursorIndexOfCompatibility != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfCompatibility)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfCompatibility);
      }
      _entity.setCompatibility(__converters.toCompatibility(_tmp_7));
    }
    // A selected but NULL productType stays null. An unselected one leaves whatever value the new
    // Charger starts with.
    if (_cursorIndexOfProductType != -1) {
      final Integer _tmpProductType;
      if (cursor.isNull(_cursorIndexOfProductType)) {
        _tmpProductType = null;
      } else {
        _tmpProductType = cursor.getInt(_cursorIndexOfProductType);
      }
      _entity.setProductType(_tmpProductType);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    // Every call returns a new Charger, so rows never share an object and callers may change the
    // result freely.
    return _entity;
  }
}
