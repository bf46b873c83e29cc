/*
 * Adapts an owner lambda to Function0 and calls it afresh on each invoke.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import androidx.lifecycle.ViewModelStoreOwner

class ChangeNetworkOwnerProducerSecond(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
