package com.quarolia.chargersync.managers

/**
 * All four callbacks are abstract; DefaultAbbPermissionListener implements them as no-ops.
 */
interface AbbPermissionListener {

    /**
     * Called when the permissions have been granted
     */
    fun onPermissionAccepted()

    /**
     * Called when the permissions have been denied
     */
    fun onPermissionsDenied()

    /**
     * Called when enabling bluetooth has been accepted
     */
    fun onBleEnableAccepted()

    /**
     * Called when enabling bluetooth has been denied
     */
    fun onBleEnableDenied()
}
