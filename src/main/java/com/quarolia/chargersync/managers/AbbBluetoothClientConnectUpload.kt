package com.quarolia.chargersync.managers

import com.quarolia.chargersync.networking.requests.ConnectRequest
import com.quarolia.chargersync.repositories.ChargerRepository
import com.soldevel.bluetooth.library.response.ReadStatusResponse
import kotlin.coroutines.resume

/**
 * Uploads the connection result to the backend, ignoring any failure.
 *
 * @param connectTime Connection time.
 * @param deviceNumber Device serial number.
 * @param connectResult Numeric result code of the connection.
 * @param supportedEncryptionMode Supported encryption mode.
 * @param isEncrypted Whether encryption was active.
 * @param fwVersion Firmware version string.
 */
suspend fun AbbBluetoothClient.sendConnectResult(
    connectTime: String,
    deviceNumber: String,
    connectResult: Int,
    supportedEncryptionMode: Int,
    isEncrypted: Int,
    fwVersion: String
) {
    // Any failure is swallowed, so the caller gets no signal that the upload did not happen.
    runCatching {
        // The arguments go into the request in the same order as this function's parameters.
        val requestBody = ConnectRequest(
            connectTime,
            deviceNumber,
            connectResult,
            supportedEncryptionMode,
            isEncrypted,
            fwVersion
        )
        ChargerRepository.uploadConnectResult(requestBody)
    }
}

/**
 * Reads the charger status over the new link, then uploads the connection result. A status read
 * that fails or times out (10 s) does not stop the upload.
 */
suspend fun AbbBluetoothClient.getReadStatus(
    connectTime: String,
    deviceNumber: String,
    connectionStatus: Int,
    supportedEncryptionMode: Int,
    encrypted: Int,
    fwVersion: String
) {
    runCatching {
        suspendCancellableCoroutineWithTimeout<Unit> { continuation ->
            readChargingStatus(abbWriteListener<ReadStatusResponse>(onFailure = { continuation.resume(Unit) }) {
                continuation.resume(Unit)
            })
        }
    }
    sendConnectResult(connectTime, deviceNumber, connectionStatus, supportedEncryptionMode, encrypted, fwVersion)
}
