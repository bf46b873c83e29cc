/*
 * Returns the ViewModelStore of the owner held by the lazy delegate, resolving that owner on first
 * invocation.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
