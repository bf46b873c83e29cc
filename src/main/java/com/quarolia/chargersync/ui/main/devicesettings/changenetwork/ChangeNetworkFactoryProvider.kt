/*
 * Hands out a ViewModel factory on demand, reading the owner from its Lazy only when invoked and
 * not at construction.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Uses the owner's default ViewModel factory,
 * falling back to the fragment's default one.
 */
class ChangeNetworkFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // A plain ViewModelStoreOwner gives null here, so the elvis falls back to the fragment's
        // default factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        } ?: fragment.defaultViewModelProviderFactory
    }

}
