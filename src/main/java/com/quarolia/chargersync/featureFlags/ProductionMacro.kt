package com.quarolia.chargersync.featureFlags

/**
 * Reports production mode to the feature flags; isSet returns true on every call.
 */
object ProductionMacro {
    var isOverridden = false

    fun isSet(): Boolean {
        return true
    }
}
