/*
 * Flags abbClient as connecting, waits five seconds on the calling coroutine, then calls
 * connectViaWebsocket on the fragment.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import kotlinx.coroutines.delay

suspend fun connectAfterSwitch(fragment: ChargingFragment) = fragment.connectViaWebsocketAfterDelay()

private suspend fun ChargingFragment.connectViaWebsocketAfterDelay() {
    abbClient.isConnecting = true
    delay(5000)
    connectViaWebsocket()
}
