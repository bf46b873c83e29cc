/*
 * Adapts an owner-producing lambda to a Function0, calling the lambda again on every invocation
 * without caching its result.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
