/*
 * Loads and writes a charger's solar charging-mode settings over Bluetooth and publishes them as a
 * ChargingModeState flow. checkUpgradePackagesAndReadData first checks whether the running
 * firmware, or the stored upgrade, supports solar, and only then starts getInitialData.
 * getInitialData reads the smart meter, works out a SolarState and reads the solar configuration.
 * The update methods write the configuration back, re-read it, and then copy the written values
 * into the state. Callback-based client calls are wrapped in suspend functions, each limited by
 * SOLAR_CALL_TIMEOUT.
 */
package com.quarolia.chargersync.ui.main.devicesettings.chargingMode

import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.ChargingMode
import com.quarolia.chargersync.constants.SolarState
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.managers.AbbBluetoothResultListener
import com.quarolia.chargersync.managers.BleCallException
import com.quarolia.chargersync.managers.FailReason
import com.quarolia.chargersync.managers.SolarEnergyModeConfiguration
import com.quarolia.chargersync.managers.toDefaultSessionControlMode
import com.quarolia.chargersync.managers.toSolarEnergyModeConfiguration
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.FirmwareRepository
import com.quarolia.chargersync.repositories.GridMeterRepository
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils
import com.soldevel.bluetooth.library.model.SmartMeter
import com.soldevel.bluetooth.library.response.ConfigureDefaultSolarEnergyModeResponse
import com.soldevel.bluetooth.library.response.GetStorageInfoResponse
import com.soldevel.bluetooth.library.response.QueryDefaultSolarEnergyModeConfigurationResponse
import com.soldevel.bluetooth.library.response.QueryElectricMeterConfigurationResponse
import com.soldevel.bluetooth.library.response.QuerySmartMeterResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

class ChargingModeViewModel(val abbClient: AbbBluetoothClient) : BaseViewModel() {

    /**
     * The only mutable state here; every change copies the current ChargingModeState, and callers
     * observe the read-only view below.
     */
    private val _state = MutableStateFlow(ChargingModeState())
    val state: StateFlow<ChargingModeState> = _state.asStateFlow()

    /**
     * If no charger was ever connected, it returns without calling isLoading(false) or the
     * callback.
     */
    fun checkUpgradePackagesAndReadData(onChargerNotSupported: () -> Unit) = vmScope.launch {
        val chargerDevice = ChargerRepository.chargerDao.findLastConnectedDeviceAsync() ?: return@launch

        // The stored device's softVersion is replaced with the firmware version reported by
        // AbbBluetoothClient.getInstance(), so the check reflects what is running now.
        if (ChargerCapabilitiesUtils.isSolarSupported(
                chargerDevice.copy(softVersion = AbbBluetoothClient.getInstance().firmwareVersion)
            )
        ) {
            tryAndGetInitialData(onChargerNotSupported = onChargerNotSupported)
            return@launch
        }

        // When the running firmware lacks solar support, the charger still qualifies if its stored
        // upgrade rule targets V182; otherwise the caller is told it is unsupported.
        hasUpgradablePackageAvailableWithSolarSupport(
            deviceId = chargerDevice.id,
            onSolarFwReady = {
                if (!it) {
                    onChargerNotSupported()
                    isLoading(false)
                    // Leaves only the callback lambda, not the launched coroutine.
                    return@hasUpgradablePackageAvailableWithSolarSupport
                } else {
                    tryAndGetInitialData(onChargerNotSupported = onChargerNotSupported)
                }
            }
        )
    }

    /**
     * Catches only what the getInitialData call itself throws, and then clears loading. The lambda
     * runs when getInitialData meets CHARGER_NOT_SUPPORTED.
     */
    private fun tryAndGetInitialData(onChargerNotSupported: () -> Unit) {
        runCatching {
            getInitialData {
                onChargerNotSupported()
                isLoading(false)
            }
        }.onFailure {
            isLoading(false)
        }
    }

    // Refreshes the upgrade rules (failures ignored), then checks the stored upgrade for this device
    private fun hasUpgradablePackageAvailableWithSolarSupport(
        deviceId: Int,
        onSolarFwReady: (Boolean) -> Unit
    ) = vmScope.launch {
        // Both branches do the same lookup, so a failed refresh falls back to whatever rule was
        // stored before. Example: a stored version of V182 gives true, and no stored rule gives
        // null, which is false.
        runCatching { FirmwareRepository.getUpgradeAndDowngradeRules(deviceId) }.onSuccess {
            onSolarFwReady(
                FirmwareRepository.downgradeUpgradeRuleDao.findUpgradeByDeviceIdAsync(deviceId)?.version == ChargerCapabilitiesUtils.V182
            )
        }.onFailure {
            onSolarFwReady(
                FirmwareRepository.downgradeUpgradeRuleDao.findUpgradeByDeviceIdAsync(deviceId)?.version == ChargerCapabilitiesUtils.V182
            )
        }
    }

    /**
     * A null configuration writes nothing, never runs onFinished, and returns null. The state
     * changes only after a successful write, because the error path never calls back.
     */
    private fun updateChargingModeConfiguration(
        solarEnergyModeConfiguration: SolarEnergyModeConfiguration?,
        onFinished: () -> Unit = {}
    ) = solarEnergyModeConfiguration?.let { solarEnergy ->
        writeSolarEnergyModeConfig(solarEnergy) {
            // onSuccess has already started updateSolarConfiguration, which also writes
            // chargingModeConfiguration from the read-back.
            _state.update { it.copy(chargingModeConfiguration = solarEnergy) }
            onFinished.invoke()
        }
    }

    /**
     * Does nothing until a configuration has been loaded.
     */
    fun updateSolarPanelsEnabled(enabled: Boolean) {
        updateChargingModeConfiguration(
            solarEnergyModeConfiguration = state.value.chargingModeConfiguration?.copy(isEnabled = enabled)
        )
    }

    /**
     * A write happens only when the mode differs and the meter is GridMeterCompatible; otherwise
     * onFinished is never called. After a successful write, onFinished receives whether a session
     * is active.
     */
    fun updateChargingMode(chargingMode: ChargingMode, onFinished: (Boolean) -> Unit) {
        val currentState = state.value

        if (currentState.chargingMode != chargingMode && currentState.solarState == SolarState.GridMeterCompatible) {
            // Only controlMode changes; every other configuration field is kept as loaded.
            val newSessionControlMode = chargingMode.toDefaultSessionControlMode()
            val configurationToWrite = currentState.chargingModeConfiguration?.copy(
                controlMode = newSessionControlMode
            )

            updateChargingModeConfiguration(configurationToWrite) {
                hasActiveSession(onFinished)
            }
        }
    }

    /**
     * Re-reads the configuration; a successful read always marks the meter GridMeterCompatible.
     */
    fun updateSolarConfiguration() = launchAndLoad {
        try {
            val solarEnergy = getSolarEnergyModeConfig()
            _state.update {
                it.copy(
                    chargingModeConfiguration = solarEnergy,
                    solarState = SolarState.GridMeterCompatible
                )
            }
        } catch (exception: Exception) {
            // An exception without a message leaves solarState unchanged.
            val message = exception.message ?: return@launchAndLoad
            // A message that maps to null is treated like CHARGER_NOT_SUPPORTED and
            // DATA_NOT_FOUND. FIRMWARE_UPDATE_REQUIRED here maps to
            // GridMeterKnownFirmwareNotCompatible.
            val newSolarState = when (FailReason.getByMessage(message)) {
                FailReason.CHARGER_NOT_SUPPORTED,
                FailReason.DATA_NOT_FOUND,
                null -> SolarState.GridMeterNotCompatible

                FailReason.FIRMWARE_UPDATE_REQUIRED -> SolarState.GridMeterKnownFirmwareNotCompatible
            }
            _state.update {
                it.copy(
                    solarState = newSolarState
                )
            }
        }
    }

    fun updateShouldBlockUi(shouldBlockUi: Boolean) = _state.update {
        it.copy(shouldBlockUi = shouldBlockUi)
    }

    private fun getInitialData(onChargerNotSupported: () -> Unit) = launchAndLoad {
        // Stays NoGridMeter unless the smart meter reports both the meter and local load
        // management enabled. A failed smart-meter query returns null and also leaves it
        // NoGridMeter.
        var solarState: SolarState = SolarState.NoGridMeter
        // Starts from the configuration already in state, so it is kept when no new read happens.
        var solarEnergyModeConfiguration = state.value.chargingModeConfiguration

        val smartMeter = getSmartMeterConfig()

        if (smartMeter != null && smartMeter.enableSmartMeter == 1 && smartMeter.enableLocalLoadManagement == 1) {
            try {
                solarState = checkIfChargerIsSolarCompatible(abbClient.firmwareVersion)
                if (solarState == SolarState.GridMeterCompatible) {
                    solarEnergyModeConfiguration = getSolarEnergyModeConfig()
                }
            } catch (exception: BleCallException) {
                // A message-less exception returns before the state update and before
                // isLoading(false).
                val failReason = exception.message?.let { FailReason.getByMessage(it) } ?: return@launchAndLoad
                val exceptionState = handleException(failReason)
                if (exceptionState != null) {
                    solarState = exceptionState
                } else {
                    // With CHARGER_NOT_SUPPORTED, solarState keeps its earlier value, and the
                    // state below is still written.
                    onChargerNotSupported()
                }
            }
        }

        _state.update {
            it.copy(
                chargingModeConfiguration = solarEnergyModeConfiguration,
                solarState = solarState
            )
        }

        isLoading(false)
    }

    /**
     * Combines three readings: the meter manufacturer, the grid meter id from the storage-info
     * JSON, and the solar flag of that stored grid meter.
     */
    private suspend fun checkIfChargerIsSolarCompatible(chargerFirmwareVersion: String): SolarState {
        val manufacturer = getElectricMeterConfig()?.manufacturer
        val storageInfoResponse = getStorageInfo()
        // JSONObject throws if the string is not a JSON object; optString gives an empty string
        // when the key is missing.
        val gridMeterId = storageInfoResponse?.let { JSONObject(it).optString(GRID_METER_ID) }
        // A null manufacturer, for example after a failed query, compares as not ABB.
        val isGridManufacturedByABB = manufacturer.equals(ABB, ignoreCase = true)
        val charger = ChargerRepository.chargerDao.findLastConnectedDeviceAsync()
        val isChargerFirmwareSupported =
            ChargerCapabilitiesUtils.isSolarSupported(charger?.copy(softVersion = chargerFirmwareVersion))
        val isGridFirmwareSupported =
            gridMeterId?.let { GridMeterRepository.findSingleGridMeterAsync(gridMeterId)?.solar == true } ?: false

        // Checks run in order, so an FX charger is NoGridMeter whatever the meter. Example: an ABB
        // meter, supported charger firmware and null storage info give a null id, no grid-firmware
        // support, and so GridMeterUnknownFirmwareCompatible.
        return when {
            charger != null && charger.isFxDevice -> SolarState.NoGridMeter
            isGridManufacturedByABB && isChargerFirmwareSupported && isGridFirmwareSupported -> SolarState.GridMeterCompatible
            isGridManufacturedByABB && isChargerFirmwareSupported && !isGridFirmwareSupported ->
                if (gridMeterId.isNullOrEmpty()) SolarState.GridMeterUnknownFirmwareCompatible
                else SolarState.GridMeterNotCompatible

            // A non-ABB meter needs only supported charger firmware.
            !isGridManufacturedByABB && isChargerFirmwareSupported -> SolarState.GridMeterCompatible
            else -> SolarState.GridMeterUnknownFirmwareNotCompatible
        }
    }

    /**
     * A null result means the charger itself is unsupported; getInitialData then calls
     * onChargerNotSupported instead of changing the state.
     */
    private fun handleException(failReason: FailReason): SolarState? = when (failReason) {
        FailReason.CHARGER_NOT_SUPPORTED -> null
        FailReason.DATA_NOT_FOUND -> SolarState.GridMeterNotCompatible
        FailReason.FIRMWARE_UPDATE_REQUIRED -> SolarState.GridMeterUnknownFirmwareNotCompatible
    }

    /**
     * A failed or timed-out status read gives null, which is not in the list, so the result is
     * false.
     */
    private fun hasActiveSession(onFinished: (Boolean) -> Unit) = vmScope.launch {
        val status = getChargingStatus()
        onFinished(
            listOf(
                ChargerStatus.CHARGING_WAITING,
                ChargerStatus.PAUSED,
                ChargerStatus.CHARGING,
                ChargerStatus.CURRENT_TOO_LOW
            ).contains(status)
        )
    }

    /**
     * onSuccess does not inspect the response. onError does nothing, so on failure neither the
     * state nor onFinished is touched.
     */
    private fun writeSolarEnergyModeConfig(
        solarEnergyModeConfiguration: SolarEnergyModeConfiguration,
        onFinished: () -> Unit
    ) {
        abbClient.configureDefaultSolarEnergyMode(
            solarEnergyModeConfiguration.toDefaultSolarEnergyModeConfiguration(),
            object : AbbBluetoothResultListener<ConfigureDefaultSolarEnergyModeResponse> {
                override fun onSuccess(response: ConfigureDefaultSolarEnergyModeResponse) {
                    updateSolarConfiguration()
                    onFinished()
                }

                override fun onError(response: ConfigureDefaultSolarEnergyModeResponse?) { }
            }
        )
    }

    /**
     * Each wrapper suspends until its listener resumes it. If no answer comes within
     * SOLAR_CALL_TIMEOUT, withTimeout cancels the wait and throws TimeoutCancellationException.
     * Listener errors become null here.
     */
    private suspend fun getSmartMeterConfig(): SmartMeter? = withTimeout(SOLAR_CALL_TIMEOUT) {
        suspendCancellableCoroutine { continuation ->
            abbClient.querySmartMeter(
                object : AbbBluetoothResultListener<QuerySmartMeterResponse> {
                    override fun onSuccess(response: QuerySmartMeterResponse) {
                        continuation.resume(response.smartMeter)
                    }

                    override fun onError(response: QuerySmartMeterResponse?) {
                        continuation.resume(null)
                    }
                }
            )
        }
    }

    private suspend fun getElectricMeterConfig(): QueryElectricMeterConfigurationResponse? = withTimeout(SOLAR_CALL_TIMEOUT) {
        suspendCancellableCoroutine { continuation ->
            abbClient.queryElectricMeter(
                object : AbbBluetoothResultListener<QueryElectricMeterConfigurationResponse> {
                    override fun onSuccess(response: QueryElectricMeterConfigurationResponse) {
                        continuation.resume(response)
                    }

                    override fun onError(response: QueryElectricMeterConfigurationResponse?) {
                        continuation.resume(null)
                    }
                }
            )
        }
    }

    /**
     * Unlike the other wrappers, this one reports failures as BleCallException with a FailReason,
     * which the callers map to a SolarState.
     */
    private suspend fun getSolarEnergyModeConfig(): SolarEnergyModeConfiguration? = withTimeout(SOLAR_CALL_TIMEOUT) {
        suspendCancellableCoroutine { continuation ->
            abbClient.readSolarEnergyConfiguration(
                object : AbbBluetoothResultListener<QueryDefaultSolarEnergyModeConfigurationResponse> {
                    override fun onSuccess(response: QueryDefaultSolarEnergyModeConfigurationResponse) {
                        // Result 0 yields the converted configuration; 1 and 2 become
                        // DATA_NOT_FOUND and CHARGER_NOT_SUPPORTED.
                        when (response.result) {
                            0 ->
                                continuation.resume(response.data.toSolarEnergyModeConfiguration())

                            1 ->
                                continuation.resumeWithException(BleCallException(FailReason.DATA_NOT_FOUND))

                            2 ->
                                continuation.resumeWithException(BleCallException(FailReason.CHARGER_NOT_SUPPORTED))
                        }
                    }

                    override fun onError(response: QueryDefaultSolarEnergyModeConfigurationResponse?) {
                        // Error codes 20 and 21 mean FIRMWARE_UPDATE_REQUIRED; every other code,
                        // or a null response, becomes DATA_NOT_FOUND.
                        val exception = when (response?.code) {
                            20,
                            21 -> BleCallException(FailReason.FIRMWARE_UPDATE_REQUIRED)
                            else -> BleCallException(FailReason.DATA_NOT_FOUND)
                        }
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }
    }

    private suspend fun getChargingStatus(): ChargerStatus? = withTimeout(SOLAR_CALL_TIMEOUT) {
        suspendCancellableCoroutine { continuation ->
            abbClient.readChargingStatus(
                onError = { continuation.resume(null) },
                onSuccess = {
                    continuation.resume(it)
                }
            )
        }
    }

    private suspend fun getStorageInfo(): String? = withTimeout(SOLAR_CALL_TIMEOUT) {
        suspendCancellableCoroutine { continuation ->
            abbClient.readStorageInfo(
                object : AbbBluetoothResultListener<GetStorageInfoResponse> {
                    override fun onSuccess(response: GetStorageInfoResponse) {
                        // Only result 0 returns the storage-info string; anything else is treated
                        // like an error.
                        if (response.result == 0) {
                            continuation.resume(response.storageInfo)
                        } else {
                            continuation.resume(null)
                        }
                    }

                    override fun onError(response: GetStorageInfoResponse?) {
                        continuation.resume(null)
                    }
                }
            )
        }
    }

    companion object {
        /**
         * In milliseconds, so each Bluetooth call waits at most 10 seconds.
         */
        const val SOLAR_CALL_TIMEOUT = 10000L
        /**
         * Key read from the storage-info JSON in checkIfChargerIsSolarCompatible.
         */
        private const val GRID_METER_ID = "grid_meter_id"
        /**
         * Compared with the meter manufacturer ignoring case, so "abb" matches too.
         */
        private const val ABB = "ABB"
    }
}
