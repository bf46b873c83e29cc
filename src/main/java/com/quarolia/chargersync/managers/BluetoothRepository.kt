package com.quarolia.chargersync.managers

import com.quarolia.chargersync.data.entities.SecureCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Charger cipher lookup behind [AbbBluetoothClient.fetchCipher].
 */
object BluetoothRepository {

    class CipherResult(val data: SecureCipher?)

    /**
     * Fetches and stores the charger's cipher, then hands back the stored one (null when none is
     * known). Only a failure outside the network call, such as in the key store, reaches onError.
     */
    fun getCsCipher(
        lifecycleScope: CoroutineScope,
        deviceId: Int,
        deviceUuid: String,
        onSuccess: (CipherResult) -> Unit,
        onError: (code: Int, message: String) -> Unit
    ) {
        lifecycleScope.launch {
            try {
                // Positional, callback first: this picks the suspending fetchCipher extension.
                AbbBluetoothClient.getInstance().fetchCipher({ onSuccess(CipherResult(it)) }, deviceId, deviceUuid)
            } catch (e: Exception) {
                onError(0, e.message.orEmpty())
            }
        }
    }
}
