package com.quarolia.chargersync.featureFlags

import android.content.Context

/**
 * Interface for handle shake event.
 */
fun interface ShakeListener {
    /**
     * Unlike OnShakeListener.onShake, this returns a Context to the caller.
     */
    fun onShakeDetected(): Context
}
