/*
 * Supplies a ViewModelProvider.Factory when invoked, with the owner taken from its Lazy at call
 * time rather than when constructed.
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
class ChangeNetworkFactoryProviderSecond(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // Owners that are not HasDefaultViewModelProviderFactory produce null, which the elvis
        // replaces with the fragment's default factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        } ?: fragment.defaultViewModelProviderFactory
    }

}
