/*
 * Picks the ViewModelProvider.Factory for a lazily created ViewModel: the owner's default factory
 * when the owner offers one, otherwise the fragment's own default factory.
 */
package com.quarolia.chargersync.ui.addcharger.selectcountry

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the delegate's value yields the owner; an owner without
        // HasDefaultViewModelProviderFactory leaves result null, so the fragment's factory is
        // returned.
        val hasDefaultViewModelProviderFactory = this.ownerDelegate.value
        var result: ViewModelProvider.Factory? = null
        if (hasDefaultViewModelProviderFactory is HasDefaultViewModelProviderFactory) {
            result = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        }
        return result ?: this.fragment.defaultViewModelProviderFactory
    }
}
