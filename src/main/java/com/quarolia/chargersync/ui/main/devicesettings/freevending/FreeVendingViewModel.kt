/*
 * Holds screen state for a device's free-vending and schedule settings. Setting deviceId drives
 * schedules and selectedSchedule, which switchMap onto DAO queries for that id and emit nothing
 * while the id is null. Each action launches a coroutine that calls ScheduleRepository and runs
 * onSuccess only after that call returns without throwing.
 */
package com.quarolia.chargersync.ui.main.devicesettings.freevending

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.Schedule
import com.quarolia.chargersync.networking.requests.ScheduleRequest
import com.quarolia.chargersync.repositories.ScheduleRepository
import kotlinx.coroutines.launch

class FreeVendingViewModel : BaseViewModel() {

    /**
     * The flags mark a toggle that is still in progress; createSchedule clears the schedule flag
     * when creation fails.
     */
    val isFreeVendingBeingEnabled = MutableLiveData(false)
    val isScheduleBeingEnabled = MutableLiveData(false)

    val isFreeVendingEnabled = MutableLiveData(false)
    val isScheduleEnabled = MutableLiveData(false)

    val deviceId = MutableLiveData<Int?>(null)
    val schedules = deviceId.switchMap {
        it?.let { ScheduleRepository.scheduleDao.findByDeviceIdLive(it) }
    }
    val selectedSchedule = deviceId.switchMap { it?.let { ScheduleRepository.scheduleDao.findByDeviceIdActiveLive(it) } }

    fun getSchedules(deviceId: Int, onSuccess: () -> Unit) = vmScope.launch {
        isLoading(true)
        ScheduleRepository.getSchedules(deviceId)
        onSuccess()
    }

    fun activateSchedule(schedule: Schedule, onSuccess: () -> Unit) = vmScope.launch {
        ScheduleRepository.updateSchedule(schedule)
        onSuccess()
    }

    fun createSchedule(deviceId: Int, startTime: String, endTime: String, onSuccess: () -> Unit) = vmScope.launch {
        try {
            ScheduleRepository.createSchedule(deviceId, ScheduleRequest(startTime, endTime, 1))
            onSuccess()
        } catch (e: Exception) {
            // Clears the in-progress flag from the coroutine with postValue, then rethrows so the
            // failure still reaches the scope and onSuccess is skipped.
            isScheduleBeingEnabled.postValue(false)
            throw e
        }
    }

    fun deleteSchedule(schedule: Schedule) = launchAndLoad {
        // Does nothing if no deviceId has been set yet.
        deviceId.value?.let {
            ScheduleRepository.deleteSchedule(schedule, it)
        }
    }
}
