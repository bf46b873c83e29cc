/*
 * Stores whether a local controller is configured in the view model and, if so, disables the
 * Ethernet section; false leaves Ethernet's enabled state unchanged.
 */
package com.quarolia.chargersync.ui.main.devicesettings.changenetwork

internal class LocalControllerConfiguredHandler(private val fragment: ChangeNetworkFragment) {

    suspend fun handle(isLocalControllerConfigured: Boolean) {
        fragment.mViewModel.setLocalControllerConfigured(isLocalControllerConfigured)

        if (isLocalControllerConfigured) {
            fragment.mBinding.csEthernet.setIsEnabled(false)
        }
    }
}
