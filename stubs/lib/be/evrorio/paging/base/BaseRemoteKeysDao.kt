// Stands in for the maker's be.evrorio.paging.base.BaseRemoteKeysDao: the Room DAO of a remote-keys table
// (its abstract members are what the *_Impl class implements).
package be.evrorio.paging.base

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

abstract class BaseRemoteKeysDao<T : BaseRemoteKeys>(private val entityName: String) {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(sessionRemoteKeys: List<T>)

    @RawQuery
    protected abstract suspend fun remoteKeyId(query: SupportSQLiteQuery): T?

    @RawQuery
    protected abstract suspend fun clearRemoteKeys(query: SupportSQLiteQuery): Int

    suspend fun remoteKeyId(itemId: String): T? =
        remoteKeyId(SimpleSQLiteQuery("SELECT * FROM $entityName WHERE itemId = ?", arrayOf(itemId)))

    /** The empty insert after the raw delete ends a Room write transaction, which makes Room notify observers. */
    suspend fun clearRemoteKeys() {
        clearRemoteKeys(SimpleSQLiteQuery("DELETE FROM $entityName"))
        insertAll(emptyList())
    }
}
