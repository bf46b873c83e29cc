// Stands in for the maker's be.evrorio.room.BaseRoomDao: the common Room DAO of an entity table (the
// abstract members are the ones that the *_Impl classes implement).
package be.evrorio.room

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

abstract class BaseRoomDao<T : BaseEntity>(private val entityName: String) {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMany(entities: List<T>): List<Long>

    @Update
    abstract suspend fun update(entity: T)

    @Update
    abstract suspend fun updateMany(entities: List<T>)

    @Delete
    abstract suspend fun delete(entity: T)

    @Delete
    abstract suspend fun deleteMany(entities: List<T>)

    @RawQuery
    protected abstract suspend fun deleteAllExceptIds(query: SupportSQLiteQuery): Int

    @RawQuery
    protected abstract suspend fun deleteAllFromTable(query: SupportSQLiteQuery): Int

    @RawQuery
    protected abstract suspend fun deleteById(query: SupportSQLiteQuery): Int

    @RawQuery
    protected abstract suspend fun findMultipleEntities(query: SupportSQLiteQuery): List<T>

    @RawQuery
    protected abstract suspend fun findSingleEntity(query: SupportSQLiteQuery): T?

    /** Makes the table hold exactly [entities]. The insert comes last, so its write also signals the delete to observers. */
    suspend fun insertManyDeleteOthers(entities: List<T>) {
        val ids = entities.map { it.id }
        val placeholders = ids.joinToString(",") { "?" }
        deleteAllExceptIds(SimpleSQLiteQuery("DELETE FROM $entityName WHERE id NOT IN ($placeholders)", ids.toTypedArray()))
        insertMany(entities)
    }

    suspend fun findAllEntities(): List<T> = findMultipleEntities(SimpleSQLiteQuery("SELECT * FROM $entityName"))

    /** Declared non-null for its callers, though it is null when no row has [id]. */
    suspend fun findEntityById(id: Any): T =
        uncheckedCast(findSingleEntity(SimpleSQLiteQuery("SELECT * FROM $entityName WHERE id = ? LIMIT 1", arrayOf(id))))

    suspend fun deleteById(id: Any) {
        deleteById(SimpleSQLiteQuery("DELETE FROM $entityName WHERE id = ?", arrayOf(id)))
        notifyObservers()
    }

    suspend fun deleteAllFromTable() {
        deleteAllFromTable(SimpleSQLiteQuery("DELETE FROM $entityName"))
        notifyObservers()
    }

    /** Raw writes pass by Room's change tracking; the end of a (here empty) write transaction makes Room notify observers. */
    private suspend fun notifyObservers() = deleteMany(emptyList())

    @Suppress("UNCHECKED_CAST")
    private fun <R> uncheckedCast(value: Any?): R = value as R
}
