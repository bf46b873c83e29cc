/*
 * Returns the lazily resolved owner's ViewModelStore; the Lazy delegate computes the owner at most
 * once.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducerAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
