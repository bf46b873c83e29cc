/*
 * Forwards each invoke to the given owner lambda; Function0<ViewModelStoreOwner> is the same type
 * as () -> ViewModelStoreOwner.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducerAlt(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
