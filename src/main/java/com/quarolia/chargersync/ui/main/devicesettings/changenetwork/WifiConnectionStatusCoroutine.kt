/*
 * Suspends the caller until the network status read answers, returning the Boolean that
 * WifiConnectionStatusListener resumes with.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ChangeNetworkFragment.awaitWifiConnectionStatus(): Boolean =
    suspendCancellableCoroutine { cont ->
        abbClient.readNetworkStatus(WifiConnectionStatusListener(cont))
    }
