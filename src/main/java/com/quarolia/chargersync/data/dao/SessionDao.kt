package com.quarolia.chargersync.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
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
            value = "select * from Session where stopTime <= :currentDateTime order by stopTime desc limit 1")
    /**
     * The default argument is evaluated once per call, so this LiveData compares against the time
     * it was created and does not advance. stopTime must use the same DATE_TIME_API format
     * for the string comparison to order correctly.
     */
    fun findLast(currentDateTime: String = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(Date())): LiveData<Session>

    @Query(
            value = "select * from Session where stopTime <= :currentDateTime order by stopTime desc limit 1")
    /**
     * Uses the same query and the same per-call default time as findLast.
     */
    suspend fun findLastAsync(currentDateTime: String = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(Date())): Session?

    @Query(value = "select * from Session WHERE orderId == :sessionId")
    fun findById(sessionId: String): LiveData<Session?>

    @Query(value = "select * from Session WHERE orderId == :sessionId")
    suspend fun findByIdAsync(sessionId: String): Session?

    @Query(
            value = "select * from (select * from Session where startTime >= :dateValue order by startTime desc) T order by startTime")
    /**
     * Sessions that started at or after dateValue, oldest start first.
     */
    fun findAllPastDate(dateValue: String): LiveData<List<Session>>

    @Query(
            value = "select * from (select * from Session where startTime >= :startValue and startTime <= :endValue order by startTime desc) T order by startTime")
    /**
     * Both bounds are inclusive, oldest start first. The bounds must use the same sortable text
     * format as startTime.
     */
    fun findAllCustomPastDate(startValue: String, endValue: String): LiveData<List<Session>>

    /**
     * Query that will select all [Session] objects from the database for paging
     * @return [PagingSource] of [Session] objects
     */
    @Query("SELECT * FROM Session WHERE orderId IN (SELECT itemId FROM sessionRemoteKeys) ORDER BY startTime DESC")
    fun findPaged(): PagingSource<Int, Session>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sessions: List<Session>)

    @Update
    suspend fun updateSession(session: Session)

    /**
     * This is not suspend, so it runs on the caller's thread and removes every session row.
     */
    @Query("DELETE FROM session")
    fun deleteAll()
}
