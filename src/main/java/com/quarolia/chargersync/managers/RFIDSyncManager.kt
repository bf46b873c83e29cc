/*
 * Reconciles the RFID card serial numbers stored on the connected charger with the cards the
 * backend holds for that charger. sync reads the charger's cards over Bluetooth, fetches the
 * backend's cards, and only when the two differ sends the charger's list to the backend, then
 * fetches the cards again with hidden ones included. Every failure along the way becomes a
 * Result.failure with a message, and every success carries the charger's serial list.
 */
package com.quarolia.chargersync.managers

import android.util.Log

import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.networking.requests.UpdateRfidCard
import com.quarolia.chargersync.networking.requests.UpdateRfidListRequest
import com.quarolia.chargersync.repositories.RfidCardRepository
import com.soldevel.bluetooth.library.response.QueryCardResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.ResponseBody

object RFIDSyncManager {

    suspend fun sync(): Result<List<String>> {
        val deviceId = AbbBluetoothClient.getInstance().mDeviceId;
        // A device id of 0 ends the sync before any Bluetooth or network call.
        if (deviceId == 0) {
            Log.d("RFIDSyncManager", "deviceId is 0")
            return Result.failure(Exception("deviceId is 0"))
        }

        // Null here means the 3-second wait ran out; a failure passed back by the listener's error
        // or timeout callback is handled by the next check.
        val rfidCardsFromDeviceResult = readRfidCardsFromDevice() ?: run {
            Log.d("RFIDSyncManager", "readRfidCardsFromDevice timeout}")
            return Result.failure(Exception("readRfidCardsFromDevice timeout}"))
        }

        if (rfidCardsFromDeviceResult.isFailure) {
            val error = "readRfidCardsFromDevice failed ${rfidCardsFromDeviceResult.exceptionOrNull()}"
            Log.d("RFIDSyncManager", error)
            return Result.failure(Exception(error))
        }

        // A null card list counts as no cards, so a non-empty backend list for this charger then
        // triggers a sync with an empty card list.
        val rfidCardsFromDevice = rfidCardsFromDeviceResult.getOrThrow().cardList ?: emptyList()

        val rfidCardsFromBackend = getRfidCards(false) ?: run {
            Log.d("RFIDSyncManager", "getAllRfidCardsFromBackend failed")
            return Result.failure(Exception("getAllRfidCardsFromBackend failed"))
        }

        // Only backend cards carrying this charger's id take part in the comparison and in
        // building the update.
        val cardsForThisDevice = rfidCardsFromBackend.filter { it.deviceId == deviceId }
        val shouldSync = shouldSyncRfidCards(
            rfidCardsFromDevice = rfidCardsFromDevice,
            rfidCardsFromBackend = cardsForThisDevice
        )

        Log.d("RFIDSyncManager", "shouldSyncRfidCards: $shouldSync")
        if (!shouldSync) {
            return Result.success(rfidCardsFromDevice)
        }

        val result = syncRfidCards(
            deviceId = deviceId,
            rfidCardsFromDevice = rfidCardsFromDevice,
            rfidCardsFromBackend = cardsForThisDevice
        )

        if (!result) {
            Log.d("RFIDSyncManager", "syncRfidCards failed")
            return Result.failure(Exception("syncRfidCards failed"))
        }

        // If this refetch fails, the whole sync reports failure even though the update call
        // already succeeded.
        val allRfids = getRfidCards(true) ?: run {
            Log.d("RfidFragment", "updateRfidCache failed")
            return Result.failure(Exception("updateRfidCache failed"))
        }

        return Result.success(rfidCardsFromDevice)
    }

    /**
     * Turns any repository exception into null, so callers can bail out with the elvis-run
     * pattern.
     */
    private suspend fun getRfidCards(showHidden: Boolean): List<RfidCard>? {
        return try {
            RfidCardRepository.getRfidCards(showHidden)
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun updateRfidCards(request: UpdateRfidListRequest): ResponseBody? {
        return try {
            RfidCardRepository.updateRfidCards(request)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Returns null when the device doesn't answer within 3 seconds.
    private suspend fun readRfidCardsFromDevice(): Result<QueryCardResponse>? {
        return withTimeoutOrNull(3000) {
            suspendCancellableCoroutine {
                AbbBluetoothClient.getInstance()
                    .readRFIDCards(object : AbbBluetoothResultListener<QueryCardResponse> {
                        override fun onSuccess(response: QueryCardResponse) {
                            it.resume(Result.success(response))
                        }

                        override fun onError(response: QueryCardResponse?) {
                            it.resume(Result.failure(Exception("error")))
                        }

                        override fun onTimeout(response: QueryCardResponse?) {
                            it.resume(Result.failure(Exception("timeout")))
                        }
                    })
            }

        }
    }

    /**
     * A sync is needed when the counts differ or some device serial has no backend match. For
     * example, device [A, B] against backend [A, C] has equal sizes, but B is unmatched, so the
     * result is true. Device [A, A] against backend [A, B] gives false, since every device serial
     * is found.
     */
    private fun shouldSyncRfidCards(
        rfidCardsFromDevice: List<String>,
        rfidCardsFromBackend: List<RfidCard>
    ): Boolean {
        if (rfidCardsFromDevice.size != rfidCardsFromBackend.size) {
            return true
        }
        return rfidCardsFromDevice.any { device ->
            val backend = rfidCardsFromBackend.find { backend -> backend.serialNumber == device }
            backend == null
        }
    }

    private suspend fun syncRfidCards(
        deviceId: Int,
        rfidCardsFromDevice: List<String>,
        rfidCardsFromBackend: List<RfidCard>
    ): Boolean {
        // Only serials read from the charger go into the request. The name falls back to the
        // serial when the backend name is null or empty, so an unmatched X1 is sent as name X1
        // with a null email.
        val cards = rfidCardsFromDevice.mapNotNull { device ->
            val cardFromBackend =
                rfidCardsFromBackend.find { backend -> backend.serialNumber == device }
            UpdateRfidCard(
                serialNumber = device,
                name = cardFromBackend?.name.takeUnless { it.isNullOrEmpty() } ?: device,
                email = cardFromBackend?.email
            )
        }
        val request = UpdateRfidListRequest(deviceId, cards)
        val result = updateRfidCards(request)
        // Success only means the update call returned a body without throwing.
        return result != null;
    }


}
