/*
 * Returns the CreationExtras used to build a ViewModel, preferring a caller-supplied producer over
 * the owner's defaults.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * ViewModel creation extras, only determined lazily.
 */
class ChangeNetworkExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * The owner is resolved only when no producer was given, and an owner without default-factory
     * support yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
