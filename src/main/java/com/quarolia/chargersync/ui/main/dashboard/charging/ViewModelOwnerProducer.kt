/*
 * Wraps an owner lambda and calls it again on every invoke, without caching its result.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
