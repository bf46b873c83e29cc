/*
 * Callback that ShakeDetector invokes once for each detected shake.
 */
package com.quarolia.chargersync.featureFlags

interface OnShakeListener {
    fun onShake()
}
