/*
 * Wraps an owner lambda as a Function0 and calls it again on every invoke.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import androidx.lifecycle.ViewModelStoreOwner

class ChangeNetworkOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
