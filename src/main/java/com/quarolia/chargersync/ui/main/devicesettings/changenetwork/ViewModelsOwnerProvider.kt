/*
 * Returns the same Fragment each time it is invoked, as a zero-argument function.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

import androidx.fragment.app.Fragment

internal class ViewModelsOwnerProvider(private val thisViewModels: Fragment) : Function0<Fragment> {

    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
