package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for a view model: those of [extrasProducer] if it yields any,
 * otherwise the owner's default creation extras.
 */
private class DefaultExtrasProducer(
    /**
     * Optional source of creation extras, tried first.
     */

    private val extrasProducer: (() -> CreationExtras)?,

    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer that is absent or returns null falls through to the owner's defaults.
        extrasProducer?.invoke()?.let { return it }
        // The owner is only resolved when the producer yields nothing.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
