/*
 * Queries the session table for open, finished and paged sessions. A session counts as open when
 * none of its three end markers is set and it started at or before a given timestamp. It counts as
 * finished when all three end markers are set. Date bounds are passed as strings, so the
 * comparisons are textual.
 */
package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.Session
import java.util.Date
import java.util.Locale

@Dao
interface SessionDao {

    @Query("SELECT * FROM session")
    fun findAll(): LiveData<List<Session>>

    @Query(
            value = "SELECT * FROM session WHERE endSessionReceived = 0 and endDateTime IS NULL" +
                    " and endMeterValue IS NULL and startDateTime <= :currentDateTime ORDER BY id DESC LIMIT 1")
    /**
     * The default formats the current time with DATE_TIME_API in Locale.US, so the comparison
     * holds only if stored startDateTime values use that same format. Among open sessions, the one
     * with the highest id wins.
     */
    fun findLast(currentDateTime: String = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(Date())): LiveData<Session>

    @Query(
            value = "SELECT * FROM session WHERE endSessionReceived = 0 and endDateTime IS NULL" +
                    " and endMeterValue IS NULL and startDateTime <= :currentDateTime ORDER BY id DESC LIMIT 1")
    suspend fun findLastAsync(currentDateTime: String = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(Date())): Session?

    @Query(value = "SELECT * FROM session WHERE id=:sessionId LIMIT 1")
    fun findById(sessionId: String): LiveData<Session?>

    @Query(value = "SELECT * FROM session WHERE id=:sessionId LIMIT 1")
    suspend fun findByIdAsync(sessionId: String): Session?

    @Query(
            value = "SELECT * FROM session WHERE endSessionReceived = 1 and endDateTime IS NOT NULL" +
                    " and endMeterValue IS NOT NULL AND endDateTime >= :dateValue ORDER BY endDateTime DESC")
    /**
     * dateValue is compared as text against endDateTime, and the newest end comes first.
     */
    fun findAllPastDate(dateValue: String): LiveData<List<Session>>

    @Query(
            value = "SELECT * FROM session WHERE endSessionReceived = 1 and endDateTime IS NOT NULL" +
                    " and endMeterValue IS NOT NULL AND endDateTime BETWEEN :startValue AND :endValue ORDER BY endDateTime DESC")
    /**
     * BETWEEN includes both bounds.
     */
    fun findAllCustomPastDate(startValue: String, endValue: String): LiveData<List<Session>>

    /**
     * Query that will select all [Session] objects from the database for paging
     * @return [PagingSource] of [Session] objects
     */
    @Query("Select * from session ORDER BY id DESC")
    fun findPaged(): PagingSource<Int, Session>

    /**
     * REPLACE overwrites sessions that share a primary key.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insertAll(sessions: List<Session>)

    @Update
    suspend fun updateSession(session: Session)

    /**
     * Not suspending, so the delete runs on the calling thread.
     */
    @Query("DELETE FROM session")
    fun deleteAll()
}
