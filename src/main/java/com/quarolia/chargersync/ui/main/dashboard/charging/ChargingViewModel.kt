/*
 * Holds the charging dashboard's display state as LiveData and runs charger work in vmScope
 * coroutines. That work covers uploading locally stored sessions, pushing the time zone and
 * firmware version to the charger record, deciding on an in-app review prompt and fetching a
 * firmware upgrade notice. The notice flow has two steps: showFirmwareUpgradeNoticeIfNecessary
 * posts a pair of device number and note, and showFirmwareUpgradeNoteDelivered must then be called
 * so that device is skipped afterwards.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.LocalSession
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.models.FirmwareUpgradeNote
import com.quarolia.chargersync.networking.requests.UpdateChargerRequest
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CurrencyRepository
import com.quarolia.chargersync.repositories.LocalSessionRepository
import com.quarolia.chargersync.repositories.SessionRepository
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ChargingViewModel : BaseViewModel() {
    val currencies: LiveData<List<Currency>> = CurrencyRepository.currencyDao.findAll()
    val isDelayedCharging = MutableLiveData(false)
    val isPausedState = MutableLiveData(false)
    val pausedStateTitle = MutableLiveData("")
    val pausedStateSubtitle = MutableLiveData("")
    val showStopButton = MutableLiveData(false)
    val showStartButton = MutableLiveData(false)
    val showStartDisabledButton = MutableLiveData(false)
    val showFirmwareUpgradeNotice = MutableLiveData<kotlin.Pair<String, FirmwareUpgradeNote>?>(null)
    var stopChargingManually: Boolean = false
    /**
     * Holds the device numbers whose notice was delivered; it lives only in memory, so it is empty
     * again whenever this ViewModel is recreated.
     */
    private val devicesHasFirmwareUpgradeNoticeShown = mutableSetOf<String>()

    fun shouldShowInAppReview(currentAppVersion: String): Boolean {
        return if (FeatureFlag.InAppReview.isAvailable()) {
            // A new app version resets the usage count, so the ten-use threshold is counted per
            // version; this write happens before any of the checks below.
            if (HawkManager.currentAppVersion != currentAppVersion) {
                HawkManager.currentAppVersion = currentAppVersion
                HawkManager.appUsageCount = 0
            }
            val isSameAsLastShown = HawkManager.inAppReviewLastVersion == currentAppVersion
            val hasUsedAppEnough = HawkManager.appUsageCount >= 10
            // Returns true only when a charging session has been done, the count has reached 10,
            // and the review was not last shown for this same version.
            when {
                HawkManager.hasDoneAChargingSession.not() -> false
                hasUsedAppEnough.not() -> false
                isSameAsLastShown -> false
                else -> true
            }
        } else {
            false
        }
    }

    fun uploadSessions(id: Int, sessions: List<LocalSession>) = vmScope.launch {
        try {
            val format = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US)
            // startDate holds the later bound (start of tomorrow) and endDate the earlier one
            // (midnight one year ago). The call below passes them as startTime = endDate and
            // endTime = startDate, so the past year through today is fetched.
            val startDate = format.format(DateTime.now().plusDays(1).withTimeAtStartOfDay().toDate())
            val endDate = format.format(DateTime.now().minusYears(1).withTimeAtStartOfDay().toDate())

            // A failure here or in the refresh goes to the catch, which stores the sessions again
            // so a later call can retry them.
            ChargerRepository.uploadSessions(id, sessions)
            SessionRepository.getSessionsNetwork(
                chargerId = id, startTime = endDate, endTime = startDate
            )
            val existingSessions = LocalSessionRepository.getLocalSessions(id)
            // Local copies are deleted only after both the upload and the refresh have succeeded.
            if (existingSessions.filterNotNull().isNotEmpty()) {
                LocalSessionRepository.deleteLocalSessions(id)
            }
        } catch (e: Exception) {
            // Keep the sessions locally so they can be uploaded later
            LocalSessionRepository.insertLocalSessions(sessions)
        }
    }

    fun updateTimeZone(id: Int) = vmScope.launch {
        val tz = TimeZone.getDefault()
        // getOffset includes any daylight saving in force at this moment; dividing by 1000 turns
        // milliseconds into seconds.
        val mSecondsToGMT = tz.getOffset(System.currentTimeMillis()) / 1000
        // Integer division truncates toward zero. For example, +5:30 is 19800 s and is sent as
        // "5", and -3:30 is sent as "-3".
        val hoursToGMT = mSecondsToGMT / 3600
        ChargerRepository.updateCharger(
            id, UpdateChargerRequest(
                timeZone = hoursToGMT.toString()
            )
        )
    }

    fun updateChargerFirmwareVersion(id: Int, softVersion: String) = vmScope.launch {
        ChargerRepository.updateCharger(
            id, UpdateChargerRequest(
                softVersion = softVersion
            )
        )
    }

    fun showFirmwareUpgradeNoticeIfNecessary(deviceNumber: String) {
        vmScope.launch {
            // Only delivered devices are skipped, so a notice that is still pending is fetched
            // again on every call.
            if (devicesHasFirmwareUpgradeNoticeShown.contains(deviceNumber)) {
                return@launch
            } else {
                // A failed fetch becomes null, and then nothing is posted.
                val notice = runCatching {
                    ChargerRepository.fetchNotice("firmware_upgrade", deviceNumber)
                }.getOrNull()
                notice?.let {
                    showFirmwareUpgradeNotice.postValue(
                        Pair(
                            deviceNumber,
                            FirmwareUpgradeNote(
                                it.title.orEmpty(),
                                it.content.orEmpty()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Posting null stops observers from showing the notice again, and recording the device stops
     * later fetches for it.
     */
    fun showFirmwareUpgradeNoteDelivered(deviceNumber: String) {
        showFirmwareUpgradeNotice.postValue(null)
        devicesHasFirmwareUpgradeNoticeShown.add(deviceNumber)
    }
}
