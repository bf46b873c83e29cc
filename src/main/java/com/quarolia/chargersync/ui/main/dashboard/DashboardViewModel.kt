/*
 * Holds the charger dashboard's screen state, mostly as LiveData read from local DAOs. Network
 * refreshes run in vmScope, and for the energy plan and firmware rules the screen sees the fetched
 * data through the matching DAO LiveData rather than through call results. The energy plan,
 * firmware update and connection-issue streams are keyed off the debounced connectedCharger, so
 * they switch sources whenever the last connected charger changes. Charge data changes go through
 * updateChargeData, which serialises edits from any thread. Release notes are chosen by comparing
 * normalised three-part versions with the shown-state kept in HawkManager.
 */
package com.quarolia.chargersync.ui.main.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import be.evrorio.core.data.base.DoubleTrigger
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.ChargeData
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.EnergyPlan
import com.quarolia.chargersync.data.enums.ChargerStatus
import com.quarolia.chargersync.data.enums.ConnectionStatus
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.managers.RFIDSyncManager
import com.quarolia.chargersync.models.VersionReleaseNotesData
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CurrencyRepository
import com.quarolia.chargersync.repositories.EnergyPlanRepository
import com.quarolia.chargersync.repositories.FirmwareRepository
import com.quarolia.chargersync.repositories.SessionRepository
import com.quarolia.chargersync.repositories.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import org.joda.time.DateTime
import java.util.Locale
import java.util.concurrent.TimeUnit

class DashboardViewModel : BaseViewModel() {

    val isChargingTab = MutableLiveData(true)

    val chargers: LiveData<List<Charger>> = ChargerRepository.chargerDao.findAll()

    /**
     * The DAO flow is debounced so a value is emitted only after 2000 ms without a newer one, so a
     * burst of database writes reaches observers as its last value.
     */
    val connectedCharger =
        ChargerRepository.chargerDao.findLastConnectedDeviceAsFlow()
            .debounce(2000)
            .asLiveData()

    /**
     * A null charger makes switchMap drop its source, so the plan stops updating instead of
     * emitting null.
     */
    val energyPlan: LiveData<EnergyPlan?> =
        connectedCharger.switchMap { connectedCharger ->
            if (connectedCharger == null) return@switchMap null
            // The fetch is started but not awaited; the returned DAO LiveData shows the stored
            // plan at once and any plan that is later written for this device id.
            vmScope.launch {
                EnergyPlanRepository.getEnergyPlan(connectedCharger.id)
            }
            EnergyPlanRepository.energyPlanDao.findByDeviceId(connectedCharger.id)
        }

    val connectedChargerAndUser = DoubleTrigger(connectedCharger, UserRepository.userDao.findCurrentLive())

    val newFirmwareUpdate = connectedCharger.switchMap { chargerLiveData ->
        if (chargerLiveData == null) return@switchMap null
        // Fetch errors are only printed, so a failed refresh leaves the stored upgrade rule in
        // place instead of cancelling vmScope.
        vmScope.launch {
            try {
                FirmwareRepository.getUpgradeAndDowngradeRules(chargerLiveData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        FirmwareRepository.downgradeUpgradeRuleDao.findUpgradeForChargerLive(chargerLiveData.id)
    }

    val currencies: LiveData<List<Currency>> = CurrencyRepository.currencyDao.findAll()

    val connectionStatus: MutableLiveData<ConnectionStatus> =
        MutableLiveData(ConnectionStatus.NONE)

    val showConnectionStatus: MutableLiveData<Boolean> = MutableLiveData(true)

    val chargerStatus: MutableLiveData<ChargerStatus> =
        MutableLiveData(ChargerStatus.NONE)

    val showChargerStatus: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _chargeData: MutableLiveData<ChargeData> = MutableLiveData(
        ChargeData()
    )

    val chargeData: LiveData<ChargeData> = _chargeData

    private var pendingChargeData: ChargeData? = null

    val showChargingData: MutableLiveData<Boolean> = MutableLiveData(false)

    val showChargingMode: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Solar is shown only when the Modbus is compatible, panels are present and the Solar flag is
     * available; any false yields false.
     */
    val hasSolarEnergy: LiveData<Boolean> = _chargeData.map { data ->
        data.hasSolarCompatibleModbus && data.hasSolarPanels && FeatureFlag.Solar.isAvailable()
    }

    val showEnergyPlanNotification: MutableLiveData<Boolean> = MutableLiveData(false)

    val showFirmwareNotification: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * combine emits only after both flows have produced a value. A null charger counts as offline,
     * so DISCONNECTED with no charger gives true, while DISCONNECTED with online == 1 gives false.
     */
    val showConnectionIssueInformation: LiveData<Boolean> = combine(
        connectionStatus.asFlow(),
        connectedCharger.asFlow()
    ) { connectionStatus, connectedCharger ->
        connectionStatus == ConnectionStatus.DISCONNECTED && !(connectedCharger?.online == 1)
    }.asLiveData()

    private val _showConnectToInternetInformation =
        MutableStateFlow(false)
    val showConnectToInternetInformation: StateFlow<Boolean> =
        _showConnectToInternetInformation.asStateFlow()

    /**
     * Currencies are requested from the network as soon as the model is created; the currencies
     * field reads the local table.
     */
    init {
        getCurrenciesFromNetwork()
    }

    /**
     * Applies block to the newest charge data from any thread and posts the result.
     */
    fun updateChargeData(block: (ChargeData) -> ChargeData) {
        synchronized(_chargeData) {
            // postValue delivers later on the main thread, so chargeData.value can still hold an
            // old value. Starting from pendingChargeData keeps rapid edits: with value A, a first
            // call posts B, and a second call before delivery builds C from B instead of from A,
            // so B's change is not lost.
            val updated = (pendingChargeData ?: chargeData.value ?: ChargeData())
                .copy()
                .let(block)
            pendingChargeData = updated
            _chargeData.postValue(updated)
        }
    }

    fun setShowConnectToInternetInformation(shouldShow: Boolean) {
        // On a MutableStateFlow tryEmit always succeeds and replaces the current value.
        _showConnectToInternetInformation.tryEmit(shouldShow)
    }

    fun checkCharger(
        id: Int,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onSuccess: () -> Unit
    ): Job =
        vmScope.launch {
            // The DAO check and onSuccess both run on the given dispatcher, Dispatchers.IO by
            // default, so onSuccess is not on the main thread unless a caller passes one.
            withContext(dispatcher) {
                val doesChargerExists = ChargerRepository.chargerDao.doesChargerExists(id)
                if (doesChargerExists) {
                    onSuccess()
                }
            }
        }

    fun updateConnectedCharger(
        charger: Charger,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Job =
        vmScope.launch {
            withContext(dispatcher) {
                // Only a charger already in the table is marked as connected; an unknown id is
                // ignored.
                if (ChargerRepository.chargerDao.doesChargerExists(charger.id)) {
                    ChargerRepository.updateConnectedCharger(charger)
                }
            }
        }

    fun getChargersFromNetwork(onSuccess: (List<Charger>) -> Unit) = vmScope.launch {
        ChargerRepository.getChargers()
        // The callback gets the whole local table after the refresh, not just the network
        // response.
        onSuccess(ChargerRepository.chargerDao.findAllAsync())
    }

    private fun getCurrenciesFromNetwork() = vmScope.launch {
        CurrencyRepository.getCurrencies()
    }

    fun getSessions(id: Int) = vmScope.launch {
        val endDateUtc = DateTime.now()
        // The window runs from the start of the day one year back to now, and the request asks for
        // page 0 with one session.
        val startDateUtc = DateTime.now().minusYears(1).withTimeAtStartOfDay()

        val endDate = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(endDateUtc.toDate())
        val startDate = TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(startDateUtc.toDate())

        SessionRepository.getPaginatedSession(
            id = id,
            page = 0,
            perPage = 1,
            startTime = startDate,
            endTime = endDate,
            rfidCard = null,
            isCompanyCarSession = null
        )
    }

    /**
     * This only runs when there is no network. With no entry for the connected charger's device
     * number, the flag keeps its value; otherwise it becomes true after seven days, so 8 days
     * gives true and 3 days gives false.
     */
    fun checkLastTimeConnected(isNetworkAvailable: Boolean) {
        if (isNetworkAvailable) return

        val mapOfLastTimeConnected = HawkManager.lastTimeConnected
        mapOfLastTimeConnected[connectedCharger.value?.deviceNumber]
            ?.let { lastConnectedTime ->
                setShowConnectToInternetInformation(
                    (System.currentTimeMillis() - lastConnectedTime) >= TimeUnit.DAYS.toMillis(7)
                )
            }
    }

    private fun parseAppVersion(appVersionName: String): String {
        val versionPattern = Regex("(\\d+)\\.(\\d+)(?:\\.(\\d+))?")
        val versionMatch = versionPattern.find(appVersionName)

        return if (versionMatch != null) {
            val (major, minor, patch) = versionMatch.destructured
            "$major.$minor.${patch.ifEmpty { "0" }}"
        } else {
            "0.0.0"
        }
    }

    // First release notes introduced at or before the given version that were not shown yet
    fun getReleaseNotes(appVersionName: String): VersionReleaseNotesData? {

        val appVersionName = parseAppVersion(appVersionName)

        // Entries are checked in enum declaration order, and the first that is neither newer than
        // the app nor marked shown is returned. For app "2.5", notes from "2.6.0" are skipped.
        return VersionReleaseNotesData.entries.firstNotNullOfOrNull { versionNotes ->
            if (
                compareVersions(versionNotes.introducedVersion, appVersionName) > 0
                || HawkManager.releaseNotesShown[versionNotes] == true
            ) return@firstNotNullOfOrNull null

            versionNotes
        }
    }

    /**
     * Both inputs are normalised to three parts, so zip compares all of them and the sign of the
     * first difference wins. Parts compare as numbers, so 2.10.0 is greater than 2.9.3. BigInteger
     * keeps long digit runs from overflowing.
     */
    private fun compareVersions(first: String, second: String): Int {
        val a = parseAppVersion(first).split('.').map { it.toBigInteger() }
        val b = parseAppVersion(second).split('.').map { it.toBigInteger() }
        return a.zip(b).map { (x, y) -> x.compareTo(y) }.firstOrNull { it != 0 } ?: 0
    }

    fun updateShownNotes(versionNotes: VersionReleaseNotesData) {
        HawkManager.updateReleaseNotesShown(versionNotes)
    }


    fun syncRFIDCards() {
        // The sync is fire-and-forget, and it is cancelled along with vmScope.
        vmScope.launch {
            RFIDSyncManager.sync()
        }
    }
}
