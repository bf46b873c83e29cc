/*
 * No-op AbbPermissionListener for callers that need a listener but ignore permission and
 * Bluetooth-enable outcomes.
 */
package com.quarolia.chargersync.managers

object DefaultAbbPermissionListener : AbbPermissionListener {
    override fun onPermissionAccepted() {

    }

    override fun onPermissionsDenied() {

    }

    override fun onBleEnableAccepted() {

    }

    override fun onBleEnableDenied() {

    }
}
