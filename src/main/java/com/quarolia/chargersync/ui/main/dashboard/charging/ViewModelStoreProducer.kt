/*
 * Returns the ViewModelStore of the lazily resolved owner, which is computed on the first call
 * only.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
