/*
 * Drives the firmware upgrade and downgrade screen for the last connected charger. The Room-backed
 * LiveData of that charger is switched into live upgrade and downgrade rules, and each rule is
 * mapped to a starting FirmwareState. While a transfer runs, the UI pushes progress and state
 * changes through the setters. Card visibility, availability and keep-screen-on flags are combined
 * flows over those rules and states, so they recompute whenever any input changes. checkForUpdate
 * only works once the charger row has loaded, and completion writes the new version to the server
 * before the state becomes Installed.
 */
package com.quarolia.chargersync.ui.main.devicesettings.firmwareupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.DowngradeUpgradeRule
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.data.enums.FirmwareState
import com.quarolia.chargersync.networking.requests.UpdateChargerRequest
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.FirmwareRepository
import com.quarolia.chargersync.repositories.UserRepository
import com.soldevel.bluetooth.library.response.RemoteUpgradeResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class FirmwareUpdateViewModel : BaseViewModel() {
    /**
     * This single source feeds both rule streams and the server calls; its value is null until a
     * row has been delivered, and in that case checkForUpdate returns without doing anything.
     */
    private val lastConnectedCharger = ChargerRepository.chargerDao.findLastConnectedDevice()

    private val _firmwareUpdateRule: MutableLiveData<DowngradeUpgradeRule?> =
        lastConnectedCharger.asFlow().filterNotNull().transformLatest { charger -> emitAll(FirmwareRepository.downgradeUpgradeRuleDao.findUpgradeForChargerLive(charger.id).asFlow()) }.asLiveData() as MutableLiveData<DowngradeUpgradeRule?>
    val firmwareUpdateRule: LiveData<DowngradeUpgradeRule?> = _firmwareUpdateRule
    /**
     * A state posted through setFirmwareUpdateState holds only until the rule emits again; the
     * mapping then resets it to ReadyToDownload or NoUpdateAvailable.
     */
    private val _firmwareUpdateState = _firmwareUpdateRule.map { rule ->
        if (rule != null) {
            FirmwareState.ReadyToDownload
        } else FirmwareState.NoUpdateAvailable
    } as MutableLiveData<FirmwareState>
    val firmwareUpdateState: LiveData<FirmwareState> = _firmwareUpdateState
    fun setFirmwareUpdateState(firmwareState: FirmwareState) {
        _firmwareUpdateState.postValue(firmwareState)
    }
    val updatePercentage: MutableLiveData<Int> = MutableLiveData(0)

    private val _firmwareDowngradeRule: MutableLiveData<DowngradeUpgradeRule?> =
        lastConnectedCharger.asFlow().filterNotNull().transformLatest { charger -> emitAll(FirmwareRepository.downgradeUpgradeRuleDao.findDowngradeForChargerLive(charger.id).asFlow()) }.asLiveData() as MutableLiveData<DowngradeUpgradeRule?>
    val firmwareDowngradeRule: LiveData<DowngradeUpgradeRule?> = _firmwareDowngradeRule
    /**
     * With no downgrade rule the state is CheckForUpdate rather than NoUpdateAvailable, and
     * showDowngradeCard treats that state as hidden.
     */
    private val _firmwareDowngradeState = _firmwareDowngradeRule.map { rule ->
        if (rule != null) {
            FirmwareState.ReadyToDownload
        } else FirmwareState.CheckForUpdate
    } as MutableLiveData<FirmwareState>
    val firmwareDowngradeState: LiveData<FirmwareState> = _firmwareDowngradeState
    fun setFirmwareStateDowngrade(firmwareState: FirmwareState) {
        _firmwareDowngradeState.postValue(firmwareState)
    }
    val downgradePercentage: MutableLiveData<Int> = MutableLiveData(0)
    private val _showDowngradeOption: MutableLiveData<Boolean> = MutableLiveData(false)
    val showDowngradeOption: LiveData<Boolean>
        get() = _showDowngradeOption
    fun updateShownDowngradeOption(value: Boolean) {
        _showDowngradeOption.postValue(value)
    }

    /**
     * Card visibility and screen state are derived from the combined rules and states
     */
    val showDowngradeCard: LiveData<Boolean> =
        combine(firmwareDowngradeRule.asFlow(),
            showDowngradeOption.asFlow(),
            firmwareDowngradeState.asFlow(),
            firmwareUpdateState.asFlow()) { rule, showOption, downgradeState, updateState ->
            rule != null && showOption && downgradeState != FirmwareState.CheckForUpdate && !listOf(
                FirmwareState.Installing,
                FirmwareState.Installed,
            ).contains(updateState)
        }.asLiveData()
    /**
     * Hidden while a downgrade is installing or installed, mirroring the downgrade card's check on
     * the update state.
     */
    val showUpgradeCard: LiveData<Boolean> =
        combine(firmwareUpdateState.asFlow(),
            firmwareDowngradeState.asFlow()) { updateState, downgradeState ->
            updateState != FirmwareState.NoUpdateAvailable && downgradeState != FirmwareState.Installing && downgradeState != FirmwareState.Installed
        }.asLiveData()
    /**
     * A rule alone is not enough: the update state must also differ from CheckForUpdate.
     */
    val updateIsAvailable: LiveData<Boolean> =
        combine(firmwareUpdateRule.asFlow(),
            firmwareUpdateState.asFlow()) { rule, state ->
            rule != null && state != FirmwareState.CheckForUpdate
        }.asLiveData()
    /**
     * True while either state reports isBusy(), so the screen stays awake for the whole transfer
     * of either kind.
     */
    val keepScreenOn: LiveData<Boolean> =
        combine(firmwareUpdateState.asFlow(),
            firmwareDowngradeState.asFlow()) { updateState, downgradeState ->
            updateState.isBusy() || downgradeState.isBusy()
        }.asLiveData()

    private fun getFirmwareUpdates(
        charger: Charger,
        newVersion: String? = null
    ) = launchAndLoad {
        try {
            FirmwareRepository.getUpgradeAndDowngradeRules(charger, newVersion)
        } catch (e: Exception) {
            // Any failure while fetching clears both rules, so the states fall back to
            // NoUpdateAvailable and CheckForUpdate.
            clearUpgradeDowngradeRules()
        }
    }

    fun getUser(onSuccess: (User) -> Unit) = launchAndLoad {
        onSuccess.invoke(UserRepository.userDao.findCurrent())
    }

    fun updateChargerFirmwareVersion(softVersion: String, onSuccess: () -> Unit) =
        vmScope.launch {
            val charger = lastConnectedCharger.value
            // Falls back to id 0 when no charger has loaded.
            val chargerId = charger?.id?.toInt() ?: 0
            val request = UpdateChargerRequest(softVersion = softVersion)
            ChargerRepository.updateCharger(chargerId, request)
            // onSuccess runs only if updateCharger returns without throwing.
            onSuccess.invoke()
        }

    fun updatePercentage(isForUpdate: Boolean, percentage: Int) {
        if (isForUpdate) {
            updatePercentage.postValue(percentage)
        } else {
            downgradePercentage.postValue(percentage)
        }
    }

    fun setFirmwareUpgradeDowngradeState(isForUpdate: Boolean, state: FirmwareState) {
        // Every state change also turns the loading flag off, ending the spinner started by
        // launchAndLoad.
        isLoading(false)
        if (isForUpdate) {
            setFirmwareUpdateState(state)
        } else {
            setFirmwareStateDowngrade(state)
        }
    }

    fun clearUpgradeDowngradeRules() {
        _firmwareUpdateRule.postValue(null)
        _firmwareDowngradeRule.postValue(null)
    }

    fun checkForUpdate(currentVersionReadFromDevice: String? = null) {
        val charger = lastConnectedCharger.value ?: return

        // Example: the device reports "2.1" while the stored softVersion is "2.0", so the server
        // record is updated first and rules are fetched for "2.1"; a null or matching version
        // fetches rules for the stored one.
        if (currentVersionReadFromDevice != null && currentVersionReadFromDevice != charger.softVersion) {
            updateChargerFirmwareVersion(currentVersionReadFromDevice) {
                getFirmwareUpdates(charger, currentVersionReadFromDevice)
            }

        } else {
            getFirmwareUpdates(charger)
        }
    }

    fun setUpgradeDowngradeStarted(isForUpdate: Boolean) {
        updatePercentage(isForUpdate, 0)
        setFirmwareUpgradeDowngradeState(isForUpdate, FirmwareState.Installing)
    }

    fun updateUpgradeDowngradeProgress(response: RemoteUpgradeResponse, isForUpdate: Boolean) {
        // Multiplying by 1.0 forces floating-point division; offset 512 of total 2048 gives 0.25 ×
        // 100 = 25, where integer division would stay at 0 until the end.
        val percentage = (response.currentOffset / (response.totalLength * 1.0) * 100).toInt()
        setFirmwareUpgradeDowngradeState(isForUpdate, FirmwareState.Installing)
        updatePercentage(isForUpdate, percentage)
    }

    fun setUpgradeDowngradeCompleted(
        rule: DowngradeUpgradeRule,
        isForUpdate: Boolean,
        navigateToRebooting: () -> Unit
    ) {
        // The bar shows 100 at once, but Installed, navigation and the reset to 0 wait until the
        // server has accepted rule.version.
        updatePercentage(isForUpdate, 100)
        updateChargerFirmwareVersion(rule.version) {
            setFirmwareUpgradeDowngradeState(isForUpdate, FirmwareState.Installed)
            navigateToRebooting.invoke()
            updatePercentage(isForUpdate, 0)
        }
    }
}
