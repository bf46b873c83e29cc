/*
 * Picks the ViewModel factory: the owner's default factory when the owner provides one, otherwise
 * the given fragment's default factory. Reading ownerDelegate.value resolves the lazy owner on the
 * first call.
 */
package com.quarolia.chargersync.ui.main.dashboard.charging

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory)
            ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}
