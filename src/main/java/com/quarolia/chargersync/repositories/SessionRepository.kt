/*
 * Fetches charging sessions from the protected REST service and stores the finished ones in the
 * Room session table, which Paging 3 then reads. sessionPagingDataAsFlow saves its filter values
 * in this singleton's private fields and builds a pager. The pager's mediator listener calls
 * getSessions, which reads those fields, so the filters must be set before any page load runs.
 * Each page load writes remote keys and sessions in one transaction and clears both tables first
 * on refresh. The other methods make one-off calls: flipping the company-car flag, fetching a page
 * straight into the database, or requesting an export.
 */
package com.quarolia.chargersync.repositories

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.room.withTransaction

import be.evrorio.networking.base.BaseRepository
import be.evrorio.paging.base.BaseRemoteKeys
import be.evrorio.paging.base.listener.RemoteMediatorListener
import be.evrorio.paging.base.mediator.BaseRemoteMediator
import be.evrorio.paging.base.pager.BaseRemotePager

import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.dao.SessionDao
import com.quarolia.chargersync.data.dao.SessionRemoteKeysDao
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.data.entities.SessionRemoteKeys
import com.quarolia.chargersync.networking.PaginationObject
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.networking.requests.ExportSessionsRequest
import com.quarolia.chargersync.networking.requests.UpdateCompanyCarRequest
import com.quarolia.chargersync.ui.App

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow

object SessionRepository : BaseRepository {

    val sessionDao: SessionDao = App.database.sessionDao()
    val sessionRemoteKeysDao: SessionRemoteKeysDao = App.database.sessionRemoteKeysDao()

    /**
     * These filter values are written by sessionPagingDataAsFlow and read by getSessions. The
     * object is a singleton, so a later call to sessionPagingDataAsFlow also changes the filters
     * used by later loads of any pager created before it.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    private var mRfidCard: String? = null
    private var mIsCompanyCarSession: Int? = null

    suspend fun toggleCompanySession(id: String, isCompany: Boolean) {
        // Update API
        doCall(
            ProtectedRestclient.getService.toggleCompanySession(
                id,
                UpdateCompanyCarRequest(isCompany)
            )
        )
        // update local db
        val session = sessionDao.findByIdAsync(id) ?: return
        // The flag is stored as 1 or 0. The local row is changed only after the API call has
        // returned; a session not stored locally is left alone.
        session.isCompanyCarSession = if (isCompany) 1 else 0
        sessionDao.updateSession(session)
    }

    suspend fun getPaginatedSession(
        id: Int,
        page: Int = 0,
        perPage: Int,
        startTime: String,
        endTime: String,
        rfidCard: String?,
        isCompanyCarSession: Int?
    ) {
        // This does the same work as getSessionsNetwork, except that it has no defaults for page
        // size or filters.
        val response = doCall(
            ProtectedRestclient.getService.getSessions(
                id,
                page,
                perPage,
                startTime,
                endTime,
                rfidCard,
                isCompanyCarSession
            )
        )
        // Only keep sessions that have already ended
        sessionDao.insertAll(response.data.filter {
            // A session is kept when its stop time is non-empty and parses to an instant before
            // now. An empty stop time short-circuits before parsing, so it is dropped, and a stop
            // time an hour ahead is also dropped. If parsing throws, the exception is printed and
            // the session is kept.
            try {
                it.stopTime.isNotEmpty() && TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).parse(it.stopTime).before(Date())
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        })
    }

    /**
     * The page size is fixed at 10, the same as the PagingConfig page size, so the
     * end-of-pagination check in loadPagedData compares like with like. The response comes back
     * unfiltered, so sessions still running are included.
     */
    suspend fun getSessions(page: Int, chargerId: Int): PaginationObject<Session> {
        val response = doCall(
            ProtectedRestclient.getService.getSessions(
                chargerId,
                page,
                10,
                mStartTime,
                mEndTime,
                mRfidCard,
                mIsCompanyCarSession
            )
        )
        return response
    }

    suspend fun getSessionsNetwork(
        chargerId: Int,
        page: Int = 0,
        perPage: Int = 10,
        startTime: String,
        endTime: String,
        rfidCard: String? = null,
        isCompanyCarSession: Int? = null
    ) {
        val response = doCall(
            ProtectedRestclient.getService.getSessions(
                chargerId,
                page,
                perPage,
                startTime,
                endTime,
                rfidCard,
                isCompanyCarSession
            )
        )
        sessionDao.insertAll(response.data.filter {
            try {
                it.stopTime.isNotEmpty() && TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).parse(it.stopTime).before(Date())
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        })
    }

    suspend fun exportDeviceSessions(
        startDate: String,
        endDate: String,
        cardNumber: String?,
        format: String,
        isCompany: Boolean?
    ) {
        // The export is sent only when there is both a current user and a last connected charger;
        // otherwise the method returns without a network call. A missing authen value is sent as
        // an empty string.
        val user = UserRepository.userDao.findCurrent()
        val charger = ChargerRepository.chargerDao.findLastConnectedDeviceAsync()
        if (charger == null || user == null) {
            return
        }
        doCall(
            ProtectedRestclient.getService.exportDeviceSessions(
                charger.id, ExportSessionsRequest(
                    startDate, endDate, cardNumber, format, user.authen ?: "", isCompany
                )
            )
        )
    }


    fun sessionPagingDataAsFlow(
        startTime: String,
        endTime: String,
        rfidCard: String?,
        isCompanyCarSession: Int?
    ): Flow<PagingData<Session>> {
        // These fields are assigned before the pager is created, so that the first load already
        // sees the new filters.
        mStartTime = startTime
        mEndTime = endTime
        mRfidCard = rfidCard
        mIsCompanyCarSession = isCompanyCarSession
        return SessionRemotePager().pagingDataAsFlow()
    }

    
    class SessionRemotePager : BaseRemotePager<Session> {
        
        // Page configuration
        override fun getDefaultPageConfig(
            pageSize: Int,
            initialLoadSize: Int,
            enablePlaceholders: Boolean
        ): PagingConfig {
            // The arguments are ignored, and both page size and initial load size are 10. An
            // initial load larger than the 10 items getSessions fetches would make every first
            // page look like the last one.
            return PagingConfig(10, initialLoadSize = 10)
        }
        
        override suspend fun clearAllRemoteTables() {
            // Deletes every stored session and remote key, not only those for the current charger.
            sessionDao.deleteAll()
            sessionRemoteKeysDao.clearRemoteKeys()
        }
        
        @OptIn(ExperimentalPagingApi::class)
        override fun pagingDataAsFlow(pagingConfig: PagingConfig): Flow<PagingData<Session>> {
            val pagingListener = PagingMediatorListener()

            val remoteMediator = object : BaseRemoteMediator<Session>(pagingListener) {}

            // The factory returns a new Room paging source each time it is called, so the Pager
            // can replace a source after the tables change.
            val pagingSourceFactory = { sessionDao.findPaged() }

            return Pager(
                config = pagingConfig,
                remoteMediator = remoteMediator,
                pagingSourceFactory = pagingSourceFactory
            ).flow
        }
    
        inner class PagingMediatorListener : RemoteMediatorListener<Session> {
            
            override suspend fun loadPagedData(
                page: Int,
                loadType: LoadType,
                state: PagingState<Int, Session>
            ): Boolean {
                val charger = ChargerRepository.chargerDao.findLastConnectedDeviceAsync()
                val response = getSessions(page, charger!!.id)
                // A full page of 10 means more may follow, and 7 items marks the end. When the
                // last page holds exactly 10, one further request returning 0 items ends the
                // paging. The check uses the raw response size, before finished sessions are
                // filtered.
                val endOfPaginationReached = response.data.size != state.config.pageSize
    
                App.database.withTransaction {
                    // Clear the database if the loading type is refresh
                    if (loadType == LoadType.REFRESH) {
                        clearAllRemoteTables()
                    }
                    // Calculate the previous and next keys
                    val prevKey = if (page == getDefaultPageIndex()) null else page - 1
                    val nextKey = if (endOfPaginationReached) null else page + 1
                    // Keys are written only for sessions that pass the same finished-session
                    // filter used for the inserts below, so each stored session has a key whose
                    // itemId is its orderId.
                    response.data.sortedByDescending { it.startTime }.filter {
                        try {
                            it.stopTime.isNotEmpty() && TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).parse(it.stopTime).before(Date())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            true
                        }
                    }.map {
                        SessionRemoteKeys(
                            itemId = it.orderId, prevKey = prevKey, nextKey = nextKey
                        )
                    }.let {
                        sessionRemoteKeysDao.insertAll(sessionRemoteKeys = it)
                    }
                    sessionDao.insertAll(response.data.filter {
                        try {
                            it.stopTime.isNotEmpty() && TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).parse(it.stopTime).before(Date())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            true
                        }
                    })
                }
                return endOfPaginationReached
            }
    
            override suspend fun getRemoteKeyById(item: Session): BaseRemoteKeys? {
                return sessionRemoteKeysDao.remoteKeyId(item.orderId)
            }
    
            override fun getDefaultPageIndex(): Int {
                return 0
            }
        }
    }
}
