/*
 * Holds the state behind the app settings screen: stored settings from the repository, an editable
 * local copy, the current user and the selected section. Notification toggles are changed in the
 * local copy and reach the server only when updateAppSettings runs. That method turns the list
 * into four booleans. Each network call goes through launchAndLoad, and a refresh of the settings
 * is requested as soon as the model is created.
 */
package com.quarolia.chargersync.ui.main.appsettings

import android.content.res.Resources

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.constants.AppSettingsSection
import com.quarolia.chargersync.data.entities.AppSettings
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.networking.requests.NotificationsRequestValues
import com.quarolia.chargersync.networking.requests.NotificationsValues
import com.quarolia.chargersync.networking.requests.UpdateNotificationsRequest
import com.quarolia.chargersync.repositories.UserRepository

import java.util.Locale

import kotlinx.coroutines.runBlocking

class AppSettingsViewModel : BaseViewModel() {

    // Start refreshing the settings before the properties below are set up
    init {
        fetchAppSettings()
    }

    /**
     * These are the stored settings the screen observes; edits are made in localAppSettings
     * instead.
     */
    val appSettings = UserRepository.appSettingsDao.findCurrent()

    /**
     * This starts as null, and until setLocalAppSettings has posted a value, the two update
     * methods have no notifications to act on.
     */
    private val localAppSettings = MutableLiveData<AppSettings?>(null)

    /**
     * The user is read once at construction with runBlocking, which blocks the constructing thread
     * until the DAO returns; updateUser does not reassign it.
     */
    var user = runBlocking { UserRepository.userDao.findCurrent() }

    val selectedSection = MutableLiveData(AppSettingsSection.NOTIFICATIONS)

    /**
     * Uses the first app-specific locale if one is set, otherwise the first system locale, and
     * returns a display name rather than a language code.
     */
    fun getCurrentLanguage(): String = AppCompatDelegate.getApplicationLocales()[0]?.displayLanguage ?: Resources.getSystem().configuration.locales[0].displayLanguage

    fun setLocalAppSettings(settings: AppSettings) {
        // postValue is applied later on the main thread, so reading localAppSettings.value right
        // after this call may still give the old settings.
        localAppSettings.postValue(settings)
    }

    fun updateNotificationSettings(notification: AppSettings.Notifications) {
        // The matching entry is changed in place; an unknown key or a null copy changes nothing.
        localAppSettings.value?.notifications?.find {
            it.key == notification.key
        }?.apply {
            enabled = notification.enabled
        }
        // Posts the same object again so observers hear about the change made in place.
        localAppSettings.postValue(localAppSettings.value)
    }

    fun setSelectedAppSection(appSettingsSection: AppSettingsSection) {
        selectedSection.postValue(appSettingsSection)
    }

    private fun fetchAppSettings() = launchAndLoad {
        UserRepository.getAppSettings()
    }

    fun updateAppSettings() = launchAndLoad {
        // Keys outside the four known values are ignored, and any of the four missing from the
        // list is sent as false.
        localAppSettings.value?.notifications?.let {
            var endOfChargingSession = false
            var exportMonthlyReminder = false
            var newSoftwareAvailable = false
            var startBySomebodyElse = false
            it.forEach { notification ->
                when (notification.key) {
                    NotificationsValues.END_OF_CHARGING_SESSION.key -> {
                        endOfChargingSession = notification.enabled
                    }

                    NotificationsValues.EXPORT_MONTHLY_REMINDER.key -> {
                        exportMonthlyReminder = notification.enabled
                    }

                    NotificationsValues.NEW_SOFTWARE_AVAILABLE.key -> {
                        newSoftwareAvailable = notification.enabled
                    }

                    NotificationsValues.START_BY_SOMEBODY_ELSE.key -> {
                        startBySomebodyElse = notification.enabled
                    }
                }
            }
            UserRepository.updateNotifications(
                UpdateNotificationsRequest(
                    NotificationsRequestValues(
                        endOfChargingSession,
                        exportMonthlyReminder,
                        newSoftwareAvailable,
                        startBySomebodyElse
                    )
                )
            )
        }
    }

    fun deleteUser() = launchAndLoad {
        UserRepository.deleteUser()
    }

    fun updateUser(user: User, onComplete: () -> Unit) = launchAndLoad {
        UserRepository.updateUser(user)
        UserRepository.getUser()
        // onComplete runs only after both repository calls have returned.
        onComplete()
    }
}
