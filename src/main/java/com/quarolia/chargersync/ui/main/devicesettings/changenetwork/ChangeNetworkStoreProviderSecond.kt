/*
 * Returns the owner's ViewModelStore. The owner comes from the Lazy at call time, so constructing
 * this object never creates the owner.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * ViewModel store getter, only determined lazily.
 */
class ChangeNetworkStoreProviderSecond(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
