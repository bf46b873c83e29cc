/*
 * Resolves CreationExtras for a lazily created ViewModel, preferring an explicit producer, then
 * the owner's defaults, then empty extras.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through, and only then is the owner
        // read from the lazy delegate.
        this.extrasProducer?.invoke()?.let { return it }
        val hasDefaultViewModelProviderFactory = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
