/*
 * Filters a scanned Bluetooth device into the fragment's name-keyed cache, then merges that cache
 * into the fragment's devices collection and posts it to its LiveData at most once per second. A
 * null device, or one whose name is null, is skipped entirely.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import android.bluetooth.BluetoothDevice
import android.os.SystemClock
import com.quarolia.chargersync.extenstions.getSafeName
import com.quarolia.chargersync.ui.addcharger.connecttocharger.ConnectToChargerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleFoundedDevice(device: BluetoothDevice?, fragment: ConnectToChargerFragment) {
    device?.let { foundDevice ->
        foundDevice.name?.let {
            withContext(Dispatchers.IO) {
                val foundedDeviceName = foundDevice.getSafeName(fragment.requireContext())
                // Only cache devices whose name carries a known charger prefix
                if (foundedDeviceName.isNotEmpty() && (foundedDeviceName.startsWith("OFX") || foundedDeviceName.startsWith(
                        "TAC") || foundedDeviceName.startsWith(
                        "RAS")
                    )
                ) {
                    // putIfAbsent keeps the first device seen for each name, so a later device
                    // with the same name is ignored.
                    fragment.cachedFoundedDevices.putIfAbsent(foundedDeviceName, foundDevice)
                }
                // Emit search results at most once per second
                if (SystemClock.elapsedRealtime() - fragment.lastTimeEmittedSearchResult >= 1000) {
                    // Any exception from the merge or post is swallowed, and the timestamp then
                    // stays unchanged, so the next scan result tries again.
                    runCatching {
                        fragment.devices.addAll(fragment.devicesLiveData.value.orEmpty() + fragment.cachedFoundedDevices.values)
                        fragment.devicesLiveData.postValue(fragment.devices)
                        fragment.lastTimeEmittedSearchResult = SystemClock.elapsedRealtime()
                    }
                }
            }
        }
    }
}
