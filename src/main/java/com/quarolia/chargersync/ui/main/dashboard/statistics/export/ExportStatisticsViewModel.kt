/*
 * Gives the export screen the current user as LiveData and a coroutine job that requests a session
 * export, then reports back through a callback.
 */
package com.quarolia.chargersync.ui.main.dashboard.statistics.export

import androidx.lifecycle.LiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.repositories.SessionRepository
import com.quarolia.chargersync.repositories.UserRepository
import kotlinx.coroutines.Job

class ExportStatisticsViewModel : BaseViewModel() {

    /**
     * Read once when the view model is built; observers receive whatever the repository's LiveData
     * emits.
     */
    val user: LiveData<User> = UserRepository.userDao.findCurrentLive()

    /**
     * isCompanyOnly and selectedRfidCardId are passed on unchanged, including null. The returned
     * Job lets the caller track or cancel the request.
     */
    fun exportDeviceSessions(
        startTimeString: String,
        stopTimeString: String,
        selectedRfidCardId: String?,
        format: String,
        isCompanyOnly: Boolean?,
        onSuccess: () -> Unit
    ): Job = launchAndLoad {
        SessionRepository.exportDeviceSessions(
            startDate = startTimeString,
            endDate = stopTimeString, selectedRfidCardId,
            format,
            isCompanyOnly
        )
        // This runs only after the export call returns normally; if that call throws, onSuccess is
        // skipped.
        onSuccess()
    }
}
