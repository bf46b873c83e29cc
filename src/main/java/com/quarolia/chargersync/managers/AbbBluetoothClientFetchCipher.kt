package com.quarolia.chargersync.managers

import com.quarolia.chargersync.data.entities.SecureCipher
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.networking.responses.CipherResponse
import com.quarolia.chargersync.repositories.ChargerRepository

/**
 * Fetches the cipher for the provided charger, stores it and returns the cached cipher.
 *
 * @param onResult Callback invoked with the stored cipher.
 * @param deviceId Id of the charger.
 * @param deviceNumber Serial number for cache bookkeeping.
 */
suspend fun AbbBluetoothClient.fetchCipher(
    onResult: (SecureCipher?) -> Unit,
    deviceId: Int,
    deviceNumber: String
) {
    // Network errors become null, so the cached cipher is used as a fallback.
    val response: CipherResponse? = runCatching {
        ChargerRepository.getCipherForChargerId(deviceId)
    }.getOrNull()
    response?.cipher?.let {
        // The last-connected time is reset only when a fresh cipher arrives.
        HawkManager.resetLastTimeConnected(deviceNumber)
        val secureCipher = SecureManager.encryptCipher(
            HawkManager.getCurrentUserId(),
            it.secretKey,
            it.info
        )
        // Storing comes before the lookup below, so a freshly fetched cipher is returned rather
        // than the older cached one.
        HawkManager.updateSecureCiphers(secureCipher, deviceId)
    }
    // This may be null when the fetch failed and nothing was cached for deviceId.
    onResult(HawkManager.secureCiphers[deviceId])
}
