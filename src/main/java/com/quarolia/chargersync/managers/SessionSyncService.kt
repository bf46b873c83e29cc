/*
 * Reads charging session records from the connected charger over Bluetooth and uploads them
 * through ChargerRepository. The start intent chooses the kind of import. A full import keeps
 * reading batches until a batch repeats an already collected seq or comes back empty, then uploads
 * everything in groups of ten. A latest import uploads one batch, then requests network sessions
 * for a one-year window. Both run on an IO coroutine scope, and isRunning acts as a busy flag.
 * readSessions turns the Bluetooth callback API into a suspend call with a timeout.
 */
package com.quarolia.chargersync.managers

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.quarolia.chargersync.constants.TimeFormats
import com.quarolia.chargersync.data.entities.LocalSession
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.SessionRepository
import com.quarolia.chargersync.utils.ChargerCapabilitiesUtils
import com.soldevel.bluetooth.library.response.HistoryChargeRecordResponse
import com.soldevel.bluetooth.library.response.QueryChargingRecordsWithSolarEnergyInfoResponse
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import java.util.Locale

class SessionSyncService : Service() {

    companion object {
        const val IMPORT_ALL = "IMPORT_ALL"
        const val IMPORT_LATEST = "IMPORT_LATEST"
        const val IMPORT_TYPE = "IMPORT_TYPE"

        /**
         * onStartCommand acts only on IMPORT_ALL or IMPORT_LATEST as the value of this extra.
         */
        fun newIntent(context: Context, type: String): Intent {
            val intent = Intent(context, SessionSyncService::class.java)
            intent.putExtra(IMPORT_TYPE, type)
            return intent
        }
    }

    /**
     * Lets a bound client get the service instance, for example to observe isRunning.
     */
    inner class SessionSyncBinder : Binder() {
        fun getService(): SessionSyncService = this@SessionSyncService
    }

    private val binder = SessionSyncBinder()

    private val job = SupervisorJob()
    /**
     * With a SupervisorJob, a failed import coroutine does not cancel the scope, so later starts
     * can still launch imports.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Posted true when an import is accepted, and posted false when its coroutine finishes or its
     * catch block runs.
     */
    var isRunning = MutableLiveData(false)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Thread {
            // A start request is skipped while the flag still reads true from an earlier import.
            if (isRunning.value == false) {
                isRunning.postValue(true)
                if (intent?.getStringExtra(IMPORT_TYPE) == IMPORT_ALL) {
                    this.scope.launch {
                        importAll()
                        isRunning.postValue(false)
                    }
                } else if (intent?.getStringExtra(IMPORT_TYPE) == IMPORT_LATEST) {
                    this.scope.launch {
                        importLatest()
                        isRunning.postValue(false)
                    }
                }
            }
        }.start()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    private suspend fun importAll() {
        val connectedDeviceId = AbbBluetoothClient.getInstance().connectedDeviceId
        val allSessions: MutableList<LocalSession> = mutableListOf()

        try {
            var sessions = readSessions()
            // Keep reading until the charger returns sessions that were already collected, or none
            while (true) {
                // Only earlier batches are compared. With batches [1,2], [3,4], [3,4], the loop
                // stops at the third batch and keeps seq 1 to 4.
                val foundDuplicate = sessions.any { session ->
                    allSessions.map { it.seq }.contains(session.seq)
                }
                if (foundDuplicate || sessions.isEmpty())
                    break

                allSessions.addAll(sessions)

                sessions = readSessions()

                Logger.d(sessions)
            }

            // Removes repeats inside a single batch, which the loop's duplicate check does not
            // catch.
            val uniqueSessions = allSessions.distinctBy { it.seq }
            // Uploads in groups of at most ten, so 23 sessions go up as 10, 10 and 3.
            val chunkedSessions = uniqueSessions.chunked(10)

            for (sessionList in chunkedSessions) {
                ChargerRepository.uploadSessions(connectedDeviceId, sessionList)
            }
        } catch (e: Exception) {
            isRunning.postValue(false)
        }
    }

    private suspend fun importLatest() {
        val client = AbbBluetoothClient.getInstance()
        val connectedDeviceId = client.connectedDeviceId

        try {
            // Only one batch is read here. No paging is done.
            val sessions = readSessions()
            // The window ends at the start of tomorrow (so today is included) and starts at the
            // start of the day one year ago.
            val windowEnd = DateTime.now().plusDays(1).withTimeAtStartOfDay()
            val windowStart = DateTime.now().minusYears(1).withTimeAtStartOfDay()

            // Locale.US keeps the formatted text the same whatever the device locale is.
            val windowEndText =
                TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(windowEnd.toDate())
            val windowStartText =
                TimeFormats.DATE_TIME_API.asSimpleDateFormat(Locale.US).format(windowStart.toDate())

            ChargerRepository.uploadSessions(connectedDeviceId, sessions)
            // The result is not used here. The call is made for its effect on SessionRepository.
            SessionRepository.getSessionsNetwork(
                chargerId = client.connectedDeviceId,
                startTime = windowStartText,
                endTime = windowEndText
            )
        } catch (e: Exception) {
            isRunning.postValue(false)
        }
    }

    private suspend fun readSessions(): List<LocalSession> {
        // The stored device is copied with the firmware version from the live connection, so the
        // solar check uses current firmware.
        val lastConnectedDevice = ChargerRepository.chargerDao.findLastConnectedDeviceAsync()

        val client = AbbBluetoothClient.getInstance()

        // Waits up to 10000 ms for a callback. If none arrives, withTimeout throws, and the
        // caller's catch clears isRunning.
        return withTimeout(10000) {
            suspendCancellableCoroutine { continuation ->
                if (ChargerCapabilitiesUtils.isSolarSupported(lastConnectedDevice?.copy(softVersion = client.firmwareVersion))) {
                    client.readChargeSessionsWithSolar(object :
                        AbbBluetoothResultListener<QueryChargingRecordsWithSolarEnergyInfoResponse> {
                        override fun onSuccess(response: QueryChargingRecordsWithSolarEnergyInfoResponse) {
                            continuation.resume(response.records.map {
                                // Solar records also receive the client's mDeviceId. Plain records
                                // are converted from the record alone.
                                LocalSession.fromChargeRecordWithSolar(it, client.mDeviceId)
                            }, null)
                        }

                        override fun onError(response: QueryChargingRecordsWithSolarEnergyInfoResponse?) {
                            // An error gives an empty list, which ends importAll's loop and makes
                            // importLatest upload nothing.
                            continuation.resume(listOf(), null)
                        }
                    })
                } else {
                    client.readChargeSessions(object :
                        AbbBluetoothResultListener<HistoryChargeRecordResponse> {
                        override fun onSuccess(response: HistoryChargeRecordResponse) {
                            continuation.resume(response.list.map {
                                LocalSession.fromChargeRecord(
                                    it
                                )
                            }, null)
                        }

                        override fun onError(response: HistoryChargeRecordResponse?) {
                            continuation.resume(listOf(), null)
                        }
                    })
                }
            }
        }
    }
}
