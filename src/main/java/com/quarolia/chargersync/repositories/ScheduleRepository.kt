/*
 * Keeps the local schedule table in step with the server for one device. Each write sends its
 * request through doCall and then refetches that device's schedules, so the database is only
 * updated through getSchedules.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository
import com.quarolia.chargersync.data.entities.Schedule
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.networking.requests.ScheduleRequest
import com.quarolia.chargersync.ui.App

object ScheduleRepository : BaseRepository {
    val scheduleDao = App.database.scheduleDao()

    /**
     * Returns nothing; the fetched list goes straight to scheduleDao, so callers read results from
     * the DAO.
     */
    suspend fun getSchedules(deviceId: Int) {
        doCall(
            ProtectedRestclient.getService.getSchedules(deviceId)
        ).apply { scheduleDao.insertManyDeleteOthers(this) }
    }

    suspend fun createSchedule(deviceId: Int, scheduleRequest: ScheduleRequest){
        doCall(
            ProtectedRestclient.getService.createSchedule(deviceId, scheduleRequest)
        )
        getSchedules(deviceId)
    }

    suspend fun updateSchedule(schedule: Schedule){
        doCall(
            ProtectedRestclient.getService.updateSchedule(schedule.id, ScheduleRequest(schedule))
        )
        // A null deviceId skips the refetch, leaving the local table unchanged.
        schedule.deviceId?.let { getSchedules(it) }
    }

    suspend fun deleteSchedule(schedule: Schedule, deviceId: Int){
        doCall(
            ProtectedRestclient.getService.deleteSchedule(schedule.id)
        )
        // Prefers the schedule's own deviceId and falls back to the argument.
        getSchedules(schedule.deviceId ?: deviceId)
    }
}
